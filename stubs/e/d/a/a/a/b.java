// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.animation.Easing, under its mangled
// name e.d.a.a.a.b (the only name the code uses). Not served here.
package e.d.a.a.a;

import android.animation.TimeInterpolator;

/** Easing curves for PieChart's animation. */
public class b {
    /**
     * The one easing the code uses (WriteListActivity: animateY(1400, ...)). Which upstream
     * field it is cannot be told from the code; it eases in and out (upstream EaseInOutQuad).
     */
    public static final TimeInterpolator a = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private b() {
    }
}
