// Stands in for a grpc type that can't be told from its shortened name: the int and flag ModeDispatcher reads.
package g9;

public interface l1_2 {
    int e1();

    boolean d1();
}
