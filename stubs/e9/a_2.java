// Stands in for one of the in-app-messaging SDK's protobuf-lite messages (not served here).
package e9;

import inappmessaging.model.StandInMessage;

public final class a_2 extends StandInMessage {
    private static final a_2 DEFAULT_INSTANCE = register(new a_2());

    public static a_2 q() {
        return DEFAULT_INSTANCE;
    }
}
