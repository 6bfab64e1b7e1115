// Stand-in for a plugin's stream handler (outside code): b is the plugin it serves.
package d3;

public class f_2 {
    public final StreamPlugin b;

    public f_2(StreamPlugin plugin) {
        b = plugin;
    }
}
