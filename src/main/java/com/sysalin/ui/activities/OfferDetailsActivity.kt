/*
 * Shows the details of a single campaign. onCreate parses the JSON string in the intent extra
 * "singleCampaign" into a Campaign with Gson and passes it to displayData, which fills in the
 * title, description and image and sets which sections are visible. When the campaign has goals,
 * displayData adds one row per goal and wires a toggle that keeps its open or closed state in its
 * view tag as the char '0' or '1'. toggleSteps reads and flips that tag. The start button opens
 * the campaign URL through startActivityLogged, and finish plays a custom exit transition.
 */
package com.sysalin.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysalin.R
import com.sysalin.databinding.NorraviaOfferDetailsActivityBinding
import com.sysalin.databinding.NorraviaOfferItemInPopWindowBinding
import com.safedk.android.utils.Logger
import app.campaign.Campaign

class OfferDetailsActivity : AppCompatActivity() {

    private lateinit var binding: NorraviaOfferDetailsActivityBinding
    /**
     * This is the included layout inside binding, assigned in onCreate from binding.offerDetails,
     * so it must be set before displayData or toggleSteps use it.
     */
    private lateinit var offerDetailsBinding: NorraviaOfferItemInPopWindowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.norravia_offer_details_activity)
        offerDetailsBinding = binding.offerDetails

        binding.lifecycleOwner = this
        val singleCampaignJSON = intent.getStringExtra("singleCampaign")
        val gson = Gson()
        // The !! throws if the extra is absent, so starting this activity without "singleCampaign"
        // crashes it.
        val campaign : Campaign = gson.fromJson(singleCampaignJSON!!, object : TypeToken<Campaign?>() {}.type)

        displayData(campaign)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so this fade-in and slide-out-bottom pair replaces the default
        // exit animation, both for the close button and for any other finish call.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    private fun displayData(camp: Campaign) {
        binding.adSheetClose.setOnClickListener{finish()}
        // hasGoals decides which one of multiRewardLayout and completeTasksLayout is shown,
        // because the two lines below set them to opposite visibilities.
        binding.newUsersLayout.visibility = if (camp.isMultipleTimes) View.GONE else View.VISIBLE
        binding.androidLayout.visibility = if (camp.oss.contains("android")) View.VISIBLE else View.GONE
        binding.multiRewardLayout.visibility = if (camp.hasGoals()) View.VISIBLE else View.GONE
        binding.completeTasksLayout.visibility = if (camp.hasGoals()) View.GONE else View.VISIBLE

        val camp_name = camp.name
        binding.adTitle.text = Html.fromHtml(camp_name, Html.FROM_HTML_MODE_COMPACT)

        val striptTags = camp.description
        offerDetailsBinding.description.text = Html.fromHtml(striptTags, Html.FROM_HTML_MODE_COMPACT)

        binding.startOfferBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(camp.url)
            }
            // it is the clicked view, and its context starts the ACTION_VIEW intent for the
            // campaign URL.
            if (it != null) {
                startActivityLogged(it.context, intent, null)
            }
        }

        Glide.with(this)
            .load(camp.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(ContextCompat.getDrawable(this, R.drawable.norravia_offer_show_type_default_icon))
            .into(offerDetailsBinding.transactionImage)

        if (camp.hasGoals() && camp.goals.isNotEmpty()) {
            // Asks the view three parents up to stop intercepting touches, so the inner steps list
            // can scroll inside the outer scrolling layout. Returning false lets the scroller
            // still handle the touch itself.
            offerDetailsBinding.stepsScroller.setOnTouchListener { v, _ ->
                val scrollViewParent = v.parent.parent.parent
                scrollViewParent.requestDisallowInterceptTouchEvent(true)
                offerDetailsBinding.stepsScroller.performClick()
                false
            }

            offerDetailsBinding.stepsToggle.visibility = View.VISIBLE
            // The tag holds Char values, not strings, because toggleSteps compares it with '0' and
            // '1' and a string tag would never match.
            offerDetailsBinding.stepsToggle.tag = '0' // 0 closed, 1 opened

            for (i in 0 until camp.goals.size) {
                val stepLayout =
                    LayoutInflater.from(this).inflate(R.layout.norravia_offer_steps_in_pop_window, null, false)
                val stepTitle: TextView = stepLayout.findViewById(R.id.stepTitle)
                val stepIcon: ImageView = stepLayout.findViewById(R.id.stepIcon)
                val stepPayout: TextView = stepLayout.findViewById(R.id.stepPayout)
                stepTitle.text = camp.goals[i].name
                stepPayout.text = camp.goals[i].payout
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.norravia_shape_ellipse_gray))
                    .into(stepIcon)

                // Only the last row hides its connector, since no step follows it; with three
                // goals, only index 2 loses it.
                if (i == camp.goals.size - 1)
                    stepLayout.findViewById<ImageView>(R.id.stepConnector).visibility = View.GONE

                offerDetailsBinding.stepsContainer.addView(stepLayout)
            }

            offerDetailsBinding.stepsToggle.setOnClickListener {
                toggleSteps(this, it)
            }
            // The simulated click runs toggleSteps once while the tag is '0', so the steps start
            // opened and the tag becomes '1'.
            offerDetailsBinding.stepsToggle.performClick()
        }
    }

    companion object {
        @JvmStatic
        fun toggleSteps(activity: OfferDetailsActivity, v: View) {
            // When the tag is '0', the container and scroller are shown with the drop-up icon. Any
            // other tag value hides both and shows the drop-down icon.
            val isHidden = activity.offerDetailsBinding.stepsToggle.tag == '0'
            activity.offerDetailsBinding.stepsContainer.visibility = if (isHidden) View.VISIBLE else View.GONE
            activity.offerDetailsBinding.stepsScroller.visibility = if (!isHidden) View.GONE else View.VISIBLE
            val drawable = ContextCompat
                .getDrawable(activity, if (isHidden) R.drawable.norravia_offer_drop_up_icon else R.drawable.norravia_offer_drop_down_icon)
            activity.offerDetailsBinding.stepsToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // Flips the state for the next click: '1' becomes '0', and any other value, including
            // '0', becomes '1'.
            activity.offerDetailsBinding.stepsToggle.tag = if (activity.offerDetailsBinding.stepsToggle.tag == '1') '0' else '1'
        }

        // Logs the call before starting the activity; does nothing without an intent
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?, options: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/content/ContextCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;Landroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            ContextCompat.startActivity(context, intent, options)
        }
    }
}
