package start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import org.robolectric.shadows.ShadowToast
import withdraw.WithdrawFragments
import com.velvera.bird.ui.activity.HomeActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Steps on the withdraw library's screens for tests: the way there from the app's start, and taps in its sheets and dialogs. */
object WithdrawScreens {
    val activity get() = Phone.current as FragmentActivity

    /** A first run to Home, then Settings and Withdraw, the user holding [coins] on the withdraw server. */
    fun open(coins: Long): FragmentActivity {
        home()
        Phone.tap("layoutProfile")
        Phone.withdraw.setCredits(WithdrawFragments.userId, coins)
        Phone.tap("btnWithdraw")
        Phone.follow(quiet = 2500)
        return activity
    }

    /** Starts the app to Home: through the first run's screens, unless a test before (same JVM) has made it. */
    fun home() {
        if (Phone.launch() !is HomeActivity) for (tap in listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning")) Phone.tap(tap)
    }

    /** The dialog or bottom sheet on top. */
    fun top() = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment

    fun <T : View> inTop(id: Int): T = top().dialog!!.window!!.decorView.findViewById(id)

    fun tap(view: View) {
        view.performClick()
        Phone.follow(quiet = 2500)
    }

    /** Taps row [position] of [list] (on the view [id] within it, when given). */
    fun tapRow(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        tap(if (id == View.NO_ID) row else row.findViewById(id))
    }

    /** A past withdrawal of 6.00 USD to PayPal, requested on the withdraw server for this user; gives its id. */
    fun pastWithdrawal(): String {
        Phone.withdraw.setCredits(WithdrawFragments.userId, Phone.withdraw.credits(WithdrawFragments.userId) + 6_000)
        val body = """{"userId":"${WithdrawFragments.userId}","packageName":"com.velvera.bird","type":"1","cryptoEmail":"me@example.com","moneyRequestedInCoins":600}"""
        val http = URL(Phone.withdraw.baseUrl + "requestMoneyWithdraw").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        return answer.getAsJsonObject("result").getAsJsonObject("withdrawData").get("_id").asString
    }

    /** The text of the library's last toast. */
    fun toast(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvTitle).text.toString()
}
