/*
 * Holds view-id-style int constants as literals, one per name. The shown code reads none of them,
 * and their values rise in the character order of the names.
 */
package app.device;

public abstract class IdRes {
    public static final int aviLoading = 2131296406;
    public static final int bottom_fullscreen = 2131296419;
    public static final int bottom_pause = 2131296420;
    public static final int bottom_seekbar = 2131296421;
    public static final int bottom_time = 2131296422;
    public static final int bottom_time_current = 2131296423;
    public static final int image_center_bg = 2131296696;
    public static final int image_frame = 2131296697;
    public static final int image_girl = 2131296698;
    public static final int img_pause = 2131296788;
    public static final int img_play = 2131296789;
    public static final int layout_bannerAd = 2131296866;
    public static final int layout_bottom = 2131296867;
    public static final int layout_center = 2131296868;
    public static final int layout_top = 2131296870;
    public static final int pager_list_frame = 2131297251;
    public static final int progress_center = 2131297279;
    public static final int recycler_list_frame = 2131297297;
    public static final int relative_root_frame = 2131297300;
    public static final int root_item_choose_frame = 2131297331;
    /**
     * The three toast_ ids have consecutive values, as do the bottom_ group and most of the
     * layout_ group. Nothing in the shown code relies on this adjacency.
     */
    public static final int toast_icon = 2131297486;
    public static final int toast_root = 2131297487;
    public static final int toast_text = 2131297488;
    public static final int top_back = 2131297493;
    public static final int top_title = 2131297494;
}
