package shapes;

/** A rounded corner. Made without a radius, it holds -1 and keeps the corner's size. */
public class RoundedCornerTreatment extends CornerTreatment {
    float radius = -1;

    public RoundedCornerTreatment() {
    }

    /**
     * A given radius wins over the corner size set on the builder.
     */
    public RoundedCornerTreatment(float radius) {
        this.radius = radius;
    }
}
