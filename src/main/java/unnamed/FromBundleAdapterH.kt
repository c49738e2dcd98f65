package unnamed

import android.os.Bundle
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.j.c.c_2

class FromBundleAdapterH : g_2.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 {
        return c_2.d(bundle)
    }

    companion object {
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: Int, second: String?, third: Int, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
