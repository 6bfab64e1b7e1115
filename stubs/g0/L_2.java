// Stand-in for the timestamp adjuster (outside code): passed along only.
package g0;

public class L_2 {
}
