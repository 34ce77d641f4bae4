/*
 * Decides whether the device's IP-based country is in a supported list and hands the answer to a
 * callback. checkCurrentCountry starts an asynchronous request through the network library's
 * Retrofit service, and CountryCallback receives the reply. The callback reduces every missing or
 * unsuccessful result to false. The supported list holds lowercase codes, and isSupportedCountry
 * lowercases the reported code before matching.
 */
package app.helper

import com.bazooka.networklibs.core.model.Country
import com.bazooka.networklibs.core.network.NetworkCallback
import com.bazooka.networklibs.core.network.NetworkError
import com.bazooka.networklibs.core.network.RestClientTimeout

import app.device.Logger

import retrofit.Response
import retrofit.Retrofit

object CountryChecker {
    /**
     * Tag for every log line from this object and its callback.
     */
    private val tag = CountryChecker::class.java.simpleName
    private val countryCheckUrl = "https://ipinfo.io/country"
    private val ipApiUrl = "http://ip-api.com/json"
    /**
     * Entries must be lowercase, because the lookup lowercases the incoming code before matching;
     * "VN" and "vn" both match.
     */
    private val supportedCountries = arrayListOf("vn")

    private fun isSupportedCountry(code: String): Boolean {
        return supportedCountries.contains(code.lowercase())
    }

    // Looks up the device's country by IP and reports whether it is in the supported list
    fun checkCurrentCountry(onFinished: (isAllowed: Boolean) -> Unit) {
        // The request is queued, not run here, so onFinished is called later on the callback, not
        // before this method returns.
        RestClientTimeout.newInstance(3)
            .getService()
            .getIpApiLocale(ipApiUrl)
            .enqueue(CountryCallback(onFinished))
    }

    /**
     * onFinished is called from onResponse and onFailure only; onSuccess and onFailed do not call
     * it.
     */
    class CountryCallback(val onFinished: (isAllowed: Boolean) -> Unit) :
        NetworkCallback<Country>() {
        override fun onSuccess(httpResponse: Country) {
        }

        override fun onFailed(networkError: NetworkError?) {
            Logger.logErrorWithTag(tag, "start getCurrentCountryISO > onFailed: ")
        }

        override fun onFailure(throwable: Throwable?) {
            super.onFailure(throwable)
            // onFinished runs after the base handler and the log line.
            Logger.logErrorWithTag(tag, "start getCurrentCountryISO > onFailure: ")
            onFinished(false)
        }

        override fun onResponse(
            response: Response<Country?>?,
            retrofit: Retrofit?
        ) {
            // Every branch below calls onFinished exactly once. A null response, a non-success
            // status, a null body or a null country code each give false; only a code found in
            // supportedCountries gives true.
            response?.let {
                if (it.isSuccess) {
                    it.body()?.let { country ->
                        country.getCountryCode()?.let { countryCode ->
                            Logger.logDebugWithTag(tag, "COUNTRY CODE: " + countryCode)
                            if (isSupportedCountry(countryCode)) {
                                onFinished(true)
                            } else {
                                onFinished(false)
                            }
                        } ?: onFinished(false)

                    } ?: onFinished(false)

                } else {
                    onFinished(false)
                }
            } ?: run {
                onFinished(false)
            }
        }
    }
}
