// Stand-in for the session's controller callback interface (outside code).
package w1;

public interface k_2 {
}
