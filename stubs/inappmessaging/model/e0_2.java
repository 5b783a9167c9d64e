// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class e0_2 extends StandInMessage {
    private static final e0_2 DEFAULT_INSTANCE = register(new e0_2());

    public static e0_2 q() {
        return DEFAULT_INSTANCE;
    }
}
