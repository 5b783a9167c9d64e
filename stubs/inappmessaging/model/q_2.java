// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class q_2 extends StandInMessage {
    private static final q_2 DEFAULT_INSTANCE = register(new q_2());

    public static q_2 q() {
        return DEFAULT_INSTANCE;
    }
}
