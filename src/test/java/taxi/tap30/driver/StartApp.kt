package taxi.tap30.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as a device would do it: the stand-in server on loopback, the app's base
 * URL pointed at it, then DriverApplication and RootActivity under Robolectric. Prints what the
 * screen shows and writes it to target/screen.png. Run: see README.md.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun run() {
        System.getProperty("phone")?.let {
            server.addDriver(it, System.getProperty("firstName", "Driver"), System.getProperty("lastName", "One"))
            signIn(it)
        }
        start()
        settle()
        println("The screen shows: " + screen().joinToString(" | "))
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
