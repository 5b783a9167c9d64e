// Stands in for a grpc interface that can't be told from its shortened name: an int read of an object.
package h9;

public interface k0_2 {
    int h(Object obj);
}
