package app.styles;

// Attribute resource ids of a styleable.
public abstract class StyleableAttrs {
    /**
     * The ids are listed in ascending numeric order.
     */
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968792, 2130968915, 2130968954, 2130968967};
}
