/*
 * Drives the driver's order screens through the app's own UI under Robolectric. Helpers find
 * HomeFragment and its tab fragments inside the top MainActivity, read order numbers from a list's
 * BaseQuickAdapter, find views by their exact text and click or drag them. Each action is followed
 * by host.settle or host.waitFor so the app can finish reacting. Each test logs in, acts on the
 * screens and compares the rows shown, or the orders stored in server.data, with the expected
 * orders; where a case needs it, it first edits server.data under the lock on that object.
 */
package com.solvirio.fleet

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.home.activity.OrderSearchActivity
import com.solvirio.fleet.business.home.fragment.HomeFragment
import com.solvirio.fleet.business.home.fragment.ServeFinishFragment
import com.solvirio.fleet.business.home.fragment.ServeIngFragment
import com.solvirio.fleet.business.home.fragment.ServeWaitFragment
import com.solvirio.fleet.business.workbench.activity.FillInfoActivity
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.activity.SelectProjectActivity
import com.solvirio.fleet.business.workbench.activity.StoreDetailsActivity
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.bean.OrderStateLogEntity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class DriverOrdersTest : JobTest() {

    /**
     * Works only while MainActivity is the top activity; the cast throws otherwise.
     */
    private fun home() = (host.top as MainActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    /**
     * Tab fragments live in HomeFragment's child fragment manager; the first one of type F is
     * taken.
     */
    private inline fun <reified F : Fragment> tab(): F = home().childFragmentManager.fragments.first { it is F } as F

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)

    @Suppress("UNCHECKED_CAST")
    private fun orderNos(root: View): List<String?> {
        val rv = list(root)
        // SwipeRecyclerView wraps the real adapter, so originAdapter is read when present,
        // otherwise the plain adapter. This reads adapter data rather than laid-out rows, so
        // orders scrolled off screen count too.
        return ((rv as? SwipeRecyclerView)?.originAdapter ?: rv.adapter).let { it as BaseQuickAdapter<OrderListBean, *> }.data.map { it.orderNo }
    }

    /** The list shows exactly these orders (their order is the server's). */
    private fun assertRows(expected: List<String>, root: View) = assertEquals(expected.sorted(), orderNos(root).map { it!! }.sorted())

    /**
     * Locked because the server reads and writes server.data on its own threads; throws if no
     * order has that id.
     */
    private fun order(id: Int): JsonObject = synchronized(server.data) { server.data.orders.first { it.get("id").asInt == id } }

    private fun no(vararg ids: Int) = ids.map { order(it).get("orderNo").asString }

    /**
     * Searches depth first and returns the first TextView whose whole text equals text, or null
     * when none matches.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(root: View, text: String) {
        find(root, text)!!.performClick()
        host.settle()
    }

    /**
     * The decor view of the last dialog shown; throws if no dialog has a window.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Lays a list out as on a large screen. */
    private fun lay(rv: RecyclerView) = rv.apply {
        // Exact 1080x1920 measure and layout make the RecyclerView create child rows without a
        // real screen, which row() needs so it has children to search.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The row of a list showing orderNo. */
    private fun row(root: View, orderNo: String): View =
        lay(list(root)).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { find(it, orderNo) != null } }

    private fun open(root: View, orderNo: String) {
        // In swipeable rows the tappable content is the first child of swipe_content; other rows
        // are clicked directly.
        row(root, orderNo).let { it.findViewById<ViewGroup?>(R.id.swipe_content)?.getChildAt(0) ?: it }.performClick()
        host.settle()
    }

    /** Taps item index of a waiting order's right swipe menu (0 修改, 1 撤回). */
    private fun swipeMenu(orderNo: String, index: Int) {
        // Menu items are children of swipe_right in order and are clicked without opening the
        // swipe first.
        row(tab<ServeWaitFragment>().requireView(), orderNo).findViewById<ViewGroup>(R.id.swipe_right).getChildAt(index).performClick()
        host.settle()
    }

    private inline fun <reified F : Fragment> openTab(title: String): View {
        click(home().requireView().findViewById(R.id.magic_indicator), title)
        // Waits until the tab is resumed and its first page has arrived, so the returned view
        // already holds rows.
        host.waitFor { tab<F>().isResumed && orderNos(tab<F>().requireView()).isNotEmpty() }
        return tab<F>().requireView()
    }

    /** Drags a list by a finger over some screens (< 0: up, to see more) and lets the app react. */
    private fun drag(root: View, screens: Float) {
        val layout = root.findViewById<View>(R.id.refreshLayout)
        // Example: with a layout 1000 px high, -4 screens give -4000 px, and the finger goes down
        // at y 995 and makes 20 moves of -200 px each.
        val dy = screens * layout.height
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        // Starting 5 px inside the edge opposite the drag gives the finger the whole height to
        // travel.
        val y0 = if (dy < 0) layout.height - 5f else 5f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        for (i in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + i * dy / 20, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y0 + dy, 0))
        // Each round moves the main looper 400 ms ahead so SmartRefreshLayout's animations and
        // load callbacks can run, and the sleep gives replies from other threads time to arrive.
        repeat(5) { Thread.sleep(20); ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); host.settle() }
    }

    /** Gives the driver n more orders in service, made before the seeded ones. */
    private fun addServing(n: Int) = synchronized(server.data) {
        // Each copy keeps order 6's other fields. Example: i = 7 gives id 107 and orderNo
        // FO2001010007.
        repeat(n) { i ->
            server.data.orders += order(6).deepCopy().apply {
                addProperty("id", 100 + i); addProperty("orderNo", "FO2001010%03d".format(i)); addProperty("createdTime", "2001-01-01 08:00:00")
            }
        }
    }

    @Test
    fun theTabsListTheDriversOrdersByStateRefreshAndPageToTheEnd() {
        // The 41 copies and the 7 seeded orders in service make 48, more than the first page of
        // 20, so the tab has to load several pages.
        addServing(41)
        login("driver")
        host.waitFor { orderNos(tab<ServeWaitFragment>().requireView()).isNotEmpty() }
        assertRows(no(1, 2, 3, 4), tab<ServeWaitFragment>().requireView())

        val serving = openTab<ServeIngFragment>("服务中")
        assertEquals(20, orderNos(serving).size)
        // Drags up until all 48 are loaded, at most 40 times; the 3 extra drags then show that
        // paging past the end adds no duplicates, as the exact row list checks.
        repeat(40) { if (orderNos(serving).size < 48) drag(serving, -4f) }
        repeat(3) { drag(serving, -4f) }
        assertRows(no(6, 7, 8, 9, 10, 11, 12) + (0 until 41).map { "FO2001010%03d".format(it) }, serving)

        val finished = openTab<ServeFinishFragment>("已完成")
        assertRows(no(13, 14, 15), finished)
        // Order 12 moves into the finished state on the server after the tab has loaded, so only
        // the pull-down refresh can bring it into the list.
        synchronized(server.data) { order(12).addProperty("orderState", 8) }
        drag(finished, 4f)
        host.waitFor { orderNos(finished).size == 4 }
        assertRows(no(12, 13, 14, 15), finished)

        // a refresh that fails ends, so the list can be pulled again
        server.stop()
        // With the server stopped the refresh request fails, and the app's network failure toast
        // is awaited.
        drag(finished, 4f)
        host.waitFor { toast() == "网络连接失败,请检查网络" }
        val layout = finished.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The looper is moved on inside the condition so the refresh-finish animation can run to
        // its end and bring the state back to None.
        host.waitFor { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); layout.state == RefreshState.None }
    }

    @Test
    fun aDriverWithNothingWaitingSeesTheEmptyView() {
        login("driver3")
        val waiting = tab<ServeWaitFragment>().requireView()
        host.waitFor { waiting.findViewById<View>(R.id.tv_empty_view).visibility == View.VISIBLE }
        // The adapter holds no orders at all, not merely rows hidden behind the empty view.
        assertEquals(emptyList<String>(), orderNos(waiting))
    }

    @Test
    fun revokingAWaitingOrderTakesItOffTheList() {
        login("driver")
        val waiting = tab<ServeWaitFragment>().requireView()
        host.waitFor { orderNos(waiting).size == 4 }
        // Item 1 of the menu is revoke; a confirm dialog with the warning text must appear before
        // anything is sent.
        swipeMenu(no(1)[0], 1)
        assertNotNull(find(dialog(), "订单撤回只有一次机会，请谨慎操作，确定要撤回订单?"))
        click(dialog(), "确定")
        host.waitFor { orderNos(waiting).size == 3 }
        assertRows(no(2, 3, 4), waiting)
        // The server's stored order 1 now has state 3, so the revoke reached the server.
        assertEquals(3, order(1).get("orderState").asInt)
    }

    @Test
    fun aRevokeTheRowOrTheServerRefusesLeavesTheOrder() {
        login("driver")
        val waiting = tab<ServeWaitFragment>().requireView()
        host.waitFor { orderNos(waiting).size == 4 }
        // Counting shown dialogs first shows that order 3 is refused on the device with a toast
        // and no confirm dialog opens.
        val dialogs = ShadowDialog.getShownDialogs().size
        swipeMenu(no(3)[0], 1)
        assertEquals("当前服务单状态，无法操作", toast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // Order 2 changes on the server after the list loaded, so the app still offers the dialog,
        // the server refuses, and all four rows stay.
        synchronized(server.data) { order(2).addProperty("orderState", 1) }
        swipeMenu(no(2)[0], 1)
        click(dialog(), "确定")
        host.waitFor { toast() == "当前服务单状态已变更，请刷新后重试" }
        assertRows(no(1, 2, 3, 4), waiting)
    }

    @Test
    fun editingAWaitingOrderThroughTheWizardChangesThatOrder() {
        login("driver")
        locate(22.54, 114.05)
        host.waitFor { orderNos(tab<ServeWaitFragment>().requireView()).size == 4 }
        // The count taken before editing, compared at the end, shows the wizard changed order 1 in
        // place rather than adding an order.
        val count = server.data.orders.size
        swipeMenu(no(1)[0], 0)
        val projects = host.top as SelectProjectActivity
        val right = projects.findViewById<RecyclerView>(R.id.right_menu)
        host.waitFor { (right.adapter?.itemCount ?: 0) > 1 }
        // Laying out the right menu creates its rows, so the first add button can be found and one
        // item picked.
        lay(right).findViewById<View>(R.id.iv_group_list_item_count_add).performClick()
        projects.findViewById<View>(R.id.tv_action_fill).performClick()
        val fill = (host.settle() as FillInfoActivity).ui
        pickCar(fill, R.id.rl_select_car, "粤B12345")
        fill.type(R.id.et_mileage, "190000")
        fill.type(R.id.et_issue_desc, "右后轮漏气")
        tap(fill.findViewById(R.id.tv_store))
        tap(fill.findViewById(R.id.btn_action_next))
        tap(stores().ui.rows(R.id.recyclerView)[0])
        bookTomorrow(host.top as StoreDetailsActivity)

        assertEquals(count, server.data.orders.size)
        val o = order(1)
        // Example: booking tomorrow at 08:30 stores the next day's date followed by 08:30:00 as
        // appointmentStartTime.
        assertEquals(listOf("TIRE_REPIRE", "store", "右后轮漏气", "${LocalDate.now().plusDays(1)} 08:30:00"),
            listOf("type", "serveType", "remarks", "appointmentStartTime").map { o[it].asString })
        // The quantities across orderProjectList add up to the single item picked.
        assertEquals(1, o["orderProjectList"].asJsonArray.sumOf { (it as JsonObject)["num"].asInt })
    }

    @Test
    fun searchFindsOrdersByKeywordAndOpensOne() {
        login("driver")
        home().requireView().findViewById<View>(R.id.tv_search).performClick()
        val search = host.settle() as OrderSearchActivity
        val rows = search.window.decorView
        // Before any key is typed, the search list shows all 15 orders.
        host.waitFor { orderNos(rows).size == 15 }
        val key = search.findViewById<TextView>(R.id.et_search_key)
        key.text = "没有这家店"
        // Firing IME_ACTION_SEARCH through onEditorAction stands for pressing the keyboard's
        // search key; a key that matches no store empties the list.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.waitFor { orderNos(rows).isEmpty() }
        key.text = "南山"
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.waitFor { orderNos(rows).isNotEmpty() }
        assertRows(no(3, 5, 8, 12), rows)

        open(rows, no(8)[0])
        val details = host.top as OrderDetailsActivity
        // mData is set once the order's details have loaded, and the screen is read only after
        // that.
        host.waitFor { details.mData != null }
        assertEquals(no(8)[0], details.mViewBind.layOrderInitInfo.tvOrderNum.text.toString())
    }

    @Test
    fun orderDetailsShowItemsTyresImagesVoiceAndLogAndCallTheStore() {
        // order 11 came with a photo and a voice note in the object store
        synchronized(server.data) {
            // The preview assertion below shows that {base} comes back as server.baseUrl.
            order(11).addProperty("describePics", "{base}files/photo.png")
            order(11).addProperty("voiceUrl", "{base}files/note.m4a")
            server.files["note.m4a"] = ByteArray(16)
        }
        // ShadowMediaPlayer needs media info registered for this data source, with a duration of
        // 4000 ms and no preparation delay, before the voice note can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl + "files/note.m4a"), ShadowMediaPlayer.MediaInfo(4000, 0))
        login("driver")
        val serving = openTab<ServeIngFragment>("服务中")
        open(serving, no(11)[0])
        val details = host.top as OrderDetailsActivity
        host.waitFor { details.mData != null }
        val b = details.mViewBind

        // Order 11's items give two rows in the list.
        assertEquals(2, b.layOrderInitInfo.recyclerView.adapter!!.itemCount)
        val log = order(11).getAsJsonArray("orderStateLogEntityList").map { it.asJsonObject.get("orderStateStr").asString }
        assertEquals(log, (b.layOrderReviewProcess.rcvProcess.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderStateLogEntity).orderStateStr })
        assertEquals(View.VISIBLE, b.layOrderVehicleInfo.paSoundItemView.visibility)

        // Tapping the wheel at position a3 opens a dialog with that tyre's pattern and position.
        lay(b.layOrderMaintainInfo.rcvTyreFrame).findViewById<View>(R.id.tv_wheel_a3).performClick()
        host.settle()
        assertTrue(find(dialog(), "TN8802") != null && find(dialog(), "驱动轴左内轮") != null)
        ShadowDialog.getLatestDialog().dismiss()

        lay(b.layOrderVehicleInfo.recyclerIssue).getChildAt(0).performClick()
        val preview = host.settle() as ImagePreviewActivity
        assertEquals(listOf(server.baseUrl + "files/photo.png"), preview.intent.getStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS))
        // The preview is finished and settled so the store-call dialog that follows is the latest
        // one shown.
        preview.finish()
        host.settle()

        b.layOrderInitInfo.tvStoreTel.performClick()
        host.settle()
        find(dialog(), "确定")!!.performClick()
        // No settle runs between the click and this read, so AppHost has not yet taken the dial
        // intent off the application's queue.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0755-83001001", dial.dataString)
    }
}
