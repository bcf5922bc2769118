// R8 outline helper (no library class) from float arithmetic: a(x, y, t, z) = (x - y) * t + z,
// the linear interpolation its caller does between two colour components.
package androidx.recyclerview.widget;

public final class h_2 {
    private h_2() {
    }

    public static float a(float x, float y, float t, float z) {
        return (x - y) * t + z;
    }
}
