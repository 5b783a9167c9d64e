// Stands in for the in-app-messaging SDK's action message (not served here): its label.
package inappmessaging.model;

public final class a0_2 extends StandInMessage {
    private static final a0_2 DEFAULT_INSTANCE = register(new a0_2(""));
    private final String label;

    public a0_2(String label) {
        this.label = label;
    }

    a0_2() {
        this("");
    }

    public static a0_2 q() {
        return DEFAULT_INSTANCE;
    }

    public String r() {
        return label;
    }
}
