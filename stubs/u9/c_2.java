// Stands in for a function interface that can't be told from its shortened name: one object to another.
package u9;

public interface c_2 {
    Object c(Object obj);
}
