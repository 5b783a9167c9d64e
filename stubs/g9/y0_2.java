// Stands in for a grpc type that can't be told from its shortened name: the int and flag ModeDispatcher reads.
package g9;

public interface y0_2 {
    int c();

    boolean b();
}
