package unnamed

import android.os.Bundle
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.g_2

class JsonToken : g_2.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 {
        return ab_2.b(bundle)
    }

    companion object {
        @JvmStatic
        fun tokenValues(): IntArray {
            return Ordinals.of(10)
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun tokenName(token: Int): String {
            return when (token) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }
        }
    }
}
