// Stand-in for the transformer's composition settings (outside code): passed along only.
package t;

public class a_2 {
}
