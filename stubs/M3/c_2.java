// Stand-in for a Flutter embedding callback interface (outside code) that the session manager implements.
package M3;

public interface c_2 {
    /** A reply to a message (BasicMessageChannel's Reply). */
    void P(Object reply);
}
