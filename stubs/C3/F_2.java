// Stand-in for the key responder's answer callback (outside code): whether the framework handled the event.
package C3;

public interface F_2 {
    void g(boolean handled);
}
