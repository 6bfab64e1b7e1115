// Stand-in for Guava's Predicate (outside code).
package H2;

public interface k_2 {
    boolean apply(Object value);
}
