// Stand-in for the audio sink's handler owner (outside code): the app only checks it is there.
package p0;

public class r_2 {
}
