// Stand-in for the Flutter text editing state (outside code): text, selection and composing range.
package L3;

public class r_2 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public r_2(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        a = text;
        b = selectionStart;
        c = selectionEnd;
        d = composingStart;
        e = composingEnd;
    }
}
