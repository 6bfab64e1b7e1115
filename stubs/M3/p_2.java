// Stand-in for the Flutter embedding's MethodCallHandler (outside code).
package M3;

public interface p_2 {
    void onMethodCall(n_2 call, q_2 result);
}
