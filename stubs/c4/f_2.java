// Stand-in for Kotlin's coroutine context element (outside code).
package c4;

public interface f_2 {
}
