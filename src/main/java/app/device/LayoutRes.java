/*
 * Holds int literals under layout-style names. No shown code reads them, and nothing but this file
 * ties a value to its name.
 */
package app.device;

public abstract class LayoutRes {
    public static final int lib_fragment_frame = 2131493031;
    public static final int lib_item_choose_frame = 2131493032;
    public static final int lib_layout_viewpager = 2131493033;
    public static final int lib_show_ad_dialog = 2131493034;
    public static final int media_controller = 2131493123;
    public static final int media_controller_light = 2131493124;
    public static final int toast_layout = 2131493206;
}
