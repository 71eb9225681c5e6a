package shapes;

/** Makes corner and edge treatments; corner families are those of the cornerFamily attribute. */
public final class ShapeFactory {
    /**
     * Only cut is named; every other value, undefined ones included, gives rounded.
     */
    static final int CORNER_FAMILY_CUT = 1;

    private ShapeFactory() {
    }

    /** The default corner treatment: rounded. */
    public static CornerTreatment createCornerTreatment() {
        // A new instance on each call, so no treatment is shared between shapes.
        return new RoundedCornerTreatment();
    }

    /** A rounded or cut corner by family; any other family gets the default. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == CORNER_FAMILY_CUT) {
            return new CutCornerTreatment();
        }
        return createCornerTreatment();
    }

    public static EdgeTreatment createEdgeTreatment() {
        return new EdgeTreatment();
    }
}
