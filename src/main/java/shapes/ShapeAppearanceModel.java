package shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

/**
 * Defines a shape through four corner treatments, four corner sizes and four edge treatments.
 *
 * <p>Each corner and edge is set independently, so all four corners may have different sizes
 * and shapes.
 */
public class ShapeAppearanceModel {
    /** Interface definition for a transformer to change the shape of each corner individually. */
    public interface CornerSizeTransform {
        /** Transforms the {@link CornerSize} for a corner. */
        @NonNull
        CornerSize transform(@NonNull CornerSize cornerSize);
    }

    /** Builder for constructing new instances of ShapeAppearanceModel. */
    public static final class Builder {

        @NonNull
        private CornerTreatment topLeftCorner;
        @NonNull
        private CornerTreatment topRightCorner;
        @NonNull
        private CornerTreatment bottomRightCorner;
        @NonNull
        private CornerTreatment bottomLeftCorner;

        @NonNull
        private CornerSize topLeftCornerSize;
        @NonNull
        private CornerSize topRightCornerSize;

        @NonNull
        private CornerSize bottomRightCornerSize;
        @NonNull
        private CornerSize bottomLeftCornerSize;

        @NonNull
        private EdgeTreatment topEdge;
        @NonNull
        private EdgeTreatment rightEdge;
        @NonNull
        private EdgeTreatment bottomEdge;
        @NonNull
        private EdgeTreatment leftEdge;

        /**
         * Initializes the builder with the default corner and edge treatments and zero corner
         * sizes.
         */
        public Builder() {
            // Same defaults as the public ShapeAppearanceModel() constructor, so builder().build()
            // and new ShapeAppearanceModel() start alike.
            this.topLeftCorner = ShapeFactory.createCornerTreatment();
            this.topRightCorner = ShapeFactory.createCornerTreatment();
            this.bottomRightCorner = ShapeFactory.createCornerTreatment();
            this.bottomLeftCorner = ShapeFactory.createCornerTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0);
            this.topRightCornerSize = new AbsoluteCornerSize(0);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0);
            this.topEdge = ShapeFactory.createEdgeTreatment();
            this.rightEdge = ShapeFactory.createEdgeTreatment();
            this.bottomEdge = ShapeFactory.createEdgeTreatment();
            this.leftEdge = ShapeFactory.createEdgeTreatment();
        }

        /** Initializes the builder with the values of an existing model. */
        public Builder(@NonNull ShapeAppearanceModel other) {
            // References are shared, not copied. The builder and the source model point at the
            // same treatment and size objects until a setter replaces one.
            this.topLeftCorner = other.topLeftCorner;
            this.topRightCorner = other.topRightCorner;
            this.bottomRightCorner = other.bottomRightCorner;
            this.bottomLeftCorner = other.bottomLeftCorner;
            this.topLeftCornerSize = other.topLeftCornerSize;
            this.topRightCornerSize = other.topRightCornerSize;
            this.bottomRightCornerSize = other.bottomRightCornerSize;
            this.bottomLeftCornerSize = other.bottomLeftCornerSize;
            this.topEdge = other.topEdge;
            this.rightEdge = other.rightEdge;
            this.bottomEdge = other.bottomEdge;
            this.leftEdge = other.leftEdge;
        }

        /**
         * Get the corner size if the treatment is one of the built-in ones that uses a corner size.
         * Returns -1 if it's unsupported.
         */
        private static float sizeOf(@NonNull CornerTreatment cornerTreatment) {
            // Only these two classes, and their subclasses, report a size. Any other treatment
            // yields -1.
            if (cornerTreatment instanceof RoundedCornerTreatment) {
                return ((RoundedCornerTreatment) cornerTreatment).radius;
            }
            if (cornerTreatment instanceof CutCornerTreatment) {
                return ((CutCornerTreatment) cornerTreatment).size;
            }
            return -1;
        }

        /** Constructs the new ShapeAppearanceModel with this Builder's attributes. */
        @NonNull
        public ShapeAppearanceModel build() {
            // The model takes the builder's current references. Later builder changes do not
            // affect it, but the treatment and size objects themselves are shared.
            return new ShapeAppearanceModel(this);
        }

        /** Set the same corner size for all corners. */
        @NonNull
        public Builder setAllCornerSizes(float cornerSize) {
            // Each corner gets its own AbsoluteCornerSize with the same value.
            return setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize);
        }

        /** Set the same corner size for all corners. */
        @NonNull
        public Builder setAllCornerSizes(@NonNull CornerSize cornerSize) {
            // All four corners share this one CornerSize instance.
            return setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize);
        }

        /** Sets the bottom left corner treatment by corner's type and size. */
        @NonNull
        public Builder setBottomLeftCorner(int cornerType, @NonNull CornerSize cornerSize) {
            // Order matters. The treatment setter may overwrite the size with the treatment's own
            // value, so the explicit cornerSize is applied second and wins.
            return setBottomLeftCorner(ShapeFactory.createCornerTreatment(cornerType))
                    .setBottomLeftCornerSize(cornerSize);
        }

        /** Sets the bottom left{@link CornerTreatment}. */
        @NonNull
        public Builder setBottomLeftCorner(@NonNull CornerTreatment bottomLeftCorner) {
            // A built-in treatment also replaces the corner size with its own radius or size.
            // Other treatments keep the current size. A built-in value of exactly -1 counts as
            // unsupported and leaves the size alone.
            this.bottomLeftCorner = bottomLeftCorner;
            float size = sizeOf(bottomLeftCorner);
            if (size != -1) {
                setBottomLeftCornerSize(size);
            }
            return this;
        }

        /**
         * Set the corner size for the bottom left{@link CornerTreatment} as an absolute corner size.
         */
        @NonNull
        public Builder setBottomLeftCornerSize(float bottomLeftCornerSize) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize);
            return this;
        }

        /**
         * Set the corner size for the bottom left{@link CornerTreatment}
         */
        @NonNull
        public Builder setBottomLeftCornerSize(@NonNull CornerSize bottomLeftCornerSize) {
            this.bottomLeftCornerSize = bottomLeftCornerSize;
            return this;
        }

        /** Sets the bottom right corner treatment by corner's type and size. */
        @NonNull
        public Builder setBottomRightCorner(int cornerType, @NonNull CornerSize cornerSize) {
            // Treatment first, then size, so the given size overrides any size taken from the
            // treatment.
            return setBottomRightCorner(ShapeFactory.createCornerTreatment(cornerType))
                    .setBottomRightCornerSize(cornerSize);
        }

        /** Sets the bottom right {@link CornerTreatment}. */
        @NonNull
        public Builder setBottomRightCorner(@NonNull CornerTreatment bottomRightCorner) {
            // Same size rule as setBottomLeftCorner.
            this.bottomRightCorner = bottomRightCorner;
            float size = sizeOf(bottomRightCorner);
            if (size != -1) {
                setBottomRightCornerSize(size);
            }
            return this;
        }

        /** Set the corner size for the bottom right{@link CornerTreatment} as an absolute corner size. */
        @NonNull
        public Builder setBottomRightCornerSize(float cornerSize) {
            bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Set the corner size for the bottom right{@link CornerTreatment}. */
        @NonNull
        public Builder setBottomRightCornerSize(@NonNull CornerSize cornerSize) {
            this.bottomRightCornerSize = cornerSize;
            return this;
        }

        /** Sets the top left corner treatment by corner's type and size. */
        @NonNull
        public Builder setTopLeftCorner(int cornerType, @NonNull CornerSize cornerSize) {
            // Treatment first, then size, so the given size overrides any size taken from the
            // treatment.
            return setTopLeftCorner(ShapeFactory.createCornerTreatment(cornerType))
                    .setTopLeftCornerSize(cornerSize);
        }

        /** Sets the top left {@link CornerTreatment}. */
        @NonNull
        public Builder setTopLeftCorner(@NonNull CornerTreatment topLeftCorner) {
            // Same size rule as setBottomLeftCorner.
            this.topLeftCorner = topLeftCorner;
            float size = sizeOf(topLeftCorner);
            if (size != -1) {
                setTopLeftCornerSize(size);
            }
            return this;
        }

        /**
         * Set the corner size for the top left{@link CornerTreatment} as an
         * absolute corner size.
         */
        @NonNull
        public Builder setTopLeftCornerSize(float cornerSize) {
            topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /**
         * Set the corner size for the top left{@link CornerTreatment}.
         */
        @NonNull
        public Builder setTopLeftCornerSize(@NonNull CornerSize topLeftCornerSize) {
            this.topLeftCornerSize = topLeftCornerSize;
            return this;
        }

        /** Sets the top right corner treatment by corner's type and size. */
        @NonNull
        public Builder setTopRightCorner(int cornerType, @NonNull CornerSize cornerSize) {
            // Treatment first, then size, so the given size overrides any size taken from the
            // treatment.
            return setTopRightCorner(ShapeFactory.createCornerTreatment(cornerType))
                    .setTopRightCornerSize(cornerSize);
        }

        /** Sets the top right{@link CornerTreatment}. */
        @NonNull
        public Builder setTopRightCorner(@NonNull CornerTreatment topRightCorner) {
            // Same size rule as setBottomLeftCorner.
            this.topRightCorner = topRightCorner;
            float size = sizeOf(topRightCorner);
            if (size != -1) {
                setTopRightCornerSize(size);
            }
            return this;
        }

        /** Set the corner size for the top right {@link CornerTreatment} as an absolute corner size. */
        @NonNull
        public Builder setTopRightCornerSize(float cornerSize) {
            topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Set the corner size for the top right {@link CornerTreatment}. */
        @NonNull
        public Builder setTopRightCornerSize(@NonNull CornerSize topRightCornerSize) {
            this.topRightCornerSize = topRightCornerSize;
            return this;
        }
    }

    /**
     * A single shared RelativeCornerSize built from 0.5, handed to every caller.
     */
    public static final CornerSize PILL_CORNER_SIZE = new RelativeCornerSize(0.5F);

    @NonNull
    CornerTreatment topLeftCorner;
    @NonNull
    CornerTreatment topRightCorner;

    @NonNull
    CornerTreatment bottomRightCorner;
    @NonNull
    CornerTreatment bottomLeftCorner;

    @NonNull
    CornerSize topLeftCornerSize;
    @NonNull
    CornerSize topRightCornerSize;
    @NonNull
    CornerSize bottomRightCornerSize;
    @NonNull
    CornerSize bottomLeftCornerSize;

    @NonNull
    EdgeTreatment topEdge;
    @NonNull
    EdgeTreatment rightEdge;
    @NonNull
    EdgeTreatment bottomEdge;
    @NonNull
    EdgeTreatment leftEdge;

    /**
     * Same defaults as Builder(): factory treatments and edges, and absolute size 0 on every
     * corner.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = ShapeFactory.createCornerTreatment();
        topRightCorner = ShapeFactory.createCornerTreatment();
        bottomRightCorner = ShapeFactory.createCornerTreatment();
        bottomLeftCorner = ShapeFactory.createCornerTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0);
        topRightCornerSize = new AbsoluteCornerSize(0);
        bottomRightCornerSize = new AbsoluteCornerSize(0);
        bottomLeftCornerSize = new AbsoluteCornerSize(0);
        topEdge = ShapeFactory.createEdgeTreatment();
        rightEdge = ShapeFactory.createEdgeTreatment();
        bottomEdge = ShapeFactory.createEdgeTreatment();
        leftEdge = ShapeFactory.createEdgeTreatment();
    }

    /**
     * Takes the builder's references as they are, with no copying or checks.
     */
    private ShapeAppearanceModel(@NonNull ShapeAppearanceModel.Builder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
        topEdge = builder.topEdge;
        rightEdge = builder.rightEdge;
        bottomEdge = builder.bottomEdge;
        leftEdge = builder.leftEdge;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the corner size builder based on given styles.
     *
     * @param context An android context.
     * @param shapeAppearanceResId Style resource id for shape appearance attributes.
     * @param shapeAppearanceOverlayResId Style resource id for shape appearance overlay attributes,
     * or 0 for none.
     * @return Builder of shape appearance model.
     */
    @NonNull
    public static Builder builderFromStyle(
            @NonNull Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        // A fallback of 0 means corners whose style sets no size get absolute size 0.
        return builderFromStyleWithCorner(
                context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    @NonNull
    private static Builder
    builderFromStyleWithCorner(
            @NonNull Context context,
            int shapeAppearanceResId,
            int shapeAppearanceOverlayResId,
            int cornerSizeDimensionDefault) {

        return builderFromThemeAttrs(
                context,
                shapeAppearanceResId,
                shapeAppearanceOverlayResId,
                new AbsoluteCornerSize(cornerSizeDimensionDefault));
    }

    @NonNull
    private static Builder builderFromThemeAttrs(
            @NonNull Context context,
            int shapeAppearanceResId,
            int shapeAppearanceOverlayResId,
            @NonNull CornerSize cornerSizeDimensionDefault) {
        // The overlay wraps the base style, so attributes it sets take precedence over
        // shapeAppearanceResId. An id of 0 applies no overlay.
        Context wrappedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            wrappedContext = new ContextThemeWrapper(wrappedContext, shapeAppearanceOverlayResId);
        }
        TypedArray typedArray =
                wrappedContext.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // Families fall back from the per-corner attribute to cornerFamily, then to 0. Sizes
            // fall back the same way, ending at cornerSizeDimensionDefault. Example: cornerSize
            // 8dp plus cornerSizeTopLeft 4dp gives 4dp top left and 8dp on the other three
            // corners.
            int defaultCornerFamily = typedArray.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = typedArray.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, defaultCornerFamily);
            int cornerFamilyTopRight = typedArray.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, defaultCornerFamily);
            int cornerFamilyBottomRight = typedArray.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, defaultCornerFamily);
            int cornerFamilyBottomLeft = typedArray.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, defaultCornerFamily);
            CornerSize defaultCornerSize = readCornerSize(typedArray, R.styleable.ShapeAppearance_cornerSize, cornerSizeDimensionDefault);
            CornerSize cornerSizeTopLeft = readCornerSize(typedArray,
                    R.styleable.ShapeAppearance_cornerSizeTopLeft, defaultCornerSize);
            CornerSize cornerSizeTopRight = readCornerSize(typedArray,
                    R.styleable.ShapeAppearance_cornerSizeTopRight, defaultCornerSize);
            CornerSize cornerSizeBottomRight = readCornerSize(typedArray,
                    R.styleable.ShapeAppearance_cornerSizeBottomRight, defaultCornerSize);
            CornerSize cornerSizeBottomLeft = readCornerSize(typedArray,
                    R.styleable.ShapeAppearance_cornerSizeBottomLeft, defaultCornerSize);

            // The (type, size) overloads apply the size read here after the treatment, so it wins
            // over any size the created treatment carries.
            return new Builder()
                    .setTopLeftCorner(cornerFamilyTopLeft, cornerSizeTopLeft)
                    .setTopRightCorner(cornerFamilyTopRight, cornerSizeTopRight)
                    .setBottomRightCorner(cornerFamilyBottomRight, cornerSizeBottomRight)
                    .setBottomLeftCorner(cornerFamilyBottomLeft, cornerSizeBottomLeft);
        } finally {
            // Sits in finally so the TypedArray is recycled even if reading or building throws.
            typedArray.recycle();
        }
    }

    /**
     * Returns the corner size builder based on given attributes.
     *
     * @param context An android context.
     * @param attrs Attribute set for shape appearance attributes.
     * @param defStyleAttr Style attribute for shape appearance attributes.
     * @param defStyleRes Style resource id for the shape appearance attributes.
     * @return Builder of shape appearance model.
     */
    @NonNull
    public static Builder builderFromAttributes(
            @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return builderFromAttributesWithCorner(context, attrs, defStyleAttr, defStyleRes, 0);
    }

    /**
     * Lets callers supply a non-zero fallback for corners whose style sets no size.
     */
    @NonNull
    public static Builder
    builderFromAttributesWithCorner(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int cornerSizeDimensionDefault) {
        return builderFromAttributesCore(
                context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(cornerSizeDimensionDefault));
    }

    @NonNull
    public static Builder builderFromAttributesCore(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            @NonNull CornerSize cornerSizeDimensionDefault) {

        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ShapeAppearanceStyleable, defStyleAttr, defStyleRes);

        // Both ids are 0 when neither attrs, defStyleAttr nor defStyleRes supplies the attribute.
        int shapeAppearanceResourceId =
                typedArray.getResourceId(R.styleable.ShapeAppearanceStyleable_shapeAppearance, 0);
        int shapeAppearanceOverlayResourceId =
                typedArray.getResourceId(R.styleable.ShapeAppearanceStyleable_shapeAppearanceOverlay, 0);

        // Recycled before delegating, because only the two resource ids are needed from this
        // array.
        typedArray.recycle();

        return builderFromThemeAttrs(
                context,
                shapeAppearanceResourceId,
                shapeAppearanceOverlayResourceId,
                cornerSizeDimensionDefault);
    }

    @NonNull
    private static CornerSize readCornerSize(
            @NonNull TypedArray typedArray, int index, @NonNull CornerSize defaultValue) {
        // A null result means the attribute is not set, so the default applies.
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // Converts to whole pixels with display density. For example, 8dp at density 2.0 gives
            // 16. Nonzero values never round down to 0.
            return new AbsoluteCornerSize(
                    TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            // With base and parent base both 1, "50%" and "50%p" each give 0.5, so the relative
            // size is the raw fraction.
            return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
        }
        // Any other value type, such as a plain float or integer, also falls back to the default.
        return defaultValue;
    }

    @NonNull
    public EdgeTreatment getTopEdge() {
        return topEdge;
    }

    @NonNull
    public CornerTreatment getBottomLeftCorner() {
        return bottomLeftCorner;
    }

    @NonNull
    public CornerSize getBottomLeftCornerSize() {
        return bottomLeftCornerSize;
    }

    @NonNull
    public CornerTreatment getBottomRightCorner() {
        return bottomRightCorner;
    }

    @NonNull
    public CornerSize getBottomRightCornerSize() {
        return bottomRightCornerSize;
    }

    @NonNull
    public EdgeTreatment getLeftEdge() {
        return leftEdge;
    }

    @NonNull
    public EdgeTreatment getRightEdge() {
        return rightEdge;
    }

    @NonNull
    public EdgeTreatment getBottomEdge() {
        return bottomEdge;
    }

    @NonNull
    public CornerTreatment getTopLeftCorner() {
        return topLeftCorner;
    }

    @NonNull
    public CornerSize getTopLeftCornerSize() {
        return topLeftCornerSize;
    }

    @NonNull
    public CornerTreatment getTopRightCorner() {
        return topRightCorner;
    }

    @NonNull
    public CornerSize getTopRightCornerSize() {
        return topRightCornerSize;
    }

    /** Returns whether all edges are plain and all corners are rounded with one resolved size. */
    public boolean isRoundRect(@NonNull RectF bounds) {
        // Exact class comparison, so any EdgeTreatment subclass fails. The corner check below does
        // accept RoundedCornerTreatment subclasses.
        boolean areEdgesStraight =
                leftEdge.getClass().equals(EdgeTreatment.class)
                        && rightEdge.getClass().equals(EdgeTreatment.class)
                        && topEdge.getClass().equals(EdgeTreatment.class)
                        && bottomEdge.getClass().equals(EdgeTreatment.class);
        // Sizes are resolved against bounds and compared by exact float equality with the top-left
        // size. An absolute and a relative size can match for one bounds and differ for another.
        float boundsTopLeftCornerResolvedSize = topLeftCornerSize.getCornerSize(bounds);
        boolean isTopRightCornerSameSize =
                topRightCornerSize.getCornerSize(bounds) == boundsTopLeftCornerResolvedSize;
        boolean isBottomLeftCornerSameSize =
                bottomLeftCornerSize.getCornerSize(bounds) == boundsTopLeftCornerResolvedSize;
        boolean isBottomRightCornerSameSize =
                bottomRightCornerSize.getCornerSize(bounds) == boundsTopLeftCornerResolvedSize;
        boolean isCornerRound =
                topLeftCorner instanceof RoundedCornerTreatment
                        && topRightCorner instanceof RoundedCornerTreatment
                        && bottomRightCorner instanceof RoundedCornerTreatment
                        && bottomLeftCorner instanceof RoundedCornerTreatment;

        return areEdgesStraight
                && isTopRightCornerSameSize
                && isBottomLeftCornerSameSize
                && isBottomRightCornerSameSize
                && isCornerRound;
    }

    /** Returns a new Builder for the ShapeAppearanceModel. */
    @NonNull
    public Builder toBuilder() {
        // The builder starts from this model's references. Changes to it never alter this model.
        return new Builder(this);
    }

    /** Returns the ShapeAppearanceModel with all corner sizes set to the given absolute size. */
    @NonNull
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        // Treatments and edges are kept; only the four sizes are replaced.
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /** Returns the ShapeAppearanceModel with all corner size set same as cornerSizes. */
    @NonNull
    public ShapeAppearanceModel withCornerSize(@NonNull CornerSize cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /** Returns the ShapeAppearanceModel with each corner sizes scaled with transformer. */
    @NonNull
    public ShapeAppearanceModel transformCornerSizes(@NonNull CornerSizeTransform transformer) {
        // The transformer runs once per corner on the current sizes, in the order top-left,
        // top-right, bottom-left, bottom-right. Treatments and edges are kept.
        return toBuilder()
                .setTopLeftCornerSize(transformer.transform(getTopLeftCornerSize()))
                .setTopRightCornerSize(transformer.transform(getTopRightCornerSize()))
                .setBottomLeftCornerSize(transformer.transform(getBottomLeftCornerSize()))
                .setBottomRightCornerSize(transformer.transform(getBottomRightCornerSize()))
                .build();
    }
}
