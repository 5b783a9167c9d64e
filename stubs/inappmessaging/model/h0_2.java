// Stands in for the in-app-messaging SDK's text message (not served here): body text and hex colour.
package inappmessaging.model;

public final class h0_2 extends StandInMessage {
    private static final h0_2 DEFAULT_INSTANCE = register(new h0_2("", ""));
    private final String text;
    private final String hexColor;

    public h0_2(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }

    h0_2() {
        this("", "");
    }

    public static h0_2 q() {
        return DEFAULT_INSTANCE;
    }

    public String t() {
        return text;
    }

    public String s() {
        return hexColor;
    }
}
