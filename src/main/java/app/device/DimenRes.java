/*
 * Holds spacing and text-size constants as int literals under size-style names. The shown code
 * reads none of them.
 */
package app.device;

public abstract class DimenRes {
    /**
     * Values rise in the character order of the names, not with the size word: gigantic_space is
     * below huge_space, and the text_size group sits between super_gigantic_space and tiny_space.
     * A larger value therefore says nothing about a larger size.
     */
    public static final int gigantic_space = 2131166114;
    public static final int huge_space = 2131166153;
    public static final int large_space = 2131166157;
    public static final int no_space = 2131166830;
    public static final int normal_space = 2131166831;
    public static final int small_space = 2131166899;
    public static final int super_gigantic_space = 2131166906;
    public static final int text_size_gigantic = 2131166908;
    public static final int text_size_huge = 2131166909;
    public static final int text_size_large = 2131166910;
    public static final int text_size_normal = 2131166911;
    public static final int text_size_tiny = 2131166912;
    public static final int text_size_very_huge = 2131166913;
    public static final int text_size_very_tiny = 2131166914;
    public static final int text_size_xgigantic = 2131166915;
    public static final int text_size_xhuge = 2131166916;
    public static final int text_size_xlarge = 2131166917;
    public static final int text_size_xnormal = 2131166918;
    public static final int text_size_xtiny = 2131166919;
    public static final int text_size_xxgigantic = 2131166920;
    public static final int text_size_xxlarge = 2131166921;
    public static final int text_size_xxxlarge = 2131166922;
    public static final int tiny_space = 2131166923;
    public static final int very_tiny_space = 2131166932;
    public static final int xhuge_space = 2131166939;
    public static final int xlarge_space = 2131166940;
    public static final int xxhuge_space = 2131166941;
    public static final int xxlarge_space = 2131166942;
    public static final int xxxhuge_space = 2131166943;
    public static final int xxxlarge_space = 2131166944;
}
