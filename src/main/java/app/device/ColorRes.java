/*
 * Groups int constants under color-style names, each written as a literal rather than read from
 * another class, so nothing updates a value when the resources it names change. The shown code
 * reads none of them, though StringUtils.getColor takes ids of this kind.
 */
package app.device;

public abstract class ColorRes {
    public static final int black = 2131099708;
    public static final int color_background_loading_ads = 2131099745;
    public static final int color_bkg_gray_common = 2131099756;
    public static final int color_end_gradient = 2131099763;
    public static final int color_item_pressed = 2131099768;
    public static final int color_line_top = 2131099769;
    public static final int color_loading_ads = 2131099770;
    public static final int color_start_gradient = 2131099774;
    public static final int color_text_common = 2131099781;
    /**
     * color_transparent and tranparent below are separate constants with different values.
     */
    public static final int color_transparent = 2131099798;
    public static final int defaultTextColor = 2131099812;
    public static final int errorColor = 2131099855;
    public static final int infoColor = 2131099888;
    public static final int normalColor = 2131100603;
    public static final int orange = 2131100607;
    public static final int successColor = 2131100630;
    public static final int tranparent = 2131100639;
    public static final int tranparent_black_media = 2131100640;
    public static final int warningColor = 2131100656;
}
