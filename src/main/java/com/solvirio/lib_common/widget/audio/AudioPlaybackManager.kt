package com.solvirio.lib_common.widget.audio

import android.media.MediaPlayer
import com.solvirio.lib_common.utils.MyLog

/**
 * One MediaPlayer for all voice rows: starting a clip stops the one playing before it, and each
 * player is told through its onStop callback when its clip ends or is stopped.
 */
object AudioPlaybackManager {

    private var mediaPlayer: MediaPlayer? = null
    private var playingPath: String? = null
    private var onStop: (() -> Unit)? = null

    /**
     * Length of the clip at path (local file or URL) in ms; 0 when it cannot be read.
     */
    fun getDuration(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        val player = MediaPlayer()
        return try {
            player.setDataSource(path)
            player.prepare()
            player.duration
        } catch (e: Exception) {
            MyLog.e("AudioPlaybackManager", "$path: ${e.message}")
            0
        } finally {
            player.release()
        }
    }

    fun isPlaying(path: String?): Boolean = path != null && path == playingPath

    /**
     * Plays path from the start; onStop runs once when it finishes, fails or is stopped.
     */
    fun play(path: String?, onStop: () -> Unit) {
        stop()
        if (path.isNullOrEmpty()) {
            onStop()
            return
        }
        playingPath = path
        this.onStop = onStop
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { this@AudioPlaybackManager.stop() }
                setOnErrorListener { _, _, _ ->
                    this@AudioPlaybackManager.stop()
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            MyLog.e("AudioPlaybackManager", "$path: ${e.message}")
            stop()
        }
    }

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        playingPath = null
        val callback = onStop
        onStop = null
        callback?.invoke()
    }
}
