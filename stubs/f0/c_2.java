// Stand-in for the text cue group (outside code): the empty value.
package f0;

public class c_2 {
    public static final c_2 d = new c_2();
}
