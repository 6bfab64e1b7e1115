// Stand-in for the extractor output (outside code): passed along only.
package L0;

public interface q_2 {
}
