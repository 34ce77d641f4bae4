/* Stand-in for the com.bazooka app-open ad library (on Google Mobile Ads), not served by any registry: no open ad ever arrives. */
package bazooka.optimizeEcpm.openad;

public interface OpenAdListener {
    void onAdClosed();

    void onAdFailed();

    void onAdShown();

    void onPaidEvent(long valueMicros, String currencyCode);
}
