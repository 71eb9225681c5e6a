package res;

import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

/** The shape appearance styleables of R, under the names that ShapeAppearanceModel reads. */
public final class ShapeAppearanceAttrs {
    public static final int[] ShapeAppearance = R.styleable.ShapeAppearance;
    public static final int cornerFamily = R.styleable.ShapeAppearance_cornerFamily;
    public static final int cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;
    public static final int cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;
    public static final int cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;
    public static final int cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;
    public static final int cornerSize = R.styleable.ShapeAppearance_cornerSize;
    public static final int cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;
    public static final int cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;
    public static final int cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;
    public static final int cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;

    public static final int[] ShapeAppearanceStyleable = R.styleable.ShapeAppearanceStyleable;
    public static final int shapeAppearance = R.styleable.ShapeAppearanceStyleable_shapeAppearance;
    public static final int shapeAppearanceOverlay = R.styleable.ShapeAppearanceStyleable_shapeAppearanceOverlay;

    private ShapeAppearanceAttrs() {
    }
}
