// Stand-in for the futures library's settable future (outside code).
package N2;

public class F_2 extends p_2 {
}
