// Stands in for a grpc interface not served under this name: an int read of an object.
package h9;

public interface k0_2 {
    int h(Object obj);
}
