// Stand-in for a plugin that sends events (outside code): v is its event sink while Dart listens.
package d3;

public class StreamPlugin {
    public M3.h_2 v;
}
