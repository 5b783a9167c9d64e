package palette;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The app's opaque colours: the splash screen picks one at random and the colour picker offers
 * them all.
 */
public final class ColorPalette {
    /**
     * Shared by every caller and unseeded, so each process start gives a different splash colour.
     */
    public static final Random random = new Random();
    /**
     * Every entry has alpha 0xFF, so a background painted from it is fully opaque.
     */
    public static final List<Integer> colors = Collections.unmodifiableList(Arrays.asList(
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFFD54F,
            0xFFFFB74D, 0xFFFF8A65, 0xFFA1887F, 0xFF90A4AE, 0xFF880E4F, 0xFF1A237E));

    private ColorPalette() {}
}
