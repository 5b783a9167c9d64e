// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class b0_2 extends StandInMessage {
    private static final b0_2 DEFAULT_INSTANCE = register(new b0_2());

    public static b0_2 q() {
        return DEFAULT_INSTANCE;
    }
}
