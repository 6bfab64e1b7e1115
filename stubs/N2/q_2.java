// Stand-in for the futures library's function (outside code).
package N2;

public interface q_2 {
    Object apply(Object input);
}
