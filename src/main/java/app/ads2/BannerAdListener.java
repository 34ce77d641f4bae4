/*
 * Banner ad callbacks: paid events, loads and no fill must be overridden; all other events default
 * to doing nothing.
 */
package app.ads2;

public abstract class BannerAdListener {
    /**
     * EcpmBannerAd passes revenue in micros.
     */
    public abstract void onPaidEvent(long revenue, String currencyCode);

    public void onLoadStarted(){}

    public abstract void onLoaded();

    public abstract void onNoFill();

    public void onImpression(){}

    public void onCollapsible(){}

    public void onClicked(){}

}
