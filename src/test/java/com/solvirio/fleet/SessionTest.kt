/*
 * Covers login and session behaviour: the login form's rules, server and gateway errors,
 * role-dependent home pages, token expiry, the address settings screen and the privacy link. Each
 * test starts screens through the JobTest host and reads toasts, dialogs and the test server's
 * recorded data. UserManager and IpManager are checked directly for the stored session, user name
 * and addresses.
 */
package com.solvirio.fleet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.home.fragment.HomeFragment
import com.solvirio.fleet.business.home.fragment.MineFragment
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment2
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment3
import com.solvirio.fleet.business.login.activity.ChangeIpActivity
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.business.splash.SplashActivity
import com.solvirio.fleet.business.web.WebActivity
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.fleet.data.local.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import android.location.Location
import android.location.LocationManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class SessionTest : JobTest() {

    @Test
    fun freshInstallStartsAtLoginAndTheFormKeepsItsRules() {
        val login = host.launch()
        assertTrue(login is LoginActivity)
        val button = login.findViewById<View>(R.id.btn_action_login)
        // The login button is enabled only once both the account and password fields hold text.
        assertFalse(button.isEnabled)
        login.findViewById<TextView>(R.id.etAccount).text = "driver"
        assertFalse(button.isEnabled)
        login.findViewById<TextView>(R.id.etPassword).text = "123456"
        assertTrue(button.isEnabled)
        button.performClick()
        host.settle()
        // A click with both fields filled but the agreement not accepted gives a toast and leaves
        // the user on the login screen.
        assertEquals("请阅读隐私政策并点击同意", toast())
        assertTrue(host.top is LoginActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        assertTrue(login("driver", "wrong") is LoginActivity)
        assertEquals("账号或密码错误", toast())
        assertFalse(UserManager.isLogin())
        // a gateway's error page in place of the server's reply shows as that network error
        server.stop()
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        gateway.createContext("/") { ex ->
            ex.responseHeaders.add("Content-Type", "text/html")
            ex.sendResponseHeaders(502, 0)
            ex.responseBody.use { it.write("<html><body>502 Bad Gateway</body></html>".toByteArray()) }
        }
        gateway.start()
        try {
            // Clears the earlier toast so toast reads the one this login produces.
            ShadowToast.reset()
            assertTrue(login("driver") is LoginActivity)
            assertEquals("网络错误(502)", toast())
        } finally {
            // stop(0) releases the port at once, so later tests can bind it.
            gateway.stop(0)
        }
    }

    @Test
    fun driverLogsInToHomeChecksForUpdatesSendsItsPositionAndStaysLoggedIn() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis() }
        // The fix is simulated before login so the position the app reports can be matched against
        // these coordinates on the server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // These update fields on the server lead to an update dialog whose title is the
        // versionName.
        server.data.update.addProperty("versionCode", 23)
        server.data.update.addProperty("versionName", "1.1.17")
        val main = login("driver") as MainActivity
        // Waits for both the stored user and a location upload carrying the simulated latitude.
        host.waitFor { UserManager.getUser() != null && server.data.locations.any { it.get("latitude")?.asString == "31.23" } }
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_bottom_menu).menu
        assertEquals(4, menu.size())
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        host.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("1.1.17", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Relaunching while logged in passes through SplashActivity to a new MainActivity. The
        // first screen started after the saved count is therefore the splash.
        val before = host.started.size
        val again = host.launch()
        assertTrue(again is MainActivity && again !== main)
        assertTrue(host.started[before].get() is SplashActivity)
    }

    @Test
    fun eachRoleGetsItsPages() {
        val manager = login("manager") as MainActivity
        assertEquals(3, manager.findViewById<BottomNavigationView>(R.id.nav_bottom_menu).menu.size())
        assertTrue(manager.supportFragmentManager.fragments.any { it is WorkbenchFragment2 })
        UserManager.logout()
        val market = login("market") as MainActivity
        assertTrue(market.supportFragmentManager.fragments.any { it is WorkbenchFragment3 })
        // The last user name is kept after logout, and here it must be the latest login.
        assertEquals("market", UserManager.getLastUserName())
        // a role the app does not list gets the driver's pages, the mine tab among them
        UserManager.logout()
        // synchronized on server.data because the test server thread reads the same data while it
        // serves requests.
        synchronized(server.data) { server.data.users.first { it.get("username").asString == "driver2" }.addProperty("role", "STAFF") }
        val staff = login("driver2") as MainActivity
        staff.findViewById<BottomNavigationView>(R.id.nav_bottom_menu).selectedItemId = R.id.tm_mine
        host.settle()
        // Exactly one fragment may be visible after switching tabs, and it must be MineFragment.
        assertTrue(staff.supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
    }

    @Test
    fun anExpiredTokenLogsOutToLogin() {
        login("driver")
        // Replacing the token keeps the session marked as logged in, so the relaunch has to find
        // out from the server reply that the token no longer works.
        UserManager.saveToken("expired")
        host.launch()
        host.waitFor { host.top is LoginActivity }
        assertFalse(UserManager.isLogin())
        // Logging out this way keeps the last user name.
        assertEquals("driver", UserManager.getLastUserName())
    }

    @Test
    fun fiveTapsOnTheLogoOpenTheAddressScreenWhichSavesListsAndDeletes() {
        val login = host.launch()
        // Five clicks on the logo open the address screen. Its confirm button stays disabled until
        // an address is typed.
        repeat(5) { login.findViewById<View>(R.id.iv_logo).performClick() }
        host.settle()
        val screen = host.top as ChangeIpActivity
        val sure = screen.findViewById<View>(R.id.btn_action_sure)
        assertFalse(sure.isEnabled)
        val address = "http://127.0.0.1:8081/"
        screen.findViewById<TextView>(R.id.et_ipAndPort).text = address
        sure.performClick()
        host.settle()
        // Saving asks for confirmation, and only after it are the default address and the saved
        // set updated.
        clickDialogButton("确定")
        assertEquals(address, IpManager.defaultIP)
        assertTrue(address in IpManager.iPSet)

        // Restarting with the same intent shows the saved list. measure and layout are needed so
        // the RecyclerView creates view holders that can be clicked.
        val again = host.start(screen.intent)
        val list = again.findViewById<RecyclerView>(R.id.recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        assertFalse(address in IpManager.iPSet)
    }

    @Test
    fun theAgreementLinkOpensThePrivacyPage() {
        val login = host.launch()
        login.findViewById<View>(R.id.tv_agreement).performClick()
        // The value settle returns is checked as the newly opened screen.
        val web = host.settle()
        assertTrue(web is WebActivity)
        assertEquals("file:///android_asset/fleet.html", web.intent.extras!!.getString("url"))
    }

    private fun clickDialogButton(text: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        // Unlike dialogText, this matches the whole text exactly and searches only the latest
        // dialog, shown or not.
        fun find(v: View): View? = if (v is TextView && v.text == text) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        host.settle()
    }
}
