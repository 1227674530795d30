/*
 * RecordAudioView's listener events drive the rest of the panel. onRecordStart starts the ticker
 * that feeds LineWaveVoiceView, and finish, cancel and fail all pass through resetPanel, which
 * stops it and restores the prompt. The microphone permission is requested at creation when it is
 * missing; a refusal closes the panel, and a grant leaves it open for the next press. The ticker
 * runs on a main-looper Handler, so the wave is only drawn from the UI thread.
 */
package com.solvirio.lib_common.widget.audio.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.ActivitySoundFeedBinding
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.PermissionNameConvert
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.audio.eventbus.MainThreadEvent
import com.solvirio.lib_common.widget.audio.ui.view.RecordAudioView
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Voice-recording panel opened by AudioRecordJumpUtil. Holding the button records, sliding up
 * cancels; a kept clip of at least a second is posted as MainThreadEvent(RECORD_AUDIO_FINISH,
 * path) and the panel closes. Tapping outside the panel or the close button leaves without one.
 */
class SoundFeedActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySoundFeedBinding
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The launcher is registered as a field initializer because registerForActivityResult must be
     * called before the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                val name = PermissionNameConvert.getPermissionString(this, listOf(Manifest.permission.RECORD_AUDIO))
                ToasterUtil.showToast("${name}权限未授权,对应功能无法使用")
                finish()
            }
        }

    /**
     * Refreshes the wave and the elapsed time every 100 ms while recording.
     */
    private val ticker = object : Runnable {
        // Reset on each start, so every recording's clock counts from zero.
        private var startTime = 0L

        fun start() {
            startTime = System.currentTimeMillis()
            handler.post(this)
        }

        override fun run() {
            // Returning without reposting ends the loop on its own once the recorder has been
            // released.
            if (!binding.ivRecording.isRecording()) return
            // The value is whole seconds since start; for example, 75,400 ms gives 75 and shows as
            // 01:15.
            val seconds = (System.currentTimeMillis() - startTime) / 1000
            binding.horvoiceview.setText(String.format("%02d:%02d", seconds / 60, seconds % 60))
            binding.horvoiceview.addVolume(binding.ivRecording.getVolumeLevel())
            // The elapsed time comes from startTime, so it stays accurate even though each 100 ms
            // delay is counted from the end of the run.
            handler.postDelayed(this, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoundFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.audioEmptyLayout.setOnClickListener { finish() }
        binding.closeRecord.setOnClickListener { finish() }
        binding.ivRecording.setOnRecordListener(object : RecordAudioView.OnRecordListener {
            override fun onRecordStart() {
                binding.recordTips.setText(R.string.ar_feed_sound_slide_cancel)
                ticker.start()
            }

            override fun onSlideCancel(willCancel: Boolean) {
                if (willCancel) {
                    binding.ppLayoutCancel.visible()
                    binding.recordTips.setText(R.string.ar_feed_sound_cancel)
                } else {
                    binding.ppLayoutCancel.gone()
                    binding.recordTips.setText(R.string.ar_feed_sound_slide_cancel)
                }
            }

            override fun onRecordFinish(filePath: String, durationMs: Long) {
                resetPanel()
                // Clips under a second are dropped and the user is asked to record again.
                if (durationMs < 1000) {
                    File(filePath).delete()
                    binding.recordTips.setText(R.string.ar_record_audio_again)
                    return
                }
                // The path is posted before the panel finishes. The file is left in the cache
                // directory for the subscriber.
                EventBus.getDefault().post(MainThreadEvent(MainThreadEvent.RECORD_AUDIO_FINISH, filePath))
                finish()
            }

            override fun onRecordCancel() {
                resetPanel()
            }

            override fun onRecordFail() {
                resetPanel()
                binding.recordTips.setText(R.string.ar_record_audio_fail)
            }
        })

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Finish, cancel and fail all call this. RecordAudioView has already cleared its recorder by
     * then, so a queued tick would return at once anyway; removeCallbacks simply drops it.
     */
    private fun resetPanel() {
        handler.removeCallbacks(ticker)
        binding.horvoiceview.stopRecord()
        binding.horvoiceview.setText("")
        binding.ppLayoutCancel.gone()
        binding.recordTips.setText(R.string.ar_feed_sound_press_record)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-recording throws the clip away.
        binding.ivRecording.cancelRecord()
    }

    /**
     * Drops any tick still queued, so the handler no longer references this screen's views.
     */
    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    /**
     * Exits that call finish (close button, outside tap, saved clip, denied permission) slide the
     * panel out downward.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pp_bottom_out)
    }
}
