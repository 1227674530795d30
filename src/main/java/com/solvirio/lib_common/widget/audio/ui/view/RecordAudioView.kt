/*
 * Touch drives the whole recording. ACTION_DOWN starts a recorder, MOVE tracks whether the finger
 * is above the cancel line, and UP or CANCEL end it through stopRecord or cancelRecord, which both
 * hand the recorder to release. A non-null recorder marks a recording in progress, and filePath is
 * set and cleared along with it, so a later stop or cancel returns without calling the listener.
 */
package com.solvirio.lib_common.widget.audio.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.solvirio.lib_common.utils.DensityHelper
import com.solvirio.lib_common.utils.MyLog
import java.io.File

/**
 * Press-and-hold record button: recording runs with MediaRecorder (AAC in an .m4a file) while the
 * finger is down; releasing saves the clip, sliding up past the cancel distance and releasing
 * throws it away.
 */
class RecordAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnRecordListener {
        fun onRecordStart()

        /**
         * Sliding up past the cancel distance (true) or back below it (false).
         */
        fun onSlideCancel(willCancel: Boolean)

        fun onRecordFinish(filePath: String, durationMs: Long)

        fun onRecordCancel()

        fun onRecordFail()
    }

    private var listener: OnRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var filePath: String? = null
    private var startTime = 0L
    private var willCancel = false
    /**
     * Computed once. The finger must move this far above the view's top edge, not above the point
     * where it went down.
     */
    private val cancelDistance = DensityHelper.dp2px(60f)

    fun setOnRecordListener(listener: OnRecordListener?) {
        this.listener = listener
    }

    fun isRecording(): Boolean = recorder != null

    /**
     * Current input level from 0 to 1, for the wave view.
     */
    fun getVolumeLevel(): Float {
        // maxAmplitude is the peak since the previous call, so polling every 100 ms gives the
        // loudest sample of each interval. It throws when the recorder is not in a recording
        // state.
        val amplitude = try {
            recorder?.maxAmplitude ?: 0
        } catch (e: IllegalStateException) {
            0
        }
        // Divides by the largest 16-bit sample, so a peak of 16384 gives about 0.5.
        return amplitude / 32767f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                startRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                // y is relative to the view, so a negative value is above it. The listener hears
                // only changes of state during a recording, not every move.
                val cancel = event.y < -cancelDistance
                if (cancel != willCancel && isRecording()) {
                    willCancel = cancel
                    listener?.onSlideCancel(cancel)
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (willCancel) cancelRecord() else stopRecord()
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                cancelRecord()
            }
        }
        return true
    }

    private fun startRecord() {
        willCancel = false
        // Uses the external cache, or the internal cache when that is unavailable. Each clip goes
        // into an audio subfolder, named by the current time in milliseconds.
        val dir = File(context.externalCacheDir ?: context.cacheDir, "audio")
        dir.mkdirs()
        val file = File(dir, "AUD_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        // The calls run in the order MediaRecorder requires: source, format, encoder, file,
        // prepare, start. On any failure the recorder is released, the empty file is removed and
        // onRecordFail is called, with the fields left unset.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            MyLog.e("RecordAudioView", e.message)
            mediaRecorder.release()
            file.delete()
            listener?.onRecordFail()
            return
        }
        // The fields are set only after start succeeds, so isRecording stays false for a recorder
        // that never ran.
        recorder = mediaRecorder
        filePath = file.absolutePath
        startTime = System.currentTimeMillis()
        listener?.onRecordStart()
    }

    /**
     * Stops and keeps the clip.
     */
    fun stopRecord() {
        val path = filePath ?: return
        // Wall-clock time from start to release; the panel compares it with 1000 ms.
        val duration = System.currentTimeMillis() - startTime
        if (release()) {
            listener?.onRecordFinish(path, duration)
        } else {
            File(path).delete()
            listener?.onRecordFail()
        }
    }

    /**
     * Stops and deletes the clip.
     */
    fun cancelRecord() {
        val path = filePath ?: return
        release()
        File(path).delete()
        listener?.onRecordCancel()
    }

    /**
     * Stops the recorder; false when nothing usable was written (e.g. released at once).
     */
    private fun release(): Boolean {
        // The fields are cleared before stop, so the view already reports not recording when the
        // listener runs, and a repeated call returns false.
        val mediaRecorder = recorder ?: return false
        recorder = null
        filePath = null
        return try {
            // stop throws a RuntimeException when no data was received; the finally block frees
            // the recorder either way.
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        } finally {
            mediaRecorder.release()
        }
    }
}
