/*
 * AudioPlaybackManager plays only one clip at a time. This row just swaps its icons and asks the
 * manager whether its own URL is the one playing. Setting new data, clearing it or detaching stops
 * playback only when this row's clip is playing, so another row's clip keeps going. The callback
 * passed to play restores the idle icons whether the clip ended, failed or was stopped by another
 * row starting.
 */
package com.solvirio.lib_common.widget.audio.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.SoundItemBinding
import com.solvirio.lib_common.widget.audio.AudioPlaybackManager
import com.solvirio.lib_common.widget.audio.entity.AudioEntity

/**
 * Row for a freshly recorded clip: its length, and a tap to play or stop it with the horn
 * animating while it plays.
 */
class CommonSoundItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SoundItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var entity: AudioEntity? = null

    init {
        binding.layoutSoundItem.setOnClickListener { togglePlay() }
    }

    fun setSoundData(entity: AudioEntity) {
        stopIfPlaying()
        this.entity = entity
        // The duration is shown as given, followed by a double quote; for example, 12 shows as
        // 12".
        binding.tvSoundDuration.text = "${entity.duration}\""
    }

    fun clearData() {
        stopIfPlaying()
        entity = null
        binding.tvSoundDuration.text = ""
    }

    private fun togglePlay() {
        // Taps do nothing when there is no entity or no URL.
        val url = entity?.url ?: return
        if (AudioPlaybackManager.isPlaying(url)) {
            AudioPlaybackManager.stop()
            return
        }
        binding.ivSoundHorn.setImageResource(R.drawable.ar_sound_play_animation)
        (binding.ivSoundHorn.drawable as? AnimationDrawable)?.start()
        binding.ivPlayAr.setImageResource(R.drawable.icon_stop_audio_pic)
        AudioPlaybackManager.play(url) { showStopped() }
    }

    private fun showStopped() {
        binding.ivSoundHorn.setImageResource(R.drawable.ar_sound_item_volume_9)
        binding.ivPlayAr.setImageResource(R.drawable.icon_play_audio_pic)
    }

    private fun stopIfPlaying() {
        if (AudioPlaybackManager.isPlaying(entity?.url)) AudioPlaybackManager.stop()
    }

    override fun onDetachedFromWindow() {
        stopIfPlaying()
        super.onDetachedFromWindow()
    }
}
