package com.solvirio.fleet.data.local

import com.solvirio.fleet.data.bean.FleetLoginBean
import com.solvirio.fleet.data.bean.UserInfoBean
import com.solvirio.lib_common.utils.KvUtil

/**
 * The local login state: the login answer, its token and the user details. The last user name
 * outlives a logout, so the login form can be filled in again.
 */
object UserManager {

    private const val KEY_LOGIN = "fleetLogin"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "userInfo"
    private const val KEY_LAST_USER_NAME = "lastUserName"

    /**
     * Login depends only on the stored login bean, not on the token.
     */
    fun isLogin(): Boolean = getLogin() != null

    fun saveLogin(bean: FleetLoginBean) {
        KvUtil.encodeParcelable(KEY_LOGIN, bean)
    }

    fun getLogin(): FleetLoginBean? = KvUtil.decodeParcelable(KEY_LOGIN, FleetLoginBean::class.java)

    fun saveToken(token: String?) {
        // A null token is stored as "".
        KvUtil.encode(KEY_TOKEN, token.orEmpty())
    }

    /**
     * "" when nobody is logged in.
     */
    fun getToken(): String = KvUtil.decodeString(KEY_TOKEN)

    fun saveUser(bean: UserInfoBean) {
        KvUtil.encodeParcelable(KEY_USER, bean)
    }

    fun getUser(): UserInfoBean? = KvUtil.decodeParcelable(KEY_USER, UserInfoBean::class.java)

    fun saveLastUserName(name: String) {
        KvUtil.encode(KEY_LAST_USER_NAME, name)
    }

    fun getLastUserName(): String? = KvUtil.decodeString(KEY_LAST_USER_NAME)

    /**
     * Called from the network thread too, on an expired session.
     */
    fun logout() {
        // The last user name is not removed, so the login form can show it after logout.
        KvUtil.removeKey(KEY_LOGIN)
        KvUtil.removeKey(KEY_TOKEN)
        KvUtil.removeKey(KEY_USER)
    }
}
