package com.solvirio.lib_common.utils

import android.app.Activity

object ExitUtil {

    private var lastBackTime = 0L

    /**
     * The first back press shows a hint; a second one within 2 seconds closes the screen's task.
     */
    fun exit(activity: Activity) {
        val now = System.currentTimeMillis()
        // Presses at 0 and 1500 ms close the task; a press 2500 ms after the first only shows the
        // hint again.
        if (now - lastBackTime > 2000) {
            lastBackTime = now
            ToasterUtil.showToast("再按一次退出程序")
        } else {
            // Finishes this activity and every activity below it in the task that shares its
            // affinity.
            activity.finishAffinity()
        }
    }
}
