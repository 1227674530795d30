/*
 * Drives the store service-order wizard and the three rescue forms end to end under Robolectric,
 * on top of JobTest, whose host, server and step helpers every test calls. Each test logs in
 * through open or rescue and moves between screens by tapping views and reading host.top. It then
 * checks the newest order the test server recorded, through order and photos. Photo picking
 * answers the screen's result request with a selection built in the test, and uploaded waits for
 * the object store to reach a given upload count. Screens stay registered with EventBus until
 * closeScreens destroys them after each test.
 */
package com.solvirio.fleet

import android.app.Activity
import android.content.Intent
import android.location.*
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.home.fragment.*
import com.solvirio.fleet.business.workbench.activity.*
import com.solvirio.fleet.business.workbench.fragment.*
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.lib_common.widget.audio.eventbus.MainThreadEvent
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource

/** The device's geocoder: every position is on Shennan Avenue. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    /**
     * Robolectric calls this in place of Geocoder.getFromLocation. It ignores the coordinates and
     * the limit and returns one Address whose first line is PLACE, so every reverse lookup yields
     * the text the rescue tests compare against.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int) = listOf(Address(Locale.CHINA).apply { setAddressLine(0, PLACE) })

    companion object {
        // The tests compare the position field and the order's appointmentAddress against this
        // exact string.
        const val PLACE = "深圳市福田区深南大道6008号"
        // isPresent is static on Geocoder, so its shadow lives in the companion with JvmStatic.
        // Returning true makes the app see a geocoder as available.
        @JvmStatic @Implementation fun isPresent() = true
    }
}

/** The service order wizard (store orders) and the three rescue requests, from the workbench. */
@Config(shadows = [PlaceGeocoder::class])
class ServiceOrderTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same plus-button id is used in the project list rows and in the cart dialog rows.
     */
    private val add = R.id.iv_group_list_item_count_add
    /**
     * dialogText matches by prefix, so this only has to be the start of the success dialog shown
     * after a rescue request is sent.
     */
    private val sent = "已通知门店"

    /** EventBus keeps every screen registered until it is destroyed. */
    @After
    fun closeScreens() {
        // runCatching lets teardown go on when destroying one screen throws, for example one that
        // is already destroyed. Without it, the screens after it would stay registered with
        // EventBus.
        host.started.forEach { runCatching { it.destroy() } }
    }

    @Test
    fun driverOrdersAMaintenancePackageThroughTheWizard() {
        val main = open("driver", "车辆保养")
        val select = projects()
        // Adds one each of the second and third projects in the right-hand menu, so the cart holds
        // two lines.
        select.rows(R.id.right_menu).let { tap(it[1].findViewById(add)); tap(it[2].findViewById(add)) }
        tap(select.findViewById(R.id.rl_bottom_shopping_cart))
        // The cart opens as a dialog, so its rows are read from the dialog window's decor view,
        // not from the activity.
        val cart = ShadowDialog.getLatestDialog().window!!.decorView.rows(R.id.rv_pop_list)
        assertEquals(2, cart.size)
        // Quantities go from 1 and 1 to 2 and 0. The total stays at 2, which the next assertion
        // checks.
        tap(cart[0].findViewById(add))
        tap(cart[1].findViewById(R.id.iv_group_list_item_count_reduce))
        assertEquals("已选：2", select.text(R.id.tv_shopping_cart_num))
        tap(select.findViewById(R.id.tv_action_fill))

        val fill = host.top as FillInfoActivity
        // For the driver, pickCar must offer exactly this one plate.
        assertEquals(listOf("粤B12345"), pickCar(fill.ui, R.id.rl_select_car, "粤B12345"))
        fill.ui.type(R.id.et_mileage, "182350")
        fill.ui.type(R.id.et_issue_desc, "到保养里程了")
        // the recording panel hands its clip over as an event
        tap(fill.findViewById(R.id.tv_audio_record))
        // A 64-byte file registered with ShadowMediaPlayer as 4500 ms long gives the app a
        // playable clip with a duration when the finish event arrives. The recording screen on top
        // is then finished to return to the form.
        val voice = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(64)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.path), ShadowMediaPlayer.MediaInfo(4500, 0))
        EventBus.getDefault().post(MainThreadEvent(MainThreadEvent.RECORD_AUDIO_FINISH, voice.path))
        host.top.finish()
        pickPhoto(fill, fill.ui, "tyre", "rim")
        // The voice clip and two photos make three uploads. Deleting the first grid cell then
        // drops "tyre", which is why only "rim" reaches the order.
        uploaded(3)
        tap(fill.ui.rows(R.id.recyclerView)[0].findViewById(R.id.iv_pic_del))
        tap(fill.findViewById(R.id.btn_action_next))
        // The warning dialog appears only after a round trip, so waitFor polls for it. The two
        // dialogs are then acknowledged in turn.
        host.waitFor { dialogText("本车距上次保养仅行驶3650公里") != null }
        tap(dialogText("我知道了")!!)
        tap(dialogText("同意")!!)

        val store = stores()
        assertEquals("T005", store.mAdapter.data[0].code)
        // Tapping the phone number first asks for confirmation. The dial intent then appears in
        // the application's started activities as a tel: URI.
        tap(store.ui.rows(R.id.recyclerView)[0].findViewById(R.id.tv_store_tel))
        press(dialogText("确定")!!)
        assertEquals("tel:0755-83001005", shadowOf(app).nextStartedActivity.dataString)
        tap(store.ui.rows(R.id.recyclerView)[0])
        bookTomorrow(host.top as StoreDetailsActivity)
        tap(host.top.findViewById(R.id.btn_action_ok))

        // 555 -> 444 -> 333 -> 222 closes every wizard screen
        val wizard = host.started.map { it.get() }.filter { it.javaClass.`package` == FillInfoActivity::class.java.`package` && it !is CarListActivity }
        // The first wizard screen keeps 0, the default RESULT_CANCELED. Each later one ends with
        // its own code.
        assertEquals(listOf(0, 222, 333, 444, 555), wizard.map { shadowOf(it).resultCode })
        assertTrue(host.top is MainActivity)
        val order = server.data.orders.last()
        // bookTomorrow's choice is stored as tomorrow's date at 08:30:00.
        assertEquals("${LocalDate.now().plusDays(1)} 08:30:00", order["appointmentStartTime"].asString)
        assertTrue(order["voiceUrl"].asString.endsWith(".m4a") && order["describePics"].asString.endsWith(".png"))
        assertEquals(listOf("rim"), photos(order["describePics"].asString))
        // The project quantities in the order must add up to the cart's total of 2.
        assertEquals(2, order["orderProjectList"].asJsonArray.sumOf { (it as JsonObject)["num"].asInt })
        // back on top, the home screen reloads its waiting list
        host.started.first { it.get() === main }.pause().resume()
        // ServeWaitFragment is a child of one of the main screen's fragments, so both fragment
        // levels are flattened to find it.
        val wait = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ServeWaitFragment }
        host.waitFor { listed(wait.requireView()).any { (it as OrderListBean).orderNo == order["orderNo"].asString } }
    }

    @Test
    fun managerWizardStopsAtEachMissingStepAndBackFromSuccessClosesIt() {
        open("manager", "轮胎报修")
        val select = projects()
        // One project is added only so that the cart dialog can be opened and cleared.
        tap(select.rows(R.id.right_menu)[1].findViewById(add))
        tap(select.findViewById(R.id.rl_bottom_shopping_cart))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shopping_cart_clear_all))
        assertEquals("已选：0", select.text(R.id.tv_shopping_cart_num))
        // With the cart cleared, the fill button refuses with a toast instead of opening the form.
        assertToast("请选择服务项目", select.findViewById(R.id.tv_action_fill))
        tap(select.rows(R.id.right_menu)[1].findViewById(add))
        tap(select.findViewById(R.id.tv_action_fill))

        val fill = (host.top as FillInfoActivity).ui
        val next = fill.findViewById<View>(R.id.btn_action_next)
        // Each tap on next reports the first missing field, in the order car, mileage, then
        // description, so fields are filled one at a time between checks.
        assertToast("请选择车辆", next)
        pickCar(fill, R.id.rl_select_car, "粤B23C56")
        assertToast("请填写车辆行驶里程", next)
        fill.type(R.id.et_mileage, "196000")
        assertToast("请填写问题描述", next)
        fill.type(R.id.et_issue_desc, "右前轮鼓包")
        tap(fill.findViewById(R.id.tv_store))
        tap(next)

        tap(stores().ui.rows(R.id.recyclerView)[0])
        val details = host.top as StoreDetailsActivity
        // The time list must hold 30 entries before any booking.
        assertEquals(30, details.findViewById<RecyclerView>(R.id.recycler_time).adapter!!.itemCount)
        host.waitFor { details.findViewById<RecyclerView>(R.id.recycler_station).adapter != null }
        // Submitting without a time is refused, even once the station list has loaded.
        assertToast("请选择预约时间", details.findViewById(R.id.btn_action_submit))
        bookTomorrow(details)
        (host.top as SubmitOrderSuccessActivity).onBackPressedDispatcher.onBackPressed()
        // settle runs the queued finishes before host.top is checked, because back from the
        // success screen must land on MainActivity and not on a wizard screen.
        host.settle()

        assertTrue(host.top is MainActivity)
        // The role reaches the order as "point", and the car picked above as carId.
        assertEquals(listOf("MANAGER", "store", "2", "李娜", "1"), order("point", "serveType", "carId", "driverName", "orderState"))
    }

    @Test
    fun driverAsksATyreRescueFromTheNearestStore() {
        val tyre = rescue("driver", 0)
        // The tyre tab loads its list asynchronously, so the first row is tapped only after items
        // arrive.
        host.waitFor { listed(tyre).isNotEmpty() }
        tap(tyre.rows(R.id.recyclerView)[0].findViewById(R.id.tv_now_rescue))
        val form = host.top as RescueTyreFillActivity
        // The position field fills from PlaceGeocoder once a location has been resolved, which
        // happens after the screen opens.
        host.waitFor { form.ui.text(R.id.et_current_position) == PlaceGeocoder.PLACE }
        assertToast("反馈内容不能为空，请填写完整", form.findViewById(R.id.btn_action_help))
        form.ui.type(R.id.et_issue_desc, "左后轮爆胎")
        pickPhoto(form, form.ui, "tread", "wall")
        uploaded(2)
        // Deleting the second of the two photos leaves "tread", the only photo the order should
        // carry.
        tap(form.ui.rows(R.id.recyclerView)[1].findViewById(R.id.iv_pic_del))
        tap(form.findViewById(R.id.btn_action_help))
        host.waitFor { dialogText(sent) != null }
        tap(dialogText("确定")!!)
        // Confirming the success dialog must finish the form.
        assertTrue(form.isFinishing)
        // The longitude is the one locate set in open.
        assertEquals(listOf("TIRE_RESCUE", "T001", PlaceGeocoder.PLACE, "114.05", "粤B12345"),
            order("type", "terCode", "appointmentAddress", "orderUserLongitude", "plateNum"))
        assertEquals(listOf("tread"), photos(order("describePics")[0]))
    }

    @Test
    fun managerSendsAMaintenanceRescueForAPickedCar() {
        val form = rescue("manager", 1)
        val help = form.findViewById<View>(R.id.btn_action_help)
        assertToast("请选择被救援车辆", help)
        // The car picked with pickCar also fills the driver name field.
        pickCar(form, R.id.ll_select_car, "粤B23C56")
        assertEquals("李娜", form.text(R.id.et_name))
        assertToast("请填写救援位置", help)
        form.type(R.id.et_current_position, "广深高速福永出口")
        form.type(R.id.et_issue_desc, "发动机故障灯亮")
        // the picker gives the selection back without one photo
        pickPhoto(host.top, form, "dash", "engine")
        uploaded(2)
        pickPhoto(host.top, form, "engine")
        // The second pick uploads "engine" again, making three uploads. The order then holds
        // "engine" alone, so the returned selection replaces the grid's photos.
        uploaded(3)
        tap(help)
        host.waitFor { dialogText(sent) != null }
        assertEquals(listOf("MAINTAIN_RESCUE", "2", "广深高速福永出口"), order("type", "carId", "appointmentAddress"))
        assertEquals(listOf("engine"), photos(order("describePics")[0]))
    }

    @Test
    fun driverCallsATrailerToWhereTheyAre() {
        val form = rescue("driver", 2)
        // On the trailer tab the position is already filled by the time the tab is returned.
        assertEquals(PlaceGeocoder.PLACE, form.text(R.id.et_current_position))
        form.type(R.id.et_issue_desc, "车辆无法启动")
        pickPhoto(host.top, form, "front", "side", "back")
        uploaded(3)
        // the picker gives the selection back without one photo, then another is deleted from the grid
        pickPhoto(host.top, form, "front", "back")
        // The two re-picked photos upload again, making five uploads. Deleting the first cell then
        // leaves only "back".
        uploaded(5)
        tap(form.rows(R.id.recyclerView)[0].findViewById(R.id.iv_pic_del))
        tap(form.findViewById(R.id.btn_action_help))
        host.waitFor { dialogText(sent) != null }
        // The latitude is the one locate set in open.
        assertEquals(listOf("TRAILER_RESCUE", PlaceGeocoder.PLACE, "22.54", "张伟"),
            order("type", "appointmentAddress", "orderUserLatitude", "driverName"))
        assertTrue(order("describePics")[0].endsWith(".png"))
        assertEquals(listOf("back"), photos(order("describePics")[0]))
    }

    // ---------------------------------------------------------------- steps

    /** Logs in at the device's position and picks a new-service entry on the workbench. */
    private fun open(user: String, entry: String): MainActivity {
        val main = login(user) as MainActivity
        // The position is set after login, before any workbench screen reads it.
        locate(22.54, 114.05)
        // Drivers reach the entry through the bottom navigation's workbench tab, matched by title
        // in its grid. Every other role uses the new-service button on WorkbenchFragment2, which
        // lists entries in a dialog.
        if (user == "driver") {
            main.findViewById<BottomNavigationView>(R.id.nav_bottom_menu).selectedItemId = R.id.tm_workbench
            host.settle()
            val bench = main.supportFragmentManager.fragments.first { it is WorkbenchFragment }.requireView()
            tap(bench.rows(R.id.recyclerView).first { it.text(R.id.tv_work_title) == entry })
        } else {
            tap(main.supportFragmentManager.fragments.first { it is WorkbenchFragment2 }.requireView().findViewById(R.id.ll_new_serve))
            tap(dialogText(entry)!!)
        }
        return main
    }

    /**
     * Waits until the left menu has items, so row lookups on the project screen do not run against
     * an empty list.
     */
    private fun projects() = (host.top as SelectProjectActivity).ui.also { s -> host.waitFor { listed(s.findViewById(R.id.left_menu)).isNotEmpty() } }


    /** Opens the rescue screen on tab [index]; returns the tab's view. */
    private fun rescue(user: String, index: Int): View {
        open(user, "车辆救援")
        val screen = host.top as RescueActivity
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager2)
        host.waitFor { pager.adapter != null }
        // Setting currentItem and idling one second lets the pager create the tab's fragment
        // before it is looked up by class. The class list follows the tab indices 0 to 2.
        pager.currentItem = index
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val kind = listOf(RescueTyreFragment::class.java, RescueMaintainFragment::class.java, RescueTrailerFragment::class.java)[index]
        return screen.supportFragmentManager.fragments.first { it.javaClass == kind }.requireView()
    }

    /**
     * Picks photos [names] for the grid under [form], each file holding its name; the picker answers [screen] with
     * an activity result, the whole selection.
     */
    private fun pickPhoto(screen: Activity, form: View, vararg names: String = arrayOf("tyre")) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps 600 ms apart
        // The add cell is always taken as the grid's last row.
        tap(form.rows(R.id.recyclerView).last().findViewById(R.id.iv_pic_add))
        press(dialogText("相册")!!)
        // The picker's intent comes from the screen's for-result queue. The application-level
        // queue is drained of one entry as well, so later reads of it, such as the tel: check, see
        // only later intents.
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(app).nextStartedActivity
        // Each file's bytes are its name, which photos reads back to tell the uploads apart. Width
        // and height are set so each selected item carries dimensions.
        val media = names.map { name ->
            val photo = File(app.cacheDir, "$name.png").apply { writeBytes(name.toByteArray()) }
            LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path; width = 8; height = 8 }
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, ArrayList(media)))
    }

    /** Waits until the object store holds [count] uploads and their answers have reached the screen. */
    private fun uploaded(count: Int) {
        // Only object-store keys longer than 30 characters are counted as uploads. Waiting for an
        // exact count keeps the next step from acting on a half-updated grid.
        host.waitFor { server.files.keys.count { it.length > 30 } == count }
        // Ten 30 ms sleeps with a settle after each give upload callbacks on other threads time to
        // post back to the main looper.
        repeat(10) { Thread.sleep(30); host.settle() }
    }

    /** The photos an order carries, each read back by the name its file holds. */
    private fun photos(urls: String) = urls.split(',').map { String(server.files[it.substringAfterLast('/')]!!) }

    /**
     * Returns each requested field of the server's newest order as a string, in the order asked.
     */
    private fun order(vararg keys: String) = server.data.orders.last().let { o -> keys.map { o[it].asString } }

    // ---------------------------------------------------------------- device

    private fun assertToast(text: String, v: View) {
        tap(v)
        // toast must return the text shown by this tap.
        assertEquals(text, toast())
    }

    /** A text of a showing dialog, the newest first. */
    private fun dialogText(text: String): TextView? {
        // Depth-first search for a shown TextView whose text starts with the given prefix. Hidden
        // views are skipped, so text from an inactive layout does not match.
        fun find(v: View): TextView? = if (v is TextView && v.isShown && v.text.startsWith(text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Shown dialogs are reversed so the newest still-showing one wins when several contain a
        // match.
        return ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) }
    }
}
