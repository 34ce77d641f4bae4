/*
 * Stores monthly, yearly and lifetime ad-removal flags in SettingsStore, blocking the caller's
 * thread on every read and write, and treats any one true flag as purchased.
 */
package app.ads3

import app.device.SettingsStore
import kotlinx.coroutines.runBlocking

abstract class SubscriptionHelper {

    companion object {

        /**
         * Sets all three flags to false, one write after another.
         */
        fun clearPurchases() = runBlocking {
            SettingsStore.writeBoolean("REMOVE_ADS_MONTH", false)
            SettingsStore.writeBoolean("REMOVE_ADS_YEAR", false)
            SettingsStore.writeBoolean("REMOVE_ADS_LIFE_TIME", false)
        }

        /**
         * A missing key reads as false, so unset flags count as not purchased.
         */
        fun isLifeTimePurchased(): Boolean = runBlocking {
            SettingsStore.readPreference("REMOVE_ADS_LIFE_TIME") ?: false
        }

        fun isMonthPurchased(): Boolean = runBlocking {
            SettingsStore.readPreference("REMOVE_ADS_MONTH") ?: false
        }

        fun isYearPurchased(): Boolean = runBlocking {
            SettingsStore.readPreference("REMOVE_ADS_YEAR") ?: false
        }

        fun hasAnyPurchase(): Boolean = runBlocking {
            // Reads month first and skips the remaining reads once one flag is true.
            isMonthPurchased() || isYearPurchased() || isLifeTimePurchased()
        }

        fun isPremium(): Boolean = hasAnyPurchase()

        fun isSubscribed(): Boolean = hasAnyPurchase()

        fun isPurchased(): Boolean = hasAnyPurchase()

        /**
         * Called without an argument this sets the flag to true; passing false clears only this
         * flag.
         */
        fun setLifeTimePurchased(value: Boolean = true) = runBlocking {
            SettingsStore.writeBoolean("REMOVE_ADS_LIFE_TIME", value)
        }

        fun  setMonthPurchased(value: Boolean = true) = runBlocking {
            SettingsStore.writeBoolean("REMOVE_ADS_MONTH", value)
        }

        fun  setYearPurchased(value: Boolean = true) = runBlocking {
            SettingsStore.writeBoolean("REMOVE_ADS_YEAR", value)
        }
    }
}
