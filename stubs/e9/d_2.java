// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package e9;

import inappmessaging.model.StandInMessage;

public final class d_2 extends StandInMessage {
    private static final d_2 DEFAULT_INSTANCE = register(new d_2());

    public static d_2 q() {
        return DEFAULT_INSTANCE;
    }
}
