/*
 * Builds a RecyclerView list of offer choices once, when the adapter is constructed. Offerwall
 * entries come from providers registered in OfferwallRegistry and survey entries from
 * AdsController.serviceCache, and AdsController.monetizationConfig decides which group comes first
 * and which offerwall providers are included. getItemViewType sends OfferHeaderImageCell items to
 * view type 0 and every other item to 1. onCreateViewHolder inflates the matching data-binding
 * layout and holder, and onBindViewHolder hands the item to that holder's bind. Option rows color
 * their views from the item's strings and report a click to OfferClickListener only after a short
 * press-and-release scale animation.
 */
package com.fenrinix.data.attributes.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.OfferOptionHeaderImageCellBinding
import com.fenrinix.data.databinding.OfferOptionIntroViewBinding
import com.fenrinix.data.databinding.OfferOptionViewBinding
import ad.observer.AdsController
import api2.ListItem
import api2.OfferHeaderImageCell
import offerwall.AdGemHolder
import offerwall.AdGemMetadataHolder
import offerwall.AdGemOfferwall
import offerwall.IntentCapture
import offerwall.IronSourceHolder
import offerwall.OfferwallProviderHolder
import offerwall.OfferwallRegistry
import offerwall.TapjoyPlacementHolder
import offerwall.model.OfferOption
import offerwall.model.OfferProvider
import listeners.OfferClickListener

/**
 * The Context is used only for string lookups in the setup methods, so a null context makes every
 * title and description fall back to its inline English literal; the three hex color arguments are
 * only passed on to the holders.
 */
class AllOffersAdapter(
    private val context: Context?,
    private val listener: OfferClickListener,
    private val hexColorSurveyOptionBackground: String? = null,
    private val hexColorOfferwallOptionBackground: String? = null,
    private val hexColorOptionText: String? = null
) : RecyclerView.Adapter<BaseViewHolder<in ListItem>>() {
    /**
     * Filled only by the setup calls in init; count, view types and bindings all index into it, so
     * its order is the on-screen order.
     */
    private var offersList = mutableListOf<ListItem>()

    init {
        // A null config and a null or false flag both give false, so surveys come first by
        // default.
        val shouldPrioritizeOfferwalls = AdsController.monetizationConfig?.shouldShowOfferwallsFirst == true

        if (shouldPrioritizeOfferwalls) {
            // Modo offer-wall first
            setupOfferwalls()
            setupSurveys()
        } else {
            // Modo surveys first
            setupSurveys()
            setupOfferwalls()
        }
    }

    /**
     * Appends one OfferOption for each registered provider that matches a known holder type and
     * has its config flag set to true.
     */
    private fun setupOfferwalls() {
        // Create the registry instance on first use
        if (OfferwallRegistry.instance == null) {
            // The second null check inside the lock stops a thread that was waiting on the lock
            // from replacing an instance another thread has just created.
            synchronized(OfferwallRegistry::class.java) {
                if (OfferwallRegistry.instance == null) {
                    OfferwallRegistry.instance = OfferwallRegistry()
                }
            }
        }
        // The let result is null only when the registry instance is null; in that case nothing is
        // added.
        val offerWallOptionsList = OfferwallRegistry.instance?.let { offerwallRegistry ->
            val defaultOfferWallOptionDescription = context?.resources?.getString(R.string.description_offerwall_no_network) ?: "Earn up to 20M by just completing a offer"
            val config = AdsController.monetizationConfig
            val optionsList = ArrayList<OfferOption>()
            val offerwallProviders = offerwallRegistry.listeners
            // Each provider is tested against the when branches from top to bottom and takes the
            // first branch whose type check and flag both hold, so options follow the order of the
            // listeners and not the order of the branches. A provider that matches no branch, has
            // a false flag, or meets a null config adds nothing. Example: with listeners
            // [TapjoyPlacementHolder, IronSourceHolder] and only shouldUseIronSource true, the
            // first adds nothing and the second adds the OfferProvider.IRON_SOURCE option.
            offerwallProviders
                .forEach { provider ->
                    when {
                        // Every offerwall option shares the network-agnostic description, the
                        // fixed "20k - 20M" credits label, the coin_wallet drawable and the white
                        // text color. Only the title, the provider and the two registry colors
                        // differ.
                        provider is TapjoyPlacementHolder && config?.shouldUseTapJoy == true -> {
                            val tapJoyTitle = context?.resources?.getString(R.string.title_offerwall_tap_joy) ?: "TapJoy offers"
                            // creditsTextColor comes from the config and uses a literal when the
                            // config or the field is null. The other two colors come from
                            // getItemAt and getNameAt at a fixed index per branch, with a literal
                            // used when the lookup gives null.
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(0) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(0) ?: "#123132"
                                val tapJoyOfferOption = OfferOption(
                                tapJoyTitle,
                                    defaultOfferWallOptionDescription,
                                "20k - 20M",
                                creditsTextColor,
                                creditsBgColor,
                                titleTextColor,
                                OfferProvider.TAP_JOY,
                                R.drawable.coin_wallet,
                                R.color.white
                            )
                            optionsList.add(tapJoyOfferOption)
                        }
                        provider is IntentCapture && config?.shouldUseFyber == true -> {
                            val fyberOfferTitle = context?.resources?.getString(R.string.title_offerwall_fyber) ?: "Fyber offers"
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(1) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(1) ?: "#123132"
                            val fyberOfferOption = OfferOption(
                                fyberOfferTitle,
                                defaultOfferWallOptionDescription,
                                "20k - 20M",
                                creditsTextColor,
                                creditsBgColor,
                                titleTextColor,
                                OfferProvider.FYBER,
                                R.drawable.coin_wallet,
                                R.color.white
                            )
                            optionsList.add(fyberOfferOption)
                        }
                        provider is AdGemOfferwall && config?.shouldUseAdGem == true -> {
                            val adGemOfferwallTitle = context?.resources?.getString(R.string.title_offerwall_ad_gem) ?: "AdGem offers"
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(2) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(2) ?: "#123132"
                            val adGemOfferOption = OfferOption(
                                adGemOfferwallTitle,
                                defaultOfferWallOptionDescription,
                                "20k - 20M",
                                creditsTextColor,
                                creditsBgColor,
                                titleTextColor,
                                OfferProvider.AD_GEM,
                                R.drawable.coin_wallet,
                                R.color.white
                            )
                            optionsList.add(adGemOfferOption)
                        }
                        provider is OfferwallProviderHolder && config?.shouldUseAyet == true -> {
                            val ayetStudiosOfferwallTitle = context?.resources?.getString(R.string.title_offerwall_ayet_studios) ?: "Ayet offers"
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(3) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(3) ?: "#123132"
                            val ayetOfferOption = OfferOption(
                                ayetStudiosOfferwallTitle,
                                defaultOfferWallOptionDescription,
                                "20k - 20M",
                                creditsTextColor,
                                creditsBgColor,
                                titleTextColor,
                                OfferProvider.AYET,
                                R.drawable.coin_wallet,
                                R.color.white
                            )
                            optionsList.add(ayetOfferOption)
                        }
                        provider is AdGemMetadataHolder && config?.shouldUseOffertoro == true -> {
                            val offertoroOfferwallTitle = context?.resources?.getString(R.string.title_offerwall_offertoro) ?: "OfferToro offers"
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(4) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(4) ?: "#123132"
                            // The config's creditsTextColor is passed as primaryColor and the
                            // getNameAt value as creditsTextColor. OfferOptionViewHolder later
                            // uses primaryColor to tint the whole row background.
                            val offertoroOfferOption = OfferOption(
                                title = offertoroOfferwallTitle,
                                desc = defaultOfferWallOptionDescription,
                                coins = "20k - 20M",
                                primaryColor = creditsTextColor,
                                creditsBgColor = creditsBgColor,
                                creditsTextColor = titleTextColor,
                                provider = OfferProvider.OFFERTORO,
                                drawable = R.drawable.coin_wallet,
                                textColor = R.color.white
                            )
                            optionsList.add(offertoroOfferOption)
                        }
                        provider is IronSourceHolder && config?.shouldUseIronSource == true -> {
                            val ironSourceOfferwallTitle = context?.resources?.getString(R.string.title_offerwall_iron_source) ?: "IronSource offers"
                                val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                                val creditsBgColor = OfferwallRegistry.getItemAt(0) ?: "#123132"
                                val titleTextColor = OfferwallRegistry.getNameAt(0) ?: "#123132"
                            val ironSourceOfferOption = OfferOption(
                                title = ironSourceOfferwallTitle,
                                desc = defaultOfferWallOptionDescription,
                                coins = "20k - 20M",
                                primaryColor = creditsTextColor,
                                creditsBgColor = creditsBgColor,
                                creditsTextColor = titleTextColor,
                                provider = OfferProvider.IRON_SOURCE,
                                drawable = R.drawable.coin_wallet,
                                textColor = R.color.white
                            )
                            optionsList.add(ironSourceOfferOption)
                        }
                        provider is AdGemHolder && config?.shouldUseNorravia == true -> {
                            val norraviaOfferwallTitle = context?.resources?.getString(R.string.title_offerwall_norravia) ?: "Norravia offers"
                            val creditsTextColor = AdsController.monetizationConfig?.creditsTextColor ?: "#123123"
                            val creditsBgColor = OfferwallRegistry.getItemAt(1) ?: "#123132"
                            val titleTextColor = OfferwallRegistry.getNameAt(1) ?: "#123132"
                            val norraviaOfferOption = OfferOption(
                                title = norraviaOfferwallTitle,
                                desc = defaultOfferWallOptionDescription,
                                coins = "20k - 20M",
                                primaryColor = creditsTextColor,
                                creditsBgColor = creditsBgColor,
                                creditsTextColor = titleTextColor,
                                provider = OfferProvider.NORRAVIA,
                                drawable = R.drawable.coin_wallet,
                                textColor = R.color.white
                            )
                            optionsList.add(norraviaOfferOption)
                        }
                    }
                }
            optionsList
        }

        // Agregar OfferOption 
        if (!offerWallOptionsList.isNullOrEmpty()) {
            // isNullOrEmpty covers both a missing registry and a registry with no enabled
            // providers.
            offersList.addAll(offerWallOptionsList)
        }
    }

    /**
     * Appends up to four survey options in the fixed key order cyraRio, pollfish, theoremreach,
     * bitLabs. A null map or a missing key just skips that option. The fallback description
     * depends on AdsController.initFailed, and becomes the English literal when context is null.
     */
    private fun setupSurveys() {
        // Texto por defecto para las opciones de surveys
        val defaultSurveyOptionDescription =
            (if (AdsController.initFailed) context?.resources?.getString(R.string.description_survey_init_failed) else context?.resources?.getString(R.string.description_survey_init_ok)) ?: "Earn more coins with completing surveys"

        // Each entry's title, coins and color strings are copied as they are; only a null desc is
        // replaced by the default description.
        val surveyOptionsMap = AdsController.serviceCache

        // Agregar OfferOption CPX
        surveyOptionsMap?.get("cyraRio")?.let { entry ->
            val description = (entry.desc?.let { it } ?: defaultSurveyOptionDescription)
            // drawable and textColor are not passed for survey options, so they take whatever
            // defaults OfferOption declares.
            val cpxOption = OfferOption(
                title = entry.title,
                desc = description,
                coins = entry.coins,
                primaryColor = entry.primaryColor,
                creditsBgColor = entry.creditsBgColor,
                creditsTextColor = entry.creditsTextColor,
                provider = OfferProvider.CPX_RESEARCH
            )
            offersList.add(cpxOption)
        }

        // Agregar OfferOption Pollfish
        surveyOptionsMap?.get("pollfish")?.let { entry ->
            val description = (entry.desc?.let { it } ?: defaultSurveyOptionDescription)
            val pollfishOption = OfferOption(
                title = entry.title,
                desc = description,
                coins = entry.coins,
                primaryColor = entry.primaryColor,
                creditsBgColor = entry.creditsBgColor,
                creditsTextColor = entry.creditsTextColor,
                provider = OfferProvider.POLLFISH
            )
            offersList.add(pollfishOption)
        }

        // Agregar OfferOption TheoremReach
        surveyOptionsMap?.get("theoremreach")?.let { entry ->
            val description = (entry.desc?.let { it } ?: defaultSurveyOptionDescription)
            val trOption = OfferOption(
                title = entry.title,
                desc = description,
                coins = entry.coins,
                primaryColor = entry.primaryColor,
                creditsBgColor = entry.creditsBgColor,
                creditsTextColor = entry.creditsTextColor,
                provider = OfferProvider.THEOREM_REACH
            )
            offersList.add(trOption)
        }

        // Agregar OfferOption BitLabs
        surveyOptionsMap?.get("bitLabs")?.let { entry ->
            val description = (entry.desc?.let { it } ?: defaultSurveyOptionDescription)
            val bitLabsOption = OfferOption(
                title = entry.title,
                desc = description,
                coins = entry.coins,
                primaryColor = entry.primaryColor,
                creditsBgColor = entry.creditsBgColor,
                creditsTextColor = entry.creditsTextColor,
                provider = OfferProvider.BIT_LABS
            )
            offersList.add(bitLabsOption)
        }
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    /**
     * 0 selects the header-image layout and holder and 1 selects the standard option row. These
     * numbers must stay in step with the when in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val offerOption = offersList[position]
        return if (offerOption is OfferHeaderImageCell)
            0
        else
            1
    }

    /**
     * The position indexes offersList directly, which holds because this class changes the list
     * only during init.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in ListItem>, position: Int) {
        val item = offersList[position]
        holder.bind(item, position)
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the item view
     * itself. Each then casts the generic binding to the layout's generated class, and that cast
     * throws if the layout produces a different binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_option_header_image_cell,
                    parent,
                    false
                ) as OfferOptionHeaderImageCellBinding
                // The header holder gets only the text color and sets no click listener.
                OfferHeaderImageHolder(binding, hexColorOptionText)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_option_view,
                    parent,
                    false
                ) as OfferOptionViewBinding
                OfferOptionViewHolder(
                    binding,
                    listener,
                    hexColorSurveyOptionBackground,
                    hexColorOfferwallOptionBackground,
                    hexColorOptionText
                )
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_option_intro_view,
                    parent,
                    false
                ) as OfferOptionIntroViewBinding
                OfferOptionIntroViewHolder(
                    binding,
                    listener,
                    hexColorSurveyOptionBackground,
                    hexColorOfferwallOptionBackground,
                    hexColorOptionText
                )
            }
        }
    }

    class OfferOptionViewHolder(
        private val binding: OfferOptionViewBinding,
        private val listener: OfferClickListener,
        private val hexColorSurveyOptionBackground: String? = null,
        private val hexColorOfferwallOptionBackground: String? = null,
        private val hexColorOptionText: String? = null
    ) : BaseViewHolder<ListItem>(binding) {
        /**
         * An item that is not an OfferOption is left unbound, so a recycled row keeps its earlier
         * content.
         */
        override fun bind(data: ListItem, position: Int) {
            if (data is OfferOption) {
                val title = data.title
                binding.title.text = title

                val description = data.desc
                binding.desc.text = description

                val credits = data.coins
                binding.creditsTextView.text = credits
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise, so every color string reaching this holder
                // must be in such a form.
                binding.creditsTextView.setTextColor(
                    Color.parseColor(data.creditsTextColor)
                )
                binding.creditsTextView.backgroundTintList = 
                    ColorStateList.valueOf(
                        Color.parseColor(data.creditsBgColor)
                    )

                // isStandardType selects the survey text colors and the coin_in_hand image;
                // otherwise the offerwall colors and the coins image are used. A null config or
                // color leaves the text color as the view already had it, including a color set by
                // an earlier bind of a recycled holder.
                if (data.isStandardType) {
                    AdsController.monetizationConfig?.titleTextColorSurvey?.let { binding.title.setTextColor(Color.parseColor(it)) }
                    AdsController.monetizationConfig?.subtitleTextColorSurvey?.let { binding.desc.setTextColor(Color.parseColor(it)) }
                    binding.optionImageView.setImageResource(R.drawable.coin_in_hand)
                } else {
                    AdsController.monetizationConfig?.titleTextColorOfferwall?.let { binding.title.setTextColor(Color.parseColor(it)) }
                    AdsController.monetizationConfig?.subtitleTextColorOfferwall?.let { binding.desc.setTextColor(Color.parseColor(it)) }
                    binding.optionImageView.setImageResource(R.drawable.coins)
                }

                // For offerwall options, primaryColor holds the config's creditsTextColor, as set
                // in setupOfferwalls.
                val defaultColorStateList = ColorStateList.valueOf(
                    Color.parseColor(data.primaryColor)
                )
                binding.backgroundConstraintLayout.backgroundTintList = defaultColorStateList

                // Press animation, release animation, then the click is reported
                binding.root.setOnClickListener { view ->
                    view
                        .animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(90L)
                        .withEndAction {
                            view
                                .animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(90L)
                                .withEndAction {
                                    // This runs about 180 ms after the tap, once both 90 ms
                                    // animations end. ViewPropertyAnimator does not run the end
                                    // action of a cancelled animation, so a second tap during the
                                    // animation restarts it and still reports a single click.
                                    listener.onOfferClicked(data as OfferOption)
                                }
                        }
                }
            }

        }

    }

    class OfferOptionIntroViewHolder(
        private val binding: OfferOptionIntroViewBinding,
        private val listener: OfferClickListener,
        private val hexColorSurveyOptionBackground: String? = null,
        private val hexColorOfferwallOptionBackground: String? = null,
        private val hexColorOptionText: String? = null
    ) : BaseViewHolder<ListItem>(binding) {
        /**
         * The image comes from data.drawable, unlike OfferOptionViewHolder, which picks a fixed
         * drawable; no colors are applied in this holder.
         */
        override fun bind(data: ListItem, position: Int) {
            if (data is OfferOption) {
                binding.optionImageView.setImageResource(data.drawable)
                binding.title.text = data.title
                binding.creditsTextView.text = data.coins

                // Press animation, release animation, then the click is reported
                binding.root.setOnClickListener { view ->
                    view
                        .animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(90L)
                        .withEndAction {
                            view
                                .animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(90L)
                                .withEndAction {
                                    listener.onOfferClicked(data as OfferOption)
                                }
                        }
                }
            }

        }

    }

    class OfferHeaderImageHolder(
        private val binding: OfferOptionHeaderImageCellBinding,
        private val hexColorOptionText: String? = null,
    ) : BaseViewHolder<ListItem>(binding) {
        /**
         * Clears the image (resource 0) and both texts, so a recycled header row shows none of its
         * earlier content.
         */
        override fun bind(item: ListItem?, position: Int) {
            if (item is OfferHeaderImageCell) {
                binding.rewardsImage.setImageResource(0)

                binding.titleTextView.text = null
                binding.descTextView.text = null
                
                // The color is applied only when hexColorOptionText is non-null and non-empty;
                // otherwise both text views keep their current color.
                hexColorOptionText?.takeIf { it.isNullOrEmpty().not() }?.let {
                    val color = Color.parseColor(hexColorOptionText)
                    binding.titleTextView.setTextColor(color)
                    binding.descTextView.setTextColor(color)
                }
            }

        }
    }

}
