// Stand-in for a Kotlin function with no parameters (outside code): only the member this app calls.
package K4;

public interface n_2 {
    Object a();
}
