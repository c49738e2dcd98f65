/*
 * Builds the list of survey provider options shown as cards and keeps it in step with later
 * availability changes. The constructor takes entries from a map keyed by provider name in a fixed
 * order (pollfish, theoremreach, bitLabs), tags each with its provider and keeps it only when that
 * provider's check passes. addOption and removeOption post each change to the main looper, so the
 * list edit and its matching notify call run together on the UI thread. SurveyViewHolder binds
 * each row and sends taps back to the SurveyClickListener passed to the constructor.
 */
package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ad.observer.PollfishManager
import survey.SurveyManager
import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.SurveyHeaderImageCellBinding
import com.fenrinix.data.databinding.SurveyOptionViewBinding
import offerwall.model.SurveyItem
import offerwall.model.SurveyOption
import offerwall.model.SurveyProvider
import listener.SurveyClickListener

internal class SurveysListAdapter(
    private val listener: SurveyClickListener,
    private val surveysOptionsMap: Map<String, SurveyOption>? = null,
) : RecyclerView.Adapter<BaseViewHolder<in SurveyItem>>() {

    /**
     * Backing list for the rows; its order sets each card's position, and the position's parity
     * picks the badge in SurveyViewHolder.
     */
    private var surveysList = mutableListOf<SurveyItem>()

    init {
        // PollfishManager.enabled is read once, at construction; a Pollfish option added this way
        // stays listed even if the flag changes later.
        surveysOptionsMap?.get("pollfish")?.let {
            if (PollfishManager.enabled) {
                it.provider = SurveyProvider.POLLFISH
                surveysList.add(it)
            }
        }
        surveysOptionsMap?.get("theoremreach")?.let {
            // Listed only once the survey SDK is set up and reports a survey as available
            val isSurveyAvailable = if (SurveyManager.getInstance().getContext() != null && SurveyManager.getInstance().config != null) {
                SurveyManager.getInstance().surveyAvailable
            } else {
                // If the context or config is missing, the manager is told through
                // reportNotInitialized and the option is left out.
                SurveyManager.getInstance().reportNotInitialized()
                false
            }
            if (isSurveyAvailable) {
                it.provider = SurveyProvider.THEOREM_REACH
                surveysList.add(it)
            }
        }
        // A bitLabs entry needs no extra check; it is listed whenever the map contains one.
        surveysOptionsMap?.get("bitLabs")?.let {
            it.provider = SurveyProvider.BIT_LABS
            surveysList.add(it)
        }
    }

    fun addOption(surveyOption: SurveyOption) {
        // The duplicate check runs when the posted block runs, not at call time, so two quick
        // calls with an equal option still add it only once.
        Handler(Looper.getMainLooper()).post {
            if (!surveysList.contains(surveyOption)) {
                surveysList.add(surveyOption)
                // New options go at the end, so the inserted index is the old size: a list of 2
                // grows to 3 and position 2 is notified.
                notifyItemInserted(surveysList.size - 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return surveysList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row is shown with the survey option layout
        surveysList[position]
        return 1
    }

    fun removeOption(surveyOption: SurveyOption) {
        Handler(Looper.getMainLooper()).post {
            // The index is taken before removal so notifyItemRemoved gets the row's old position;
            // with no match (-1) nothing changes.
            val position = surveysList.indexOf(surveyOption)
            if (position != -1) {
                surveysList.removeAll { it == surveyOption }
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in SurveyItem>, position: Int) {
        // The adapter position is passed on because SurveyViewHolder uses it to choose the badge.
        holder.bind(surveysList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SurveyItem> {
        // viewType 0 inflates the header image cell; any other value inflates the option card with
        // the click listener.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<SurveyHeaderImageCellBinding>(LayoutInflater.from(parent.context), R.layout.survey_header_image_cell, parent, false)
            SurveyHeaderImageHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<SurveyOptionViewBinding>(LayoutInflater.from(parent.context), R.layout.survey_option_view, parent, false)
            SurveyViewHolder(binding, listener)
        }
    }

    internal class SurveyViewHolder(private val binding: SurveyOptionViewBinding, private val listener: SurveyClickListener) : BaseViewHolder<SurveyItem>(binding) {
        override fun bind(data: SurveyItem, position: Int) {
            // Items that are not a SurveyOption leave the recycled row's views as they were.
            if (data is SurveyOption) {
                binding.title.text = data.title
                binding.creditsTextView.text = data.credits
                // AdsController.initFailed chooses which icon is drawn at the end of the credits
                // text.
                if (AdsController.initFailed) {
                    binding.creditsTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_incentive,
                        0
                    )
                } else {
                    binding.creditsTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.coin,
                        0
                    )
                }
                // The whole card and the cta button send the same callback, so either tap opens
                // the option.
                binding.root.setOnClickListener {
                    listener.onButtonClick(data)
                }
                if (AdsController.initFailed) {
                    // Even positions show a hot badge and odd ones a new badge: positions 0 and 2
                    // get hot, 1 and 3 get new, which in the fragment's two-column grid puts hot
                    // on the left and new on the right.
                    if (position % 2 == 0) {
                        binding.hotImageView.setImageResource(R.drawable.ic_hot_yellow)
                    } else {
                        binding.hotImageView.setImageResource(R.drawable.ic_new_yellow)
                    }
                } else {
                    if (position % 2 == 0) {
                        binding.hotImageView.setImageResource(R.drawable.ic_hot_red)
                    } else {
                        binding.hotImageView.setImageResource(R.drawable.ic_new_green)
                    }
                }
                binding.cta.setOnClickListener {
                    listener.onButtonClick(data)
                }
            }
        }
    }

    /**
     * Binds nothing, so the header cell shows its layout unchanged.
     */
    class SurveyHeaderImageHolder(private val binding: SurveyHeaderImageCellBinding) : BaseViewHolder<SurveyItem>(binding) {
        override fun bind(data: SurveyItem, position: Int) {

        }
    }
}
