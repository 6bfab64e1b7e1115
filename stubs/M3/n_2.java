// Stand-in for the Flutter embedding's MethodCall (outside code): the method name and its arguments.
package M3;

import java.util.Map;

public final class n_2 {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    /** The argument under key, from a map of arguments; null when there are none. */
    public Object a(String key) {
        if (b == null) {
            return null;
        }
        if (b instanceof Map) {
            return ((Map) b).get(key);
        }
        throw new ClassCastException();
    }
}
