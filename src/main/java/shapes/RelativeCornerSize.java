package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** A corner size as a fraction of the shorter side of the bounds; 0.5 makes a pill. */
public class RelativeCornerSize implements CornerSize {
    private final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Bounds 100 by 40 with fraction 0.5 give 0.5 * 40 = 20.
        return fraction * Math.min(bounds.width(), bounds.height());
    }
}
