// Stands in for the in-app-messaging SDK's action display model (not served here).
package v8;

public final class a_2 {
    public final String label;
    public final d_2 button;

    public a_2(String label, d_2 button) {
        this.label = label;
        this.button = button;
    }
}
