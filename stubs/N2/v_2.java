// Stand-in for a custom command's future (outside code): a_3 reads its value, or throws the failure it ended with.
package N2;

public class v_2 {
    private final Object value;
    private final Exception failure;

    public v_2(Object value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }

    public Object getA_3() throws Exception {
        if (failure != null) {
            throw failure;
        }
        return value;
    }
}
