/*
 * Holds the entered IP-and-port text and the saved IP set for the IP-change screen. initIpList
 * fills the set from IpManager.
 */
package com.solvirio.fleet.business.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.launch
import kotlinx.coroutines.delay
import java.util.TreeSet

class ChangeIpViewModel : BaseViewModel() {
    val ipAndPort = MutableLiveData("")
    val ipSet = MutableLiveData<MutableSet<String>>(TreeSet())

    fun initIpList() {
        val sets: MutableSet<String> = IpManager.iPSet
        ipSet.value = sets
    }


    fun restartApp() {
        launch {
            // Waits 500 ms, then kills the app's own process.
            delay(500)
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
