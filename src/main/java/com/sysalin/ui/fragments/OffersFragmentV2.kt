package com.sysalin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppStorage
import com.sysalin.R
import com.sysalin.adapters.OffersAdapterV2
import com.sysalin.databinding.NorraviaOffersFragmentV2Binding
import kotlinx.coroutines.launch
import norravia.api.ApiService

/**
 * Norravia's offers list: the campaigns of the API (for the app id and user id that
 * ConfigFetchCallback stored) replace the cached ones, and the list shows the cache's first page.
 */
class OffersFragmentV2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NorraviaOffersFragmentV2Binding.inflate(inflater, container, false)
        val adapter = OffersAdapterV2()
        binding.root.findViewById<RecyclerView>(R.id.offerList).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        val dao = AppStorage.campaignStore.campaignDao
        val prefs = AppStorage.preferences
        lifecycleScope.launch {
            runCatching {
                ApiService.ApiServiceHolder.getService().getCampaigns(
                    prefs?.getString("NORRAVIA_APP_ID", "").orEmpty(), prefs?.getString("NORRAVIA_USER_ID", "").orEmpty(), "")
            }.getOrNull()?.body()?.let {
                dao.deleteAll()
                dao.insertAll(it)
            }
            dao.observeByPlatform(ANDROID, 0).collect { adapter.submit(it) }
        }
        return binding.root
    }

    companion object {
        /** The list's platform filter: it shows the campaigns whose platform is at most this. */
        const val ANDROID = 1
    }
}
