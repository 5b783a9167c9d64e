// Stands in for a grpc type not served under this name: the int and flag ModeDispatcher reads.
package g9;

public interface y0_2 {
    int c();

    boolean b();
}
