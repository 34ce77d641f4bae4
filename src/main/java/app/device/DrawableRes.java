/*
 * Holds drawable-style int constants as literals. Among the shown code only mylibsutil_bg_null is
 * read: the three wrapper loaders in StringUtils use it as both the placeholder and the error
 * image.
 */
package app.device;

public abstract class DrawableRes {
    /**
     * Values rise in the character order of the names; the list breaks that order only where
     * mylibsutil_bg_null comes before my_lib_icon_default.
     */
    public static final int bg_banner_ad = 2131230932;
    public static final int btn_pause = 2131230984;
    public static final int btn_play = 2131230985;
    public static final int custom_progress_seekbar = 2131231017;
    public static final int custom_progress_seekbar_light = 2131231018;
    public static final int custom_seekbar = 2131231019;
    public static final int ic_check_white_24dp = 2131231139;
    public static final int ic_clear_white_24dp = 2131231144;
    public static final int ic_error_outline_white_24dp = 2131231171;
    public static final int ic_info_outline_white_24dp = 2131231185;
    public static final int ic_media_fullscreen_shrink = 2131231202;
    public static final int ic_media_fullscreen_stretch = 2131231203;
    public static final int ic_media_fullscreen_stretch_light = 2131231204;
    public static final int ic_media_pause = 2131231205;
    public static final int ic_media_play = 2131231206;
    public static final int icon_pause = 2131231304;
    public static final int icon_play = 2131231305;
    public static final int icon_round_play = 2131231306;
    public static final int index_progess = 2131231316;
    public static final int layer_progress = 2131231321;
    /**
     * Its value is one above my_lib_icon_default on the next line, so list position and value
     * disagree here; nothing in the shown code depends on either order.
     */
    public static final int mylibsutil_bg_null = 2131231535;
    public static final int my_lib_icon_default = 2131231534;
    public static final int selector_list = 2131231553;
    public static final int solid_color_item_pressed = 2131231554;
    public static final int solid_color_transparent = 2131231555;
    public static final int toast_frame = 2131231561;
    public static final int video_bright_bg = 2131231660;
    public static final int video_top_back = 2131231661;
    public static final int video_volume_bg = 2131231662;
}
