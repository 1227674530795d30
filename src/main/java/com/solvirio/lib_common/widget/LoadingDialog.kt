/*
 * Returns a new dialog on each call without showing it; every call inflates its own view, so
 * separate dialogs share no state.
 */
package com.solvirio.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieDrawable
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.FragmengProgressDialogBinding

/**
 * Loading dialog: the looping Lottie animation raw/loading above the message, on a transparent
 * window. Callers show and dismiss it.
 */
object LoadingDialog {

    fun buildDialog(context: Context, message: String): AlertDialog {
        val binding = FragmengProgressDialogBinding.inflate(LayoutInflater.from(context))
        binding.animationView.setAnimation(R.raw.loading)
        // Playback starts now, before the dialog is shown, and loops without end.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
        binding.tvTipsContent.text = message
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        // Only outside taps are blocked; by default the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        // A clear window leaves only the layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
