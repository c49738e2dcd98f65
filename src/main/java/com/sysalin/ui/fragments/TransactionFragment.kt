package com.sysalin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysalin.databinding.NorraviaTransactionFragmentBinding
import com.sysalin.viewmodels.TransactionsViewModel

/**
 * The Norravia offerwall's transactions page (norravia_transaction_fragment): a progress bar while
 * the transactions load, and the no-transactions text when none came.
 */
class TransactionFragment : Fragment() {

    private lateinit var viewModel: TransactionsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[TransactionsViewModel::class.java]
        val binding = NorraviaTransactionFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        /** The loaded transactions: the no-transactions text shows when there are none. */
        @JvmStatic
        fun showTransactions(fragment: TransactionFragment, transactions: ArrayList<*>) {
            fragment.viewModel.showNoData.value = transactions.isEmpty()
        }

        /** Whether the transactions are loading. */
        @JvmStatic
        fun showLoading(fragment: TransactionFragment, loading: Boolean) {
            fragment.viewModel.isLoadingProgress.value = loading
        }
    }
}
