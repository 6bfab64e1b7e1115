// Stand-in for the transformer's export result (outside code): its processed inputs.
package y1;

public class O {
    public final Object q;

    public O(Object processedInputs) {
        q = processedInputs;
    }
}
