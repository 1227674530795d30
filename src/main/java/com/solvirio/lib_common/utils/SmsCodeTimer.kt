package com.solvirio.lib_common.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Verification-code countdown on a TextView: disabled and showing the seconds left while it runs,
 * re-enabled with a retry label when it ends.
 */
class SmsCodeTimer(
    private val textView: TextView,
    totalTime: Long,
    interval: Long,
    private val onFinish: () -> Unit
) : CountDownTimer(totalTime, interval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = "重新获取"
        onFinish.invoke()
    }
}
