package com.solvirio.lib_common.widget.audio.eventbus

/**
 * EventBus message delivered on the main thread; what tells the kind, obj carries its value.
 */
class MainThreadEvent(val what: Int, val obj: Any?) {

    companion object {
        /**
         * Posted by the recording screen when a clip is saved; obj is the file path.
         */
        const val RECORD_AUDIO_FINISH = 200029
    }
}
