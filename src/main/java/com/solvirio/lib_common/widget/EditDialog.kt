package com.solvirio.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.DialogAlertEditBinding
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible

/**
 * Dialog with a title, an optional subtitle and a text input, built with builder() and then the
 * setters. The cancel button always closes it; the confirm button calls its listener and then
 * closes only when the input is not blank, so a caller can keep it open to ask for a reason.
 */
class EditDialog(private val context: Context?) {

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogAlertEditBinding

    fun builder(): EditDialog {
        binding = DialogAlertEditBinding.inflate(LayoutInflater.from(context))
        binding.tvSubTitle.gone()
        binding.btnAlertDialogCancel.gone()
        dialog = Dialog(context!!, R.style.ActionGeneralDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return this
    }

    fun setTitle(title: String): EditDialog {
        binding.tvTitle.text = title
        return this
    }

    fun setSubTitle(subTitle: String): EditDialog {
        binding.tvSubTitle.text = subTitle
        binding.tvSubTitle.visible()
        return this
    }

    fun setHint(hint: String): EditDialog {
        binding.edtAlertDialogContent.hint = hint
        return this
    }

    fun setCancelable(cancel: Boolean): EditDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setNegativeButton(text: String, listener: View.OnClickListener): EditDialog {
        binding.btnAlertDialogCancel.text = text
        binding.btnAlertDialogCancel.visible()
        binding.btnAlertDialogCancel.setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }
        return this
    }

    fun setPositiveButton(text: String, listener: View.OnClickListener): EditDialog {
        binding.btnAlertDialogSure.text = text
        binding.btnAlertDialogSure.setOnClickListener {
            listener.onClick(it)
            if (getMsg().isNotEmpty()) {
                dialog.dismiss()
            }
        }
        return this
    }

    /**
     * The trimmed input text.
     */
    val msg: String @JvmName("msgText") get() = getMsg()

    fun getMsg(): String = binding.edtAlertDialogContent.text.toString().trim()

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
