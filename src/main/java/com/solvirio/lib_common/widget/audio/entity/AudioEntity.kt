package com.solvirio.lib_common.widget.audio.entity

/**
 * A voice clip: its local path or remote URL, and its length in seconds.
 */
class AudioEntity {
    var url: String? = null
    var duration: Int = 0
}
