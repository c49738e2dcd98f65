package unnamed

import android.os.Bundle
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.g_2

class FromBundleAdapterL : g_2.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 {
        return ab_2.e_2.b(bundle)
    }

    companion object {
        @JvmStatic
        fun hashStep(value: Int, add: Int, multiply: Int): Int {
            return (value.hashCode() + add) * multiply
        }
    }
}
