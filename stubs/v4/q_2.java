// Stand-in for a kotlinx coroutine dispatcher type (outside code): a context element.
package v4;

public abstract class q_2 implements c4.f_2 {
}
