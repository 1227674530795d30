/*
 * Renders HTML into a Spanned, converts between objects and JSON with Gson, and masks or validates
 * phone numbers, passwords and emails. Each helper builds its own Gson and keeps no shared state.
 */
package com.solvirio.lib_common.extra.util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.util.regex.Pattern

/**
 * 将 HTML 解析为 Spanned
 */
fun String.toHtml(flag: Int = 0): Spanned {
    return HtmlCompat.fromHtml(this, flag)
}

inline fun Any?.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

/**
 * 转换为对象
 */
inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

/**
 * 转换为对象集合
 */
inline fun <reified T> String.gsonToList(): List<T> {
    val gson = Gson()
    val list = mutableListOf<T>()
    // Parses the string as a JSON array, throwing if it isn't one, and converts each element to T;
    // map serves only to fill the list.
    JsonParser.parseString(this).asJsonArray.map { list.add(gson.fromJson(it, T::class.java)) }
    return list
}

fun <T> String.jsonToList(clazz: Class<out T>): MutableList<T> {
    val gson = Gson()
    // Reads elements as JsonObject first, so each array element must be a JSON object before
    // conversion with clazz.
    val list = gson.fromJson(
        this,
        object : TypeToken<MutableList<JsonObject>>() {}.type
    ) as MutableList<JsonObject>
    val arraylist: MutableList<T> = ArrayList()
    for (jsonObject in list) {
        arraylist.add(gson.fromJson(jsonObject, clazz))
    }
    return arraylist
}

// region 扩展String属性

/**
 * 脱敏手机号码
 */
fun String.maskPhoneNumber(): String {
    if (this.length < 7)
        return this
    // Keeps indices 0 to 2 and 7 onward: "13812345678" becomes "138****5678".
    return this.substring(0, 3) + "****" + this.substring(7)
}

/**是否是手机号码*/
fun String?.isPhone(): Boolean {
    val regex = "0?(13|14|15|16|17|18|19)[0-9]{9}"
    // Whole-string match: an optional 0 plus eleven digits starting 13 to 19; null returns false.
    return this != null && Pattern.matches(regex, this)
}


/**是否是密码*/
fun String?.isValidPassword(): Boolean {
    val regex = "^[\\@A-Za-z0-9\\~\\`\\@\\#\\$\\%\\^\\&\\*\\-\\_\\=\\+\\|\\\\?\\/\\(\\)\\<\\>\\[\\]\\{\\}\\\"\\,\\.\\;\\'\\!]{6,20}$"
    // Requires 6 to 20 characters, each a letter, digit or listed symbol.
    return this!=null && Pattern.matches(regex, this)
}

/**是否是电话号码*/
fun String?.isTel(): Boolean {
    // Null fails every check; passes if any pattern matches: area-code numbers with or without a
    // hyphen, or 400 and 800 numbers.
    val isMobileUnicom = if(this == null) false else Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$", this)
    val isMobileUnicom1 = if(this == null) false else Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$", this)
    val isMobileUnicom2 = if(this == null) false else Pattern.matches("^400\\d{7,8}$", this)
    val isMobileUnicom3 = if(this == null) false else Pattern.matches("^400-\\d{7,8}$", this)
    val isMobileUnicom4 = if(this == null) false else Pattern.matches("^800\\d{7,8}$", this)
    val isMobileUnicom5 = if(this == null) false else Pattern.matches("^800-\\d{7,8}$", this)
    return (isMobileUnicom || isMobileUnicom1 || isMobileUnicom2 || isMobileUnicom3
            || isMobileUnicom4 || isMobileUnicom5)
}

/**是否是邮箱*/
fun String?.isEmail(): Boolean {
    val regex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$"
    return this != null && Pattern.matches(regex, this)
}
// endregion
