// Stand-in for AppCompat's MenuBuilder (outside code): passed through only.
package o;

public class l {
}
