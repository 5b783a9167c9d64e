// Stands in for a grpc type not served under this name: the int and flag ModeDispatcher reads.
package g9;

public interface l1_2 {
    int e1();

    boolean d1();
}
