// Stands in for the in-app-messaging SDK's button display model (not served here).
package v8;

public final class d_2 {
    public final l_2 text;
    public final String color;

    public d_2(l_2 text, String color) {
        this.text = text;
        this.color = color;
    }
}
