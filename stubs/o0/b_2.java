// Stand-in for the media player's analytics listener (outside code): only the members this app calls.
package o0;

public interface b_2 {
    default void f(a_2 eventTime, Object output) {
    }

    default void h(a_2 eventTime) {
    }
}
