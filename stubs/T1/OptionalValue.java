// Stand-in for an optional value holder (outside code): only the members this app calls.
package T1;

public final class OptionalValue {
    public Object b;
}
