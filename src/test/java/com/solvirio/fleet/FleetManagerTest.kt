/*
 * Drives the fleet app's manager-side screens under Robolectric against the fake server from
 * JobTest. Each test logs in by role, clicks real views, and then checks both what the screens
 * show and what the server's order records in server.data.orders hold. Small helpers find views by
 * their text, lay out a RecyclerView so its view holders exist, and wait until a list's adapter
 * data reaches a count. Most clicks go through click, so host.settle runs before the next check.
 * Tests that seed or edit orders do so inside synchronized(server.data) before the screen asks for
 * them.
 */
package com.solvirio.fleet

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.gcacace.signaturepad.views.SignaturePad
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment2
import com.solvirio.fleet.business.home.fragment.WorkbenchFragment3
import com.solvirio.fleet.business.workbench.activity.*
import com.solvirio.fleet.business.workbench.fragment.*
import com.solvirio.fleet.data.bean.CarListBean
import com.solvirio.fleet.data.bean.Day
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.local.UserManager
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FleetManagerTest : JobTest() {

    /**
     * Throws NoSuchElementException when no order has that orderNo, so an order the server lost
     * fails the test at the lookup.
     */
    private fun order(no: String?) = server.data.orders.first { it.get("orderNo").asString == no }
    private fun state(no: String?) = order(no).get("orderState").asInt

    /**
     * Depth-first search that checks the view itself before its children, in child index order,
     * and returns the first TextView whose text matches exactly, or null. The cast to T is
     * unchecked, so a wrong T only fails where the result is used.
     */
    private fun <T : View> View.find(text: String): T? = if (this is TextView && this.text.toString() == text) @Suppress("UNCHECKED_CAST") (this as T)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find<T>(text) } }

    /**
     * The !! makes a missing view fail at the click instead of silently doing nothing.
     */
    private fun click(v: View?) { v!!.performClick(); host.settle() }
    /**
     * Always the newest dialog, so callers look it up again after each step instead of keeping the
     * view.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Measures and lays out with exact sizes, 1080x1920 by default, so a RecyclerView binds
     * holders for its visible rows; findViewHolderForAdapterPosition returns null for rows without
     * one.
     */
    private fun View.layOut(w: Int = 1080, h: Int = 1920) {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    /**
     * Tests that keep rows across later loads take toList() first, because later calls read
     * whatever the adapter holds then.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).data

    /** Waits for the list's first answer, then lays it out so its rows exist. */
    private fun <T> loaded(root: View, count: Int? = null): MutableList<T> {
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView)
        // With count null it waits for any rows. With a count it waits for exactly that many:
        // after a load more, loaded(list, 22) waits until the first page of 20 plus 2 more are
        // present.
        host.waitFor { rv.adapter != null && (count?.let { rows<T>(rv).size == it } ?: rows<T>(rv).isNotEmpty()) }
        // Layout happens after the wait so the rows just loaded get view holders that clickRow can
        // reach.
        rv.layOut()
        return rows(rv)
    }

    /**
     * Clicks the whole row when id is null, otherwise the row's child with that id. The row needs
     * a bound holder, so call loaded first; otherwise the !! fails.
     */
    private fun clickRow(root: View, position: Int, id: Int? = null) {
        val item = root.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        click(if (id == null) item else item.findViewById(id))
    }

    /**
     * Sets the text and fires the IME search action, which starts the screen's query; an empty
     * text runs the query again with no key.
     */
    private fun search(screen: View, text: String) = screen.findViewById<EditText>(R.id.et_search_key).run {
        setText(text); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); host.settle()
    }

    private fun loadMore(screen: View) {
        // what a pull past the list's end does
        val layout = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        host.settle()
    }

    /**
     * Looks through the activity's fragments and one level of their child fragments, returning the
     * first of type F; anything nested deeper is not found.
     */
    private inline fun <reified F : Fragment> fragment(a: Activity): F =
        (a as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is F } as F

    /** Logs in as the manager and opens a workbench entry. */
    private fun open(entry: Int): Activity {
        // The manager's login lands on a screen holding WorkbenchFragment2, whose entries start
        // each manager screen.
        val bench = fragment<WorkbenchFragment2>(login("manager")).requireView()
        click(bench.findViewById(entry))
        // host.top is the screen the entry click started.
        return host.top
    }

    /** Selects a tab of the indicator under [root]. */
    private fun tab(root: View, title: String) = click(root.findViewById<View>(R.id.magic_indicator).find<View>(title))

    /**
     * Used twice on the same dialog, first with an empty reason and then with a real one, because
     * the dialog stays open after an empty reason is refused.
     */
    private fun typeReasonAndConfirm(reason: String) {
        dialogView().findViewById<EditText>(R.id.edt_alert_dialog_content).setText(reason)
        click(dialogView().findViewById(R.id.btn_alert_dialog_sure))
    }

    @Test
    fun workbench2ShowsTheFleetsCountersAndOpensEachEntry() {
        val bench = fragment<WorkbenchFragment2>(login("manager")).requireView()
        // Waits on the total first so the other counters are read only after the figures have
        // loaded.
        host.waitFor { bench.findViewById<TextView>(R.id.tv_order_all).text == "33" }
        assertEquals(listOf("15", "7", "4"), listOf(R.id.tv_order_serve, R.id.tv_order_served, R.id.tv_order_finish).map { bench.findViewById<TextView>(it).text.toString() })
        val audit = bench.findViewById<TextView>(R.id.tv_num_audit)
        assertTrue(audit.isShown && audit.text == "4")
        assertEquals("3", bench.findViewById<TextView>(R.id.tv_num_confirm).text)
        // The shadow application queues every started intent, and nextStartedActivity takes the
        // next one. So each entry click must start exactly one activity, or the comparisons fall
        // out of step.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        mapOf(R.id.ll_order_audit to OrderAuditActivity::class, R.id.ll_order_confirm to OrderConfirmActivity::class,
            R.id.ll_order_all to OrderAllActivity::class, R.id.rl_car_list to CarListActivity::class,
            R.id.rl_driver_list to DriverListActivity::class, R.id.rl_car_map to CarMapActivity::class,
            R.id.ll_order_report to OrderReportActivity::class, R.id.ll_feedback to FeedbackActivity::class
        ).forEach { (id, screen) ->
            bench.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, app.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun carListPagesAndSearches() {
        // Twenty cars on the first page; loadMore fetches the rest, making 22.
        val list = open(R.id.rl_car_list).window.decorView
        assertEquals(20, loaded<CarListBean>(list).size)
        loadMore(list)
        assertEquals(22, loaded<CarListBean>(list, 22).size)
        // A partial plate matches, narrowing the list to the one car whose plate starts with it.
        search(list, "粤B12")
        assertEquals(listOf("粤B12345"), loaded<CarListBean>(list, 1).map { it.plateNum })
        // A key that matches nothing leaves the list empty, and the adapter shows its empty view.
        search(list, "没有这辆车")
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        host.waitFor { rows<CarListBean>(rv).isEmpty() }
        assertTrue((rv.adapter as BaseQuickAdapter<*, *>).hasEmptyView())
    }

    @Test
    fun carMapClustersTheFleetsCarsAndATappedCarShowsItsCard() {
        // The fix is simulated before the map opens, so the screen already has a position when it
        // asks for one.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.548; longitude = 114.066; time = System.currentTimeMillis() }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
        val map = open(R.id.rl_car_map) as CarMapActivity
        val view = map.findViewById<TextureMapView>(R.id.mapview)
        // Reads the map's private markers list by reflection to count what was placed.
        val markers = TencentMap::class.java.getDeclaredField("markers").apply { isAccessible = true }
        // 12 cars and the own position, plus one cluster for the four points around the fix
        host.waitFor { (markers.get(view.map) as List<*>).size == 14 }
        // At 1080x1600 the centre is (540, 800), the point tapped below, where the expected car's
        // marker sits.
        view.layOut(1080, 1600)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540f, 800f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 540f, 800f, 0))
        // The card's plate text is filled only once the tap has chosen a car, so the test waits on
        // it before checking the card.
        host.waitFor { map.findViewById<TextView>(R.id.tv_plate_number).text.isNotEmpty() }
        assertTrue(map.findViewById<View>(R.id.ll_car_info).isShown)
        assertEquals("粤B6D219", map.findViewById<TextView>(R.id.tv_plate_number).text)
        assertEquals("陈静/13800000005", map.findViewById<TextView>(R.id.tv_driver_name_phone).text)
    }

    @Test
    fun driverListListsTheFleetsDriversAndSearches() {
        val list = open(R.id.rl_driver_list).window.decorView
        // All 12 drivers fit on one page; only the count is checked, so the row type is left as
        // Any.
        assertEquals(12, loaded<Any>(list).size)
        search(list, "王")
        assertEquals(1, loaded<Any>(list, 1).size)
    }

    @Test
    fun firstAuditAgreesAndRejectsOnlyWithAReason() {
        val audit = open(R.id.ll_order_audit)
        val one = fragment<AuditOneFragment>(audit).requireView()
        // Four orders wait, all in state 0. toList() keeps their order numbers after the list
        // shrinks.
        val waiting = loaded<OrderListBean>(one, 4).toList()
        assertTrue(waiting.all { it.orderState == 0 })
        clickRow(one, 0, R.id.tv_order_agree)
        click(dialogView().findViewById(R.id.tv_confirm))
        // Agreeing removes the order from the list (4 to 3) and moves it to state 1 on the server.
        host.waitFor { rows<OrderListBean>(one.findViewById(R.id.recyclerView)).size == 3 }
        assertEquals(1, state(waiting[0].orderNo))

        // Lays out the refreshed list again so row 0's holder exists for the next click.
        loaded<OrderListBean>(one, 3)
        clickRow(one, 0, R.id.tv_order_disagree)
        typeReasonAndConfirm("")
        assertEquals("请填写拒绝理由", toast())
        // The empty reason is refused with a toast, the dialog stays shown, and the order stays in
        // state 0.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, state(waiting[1].orderNo))
        typeReasonAndConfirm("车辆信息有误")
        host.waitFor { rows<OrderListBean>(one.findViewById(R.id.recyclerView)).size == 2 }
        // With a reason the order moves to state 2, keeps the reason as refuseReason, and the list
        // drops to 2.
        assertEquals(2, state(waiting[1].orderNo))
        assertEquals("车辆信息有误", order(waiting[1].orderNo).get("refuseReason").asString)

        // the second audit lists the orders whose added items wait; the manager approves one in its details
        tab(audit.window.decorView, "二审列表")
        val two = fragment<AuditTwoFragment>(audit).requireView()
        val added = loaded<OrderListBean>(two, 3)
        val no = added[0].orderNo
        clickRow(two, 0)
        val details = host.top as OrderDetailsActivity
        // The details screen fills mData asynchronously, and its approval buttons are checked only
        // after that.
        host.waitFor { details.mData != null }
        assertTrue(details.findViewById<View>(R.id.ll_approval_btn).isShown)
        click(details.findViewById(R.id.tv_approval_disagree))
        // Disagreeing without an opinion is refused with a toast, before anything changes on the
        // server.
        assertEquals("请输入拒绝意见", toast())
        click(details.findViewById(R.id.tv_approval_agree))
        // Agreeing moves the order to state 12, and a dialog with the given text is then shown.
        host.waitFor { state(no) == 12 }
        host.waitFor { dialogView().find<TextView>("您已通过门店填报项目") != null }
    }

    @Test
    fun orderConfirmConfirmsAndRejectsWithAReason() {
        val screen = open(R.id.ll_order_confirm).window.decorView
        // Three orders wait for confirmation. Agreeing moves the first to 8; a refusal needs a
        // reason, and with one the second moves to 7 with unconfirmReason stored.
        val orders = loaded<OrderListBean>(screen, 3).toList()
        clickRow(screen, 0, R.id.tv_order_agree)
        click(dialogView().findViewById(R.id.tv_confirm))
        host.waitFor { state(orders[0].orderNo) == 8 }
        loaded<OrderListBean>(screen, 2)
        clickRow(screen, 0, R.id.tv_order_disagree)
        typeReasonAndConfirm("")
        assertEquals("请填写驳回理由", toast())
        typeReasonAndConfirm("项目未完成")
        host.waitFor { state(orders[1].orderNo) == 7 }
        assertEquals("项目未完成", order(orders[1].orderNo).get("unconfirmReason").asString)
        // One order is left after both actions.
        assertEquals(1, loaded<OrderListBean>(screen, 1).size)
    }

    @Test
    fun aConfirmedOrderLeavesNoGapInTheNextPage() {
        // Copies the first state-6 order 20 times, with ids 200–219 and order numbers ending in a
        // zero-padded index. Together with the 3 state-6 orders the screen lists in the previous
        // test, that makes 23.
        synchronized(server.data) {
            val waiting = server.data.orders.first { it.get("orderState").asInt == 6 }
            repeat(20) { i ->
                server.data.orders += waiting.deepCopy().apply {
                    addProperty("id", 200 + i); addProperty("orderNo", "FO2001020%03d".format(i)); addProperty("createdTime", "2001-01-01 08:00:00")
                }
            }
        }
        val screen = open(R.id.ll_order_confirm).window.decorView
        val orders = loaded<OrderListBean>(screen, 20).toList()
        clickRow(screen, 0, R.id.tv_order_agree)
        click(dialogView().findViewById(R.id.tv_confirm))
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // After one is confirmed, the page must again hold 20 rows, none of them the confirmed
        // order.
        host.waitFor { rows<OrderListBean>(rv).size == 20 && rows<OrderListBean>(rv).none { it.orderNo == orders[0].orderNo } }
        loadMore(screen)
        // 23 minus the confirmed one leaves 22. Twenty-two distinct numbers after load more means
        // the second page neither repeats a row nor skips one.
        assertEquals(22, loaded<OrderListBean>(screen, 22).distinctBy { it.orderNo }.size)
    }

    /**
     * Finds the label, then climbs its parents to the row that is a direct child of the list and
     * clicks that row, not the label.
     */
    private fun pickIn(popup: View, list: Int, text: String) {
        val rv = popup.findViewById<RecyclerView>(list)
        rv.layOut()
        click(rv.find<View>(text)!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent === rv } })
    }

    /** Confirms the time picker on the date it opens at, today. */
    private fun pickToday() = click(dialogView().find<View>(RuntimeEnvironment.getApplication().getString(android.R.string.ok)))

    @Test
    fun allOrdersFilterByStateTypeMonthAndDateRange() {
        val screen = open(R.id.ll_order_all)
        val root = screen.window.decorView
        assertEquals(20, loaded<OrderListBean>(root, 20).size)
        val bar = screen.findViewById<TitleBar>(R.id.title_bar_base)
        // Calls the title bar's right-click listener directly to open the filter popup, then
        // returns the new dialog's view.
        fun popup(): View { bar.onTitleBarListener.onRightClick(bar); host.settle(); return dialogView() }
        var p = popup()
        pickIn(p, R.id.rcv_order_state, "待确定")
        click(p.findViewById(R.id.tv_select_date)); pickToday()
        click(p.findViewById(R.id.tv_filter_confirm))
        val month = YearMonth.now().toString()
        val rows = loaded<OrderListBean>(root, 2)
        // A state and this month chosen together leave 2 rows, each in state 6 and created this
        // month.
        assertTrue(rows.all { it.orderState == 6 && it.createdTime!!.startsWith(month) })

        p = popup()
        pickIn(p, R.id.rcv_order_type, "拖车服务")
        click(p.findViewById(R.id.tv_filter_confirm))
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView)
        // Choosing this service type leaves no rows, and the empty view shows.
        host.waitFor { rows<OrderListBean>(rv).isEmpty() }
        assertTrue((rv.adapter as BaseQuickAdapter<*, *>).hasEmptyView())

        // a range needs both ends
        p = popup()
        // Reset clears the earlier choices, so the custom range starts from nothing.
        click(p.findViewById(R.id.tv_filter_reset))
        click(p.findViewById(R.id.rb_custom_time))
        click(p.findViewById(R.id.tv_start_time)); pickToday()
        click(p.findViewById(R.id.tv_filter_confirm))
        // A start with no end is refused with a toast.
        assertEquals("请选择结束时间", toast())
        click(p.findViewById(R.id.tv_end_time)); pickToday()
        click(p.findViewById(R.id.tv_filter_confirm))
        val today = LocalDate.now().toString()
        val expected = server.data.orders.count { it.get("createdTime").asString.startsWith(today) }
        // Orders created today, capped by the 20-row first page via minOf.
        assertTrue(loaded<OrderListBean>(root, minOf(expected, 20)).all { it.createdTime!!.startsWith(today) })
    }

    @Test
    fun reportCountsByMonthByYearAndByAChosenRange() {
        val screen = open(R.id.ll_order_report)
        val root = screen.window.decorView
        fun days(prefix: String): List<Day> {
            // Counts server orders whose createdTime starts with the prefix, then waits until the
            // report's per-day num values add up to that count.
            val want = server.data.orders.count { it.get("createdTime").asString.startsWith(prefix) }
            return loaded<Day>(root).also { host.waitFor { rows<Day>(root.findViewById(R.id.recyclerView)).sumOf { it.num } == want } }
        }
        assertTrue(days(YearMonth.now().toString()).all { it.day!!.startsWith(YearMonth.now().toString()) })
        click(root.findViewById<View>(R.id.magic_indicator).find<View>("本年"))
        assertTrue(days(LocalDate.now().year.toString()).all { it.day!!.startsWith(LocalDate.now().year.toString()) })

        // Picks a range from 200 days ago to today in the date dialog, switching fields via
        // et_end_time before setting the end.
        click(root.findViewById(R.id.tv_select_date))
        val from = LocalDate.now().minusDays(200)
        dialogView().findViewById<DatePicker>(R.id.date_picker).updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
        click(dialogView().findViewById(R.id.et_end_time))
        val to = LocalDate.now()
        dialogView().findViewById<DatePicker>(R.id.date_picker).updateDate(to.year, to.monthValue - 1, to.dayOfMonth)
        click(dialogView().find<View>("确  定"))
        // Over that range the counters read 5, 15 and 11, and the per-day rows sum to all 33
        // orders.
        host.waitFor { screen.findViewById<TextView>(R.id.tv_unServeNum).text == "5" }
        assertEquals(listOf("15", "11"), listOf(R.id.tv_servingNum, R.id.tv_finishNum).map { screen.findViewById<TextView>(it).text.toString() })
        assertEquals(from.toString(), screen.findViewById<TextView>(R.id.tv_start_time).text)
        assertEquals(33, rows<Day>(root.findViewById(R.id.recyclerView)).sumOf { it.num })

        // an end before the start counts the days between them
        val since = to.minusMonths(1).withDayOfMonth(1)
        // Puts the first of last month in the end field and today in the start field, so the end
        // comes before the start.
        click(root.findViewById(R.id.tv_start_time))
        click(dialogView().findViewById(R.id.et_end_time))
        dialogView().findViewById<DatePicker>(R.id.date_picker).updateDate(since.year, since.monthValue - 1, since.dayOfMonth)
        click(dialogView().findViewById(R.id.et_start_time))
        dialogView().findViewById<DatePicker>(R.id.date_picker).updateDate(to.year, to.monthValue - 1, to.dayOfMonth)
        click(dialogView().find<View>("确  定"))
        // After confirming, the start label shows the earlier date, so the two ends were swapped.
        assertEquals(since.toString(), screen.findViewById<TextView>(R.id.tv_start_time).text)
        // Plain string comparison works because createdTime begins with an ISO date; every order
        // from `since` onward counts.
        val inRange = server.data.orders.count { it.get("createdTime").asString >= since.toString() }
        host.waitFor { rows<Day>(root.findViewById(R.id.recyclerView)).sumOf { it.num } == inRange }
    }

    @Test
    fun marketAndMinistersAuditTheStatesOfTheirRole() {
        // role, state listed, agree state
        for ((role, listed, agreed) in listOf(Triple("market", 20, 22), Triple("minister", 13, 15), Triple("ministerhigh", 16, 18))) {
            val audit = fragment<OrderAuditFragmentM>(login(role)).requireView()
            val orders = loaded<OrderListBean>(audit).toList()
            assertTrue(role, orders.all { it.orderState == listed })
            // Skips rows with isNeedMinisterAuditProject == 1; those go through the details screen
            // in the next test.
            val i = orders.indexOfFirst { it.isNeedMinisterAuditProject != 1 }
            clickRow(audit, i, R.id.tv_order_agree)
            click(dialogView().findViewById(R.id.tv_confirm))
            host.waitFor { state(orders[i].orderNo) == agreed }
            // Logs out so the next role's login starts without the previous user.
            UserManager.logout()
        }
        // a market rejection needs its reason
        val audit = fragment<OrderAuditFragmentM>(login("market")).requireView()
        // After the loop's agreement, the market has one order left.
        val left = loaded<OrderListBean>(audit, 1)[0].orderNo
        clickRow(audit, 0, R.id.tv_order_disagree)
        typeReasonAndConfirm("")
        assertEquals("请填写拒绝理由", toast())
        // The empty reason is refused, and the order stays in state 20.
        assertEquals(20, state(left))
        clickRow(audit, 0, R.id.tv_order_disagree)
        typeReasonAndConfirm("价格偏高")
        // With a reason the market's rejection moves the order to 21.
        host.waitFor { state(left) == 21 }
        // The all-orders tab of the market's workbench lists 20 orders on its first page.
        tab(fragment<WorkbenchFragment3>(host.top).requireView(), "全部工单")
        assertEquals(20, loaded<OrderListBean>(fragment<OrderAllFragmentM>(host.top).requireView(), 20).size)
    }

    @Test
    fun ministerRejectsAnOrderWithAbnormalHoursInItsDetails() {
        val audit = fragment<OrderAuditFragmentM>(login("minister")).requireView()
        val rows = loaded<OrderListBean>(audit)
        // Chooses a row that does need the minister's project audit; its rejection goes through
        // the details screen.
        val i = rows.indexOfFirst { it.isNeedMinisterAuditProject == 1 }
        val no = rows[i].orderNo
        clickRow(audit, i)
        val details = host.top as OrderDetailsActivity
        host.waitFor { details.mData != null }
        details.findViewById<EditText>(R.id.et_issue_desc).setText("工时不合理")
        // The opinion typed in et_issue_desc becomes the refusal: state 14, stored as
        // refuseReason.
        click(details.findViewById(R.id.tv_approval_disagree))
        host.waitFor { state(no) == 14 }
        assertEquals("工时不合理", order(no).get("refuseReason").asString)
    }

    @Test
    fun siteAdminSignsAServedOrderOnSite() {
        val main = login("tersiteadmin")
        tab(fragment<WorkbenchFragment3>(main).requireView(), "全部工单")
        val all = fragment<OrderAllFragmentT>(main).requireView()
        // Takes the first three orders the site admin's all-orders list shows.
        val first = loaded<OrderListBean>(all, 20).take(3).map { it.orderNo }
        // the rows shown again once their orders reach the market's approval states
        synchronized(server.data) { first.forEachIndexed { i, no -> order(no).addProperty("orderState", 20 + i) } }
        // An empty search re-runs the query, so the list picks up the states just written.
        search(all, "")
        host.waitFor { loaded<OrderListBean>(all, 20)[0].orderState == 20 }
        val status = (0..2).map { all.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(it)!!.itemView }
        // States 20, 21 and 22 give these three status labels in that order.
        assertEquals(listOf("待批准", "已驳回", "已批准"), status.map { it.findViewById<TextView>(R.id.tv_order_status).text.toString() })
        val audit = fragment<OrderAuditFragmentT>(main).requireView()
        val rows = loaded<OrderListBean>(audit, 2)
        // Two orders wait for the site admin, both in state 19.
        assertTrue(rows.all { it.orderState == 19 })
        val no = rows[0].orderNo
        clickRow(audit, 0)
        val details = host.top as OrderDetailsActivity
        host.waitFor { details.mData != null }
        click(details.findViewById(R.id.tv_signature_btn))
        val sign = host.top as SignatureActivity
        val pad = sign.findViewById<SignaturePad>(R.id.signature_pad)
        click(sign.findViewById(R.id.save_button))
        // Saving a blank pad is refused with a toast.
        assertEquals("请先签字", toast())
        // One stroke: a press at (100,100), ten moves 20 ms apart, and a release at (300,200),
        // enough to leave the pad non-empty.
        fun draw() {
            val t = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            for (k in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, 100f + k * 20, 100f + k * 10, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 300f, 200f, 0))
        }
        draw()
        assertFalse(pad.isEmpty)
        click(sign.findViewById(R.id.clear_button))
        // Clear empties the pad, so the stroke is drawn again before saving.
        assertTrue(pad.isEmpty)
        draw()
        click(sign.findViewById(R.id.save_button))
        // The signature screen finishes once the save has gone through; the order is then in state
        // 5.
        host.waitFor { sign.isFinishing }
        assertEquals(5, state(no))
        val url = order(no).get("onSiteSignUrl").asString
        // The stored URL points under the server's files/ path, and the name after its last slash
        // maps to non-empty uploaded bytes.
        assertTrue(url.startsWith(server.baseUrl + "files/") && server.files[url.substringAfterLast('/')]!!.isNotEmpty())
        // The details screen now shows the signature and hides the sign button.
        assertTrue(details.findViewById<View>(R.id.iv_signature_name_resident).isShown)
        assertFalse(details.findViewById<View>(R.id.tv_signature_btn).isShown)
    }
}
