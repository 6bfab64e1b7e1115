// Stand-in for the legacy media session compat (outside code): its implementation (a).
package w1;

public class LegacySession {
    public Object a;

    public LegacySession(Object impl) {
        a = impl;
    }
}
