/*
 * Backs a RecyclerView of campaigns. submit swaps the whole list and redraws every row. Each row
 * is the platform's two-line item, with the name on top and the payout and currency below. Tapping
 * a row serializes that campaign with Gson and passes it to OfferDetailsActivity under
 * "singleCampaign".
 */
package com.sysalin.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.campaign.Campaign
import com.google.gson.Gson
import com.sysalin.ui.activities.OfferDetailsActivity

/** Norravia's offers list: a campaign's name and payout a row; a tap opens its details. */
class OffersAdapterV2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var campaigns: List<Campaign> = emptyList()

    fun submit(list: List<Campaign>) {
        campaigns = list
        // Replaces the list outright without diffing, so all rows rebind even when only one item
        // changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = campaigns.size

    /**
     * The anonymous subclass exists only to hold the inflated view, because
     * RecyclerView.ViewHolder is abstract.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val campaign = campaigns[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = campaign.name
        // A null currency becomes an empty string: payout 50 with no currency shows "50 " with a
        // trailing space.
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = "${campaign.payout} ${campaign.currency.orEmpty()}"
        // Set again on each bind, so a recycled row opens the campaign it now shows.
        holder.itemView.setOnClickListener { open(it, campaign) }
    }

    private fun open(view: View, campaign: Campaign) {
        val intent = Intent(view.context, OfferDetailsActivity::class.java)
            .putExtra("singleCampaign", Gson().toJson(campaign))
        OfferDetailsActivity.startActivityLogged(view.context, intent, null)
    }
}
