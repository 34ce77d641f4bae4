/*
 * Runs the app's network checks against an HTTP server started on a free local port. Each test
 * serves one body and points the app at it, through a system property or, for the country look-up,
 * through the JVM's HTTP proxy setting. It then starts MainActivity or the application and polls
 * the main looper until the app's answer appears. The server's handler records each request URI in
 * a synchronized list, because it runs on the server's own thread while the test reads the list on
 * the main one. tearDown stops the server and clears every property that serve and lookUpCountry
 * set, so no test reaches another test's stopped server.
 */
package app.update

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ads2.AdMode
import ads2.AppConfig
import app.dialog.UpdateAppDialog
import app.device.PrefsHelper
import app.helper.CountryChecker
import com.sun.net.httpserver.HttpServer
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.GlobalApp
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The update check and the country look-up, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: HttpServer? = null
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Serves body with status at every path; the setting points the app's client at it. */
    private fun serve(body: String, status: Int = 200) {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // One context at "/" answers every path with the same body and status, so the asserts on
        // requests are what show which path the app asked for.
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = body.toByteArray()
            // The length is the byte count, not the string length; an empty body sends 0, which
            // HttpServer treats as a chunked body that then carries nothing.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        this.server = server
        // The property is set after start, so it carries the port that was actually bound.
        System.setProperty("networklibs.server", "http://localhost:${server.address.port}/")
    }

    /**
     * Each round runs every due main-looper task and then asks value, returning the first non-null
     * answer. 500 rounds with 10 ms sleeps give work on other threads about five seconds of wall
     * time before the AssertionError.
     */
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
            // Wi-Fi networks get WIFI and every other network gets MOBILE.
            ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
    }

    @After
    fun tearDown() {
        // stop(0) closes without waiting for open exchanges; a test that never served leaves
        // server null.
        server?.stop(0)
        System.clearProperty("networklibs.server")
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /**
     * The app's own entry comes after another package's, so the app must pick its entry by package
     * name; forceUpdate goes in as a bare JSON boolean.
     */
    private fun appInfo(forceUpdate: Boolean) =
        """{"data":{"app_info":[{"package_name":"other.app","version":50},{"package_name":"${app.packageName}",
        "version":99,"force_update":$forceUpdate,"what_new":"Faster","new_package_name":"new.app"}]}}"""

    /** A later start (tutorial seen, language chosen): MainActivity on home. */
    private fun startMain(): MainActivity {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogAndAForcedOneHasNoLater() {
        goOnline()
        serve(appInfo(forceUpdate = false))
        startMain()
        // The dialog is shown from the main looper after the answer arrives, so the test polls for
        // it rather than checking once.
        val offer = awaitMain { ShadowDialog.getLatestDialog() as? UpdateAppDialog }
        // Exactly one request, for /app_update.json: this start asks this server for nothing else.
        assertEquals(listOf("/app_update.json"), requests)
        assertEquals("Faster", offer.binding.whatNewText.text.toString())
        assertEquals(View.VISIBLE, offer.binding.laterText.visibility)

        // The second start gets the forced answer from a fresh server, whose new port serve writes
        // into the property.
        server!!.stop(0)
        PrefsHelper.putLong("version_app_info", 0L)
        serve(appInfo(forceUpdate = true))
        val main = startMain()
        // The first dialog may still be the latest one shown, so only a different instance counts.
        val forced = awaitMain { (ShadowDialog.getLatestDialog() as? UpdateAppDialog)?.takeIf { it !== offer } }
        assertEquals(View.GONE, forced.binding.laterText.visibility)
        // Update opens the store page of new_package_name, not of this app, and the forced dialog
        // stays open afterwards.
        forced.binding.updateText.performClick()
        assertEquals("market://details?id=new.app", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(forced.isShowing)
    }

    @Test
    fun anAnswerWithoutTheListIsNotCachedSoTheNextStartAsksAgain() {
        goOnline()
        // An answer that has no app_info list.
        serve("{}")
        startMain()
        // After the first request, 200 ms of wall time and an idle let the app finish with the
        // answer before its server goes away.
        awaitMain { requests.firstOrNull() }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        server!!.stop(0)
        serve(appInfo(forceUpdate = false))
        startMain()
        awaitMain { ShadowDialog.getLatestDialog() as? UpdateAppDialog }
        // Two requests: the empty answer left nothing behind that spared the second start from
        // asking.
        assertEquals(listOf("/app_update.json", "/app_update.json"), requests)
    }

    @Test
    fun aFailedUpdateRequestLeavesTheAppOnHome() {
        goOnline()
        serve("", 500)
        val main = startMain()
        awaitMain { requests.firstOrNull() }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog of any kind has been shown in this test, and MainActivity stays open on home.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theAdFlowConfigSetsTheFlowThatTheScreensRead() {
        // Only app_config is served, and goOnline is not called; the request comes from the
        // application's onCreate, which the test runs a second time.
        serve("""{"data":{"app_config":{"ad_flow_script":"ctr_spam"}}}""")
        (app as GlobalApp).onCreate()
        awaitMain { AppConfig.instance.flowState.takeIf { it == AdMode.CTR_SPAM } }
        assertEquals(listOf("/app_config.json"), requests)
        // flowState lives on AppConfig.instance, which outlives this test; setting it back to
        // NORMAL keeps later tests from starting in CTR_SPAM.
        AppConfig.instance.flowState = AdMode.NORMAL
    }

    /** The country look-up goes to its service through this machine (the JVM's proxy setting). */
    private fun lookUpCountry(): Boolean {
        // These proxy properties send the look-up's plain-HTTP connection to the local server,
        // which then receives the full URL as the request target.
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", server!!.address.port.toString())
        var allowed: Boolean? = null
        // allowed stays null until the callback runs, and awaitMain waits for that.
        CountryChecker.checkCurrentCountry { allowed = it }
        return awaitMain { allowed }
    }

    @Test
    fun theCountryLookUpAllowsOnlyAListedCountry() {
        serve("""{"status":"success","countryCode":"VN"}""")
        assertTrue(lookUpCountry())
        // Through a proxy the request line carries the absolute URL, so the recorded URI is the
        // whole address.
        assertEquals("http://ip-api.com/json", requests.single())
        server!!.stop(0)
        serve("""{"status":"success","countryCode":"US"}""")
        assertFalse(lookUpCountry())
        server!!.stop(0)
        // With the server stopped the connection fails, and the answer is false, the same as for
        // the US.
        assertFalse(lookUpCountry())
    }
}
