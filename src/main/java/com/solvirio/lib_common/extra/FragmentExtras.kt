/*
 * Property delegate that reads a fragment argument under extraName on first access, falls back to
 * defaultValue, caches the result and lets assignments replace the cached value.
 */
package com.solvirio.lib_common.extra

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T>(
    private val extraName: String,
    private val defaultValue: T,
) : ReadWriteProperty<Fragment, T> {

    private var extra: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A null cache, including one left by assigning null, triggers a fresh read.
        if (extra == null) {
            extra = thisRef.arguments?.get<T>(extraName)
                ?: defaultValue
        }
        @Suppress("UNCHECKED_CAST")
        return extra as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }

}
