package com.solvirio.lib_common

import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.databinding.DialogEnsureLayoutBinding
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.network.ApiResponse
import com.solvirio.lib_common.state.ResultState
import com.solvirio.lib_common.utils.KvUtil
import com.tencent.mmkv.MMKV
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibCommonTest {

    private fun <T> requestOf(block: suspend () -> ApiResponse<T>): ResultState<T>? {
        val state = MutableLiveData<ResultState<T>>()
        BaseViewModel().request(block, state)
        shadowOf(Looper.getMainLooper()).idle()
        return state.value
    }

    @Test
    fun requestTurnsRepliesAndFailuresIntoResultStates() {
        assertEquals(ResultState.Success("ok"), requestOf { ApiResponse(200, "", "ok") })

        val refused = requestOf { ApiResponse(500, "账号或密码错误", "") } as ResultState.Error
        assertEquals(500, refused.error.errCode)
        assertEquals("账号或密码错误", refused.error.errorMsg)

        val thrown = requestOf<String> { throw ConnectException("refused") } as ResultState.Error
        assertTrue(thrown.error.errorMsg.isNotEmpty())
        assertTrue(thrown.error.errCode != 200)
    }

    @Test
    fun kvUtilValuesSurviveANewInstance() {
        KvUtil.mmkv = MMKV.defaultMMKV()
        KvUtil.encode("token", "abc")
        KvUtil.encode("count", 3)
        KvUtil.mmkv = MMKV.defaultMMKV()
        assertEquals("abc", KvUtil.decodeString("token"))
        assertEquals(3, KvUtil.decodeInt("count"))
    }

    @Test
    fun libraryLayoutInflatesThroughItsKeptId() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.solvirio.fleet.R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_layout, null)
        val binding = DialogEnsureLayoutBinding.bind(view)
        assertEquals(R.id.tv_confirm, binding.tvConfirm.id)
        assertEquals("dialog_ensure_layout", context.resources.getResourceEntryName(R.layout.dialog_ensure_layout))
    }
}
