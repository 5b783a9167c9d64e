// Stands in for the in-app-messaging SDK's text display model (not served here).
package v8;

public final class l_2 {
    public final String text;
    public final String hexColor;

    public l_2(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
