package adsize;

/** Height of a native ad layout: the small one without media, or the large one with it. */
public enum AdHeight {
    HEIGHT_100DP("100dp"),
    HEIGHT_300DP("300dp");

    /**
     * The height as text, as in "300dp".
     */
    private final String label;

    AdHeight(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
