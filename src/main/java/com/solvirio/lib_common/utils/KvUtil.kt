package com.solvirio.lib_common.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvUtil {

    /**
     * This is read once when the object loads, so MMKV must be initialised before KvUtil is first
     * used; if it is null, every write is silently dropped.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 以对应的方式编码指定的类型
     * @param key 关键字
     * @param object Obj对象
     */
    fun encode(key: String?, `object`: Any) {
        // Any type not listed below is stored as its toString(), so reading it back needs
        // decodeString and the original type is lost.
        when (`object`) {
            is String -> {

                mmkv?.encode(key, `object`)
            }
            is Int -> {
                mmkv?.encode(key, `object`)
            }
            is Boolean -> {
                mmkv?.encode(key, `object`)
            }
            is Float -> {
                mmkv?.encode(key, `object`)
            }
            is Long -> {
                mmkv?.encode(key, `object`)
            }
            is Double -> {
                mmkv?.encode(key, `object`)
            }
            is ByteArray -> {
                mmkv?.encode(key, `object`)
            }
            else -> mmkv?.encode(key, `object`.toString())
        }
    }

    /**
     * 以Set<String>形式对关键字进行编码
     *
     * @param key 关键字
     * @param sets 值
     */
    fun encodeSet(key: String?, sets: Set<String>?) {
        mmkv?.encode(key, sets)
    }


    /**
     * 以Parcelable形式对关键字进行编码
     *
     * @param key 关键字
     * @param obj 值
     */
    fun encodeParcelable(key: String?, obj: Parcelable?) {
        mmkv?.encode(key, obj)
    }


    /**
     * 解码对应的关键字int类型值
     * @param key key
     * @return
     */
    fun decodeInt(key: String?): Int? {
        // A missing key gives 0 here, but the result is null when mmkv is null, unlike the
        // non-null getters below.
        return mmkv?.decodeInt(key , 0)
    }

    /**
     * 解码对应的关键字double类型值
     * @param key key
     * @return
     */
    fun decodeDouble(key: String?): Double {
        // If mmkv is null, this throws instead of returning the default; the same holds for
        // decodeLong and decodeFloat.
        return mmkv?.decodeDouble(key,0.0)!!
    }

    /**
     * 解码对应的关键字Long类型值
     * @param key 关键字
     * @return
     */
    fun decodeLong(key: String?): Long {
        return mmkv?.decodeLong(key,0)!!
    }


    /**
     * 解码对应的关键字boolean类型值
     * @param key 关键字
     * @return
     */
    fun decodeBoolean(key: String?): Boolean {
        return mmkv?.decodeBool(key, false)?:false
    }

    fun decodeBooleanTure(key: String?, defaultValue: Boolean): Boolean {
        // The default is used only for a missing key; a null mmkv returns false whatever
        // defaultValue is.
        return mmkv?.decodeBool(key, defaultValue)?:false
    }


    /**
     * 解码对应的关键字float类型值
     * @param key 关键字
     * @return
     */
    fun decodeFloat(key: String?): Float {
        return mmkv?.decodeFloat(key, 0F)!!
    }

    /**
     * 解码对应的关键字byte数组类型值
     * @param key 关键字
     * @return
     */
    fun decodeBytes(key: String?): ByteArray {
        // A missing key gives an empty array here, because decodeBytes has no default of its
        // own.
        return mmkv?.decodeBytes(key) ?: ByteArray(0)
    }

    /**
     * 解码对应的关键字String类型值
     * @param key 关键字
     * @return
     */
    fun decodeString(key: String?): String {
        // Calling toString on a null result returns the text "null" rather than "" or the default;
        // this also applies to decodeStringDef.
        return mmkv?.decodeString(key,"").toString()
    }

    fun decodeStringDef(key: String?,defaultValue:String): String {
        return mmkv?.decodeString(key,defaultValue).toString()
    }

    /**
     * 解码对应的关键字Set<String>类型值
     * @param key 关键字
     * @return
     */
    fun decodeStringSet(key: String?): Set<String> {
        // The unchecked cast fails when mmkv is null.
        return mmkv?.decodeStringSet(key, setOf()) as Set<String>
    }

    /**
     * 解码对应的关键字Parcelable类型值
     * @param key 关键字
     * @return
     */
    fun <T : Parcelable> decodeParcelable(key: String?, tClass: Class<T>?): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }


    /**
     * key 删除
     * @param key
     */
    fun removeKey(key: String?) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 清空所有
     */
    fun clearAll(){
        mmkv?.clearAll()
    }
}
