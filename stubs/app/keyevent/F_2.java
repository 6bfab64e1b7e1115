// Stand-in for the Flutter engine's key-event-handled callback (outside code).
package app.keyevent;

public interface F_2 extends C3.F_2 {
}
