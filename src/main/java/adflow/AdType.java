package adflow;

/**
 * How an ad loader walks its unit ids: a waterfall of three eCPM floors, or two units where the
 * second takes over when the first fails. keyCount is the number of ids each one takes.
 */
public enum AdType {
    WATERFALL_ECPM(3),
    MEDIATION_DROP(2);

    public final int keyCount;

    AdType(int keyCount) {
        this.keyCount = keyCount;
    }
}
