/*
 * Receives the loader's events; onReady and onTimeout do nothing unless overridden, and the other
 * five methods must be implemented.
 */
package ads;

public abstract class FullScreenAdListener {

    public abstract void onLoading();
    public abstract void onLoadFailed();

    public void onReady() {
    }

    public void onTimeout() {
    }

    public abstract void onShown();
    public abstract void onPaidEvent(long value, String currencyCode);
    public abstract void onDismissed();
}
