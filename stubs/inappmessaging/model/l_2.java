// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class l_2 extends StandInMessage {
    private static final l_2 DEFAULT_INSTANCE = register(new l_2());

    public static l_2 q() {
        return DEFAULT_INSTANCE;
    }
}
