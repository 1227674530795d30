/*
 * Exercises the message, account, password and feedback screens under Robolectric against the fake
 * server from JobTest, logging in by role and checking both the screens and the records in
 * server.data. Helpers at the bottom find views by their text and tap them, settling the host
 * after each tap. List readers are returned as lambdas that look up the adapter's data on each
 * call, so a test can build one reader and poll it inside host.waitFor. The feedback helpers build
 * on each other: openRecords opens the list, openDetails opens a row, and openHandover opens the
 * hand-over screen, while submit and attachPhotos act on whatever host.top is.
 */
package com.solvirio.fleet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.home.fragment.MessageFragment
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.business.message.activity.MessageDetailsActivity
import com.solvirio.fleet.business.workbench.activity.FeedbackDetailsActivity
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.data.bean.FeedbackGetUsersBean
import com.solvirio.fleet.data.bean.MessageListBean
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.lib_common.widget.ratingbar.RatingBar
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MessagesAccountFeedbackTest : JobTest() {

    @Test
    fun messagesShowTheLatestThenOneTypeAndOpenTheCleanedBody() {
        val main = login("driver") as MainActivity
        main.tab(R.id.tm_message)
        val page = main.supportFragmentManager.fragments.first { it is MessageFragment }.requireView()
        // The reader is built once and re-read in each check below.
        val latest = page.rows<MessageListBean>(R.id.recyclerView)
        host.waitFor { latest().isNotEmpty() }
        assertEquals(20, latest().size)
        // The first page holds 20 messages, newest releaseTime first.
        assertEquals(latest().sortedByDescending { it.releaseTime }, latest())
        // The warning tab is not available and only shows a toast.
        page.findViewById<View>(R.id.tv_msg_warning).performClick()
        assertEquals("该功能暂未开放，敬请期待", toast())
        page.findViewById<View>(R.id.tv_msg_company).performClick()
        val company = host.settle()
        // The company message list: 10 rows, all of type 2.
        val rows = company.rows<MessageListBean>(R.id.recyclerView)
        host.waitFor { rows().isNotEmpty() }
        assertEquals(10, rows().size)
        assertTrue(rows().all { it.type == 2 })
        // Picks the first message whose body holds an image; it starts unread (isRead 0).
        val notice = rows().indexOfFirst { it.body!!.contains("<img") }
        assertEquals(0, rows()[notice].isRead)
        company.clickRow(R.id.recyclerView, notice)
        host.waitFor { host.top is MessageDetailsActivity }
        // Opening it marks that same row as read (1) and shows its title.
        assertEquals(1, rows()[notice].isRead)
        assertEquals(rows()[notice].title, host.top.text(R.id.tv_msg_title))
        // The HTML handed to the WebView gives the image width="100%" and keeps the message text.
        val html = shadowOf(host.top.findViewById<WebView>(R.id.webView_content)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("width=\"100%\"") && html.contains("即日起轮胎报修需上传现场照片"))
        // getNewContent drops both the inline onclick handler and the script, so no trace of the
        // call is left.
        assertFalse(MessageDetailsActivity.HtmlFormat.getNewContent("<p onclick=\"x()\">a</p><script>x()</script>").contains("x()"))
    }

    @Test
    fun mineShowsTheUserClearsTheCacheAndLogsOutKeepingTheName() {
        val main = login("driver")
        host.waitFor { UserManager.getUser() != null }
        main.tab(R.id.tm_mine)
        // The mine tab shows the driver's nickname, phone and plate.
        assertEquals(listOf("张伟", "13800000001", "粤B12345"), listOf(R.id.tv_nickname, R.id.tv_phone, R.id.tv_plate_num).map { main.text(it) })
        // A file written into cacheDir must be gone after the clear-cache dialog is confirmed.
        val junk = File(main.cacheDir, "junk.tmp").apply { writeText("x") }
        main.tap(R.id.rl_clear_cache)
        tapDialog("确定")
        assertFalse(junk.exists())
        main.tap(R.id.btn_action_logout)
        tapDialog("确定")
        // Logging out finishes the main screen and clears the login. The login screen that opens
        // keeps the account name.
        assertTrue(main.isFinishing && !UserManager.isLogin())
        assertEquals("driver", (host.top as LoginActivity).text(R.id.etAccount))
    }

    @Test
    fun changingThePasswordSendsTheUserToLogInWithTheNewOne() {
        val screen = openModifyPassword()
        // The same valid password typed twice; success shows a toast and sends the user back to
        // the login screen.
        screen.newPassword("Tyre#2025", "Tyre#2025")
        host.waitFor { host.top is LoginActivity }
        assertEquals("密码修改成功", toast())
        assertTrue(screen.isFinishing)
        val login = host.top
        assertEquals("driver", login.text(R.id.etAccount))
        // The agreement box must be ticked before a login is attempted.
        login.findViewById<android.widget.CheckBox>(R.id.cb_check_agreement).isChecked = true
        login.type(R.id.etPassword, "123456")
        login.tap(R.id.btn_action_login)
        // The old password is now refused with a toast; the new one reaches the main screen.
        host.waitFor { toast() == "账号或密码错误" }
        login.type(R.id.etPassword, "Tyre#2025")
        login.tap(R.id.btn_action_login)
        host.waitFor { host.top is MainActivity }
    }

    @Test
    fun aPasswordOutsideTheRuleOrMismatchedIsRefusedBeforeAnyCall() {
        val screen = openModifyPassword()
        // Submit starts disabled before anything is typed.
        assertFalse(screen.findViewById<View>(R.id.btn_action_submit).isEnabled)
        // Five characters and twenty-one characters both fall outside the 6–20 rule and get the
        // same toast.
        for (bad in listOf("abc12", "a".repeat(21))) {
            screen.newPassword(bad, bad)
            assertEquals("密码由6-20位大小写英文字母、数字或符号组成，请重新输入！", toast())
        }
        // Two different entries are refused with the mismatch toast.
        screen.newPassword("abcdef1", "abcdef2")
        assertEquals("两次密码输入不一致，请重新输入", toast())
        // The server still holds the old password, so none of the refused attempts changed it.
        assertEquals("123456", server.data.users.first { it.get("username").asString == "driver" }.get("password").asString)
    }

    @Test
    fun feedbackOfAChosenTypeWithPhotosIsFiledAndListed() {
        val screen = openFeedback()
        // The chosen type and its second subtype are filed as codes 2 and 202.
        tap(screen.findViewById(R.id.magic_indicator), "产品问题")
        screen.clickRow(R.id.rcv_sub_name, 1)
        screen.type(R.id.et_issue_content, "刹车片装上后有异响")
        val photos = attachPhotos(screen, 2)
        // Deleting the first of two attached photos leaves only the second to be filed.
        screen.clickRow(R.id.recycler, 0, R.id.iv_pic_del)
        screen.tap(R.id.btn_action_submit)
        host.waitFor { dialogWith("问题反馈提交成功") != null }
        val filed = server.data.feedbacks.last()
        assertEquals(listOf(2, 202), listOf(filed.get("typeCode").asInt, filed.get("subtypeCode").asInt))
        val urls = filed.get("backImg").asString.split(",")
        // Each stored URL's file name maps to uploaded bytes equal to the photo that remained.
        assertEquals(photos.drop(1).map { it.readBytes().toList() }, urls.map { server.files[it.substringAfterLast('/')]!!.toList() })
        // The success dialog's view button opens the records, whose first row is this feedback.
        tapDialog("查看")
        val records = host.top.rows<FeedBackListBean>(R.id.recyclerView)
        host.waitFor { records().isNotEmpty() }
        assertEquals("刹车片装上后有异响", records()[0].content)
    }

    @Test
    fun anotherTypeTakesItsFirstSubtypeUntilOneIsTapped() {
        val screen = openFeedback()
        // A subtype tapped under the first type does not carry over: switching types selects the
        // new type's first subtype, so codes 2 and 201 are filed.
        screen.clickRow(R.id.rcv_sub_name, 2)
        tap(screen.findViewById(R.id.magic_indicator), "产品问题")
        screen.type(R.id.et_issue_content, "胎面开裂")
        attachPhotos(screen, 1)
        screen.tap(R.id.btn_action_submit)
        host.waitFor { dialogWith("问题反馈提交成功") != null }
        val filed = server.data.feedbacks.last()
        assertEquals(listOf(2, 201), listOf(filed.get("typeCode").asInt, filed.get("subtypeCode").asInt))
    }

    @Test
    fun recordsPageAndAResolvedFeedbackIsRatedFromItsDetails() {
        login("manager").tap(R.id.ll_feedback)
        synchronized(server.data) {
            // Adds 15 feedbacks on the server with the current login's token, so the records need
            // more than one page.
            repeat(15) { server.data.call("addFeedback", UserManager.getToken(),
                JsonParser.parseString("""{"typeCode":3,"subtypeCode":302,"content":"建议$it"}""").asJsonObject) }
        }
        val record = openRecords()
        val rows = record.rows<FeedBackListBean>(R.id.recyclerView)
        // The first page holds 20; autoLoadMore fetches the rest, making 22.
        assertEquals(20, rows().size)
        record.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Advances the main looper 100 ms on each poll so the load more can finish.
        host.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows().size > 20 }
        assertEquals(22, rows().size)
        // A status-4 feedback has 4 records, and its evaluate button opens the rating popup.
        val details = openDetails(record, rows().indexOfFirst { it.status == 4 })
        assertEquals(4, details.rows<Any>(R.id.recycler)().size)
        details.tap(R.id.tv_evaluate_btn)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.findViewById<View>(R.id.tv_submit_evaluate).performClick()
        // Submitting with no text is refused with a toast.
        assertEquals("请输入内容", toast())
        popup.findViewById<RatingBar>(R.id.ratingBar).setRating(4f)
        popup.findViewById<TextView>(R.id.et_input_content).text = "处理及时"
        popup.findViewById<View>(R.id.tv_submit_evaluate).performClick()
        host.waitFor { dialogWith("评价成功") != null }
        tapDialog("确定")
        assertTrue(details.findViewById<View>(R.id.tv_evaluated_btn).isShown)
        // Rating 4 with text moves the feedback to status 5 and stores the rating in its last
        // record.
        assertEquals(5, feedback(details).get("status").asInt)
        assertEquals(4f, lastRecord(details).get("rating").asFloat)
    }

    @Test
    fun anAcceptedFeedbackIsHandledAndAHandledOneConfirmedSolved() {
        val record = openRecords("manager")
        val rows = record.rows<FeedBackListBean>(R.id.recyclerView)
        val accepted = openDetails(record, rows().indexOfFirst { it.status == 2 })
        accepted.tap(R.id.tv_dealWith_btn)
        // Handling an accepted feedback (status 2) moves it to 3 and closes the details screen.
        submit(R.id.et_solve_opinion, "已联系门店，安排返工")
        assertTrue(accepted.isFinishing)
        assertEquals(3, feedback(accepted).get("status").asInt)

        val handled = openDetails(record, rows().indexOfFirst { it.status == 3 })
        handled.tap(R.id.tv_solved_btn)
        // Marking a handled one (status 3) as solved moves it to 4, adds a record with operateCode
        // 4, hides the solve buttons and shows the evaluate button.
        submit(R.id.et_solve_opinion, "问题已解决")
        assertTrue(handled.findViewById<View>(R.id.tv_evaluate_btn).isShown && !handled.findViewById<View>(R.id.ll_solve_btn).isShown)
        assertEquals(4, feedback(handled).get("status").asInt)
        assertEquals(4, lastRecord(handled).get("operateCode").asInt)
    }

    @Test
    fun anAcceptedFeedbackIsHandedOverToAColleagueFoundBySearch() {
        val details = openHandover()
        val screen = host.top
        val users = screen.rows<FeedbackGetUsersBean>(R.id.recycler)
        // Eight colleagues are listed; searching for the surname narrows them to one.
        assertEquals(8, users().size)
        screen.type(R.id.et_search_key, "李")
        screen.findViewById<TextView>(R.id.et_search_key).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.waitFor { users().size == 1 }
        assertEquals("李娜", users()[0].nickname)
        screen.clickRow(R.id.recycler, 0)
        submit(R.id.et_handover_content, "请区域同事跟进")
        assertTrue(details.isFinishing)
        // Handing over sets the feedback's handlerId to the chosen colleague (2), and the last
        // record names them as transferTo.
        assertEquals(2, feedback(details).get("handlerId").asInt)
        assertEquals("李娜", lastRecord(details).get("transferTo").asString)
    }

    @Test
    fun feedbackWithoutContentOrPhotoAndHandOverWithoutAColleagueAreRefused() {
        val screen = openFeedback()
        val filed = server.data.feedbacks.size
        // An empty submit is refused first for the missing content, then, with content typed, for
        // the missing photo.
        screen.tap(R.id.btn_action_submit)
        assertEquals("反馈内容不能为空，请填写完整！", toast())
        screen.type(R.id.et_issue_content, "门店排队太久")
        screen.tap(R.id.btn_action_submit)
        assertEquals("请上传问题图片", toast())
        // Neither refusal filed a feedback.
        assertEquals(filed, server.data.feedbacks.size)

        // Opens the hand-over from the feedback screen already on top, without logging in again.
        openHandover(fromMain = false)
        val handover = host.top
        handover.type(R.id.et_handover_content, "请区域同事跟进")
        repeat(2) { handover.clickRow(R.id.recycler, 0) } // a second tap on the colleague drops the choice
        // With no colleague chosen, submit is refused with a toast.
        tap(handover.findViewById(R.id.title_bar), "提交")
        assertEquals("请选择移交人员", toast())
    }

    private fun openModifyPassword(): Activity {
        val main = login("driver")
        main.tab(R.id.tm_mine)
        main.tap(R.id.rl_modify_password)
        return host.top
    }

    private fun Activity.newPassword(first: String, second: String) {
        type(R.id.aet_new_pwd, first)
        type(R.id.aet_new_pwd_again, second)
        tap(R.id.btn_action_submit)
    }

    private fun openFeedback(): Activity {
        login("manager").tap(R.id.ll_feedback)
        // The screen is ready once its subtype list has an adapter.
        host.waitFor { host.top.findViewById<RecyclerView>(R.id.rcv_sub_name).adapter != null }
        return host.top
    }

    private fun openRecords(user: String? = null): Activity {
        // With no user it stays on the current top screen and only taps the records entry in its
        // title bar.
        if (user != null) login(user).tap(R.id.ll_feedback)
        tap(host.top.findViewById(R.id.title_bar), "反馈记录")
        val record = host.top
        host.waitFor { record.rows<FeedBackListBean>(R.id.recyclerView)().isNotEmpty() }
        return record
    }

    private fun openDetails(record: Activity, position: Int): FeedbackDetailsActivity {
        record.clickRow(R.id.recyclerView, position)
        val details = host.top as FeedbackDetailsActivity
        // The details screen is ready once its record list has rows.
        host.waitFor { details.rows<Any>(R.id.recycler)().isNotEmpty() }
        return details
    }

    /** Opens the hand-over screen of the manager's accepted feedback; returns its details screen. */
    private fun openHandover(fromMain: Boolean = true): Activity {
        val record = openRecords(if (fromMain) "manager" else null)
        // Picks the first feedback in status 2.
        val details = openDetails(record, record.rows<FeedBackListBean>(R.id.recyclerView)().indexOfFirst { it.status == 2 })
        details.tap(R.id.tv_handover_btn)
        // Waits until the hand-over screen has loaded its colleagues.
        host.waitFor { host.top.rows<FeedbackGetUsersBean>(R.id.recycler)().isNotEmpty() }
        return details
    }

    /** Fills in the top screen's text, submits it from the title bar, and confirms. */
    private fun submit(field: Int, text: String) {
        val screen = host.top
        screen.type(field, text)
        tap(screen.findViewById(R.id.title_bar), "提交")
        // Waits for the success dialog, then confirms it.
        host.waitFor { dialogWith("操作成功") != null }
        tapDialog("确定")
    }

    /** Picks [count] pictures in the picker the app opens and waits until the object store holds them. */
    private fun attachPhotos(screen: Activity, count: Int): List<File> {
        screen.clickRow(R.id.recycler, 0, R.id.iv_pic_add)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in its first 600 ms of uptime
        dialogWith("相册")!!.window!!.decorView.withText("相册")!!.performClick()
        // The album tap started the picker, and nextStartedActivity returns that intent so the
        // result can be answered to it.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Each file is the server's photo.png bytes plus one byte equal to its index, so every
        // file is distinct.
        val files = List(count) { File.createTempFile("fault$it", ".png").apply { writeBytes(server.files["photo.png"]!! + it.toByte()) } }
        val picked = files.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png"; width = 64; height = 64 } }
        // The file count is taken before the result is delivered, so the wait ends once exactly
        // count new uploads have landed.
        val stored = server.files.size
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked)))
        host.waitFor { server.files.size == stored + count }
        // Sleeps and settles ten more times, about 300 ms, after the uploads before returning.
        repeat(10) { Thread.sleep(30); host.settle() }
        return files
    }

    private fun feedback(details: Activity) = synchronized(server.data) {
        // Reads the server's record for the feedback the details screen is showing, matched by the
        // id of its mFeedbackData.
        server.data.feedbacks.first { it.get("id").asInt == (details as FeedbackDetailsActivity).mFeedbackData!!.id }
    }

    /**
     * The last entry of recordList, which the tests take as the most recent action.
     */
    private fun lastRecord(details: Activity) = feedback(details).getAsJsonArray("recordList").last().asJsonObject

    /**
     * Depth-first, the view itself before its children; returns the first TextView whose text
     * matches exactly, or null.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun dialogWith(text: String) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.withText(text) != null }

    /**
     * The !! fails the test when no view has that text.
     */
    private fun tap(root: View, text: String) = root.withText(text)!!.performClick().also { host.settle() }

    private fun tapDialog(text: String) = tap(dialogWith(text)!!.window!!.decorView, text)

    private fun Activity.tab(item: Int) =
        findViewById<BottomNavigationView>(R.id.nav_bottom_menu).setSelectedItemId(item).also { host.settle() }

    /**
     * Asserts the view is shown before clicking, so a hidden button fails instead of being
     * clicked.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).apply { assertTrue(isShown) }.performClick().also { host.settle() }

    /**
     * Sets the text only; no IME action is fired.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun <T> Activity.rows(id: Int): () -> List<T> = window.decorView.rows<T>(id)

    @Suppress("UNCHECKED_CAST")
    private fun <T> View.rows(id: Int): () -> List<T> = {
        val list = findViewById<RecyclerView>(id)
        (((list as? SwipeRecyclerView)?.originAdapter ?: list.adapter) as BaseQuickAdapter<T, *>).data
    }

    private fun Activity.clickRow(id: Int, position: Int, child: Int = 0) {
        // Scrolls to the row, then lays out a 1920x1920 box so the row gets a bound holder before
        // the !! lookup.
        val list = findViewById<RecyclerView>(id).apply { scrollToPosition(position) }
        val spec = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1920, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) row else row.findViewById(child)).performClick()
        host.settle()
    }
}
