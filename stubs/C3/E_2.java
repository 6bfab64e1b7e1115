// Stand-in for the key channel's character combiner (outside code): the character of a code point.
package C3;

public class E_2 {
    public Character a(int codePoint) {
        return Character.valueOf((char) codePoint);
    }
}
