package com.solvirio.fleet.data.local

import com.solvirio.lib_common.utils.KvUtil
import com.solvirio.lib_common.utils.TencentUploadUtil

/**
 * The server base address chosen on the change-address screen, and the list of addresses used
 * before. An address is a full URL ending in "/".
 */
object IpManager {

    private const val KEY_DEFAULT_IP = "defaultIP"
    private const val KEY_IP_SET = "ipSet"

    // Used while no address has been saved: the server on this machine.
    private const val BUILT_IN_IP = "http://127.0.0.1:8080/"

    /**
     * Read from storage on every access, so a newly saved address takes effect at once.
     */
    val defaultIP: String
        get() = KvUtil.decodeStringDef(KEY_DEFAULT_IP, BUILT_IN_IP)

    /**
     * A copy: edits stay local until saveIPSet stores them.
     */
    val iPSet: MutableSet<String>
        get() = KvUtil.decodeStringSet(KEY_IP_SET).toMutableSet()

    /**
     * The object store sits under the same server, so its address follows the saved one.
     */
    fun saveDefaultIP(ip: String) {
        KvUtil.encode(KEY_DEFAULT_IP, ip)
        updateUploadUrl()
    }

    fun saveIPSet(set: Set<String>) {
        KvUtil.encodeSet(KEY_IP_SET, set)
    }

    fun updateUploadUrl() {
        TencentUploadUtil.getInstance().baseUrl = defaultIP + "files/"
    }
}
