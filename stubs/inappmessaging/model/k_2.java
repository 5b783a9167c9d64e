// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class k_2 extends StandInMessage {
    private static final k_2 DEFAULT_INSTANCE = register(new k_2());

    public static k_2 q() {
        return DEFAULT_INSTANCE;
    }
}
