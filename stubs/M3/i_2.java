// Stand-in for the Flutter embedding's EventChannel.StreamHandler (outside code).
package M3;

public interface i_2 {
    /** Dart started listening; events go to sink. */
    void q(Object arguments, h_2 sink);

    /** Dart stopped listening. */
    void u();
}
