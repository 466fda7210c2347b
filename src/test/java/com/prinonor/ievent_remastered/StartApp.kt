package com.prinonor.ievent_remastered

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.vip.americas2020.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: Robolectric hosts the app. Starts the backend stand-in, points the settings at it,
 * launches AuthActivity with the manifest's IEventApp, runs until MainActivity shows its first
 * section, prints what is on screen and saves a screenshot to target/screen.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Reading TestApp.backend starts a backend if none runs. The let drops it and prints the
        // portal URL.
        println("backend stand-in: " + TestApp.backend.let { com.prinonor.ievent_remastered.backend.EventBackend.portalUrl() })
        val main = TestApp.startMain()
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        println("activity: " + main.javaClass.simpleName)
        println("toolbar title: " + main.findViewById<TextView>(R.id.toolbar_title).text)
        // Lists every drawer item's title in menu order, comma-separated.
        println("drawer: " + (0 until menu.size()).joinToString { menu.getItem(it).title.toString() })
        println("section: " + main.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.javaClass.simpleName)
        val root = main.window.decorView
        // Sizes the bitmap to the laid-out decor view. A zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The target directory must already
        // exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }
}
