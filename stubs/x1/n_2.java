// Stand-in for a session controller (outside code): passed along only.
package x1;

public class n_2 {
}
