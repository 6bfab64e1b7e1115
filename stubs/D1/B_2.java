// Stand-in for the extractor's track id generator (outside code): passed along only.
package D1;

public class B_2 {
}
