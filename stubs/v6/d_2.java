// Stands in for the in-app-messaging SDK's action model builder (not served here).
package v6;

public final class d_2 {
    public String x;
    public v8.d_2 y;

    public d_2(int kind, Object unused) {
    }

    public v8.a_2 d() {
        return new v8.a_2(x, y);
    }
}
