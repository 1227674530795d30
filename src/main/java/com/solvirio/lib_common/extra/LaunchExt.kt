package com.solvirio.lib_common.extra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts cls from the given context with the optional bundle as extras; a null context starts
 * nothing.
 */
fun launch(context: Context?, cls: Class<out Activity>, bundle: Bundle? = null) {
    // A null context returns before any intent is built.
    if (context == null) return
    val intent = Intent(context, cls)
    bundle?.let { intent.putExtras(it) }
    context.startActivity(intent)
}

/**
 * Starts the activity named by the type argument, e.g. context.launch<MessageTypeActivity>(bundle).
 */
inline fun <reified T : Activity> Context.launch(bundle: Bundle? = null) {
    // reified T supplies the class; with three arguments this resolves to the top-level launch,
    // not to itself.
    launch(this, T::class.java, bundle)
}
