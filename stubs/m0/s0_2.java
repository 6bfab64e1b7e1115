// Stand-in for a video processing task (outside code): only the members this app calls.
package m0;

public interface s0_2 extends Runnable {
}
