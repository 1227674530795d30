package com.solvirio.fleet

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android would (README: "Start the app"): the launcher activity from the manifest, with
 * Robolectric creating the application. Prints the screen the app reaches and writes a picture of it to
 * target/app-start.png. Not part of the test suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val host = AppHost()
        host.launch()
        // About two seconds of wall time, with the looper run between sleeps so startup work can
        // finish.
        repeat(100) { Thread.sleep(20); host.settle() }
        val screen = host.top
        val view = screen.window.decorView
        // createBitmap throws if the decor view has not been laid out, since its size would be 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target must already exist.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app reached ${screen.javaClass.name}; picture: target/app-start.png")
    }
}
