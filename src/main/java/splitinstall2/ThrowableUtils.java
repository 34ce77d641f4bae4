/*
 * addSuppressed calls Throwable.addSuppressed through reflection; any exception from the lookup or
 * the call is swallowed, leaving the throwable unchanged.
 */
package splitinstall2;

public abstract class ThrowableUtils {
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            java.lang.reflect.Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(throwable, suppressed);
            return;
        } catch (Exception exception) {
            return;
        }
    }
}
