// Stand-in for a Flutter embedding callback interface (outside code) that the session manager implements.
package M3;

public interface c_2 {
}
