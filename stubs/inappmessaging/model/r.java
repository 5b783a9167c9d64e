// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class r extends StandInMessage {
    private static final r DEFAULT_INSTANCE = register(new r());

    public static r q() {
        return DEFAULT_INSTANCE;
    }
}
