package crop;

/**
 * The crop frame's width-to-height ratios, in the order of the aspect buttons (CropClickListener
 * kinds 2 to 6).
 */
public enum AspectType {
    /**
     * Index 0, reached by kind 2; reordering shifts every button.
     */
    ONE_ON_ONE,
    TWO_ON_THREE,
    THREE_ON_TWO,
    THREE_ON_FOUR,
    FOUR_ON_THREE
}
