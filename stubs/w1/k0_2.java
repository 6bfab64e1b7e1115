// Stand-in for the media session stub (outside code): its connected controllers (g).
package w1;

public class k0_2 {
    public final ControllerRegistry g = new ControllerRegistry();
}
