package com.solvirio.lib_common.widget.audio

import android.app.Activity
import android.content.Intent
import com.solvirio.lib_common.R
import com.solvirio.lib_common.widget.audio.ui.SoundFeedActivity

object AudioRecordJumpUtil {

    /**
     * Opens the recording panel sliding up from the bottom; the saved clip comes back as a
     * MainThreadEvent(RECORD_AUDIO_FINISH, path) on EventBus.
     */
    fun startRecordAudio(activity: Activity) {
        activity.startActivity(Intent(activity, SoundFeedActivity::class.java))
        activity.overridePendingTransition(R.anim.pp_bottom_in, 0)
    }
}
