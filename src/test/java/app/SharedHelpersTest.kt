package app

import app.ads3.SubscriptionHelper
import app.device.SettingsStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared helpers that every screen rests on. */
@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    @Test
    fun aPurchaseFlagMakesTheAppPremiumAndClearingRevokesIt() {
        SettingsStore.init(RuntimeEnvironment.getApplication())
        assertFalse(SubscriptionHelper.isPremium())
        SubscriptionHelper.setYearPurchased()
        assertTrue(SubscriptionHelper.isPremium())
        SubscriptionHelper.clearPurchases()
        assertFalse(SubscriptionHelper.isPremium())
    }
}
