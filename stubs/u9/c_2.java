// Stands in for a function interface not served under this name: one object to another.
package u9;

public interface c_2 {
    Object c(Object obj);
}
