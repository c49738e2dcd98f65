package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; surefire runs it only when named):
 * starts the app as a phone does and follows it to the screen where it waits for the user.
 * `-Dtaps=a,b` taps the views with those id names in turn; `restart` among them starts the app
 * again from the launcher, and `wait` lets half a second of a running game pass without a tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test fun start() {
        Phone.launch()
        for (tap in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            when (tap) {
                "restart" -> Phone.launch()
                "wait" -> { Phone.follow(quiet = 3000); Phone.screen() }
                else -> Phone.tap(tap)
            }
        }
    }
}
