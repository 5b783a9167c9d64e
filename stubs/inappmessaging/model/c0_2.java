// Stands in for the in-app-messaging SDK's button message (not served here): hex colour and
// optional text.
package inappmessaging.model;

public final class c0_2 extends StandInMessage {
    private static final c0_2 DEFAULT_INSTANCE = register(new c0_2("", null));
    private final String hexColor;
    private final h0_2 text;

    public c0_2(String hexColor, h0_2 text) {
        this.hexColor = hexColor;
        this.text = text;
    }

    c0_2() {
        this("", null);
    }

    public static c0_2 q() {
        return DEFAULT_INSTANCE;
    }

    public static c0_2 s() {
        return DEFAULT_INSTANCE;
    }

    public String r() {
        return hexColor;
    }

    public boolean u() {
        return text != null;
    }

    public h0_2 t() {
        return text == null ? h0_2.q() : text;
    }
}
