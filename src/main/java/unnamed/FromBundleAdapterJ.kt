package unnamed

import android.os.Bundle
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.g_2

class FromBundleAdapterJ : g_2.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 {
        return ab_2.c.b(bundle)
    }

    companion object {
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
