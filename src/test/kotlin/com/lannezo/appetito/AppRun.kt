package com.lannezo.appetito

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command (not a test: surefire's default patterns leave it out; -Dtest=AppRun runs it).
 * Starts the backend stand-in, launches the app from the launcher as a device would, follows the steps in
 * -Dsteps (';'-separated: `tap:<view id or text>`, `type:<view id>=<text>`, `enter:<view id>` (the keyboard's
 * action key, such as search, on that field), `wait:<text>`, `back`, and `sms:<phone with its dial code>` (types
 * the code the stand-in sent to that phone into the code field, as the person reading the SMS would), and
 * `device:<lat>,<lon>=<place>` (the person takes the device there: its location, and the geocoder's name for it)), then prints
 * the texts on the screen and saves a picture of the window to -Dpicture (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        val d = AppDriver().device().launch()
        d.settle(15000) { d.activity.javaClass.simpleName != "SplashActivity" }
        d.settle(2000)
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("[run] $step")
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> d.tap(arg)
                "type" -> d.type(arg.substringBefore('='), arg.substringAfter('='))
                "wait" -> d.waitForText(arg).texts().filter { it.contains(arg) }.forEach { println("[run]   $it") }
                "back" -> d.back()
                "enter" -> d.find(arg, EditText::class.java).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                "sms" -> d.type("et_code", d.backend.state().lastSmsCode(arg) ?: error("no code sent to $arg"))
                "device" -> arg.substringBefore('=').split(',').map { it.trim().toDouble() }
                    .let { (lat, lon) -> d.device(lat = lat, lon = lon, place = arg.substringAfter('=')) }
                else -> error("unknown step $step")
            }
            d.settle(1500)
        }
        println("[run] screen: ${d.activity.javaClass.simpleName} / ${d.topFragment()?.javaClass?.simpleName}")
        d.texts().forEach { println("[run]   $it") }
        val picture = File(System.getProperty("picture", "target/screen.png"))
        d.picture(picture)
        println("[run] picture: ${picture.absolutePath}")
    }
}
