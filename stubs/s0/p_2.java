// Stand-in for media load data (outside code): passed along only.
package s0;

public class p_2 {
}
