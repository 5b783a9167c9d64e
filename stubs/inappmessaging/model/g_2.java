// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package inappmessaging.model;

public final class g_2 extends StandInMessage {
    private static final g_2 DEFAULT_INSTANCE = register(new g_2());

    public static g_2 q() {
        return DEFAULT_INSTANCE;
    }
}
