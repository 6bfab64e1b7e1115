// Stand-in for WorkManager's logger tag helper (outside code): prefixes the tag, kept within Android's 23 characters.
package app.defaults;

public final class q_2 {
    public static String f(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
