// Stand-in for a transformer feature value (outside code): passed along only.
package y1;

public class i0_2 {
}
