// Stand-in for the MMKV key-value store: the same encode/decode calls, kept in a SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String?, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String?, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String?, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String?, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String?, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String?, value: Double): Boolean =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).commit()
    fun encode(key: String?, value: ByteArray?): Boolean =
        prefs.edit().putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).commit()
    fun encode(key: String?, value: Set<String>?): Boolean = prefs.edit().putStringSet(key, value).commit()

    fun encode(key: String?, value: Parcelable?): Boolean {
        if (value == null) return encode(key, null as ByteArray?)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Reading a key with another type than it was written with throws ClassCastException here, as
     * SharedPreferences does; MMKV keeps no types and does not throw.
     */
    fun decodeInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeBool(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeFloat(key: String?, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun decodeLong(key: String?, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun decodeDouble(key: String?, defaultValue: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0)) else defaultValue

    fun decodeString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBytes(key: String?): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun decodeStringSet(key: String?, defaultValue: Set<String>?): Set<String>? = prefs.getStringSet(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String?, tClass: Class<T>?): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            val value: Parcelable? = parcel.readParcelable(tClass?.classLoader)
            return if (tClass != null && tClass.isInstance(value)) tClass.cast(value) else null
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String?) {
        prefs.edit().remove(key).commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private var defaultInstance: MMKV? = null

        /** Opens the default store; until this is called, [defaultMMKV] gives null. */
        @JvmStatic
        fun initialize(context: Context) {
            val appContext = context.applicationContext ?: context
            defaultInstance = MMKV(appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE))
        }

        /**
         * MMKV itself throws IllegalStateException here before initialize.
         */
        @JvmStatic
        fun defaultMMKV(): MMKV? = defaultInstance
    }
}
