package shapes;

/** A plain straight edge. */
public class EdgeTreatment {
}
