// Stand-in for the Flutter engine's key-event-handled callback (outside code).
package app.keyevent;

public interface F_2 {
    void g(boolean handled);
}
