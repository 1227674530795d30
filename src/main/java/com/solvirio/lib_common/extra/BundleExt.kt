package com.solvirio.lib_common.extra

import android.content.Intent
import android.os.Bundle

/**
 * Reads a value of any type from the bundle, e.g. bundle["orderId", ""]; defaultValue is returned
 * when the key is absent or holds null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
operator fun <T> Bundle.get(key: String, defaultValue: T? = null): T? {
    // The cast is unchecked because T is erased; only a null result falls back to defaultValue.
    return (get(key) as? T) ?: defaultValue
}

/**
 * Reads an extra of any type from the intent, with the same rules as Bundle.get.
 */
operator fun <T> Intent.get(key: String, defaultValue: T? = null): T? {
    // An intent without any extras also yields defaultValue.
    return extras?.get(key, defaultValue) ?: defaultValue
}
