// Stand-in for the Flutter embedding's MethodChannel.Result (outside code).
package M3;

public interface q_2 {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
