/*
 * Each permission string is mapped to a string resource in nameRes and resolved against the given
 * context. Repeated names are then dropped, and the rest are joined with the separator resource.
 * The result is a single line of text.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.os.Build
import com.solvirio.lib_common.R

/**
 * Turns permission names into the user-facing names of their groups, e.g. camera and both
 * location permissions become "相机、定位".
 */
object PermissionNameConvert {

    /**
     * Names keep the order in which they first appear. For example, [ACCESS_FINE_LOCATION, CAMERA,
     * ACCESS_COARSE_LOCATION] gives the location name, then the camera name. An empty list gives
     * "".
     */
    fun getPermissionString(context: Context, permissions: List<String?>): String {
        // distinct runs on the resolved text, not the resource ids. Permissions of one group
        // therefore collapse into one name. So do several unknown permissions, which all resolve
        // to the same unknown name.
        val names = permissions.map { context.getString(nameRes(it)) }.distinct()
        // The separator is read from resources like the names, so it goes between names only,
        // never at either end.
        return names.joinToString(context.getString(R.string.common_permission_comma))
    }

    /**
     * Matching is exact string equality on the full permission name. A null or unlisted permission
     * falls to the unknown name, so every entry yields some text. ACTIVITY_RECOGNITION is decided
     * by the running device's SDK_INT. On API 30 or higher it takes the api30 string; on API 29 it
     * takes the api29 one.
     */
    private fun nameRes(permission: String?): Int = when (permission) {
        "android.permission.CAMERA" -> R.string.common_permission_camera
        "android.permission.RECORD_AUDIO" -> R.string.common_permission_microphone
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION" -> R.string.common_permission_location
        "android.permission.ACCESS_BACKGROUND_LOCATION" -> R.string.common_permission_location_background
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE" -> R.string.common_permission_storage
        "android.permission.MANAGE_EXTERNAL_STORAGE" -> R.string.common_permission_all_file_access
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO" -> R.string.common_permission_image_and_video
        "android.permission.READ_MEDIA_AUDIO" -> R.string.common_permission_music_and_audio
        "android.permission.ACCESS_MEDIA_LOCATION" -> R.string.common_permission_access_media_location
        "android.permission.READ_PHONE_STATE",
        "android.permission.READ_PHONE_NUMBERS",
        "android.permission.CALL_PHONE",
        "android.permission.ANSWER_PHONE_CALLS",
        "android.permission.ADD_VOICEMAIL",
        "android.permission.USE_SIP" -> R.string.common_permission_phone
        "android.permission.READ_CALL_LOG",
        "android.permission.WRITE_CALL_LOG",
        "android.permission.PROCESS_OUTGOING_CALLS" -> R.string.common_permission_call_logs
        "android.permission.READ_CONTACTS",
        "android.permission.WRITE_CONTACTS",
        "android.permission.GET_ACCOUNTS" -> R.string.common_permission_contacts
        "android.permission.READ_CALENDAR",
        "android.permission.WRITE_CALENDAR" -> R.string.common_permission_calendar
        "android.permission.BODY_SENSORS" -> R.string.common_permission_body_sensors
        "android.permission.BODY_SENSORS_BACKGROUND" -> R.string.common_permission_body_sensors_background
        "android.permission.ACTIVITY_RECOGNITION" ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) R.string.common_permission_activity_recognition_api30
            else R.string.common_permission_activity_recognition_api29
        "android.permission.SEND_SMS",
        "android.permission.RECEIVE_SMS",
        "android.permission.READ_SMS",
        "android.permission.RECEIVE_WAP_PUSH",
        "android.permission.RECEIVE_MMS" -> R.string.common_permission_sms
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT",
        "android.permission.BLUETOOTH_ADVERTISE",
        "android.permission.NEARBY_WIFI_DEVICES" -> R.string.common_permission_nearby_devices
        "android.permission.POST_NOTIFICATIONS" -> R.string.common_permission_post_notifications
        "android.permission.NOTIFICATION_SERVICE" -> R.string.common_permission_allow_notifications
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" -> R.string.common_permission_allow_notifications_access
        "android.permission.SYSTEM_ALERT_WINDOW" -> R.string.common_permission_display_over_other_apps
        "android.permission.WRITE_SETTINGS" -> R.string.common_permission_modify_system_settings
        "android.permission.REQUEST_INSTALL_PACKAGES" -> R.string.common_permission_install_unknown_apps
        "android.permission.ACCESS_NOTIFICATION_POLICY" -> R.string.common_permission_do_not_disturb_access
        "android.permission.PACKAGE_USAGE_STATS" -> R.string.common_permission_apps_with_usage_access
        "android.permission.SCHEDULE_EXACT_ALARM" -> R.string.common_permission_alarms_reminders
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" -> R.string.common_permission_ignore_battery_optimize
        "android.permission.BIND_VPN_SERVICE" -> R.string.common_permission_vpn
        "android.permission.PICTURE_IN_PICTURE" -> R.string.common_permission_picture_in_picture
        "com.android.permission.GET_INSTALLED_APPS" -> R.string.common_permission_get_installed_apps
        else -> R.string.common_permission_unknown
    }
}
