package ads2;

/** The ad flow settings: the NORMAL flow, without mediation swap. */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private final AdMode flowState = AdMode.NORMAL;
    private final boolean mediationSwap = false;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public AdMode getFlowState() {
        return flowState;
    }

    public boolean isMediationSwap() {
        return mediationSwap;
    }
}
