/*
 * Tests ShapeAppearanceModel through its corners, each printed as a treatment and a size resolved
 * on fixed 100 by 40 bounds. It covers the builder and copies made from a model, the round-rect
 * check, and building from styles and view attributes.
 */
package shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.wastickerapps.wastickerappsroses.wastickerappsflowers.flowerstickers.colorit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ShapeAppearanceModelTest {
    /**
     * The shorter side is 40, so a relative size resolves against 40 and the pill size gives 20.
     */
    private static final RectF BOUNDS = new RectF(0, 0, 100, 40);
    private final Context context = RuntimeEnvironment.getApplication();

    /** The corners, top left, top right, bottom right, bottom left, as treatment and size. */
    private static String corners(ShapeAppearanceModel model) {
        return corner(model.getTopLeftCorner(), model.getTopLeftCornerSize()) + ", "
                + corner(model.getTopRightCorner(), model.getTopRightCornerSize()) + ", "
                + corner(model.getBottomRightCorner(), model.getBottomRightCornerSize()) + ", "
                + corner(model.getBottomLeftCorner(), model.getBottomLeftCornerSize());
    }

    private static String corner(CornerTreatment treatment, CornerSize size) {
        String kind = size instanceof RelativeCornerSize ? " relative" : "";
        // Strips the class suffix so the kinds print as Cut or Rounded. Relative sizes are marked
        // so they differ from equal absolute ones.
        return treatment.getClass().getSimpleName().replace("CornerTreatment", "")
                + " " + size.getCornerSize(BOUNDS) + kind;
    }

    @Test
    public void builderKeepsGivenSizesAndBuiltModelsStayAsBuilt() {
        // Family 1 is the cut family. The bottom left shows 2, the radius its treatment was made
        // with, not the shared 6.
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder()
                .setAllCornerSizes(6)
                .setTopLeftCorner(1, new AbsoluteCornerSize(3))
                .setTopRightCorner(new CutCornerTreatment())
                .setBottomLeftCorner(new RoundedCornerTreatment(2));
        ShapeAppearanceModel model = builder.build();
        // Changes made to the builder after build must not reach model.
        builder.setAllCornerSizes(9).setBottomRightCorner(1, new AbsoluteCornerSize(1));
        assertEquals("Cut 3.0, Cut 6.0, Rounded 6.0, Rounded 2.0", corners(model));

        assertEquals("Cut 5.0, Cut 5.0, Rounded 5.0, Rounded 5.0", corners(model.withCornerSize(5)));
        assertEquals("Cut 20.0 relative, Cut 20.0 relative, Rounded 20.0 relative, Rounded 20.0 relative",
                corners(model.withCornerSize(ShapeAppearanceModel.PILL_CORNER_SIZE)));
        // Doubles each resolved size, so 3, 6, 6 and 2 become 6, 12, 12 and 4.
        ShapeAppearanceModel doubled = model.transformCornerSizes(
                size -> new AbsoluteCornerSize(2 * size.getCornerSize(BOUNDS)));
        assertEquals("Cut 6.0, Cut 12.0, Rounded 12.0, Rounded 4.0", corners(doubled));
    }

    @Test
    public void roundRectNeedsRoundCornersStraightEdgesAndOneResolvedSize() {
        // On BOUNDS the pill top left resolves to 20, equal to the other three, so all four sizes
        // agree.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setAllCornerSizes(20)
                .setTopLeftCornerSize(ShapeAppearanceModel.PILL_CORNER_SIZE)
                .build();
        assertTrue(model.isRoundRect(BOUNDS));
        // At height 50 the pill corner is 25 against 20, so the sizes differ.
        assertFalse(model.isRoundRect(new RectF(0, 0, 100, 50)));
        assertFalse(model.toBuilder().setBottomLeftCorner(new CutCornerTreatment()).build()
                .isRoundRect(BOUNDS));
        ShapeAppearanceModel wavy = model.toBuilder().build();
        // An anonymous subclass is not a plain EdgeTreatment, and the check then fails.
        wavy.rightEdge = new EdgeTreatment() { };
        assertFalse(wavy.isRoundRect(BOUNDS));
    }

    /**
     * Sizes come out rounded to whole pixels, 5.3 to 5 and 10.65 to 11.
     */
    @Test
    @Config(qualifiers = "tvdpi")
    public void styleCornersTakePerCornerAttributesAndTheOverlayFirst() {
        // At density 1.33125, 4dp is 5.3 px and 8dp 10.65 px.
        assertEquals("Rounded 5.0, Cut 11.0, Cut 11.0, Cut 11.0", corners(
                ShapeAppearanceModel.builderFromStyle(context, R.style.ShapeAppearance_Sticker, 0).build()));
        // With the overlay, the top left keeps its 5 while the other three become rounded pill
        // corners.
        assertEquals("Rounded 5.0, Rounded 20.0 relative, Rounded 20.0 relative, Rounded 20.0 relative",
                corners(ShapeAppearanceModel.builderFromStyle(
                        context, R.style.ShapeAppearance_Sticker, R.style.ShapeAppearanceOverlay_Pill).build()));
    }

    @Test
    public void viewAttributesNameTheStyles() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance_Sticker")
                .addAttribute(R.attr.shapeAppearanceOverlay, "@style/ShapeAppearanceOverlay_Pill")
                .build();
        // Naming the styles through shapeAppearance and shapeAppearanceOverlay must give the same
        // corners as passing them directly.
        assertEquals(
                corners(ShapeAppearanceModel.builderFromStyle(
                        context, R.style.ShapeAppearance_Sticker, R.style.ShapeAppearanceOverlay_Pill).build()),
                corners(ShapeAppearanceModel.builderFromAttributes(context, attrs, 0, 0).build()));
        // With no attributes set, every corner takes the default rounded treatment and the passed
        // size of 7.
        assertEquals("Rounded 7.0, Rounded 7.0, Rounded 7.0, Rounded 7.0",
                corners(ShapeAppearanceModel.builderFromAttributesWithCorner(
                        context, Robolectric.buildAttributeSet().build(), 0, 0, 7).build()));
    }
}
