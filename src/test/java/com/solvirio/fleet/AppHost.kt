package com.solvirio.fleet

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays Android's part for the app under Robolectric: starts the launcher activity the manifest names, starts
 * each activity the app asks for, hands a finished activity's result to the one that started it for a result, answers runtime-permission prompts as a user who allows them, and runs the
 * main looper while the app's background work finishes.
 */
class AppHost {

    /**
     * Every activity built so far, in start order. Finished ones stay in the list.
     */
    val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * The latest activity not finishing. Throws if every one is finishing.
     */
    val top: Activity get() = started.last { !it.get().isFinishing }.get()

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails if the manifest names no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume.
        started += Robolectric.buildActivity(cls, intent).setup()
        return settle()
    }

    /** Runs the app until nothing is left to do on the main thread and no new activity waits to start. */
    fun settle(): Activity {
        // Capped at 50 rounds, so an app that keeps starting activities cannot loop forever.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Every activity is checked, since a prompt may come from one that is not on top.
            for (c in started.toList()) answerPermissions(c.get())
            // Stops once a round neither delivers a result nor starts an activity.
            if (!returnResult() && !startNext()) return top
        }
        return top
    }

    /** Activities started for a result, each with the activity that asked for it. */
    private val callers = mutableMapOf<Activity, Activity>()

    private fun startNext(): Boolean {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return false
        // Robolectric logs every start twice for the whole app: once plain, once with its request code
        val request = shadowOf(started.last().get()).nextStartedActivityForResult
        // An intent with no component is not started and ends the round.
        if (next.component == null) return false
        // An identical intent object marks this as the start made for a result. top is read before
        // the new activity is added, so it is the one that asked.
        val caller = if (request?.intent === next && request.requestCode >= 0) top else null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        started += Robolectric.buildActivity(cls, next).setup()
        // Remembered so returnResult can answer the caller when this activity finishes.
        if (caller != null) callers[started.last().get()] = caller
        return true
    }

    /** Hands a finished activity's result to the activity that started it for one, as Android does. */
    private fun returnResult(): Boolean {
        // The most recently added finishing activity goes first.
        val done = callers.keys.lastOrNull { it.isFinishing } ?: return false
        val caller = callers.remove(done)!!
        // Delivers onActivityResult to the caller with the finished activity's code and data.
        shadowOf(caller).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        return true
    }

    /** Waits up to [seconds] for [done], running the main looper meanwhile (network calls run on other threads). */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        // A wall-clock deadline, so the default of 10 seconds is 10000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // Fails the test rather than hanging.
            check(System.currentTimeMillis() < end) { "timed out" }
            settle()
            // A short sleep so other threads can post their results back.
            Thread.sleep(20)
        }
        // One more settle so whatever reacts to done has run.
        settle()
    }

    /**
     * lastRequestedPermission stays set after it is answered, so without this set the same prompt
     * would be answered again every round.
     */
    private val answered = mutableSetOf<Any>()

    private fun answerPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        // Granted first, so permission checks agree with the result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // Every requested permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }
}
