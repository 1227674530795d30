package com.solvirio.fleet

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.utils.DoubleUtils
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.business.workbench.activity.CarListActivity
import com.solvirio.fleet.business.workbench.activity.SelectStoreActivity
import com.solvirio.fleet.business.workbench.activity.StoreDetailsActivity
import com.solvirio.fleet.business.workbench.activity.SubmitOrderSuccessActivity
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.lib_common.utils.KvUtil
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.FleetServer

/**
 * A job run from the app's start against the server stand-in. The app keeps its API address for the life of
 * the process, so every test gets a fresh server on the same port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    companion object {
        /**
         * One free port for all tests in the JVM, found by opening and closing a socket.
         */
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
        // Saved after the server is up, so the app's address points at this test's server.
        IpManager.saveDefaultIP(server.baseUrl)
    }

    @After
    fun stopServer() {
        // the app's process ends with the test: its screens go, and with them their registrations (EventBus)
        host.started.reversed().forEach { it.close() }
        server.stop()
    }

    /** Starts the app and logs in through the login screen; returns the screen reached. */
    fun login(user: String, password: String = "123456"): Activity {
        val login = host.launch() as LoginActivity
        login.findViewById<TextView>(R.id.etAccount).text = user
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<android.widget.CheckBox>(R.id.cb_check_agreement).isChecked = true
        login.findViewById<android.view.View>(R.id.btn_action_login).performClick()
        // Ends on whichever comes first: leaving the login screen, or a toast from a failed login,
        // in which case the login screen is returned.
        host.waitFor { host.top !is LoginActivity || ShadowToast.getLatestToast() != null }
        return host.top
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    @Suppress("DEPRECATION")
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    // ---------------------------------------------------------------- service order wizard steps and taps

    /** Puts the device at a position. */
    fun locate(latitude: Double, longitude: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    }

    /** The store list the wizard reaches, once it has loaded. */
    fun stores() = (host.top as SelectStoreActivity).also { s -> host.waitFor { s.mAdapter.data.isNotEmpty() } }

    /** Picks [plate] in the car list that the form's [id] opens; returns the plates listed. */
    fun pickCar(form: View, id: Int, plate: String): List<String?> {
        tap(form.findViewById(id))
        val cars = host.top as CarListActivity
        host.waitFor { cars.mAdapter.data.isNotEmpty() }
        // Taps the laid-out row at the plate's index in the data; a plate not listed gives -1 and
        // fails here.
        tap(cars.ui.rows(R.id.recyclerView)[cars.mAdapter.data.indexOfFirst { it.plateNum == plate }])
        assertEquals(plate, form.text(R.id.tv_plate_num))
        return cars.mAdapter.data.map { it.plateNum }
    }

    /** Books tomorrow's first slot and submits. */
    fun bookTomorrow(details: StoreDetailsActivity) {
        val slots = details.findViewById<RecyclerView>(R.id.recycler_station)
        // Kept so that the reply for the new day can be told apart by its new adapter.
        val today = slots.adapter
        tap(details.ui.rows(R.id.recycler_time)[1])
        // each reply of stationList brings its own adapter
        host.waitFor { slots.adapter !== today && listed(slots).isNotEmpty() }
        tap(details.ui.rows(R.id.recycler_station)[0])
        tap(details.findViewById(R.id.btn_action_submit))
        host.waitFor { host.top is SubmitOrderSuccessActivity }
    }

    val Activity.ui: View get() = window.decorView
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun View.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

    private var lastClick = 0L

    /** A tap as a person makes it: apart from the previous one by more than the app's repeat guards. */
    fun press(v: View) {
        // Moves the main looper's clock on by a second for the app's repeat guards on that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Guards on the wall clock need 600 ms since the last press; a press 100 ms ago sleeps 500
        // ms.
        Thread.sleep((lastClick + 600 - System.currentTimeMillis()).coerceAtLeast(0))
        lastClick = System.currentTimeMillis()
        v.performClick()
    }

    /** [press], then lets the app react. */
    fun tap(v: View) {
        press(v)
        host.settle()
    }

    fun View.rows(id: Int): List<View> {
        val rv = findViewById<RecyclerView>(id)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Only rows laid out within 1920 px come back.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun listed(v: View): List<Any?> {
        val rv = v as? RecyclerView ?: v.findViewById(R.id.recyclerView)
        // A SwipeRecyclerView wraps the app's adapter, so its originAdapter is read; any other
        // kind of adapter gives an empty list.
        return (((rv as? SwipeRecyclerView)?.originAdapter ?: rv.adapter) as? BaseQuickAdapter<*, *>)?.data.orEmpty()
    }
}
