// Stand-in for the transport stream's section reader (outside code): the payload reader it feeds (a).
package s1;

public class A_2 {
    public final Object a;

    public A_2(Object payloadReader) {
        a = payloadReader;
    }
}
