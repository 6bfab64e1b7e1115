// Stand-in for the transformer's asset loader (outside code): no member is called through it.
package y1;

public interface c_2 {
}
