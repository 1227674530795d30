/*
 * Checks how BaseViewModel.request turns a suspend call into a ResultState on a LiveData.
 * requestOf runs the call, drains the main looper and reads the stored value. The test covers a
 * 200 reply, a 500 reply and a thrown ConnectException.
 */
package com.solvirio.lib_common

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.network.ApiResponse
import com.solvirio.lib_common.network.AppException
import com.solvirio.lib_common.state.ResultState
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibCommonTest {

    private fun <T> requestOf(block: suspend () -> ApiResponse<T>): ResultState<T>? {
        val state = MutableLiveData<ResultState<T>>()
        BaseViewModel().request(block, state)
        // Idles the main looper so that any work request queued there runs before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return state.value
    }

    @Test
    fun requestTurnsRepliesAndFailuresIntoResultStates() {
        assertEquals(ResultState.Success("ok"), requestOf { ApiResponse(200, "", "ok") })

        val refused = requestOf { ApiResponse(500, "账号或密码错误", "") } as ResultState.Error
        assertEquals(500, refused.error.errCode)
        assertEquals("账号或密码错误", refused.error.errorMsg)

        // The type argument is given because a block that only throws leaves Kotlin no reply type
        // to infer.
        val thrown = requestOf<String> { throw ConnectException("refused") } as ResultState.Error
        assertEquals(AppException.NETWORK_ERROR, thrown.error.errCode)
        assertEquals("网络连接失败,请检查网络", thrown.error.errorMsg)
    }
}
