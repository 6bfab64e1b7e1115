// Stand-in for a runnable task (outside code).
package q3;

public interface y_2 extends Runnable {
}
