package app.update

import android.net.ConnectivityManager
import android.os.Looper
import app.device.PrefsHelper
import app.helper.CountryChecker
import com.sun.net.httpserver.HttpServer
import com.valnoto.libcheckupdateapp.model.AppUpdateModel
import com.valnoto.libcheckupdateapp.viewmodel.AppUpdateViewModel
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The update check and the country look-up, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: HttpServer? = null
    private val requests = mutableListOf<String>()

    /** Serves body with status at every path; the setting points the app's client at it. */
    private fun serve(body: String, status: Int = 200): Int {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        this.server = server
        System.setProperty("networklibs.server", "http://localhost:${server.address.port}/")
        return server.address.port
    }

    private fun <T> awaitMain(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** Robolectric's networks carry no type names; the app looks them up by name. */
    private fun goOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        manager.allNetworkInfo.forEach {
            ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
    }

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty("networklibs.server")
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun appInfo(version: Int) =
        """{"data":{"app_info":[{"package_name":"other.app","version":50},
        {"package_name":"${app.packageName}","version":$version,"force_update":true,"what_new":"Faster"}]}}"""

    @Test
    fun aNewerVersionOnTheServerIsOfferedAndCached() {
        PrefsHelper.init(app)
        goOnline()
        serve(appInfo(99))
        var offered: AppUpdateModel.AppInfo? = null
        val viewModel = AppUpdateViewModel()
        viewModel.init(app.packageName, "http://localhost/", "app_update", "", 1, object : AppUpdateViewModel.AppUpdateListener {
            override fun showUpdateDialog(context: android.content.Context, data: AppUpdateModel.AppInfo) {
                offered = data
            }
        })
        viewModel.checkUpdateApp(app)
        val info = awaitMain { offered }
        assertEquals(listOf("/app_update.json"), requests)
        assertEquals(99, info.version)
        assertTrue(info.forceUpdate)
        assertEquals(1L, PrefsHelper.getLong("version_app_info", 0L))
    }

    /** The country look-up goes to its service through this machine (the JVM's proxy setting). */
    private fun lookUpCountry(): Boolean {
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", server!!.address.port.toString())
        var allowed: Boolean? = null
        CountryChecker.checkCurrentCountry { allowed = it }
        return awaitMain { allowed }
    }

    @Test
    fun theCountryLookUpAllowsOnlyAListedCountry() {
        serve("""{"status":"success","countryCode":"VN"}""")
        assertTrue(lookUpCountry())
        assertEquals("http://ip-api.com/json", requests.single())
        server!!.stop(0)
        serve("""{"status":"success","countryCode":"US"}""")
        assertFalse(lookUpCountry())
        server!!.stop(0)
        assertFalse(lookUpCountry())
    }
}
