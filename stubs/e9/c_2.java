// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package e9;

import inappmessaging.model.StandInMessage;

public final class c_2 extends StandInMessage {
    private static final c_2 DEFAULT_INSTANCE = register(new c_2());

    public static c_2 q() {
        return DEFAULT_INSTANCE;
    }
}
