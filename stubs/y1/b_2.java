// Stand-in for the transformer's asset loader listener (outside code): passed along only.
package y1;

public interface b_2 {
}
