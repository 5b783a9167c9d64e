// Stands in for a grpc interface that can't be told from its shortened name: a flag read of an object.
package h9;

public interface l0_2 {
    boolean f(Object obj);
}
