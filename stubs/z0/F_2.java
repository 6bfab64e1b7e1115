// Stand-in for a saved state (outside code): passed along only.
package z0;

public class F_2 {
}
