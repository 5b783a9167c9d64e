// Stands in for a grpc interface not served under this name: a flag read of an object.
package h9;

public interface l0_2 {
    boolean f(Object obj);
}
