package com.solvirio.lib_common.utils

import android.content.Context
import java.io.File

object CacheUtil {

    /**
     * Deletes everything under the internal and external cache directories; the directories
     * themselves stay.
     */
    fun clearAllCache(context: Context?) {
        context ?: return
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    private fun deleteContents(dir: File?) {
        // listFiles returns null for a missing or unreadable directory, e.g. no external cache,
        // and then nothing is deleted.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
