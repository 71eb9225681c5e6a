package shapes;

/** A cut corner. Made without a size, it holds -1 and keeps the corner's size. */
public class CutCornerTreatment extends CornerTreatment {
    /**
     * Package-private: only classes in shapes read it.
     */
    float size = -1;

    public CutCornerTreatment() {
    }

    public CutCornerTreatment(float size) {
        this.size = size;
    }
}
