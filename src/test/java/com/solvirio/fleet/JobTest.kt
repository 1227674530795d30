package com.solvirio.fleet

import android.app.Activity
import android.widget.TextView
import com.luck.picture.lib.utils.DoubleUtils
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.lib_common.utils.KvUtil
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import java.net.ServerSocket
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.FleetServer

/**
 * A job run from the app's start against the server stand-in. The app keeps its API address for the life of
 * the process, so every test gets a fresh server on the same port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    companion object {
        val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }

    lateinit var server: FleetServer
    val host = AppHost()

    @Before
    fun startServer() {
        server = FleetServer().start(port)
        // each test has a new application and store; the app's store handle is kept in a static field
        KvUtil.mmkv = MMKV.defaultMMKV()
        // and so does the location SDK, which would keep asking the first application's location service
        TencentLocationManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the photo picker's double-tap guard remembers the clock of an earlier test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        IpManager.saveDefaultIP(server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Starts the app and logs in through the login screen; returns the screen reached. */
    fun login(user: String, password: String = "123456"): Activity {
        val login = host.launch() as LoginActivity
        login.findViewById<TextView>(R.id.etAccount).text = user
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<android.widget.CheckBox>(R.id.cb_check_agreement).isChecked = true
        login.findViewById<android.view.View>(R.id.btn_action_login).performClick()
        host.waitFor { host.top !is LoginActivity || ShadowToast.getLatestToast() != null }
        return host.top
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    @Suppress("DEPRECATION")
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
