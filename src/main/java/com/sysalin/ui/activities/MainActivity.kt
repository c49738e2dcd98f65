/*
 * Hosts the offers list. It inflates its bound layout and, on first creation only, puts a new
 * OffersFragmentV2 into the navHostFragment container.
 */
package com.sysalin.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sysalin.R
import com.sysalin.databinding.NorraviaMainActivityBinding
import com.sysalin.ui.fragments.OffersFragmentV2

/** The Norravia offerwall's screen, which the Offers tab's Norravia tile opens: its offers list. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: NorraviaMainActivityBinding = DataBindingUtil.setContentView(this, R.layout.norravia_main_activity)
        // When the activity is recreated, the fragment manager restores the fragment it already
        // holds. Replacing it again would throw that restored fragment and its state away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.navHostFragment.id, OffersFragmentV2()).commit()
        }
    }
}
