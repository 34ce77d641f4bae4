package banner;

/**
 * Height of a banner: fixed 50 or 100 dp, adaptive to the width, or adaptive and collapsible at
 * the top or bottom edge.
 */
public enum BannerSize {
    HEIGHT_50DP,
    HEIGHT_100DP,
    HEIGHT_ADAPTIVE_BANNER,
    HEIGHT_COLLAPSIBLE_TOP,
    HEIGHT_COLLAPSIBLE_BOTTOM
}
