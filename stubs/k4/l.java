// Stand-in for Kotlin's Function1 (outside code).
package k4;

public interface l {
    Object b(Object value);
}
