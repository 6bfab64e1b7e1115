// Stand-in for Kotlin's platform implementations (outside code): a gives the default random source.
package p4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class e_2 {
    public static final e_2 a = new e_2();

    public Random a() {
        return ThreadLocalRandom.current();
    }
}
