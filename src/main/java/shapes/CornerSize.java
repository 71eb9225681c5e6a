package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** The size of a corner, resolved on the bounds of the shape. */
public interface CornerSize {
    /**
     * Gives pixels; relative sizes need the bounds to scale with the shape.
     */
    float getCornerSize(@NonNull RectF bounds);
}
