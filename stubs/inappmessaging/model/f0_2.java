// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class f0_2 extends StandInMessage {
    private static final f0_2 DEFAULT_INSTANCE = register(new f0_2());

    public static f0_2 q() {
        return DEFAULT_INSTANCE;
    }
}
