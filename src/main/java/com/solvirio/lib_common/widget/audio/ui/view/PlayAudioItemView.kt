/*
 * Playback goes through the shared AudioPlaybackManager, so only one clip plays at a time. The
 * callback passed to play restores this row's idle icons when its clip ends, fails or is replaced
 * by another row's clip.
 */
package com.solvirio.lib_common.widget.audio.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solvirio.lib_common.R
import com.solvirio.lib_common.databinding.ItemAudioPlayBinding
import com.solvirio.lib_common.widget.audio.AudioPlaybackManager
import com.solvirio.lib_common.widget.audio.entity.AudioEntity

/**
 * Player row for a clip at a URL: its length and a play/stop button.
 */
class PlayAudioItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemAudioPlayBinding.inflate(LayoutInflater.from(context), this, true)
    private var entity: AudioEntity? = null

    init {
        binding.layoutSoundItem.setOnClickListener { togglePlay() }
    }

    fun setSoundData(entity: AudioEntity) {
        // Stops only when the previous entity's clip is the one playing, so rebinding a reused row
        // halts its old clip but leaves another row's playback running. The idle icons then come
        // back through that clip's stop callback.
        if (AudioPlaybackManager.isPlaying(this.entity?.url)) AudioPlaybackManager.stop()
        this.entity = entity
        binding.tvSoundDuration.text = "${entity.duration}\""
    }

    private fun togglePlay() {
        val url = entity?.url ?: return
        if (AudioPlaybackManager.isPlaying(url)) {
            AudioPlaybackManager.stop()
            return
        }
        binding.ivSoundHorn.setImageResource(R.drawable.ar_sound_play_animation)
        (binding.ivSoundHorn.drawable as? AnimationDrawable)?.start()
        binding.ivAudioPlay.setImageResource(R.drawable.icon_audio_stop_img)
        AudioPlaybackManager.play(url) {
            binding.ivSoundHorn.setImageResource(R.drawable.ar_sound_item_volume_9)
            binding.ivAudioPlay.setImageResource(R.drawable.icon_audio_play_img)
        }
    }

    override fun onDetachedFromWindow() {
        if (AudioPlaybackManager.isPlaying(entity?.url)) AudioPlaybackManager.stop()
        super.onDetachedFromWindow()
    }
}
