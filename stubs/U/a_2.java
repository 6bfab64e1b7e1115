// Stand-in for EmojiCompat's editable factory (outside code): a shared Editable.Factory.
package U;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    // Creation lock, the shared instance and the framework's span watcher class.
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;
}
