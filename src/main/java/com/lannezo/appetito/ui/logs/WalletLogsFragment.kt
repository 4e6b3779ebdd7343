/*
 * Shows a paged list of wallet log entries under a balance string from the fragment arguments, and
 * swaps in an empty-list view with a shop button when the first page has no entries. Pages are
 * fetched through the view model, and its getLogs LiveData feeds every response into
 * onLogsResponse, which fills the adapter and updates the paging state. The scroll listener, the
 * pull-to-refresh handler and onLogsResponse all read and write the four paging fields, so a
 * change to one path must keep currentPage and isLoading consistent for the others.
 */
package com.lannezo.appetito.ui.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentWalletBinding
import com.lannezo.appetito.model.LogsBean
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalletLogsFragment : Hilt_WalletLogsFragment() {

    private var _binding: FragmentWalletBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    internal val viewModel: LogsViewModel by viewModels()

    internal var isLastPage = false

    /**
     * Set from lastPage of a page-1 response; it stays 1 until one arrives and keeps its old value
     * when lastPage is null.
     */
    internal var totalPages: Int = 1

    internal var isLoading = false

    /**
     * 1-based page last requested: raised before a later-page request, lowered if that request
     * fails, reset to 1 on refresh.
     */
    internal var currentPage: Int = 1

    @Inject
    lateinit var logsAdapter: ParentWalletLogsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsImp.logEvent("wallet_logs")

        observes()

        init()
    }

    private fun init() {
        // balance passed in the fragment arguments
        binding.tvBalance.text = arguments?.getString(IntentKeys.BALANCE)

        binding.rvWallet.adapter = logsAdapter

        binding.rvWallet.addOnScrollListener(object :
            PaginationScrollListener(binding.rvWallet.layoutManager as GridLayoutManager) {

            override fun loadMoreItems() {
                // Set before the request so the listener asks for no further page until a later
                // page's response or a refresh clears it.
                isLoading = true
                currentPage += 1
                viewModel.requestGetLogs(currentPage)
            }

            override fun getTotalPageCount() = totalPages

            override fun isLastPage() = isLastPage

            override fun isLoading() = isLoading
        })

        binding.viewEmptyList.btShop.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
        }
    }

    private fun observes() {
        viewModel.getLogs.observe(viewLifecycleOwner, ::onLogsResponse)

        binding.swipeLayoutRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // Refresh restarts paging at page 1; isLastPage is left as it is until the page-1 response
        // recomputes it.
        binding.swipeLayoutRefresh.setOnRefreshListener {
            currentPage = 1
            isLoading = false
            // Cleared here because a page-1 response appends with addAll instead of replacing the
            // rows.
            logsAdapter.data.clear()
            logsAdapter.notifyDataSetChanged()
            viewModel.requestGetLogs(currentPage)
        }
    }

    private fun onLogsResponse(data: NetworkResponse<ResponseModel<LogsBean>, ErrorBean>) {
        // Stopped on every response, Loading included, so the spinner cannot stay on after a
        // refresh.
        binding.swipeLayoutRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                // A null inner data leaves the list, the visibility and the paging state
                // untouched.
                data.body.data?.let { response ->
                    data.body.cartItemsCount?.let { setCartCount(it) }
                    // The empty view appears only for an empty first page; an empty later page
                    // keeps the loaded rows visible.
                    if (!response.data.isNullOrEmpty() || currentPage > 1) {
                        binding.rvWallet.isVisible = true
                        binding.linHeader.isVisible = true
                        binding.viewEmptyList.root.isGone = true
                    } else {
                        binding.rvWallet.isGone = true
                        binding.linHeader.isGone = true
                        binding.viewEmptyList.root.isVisible = true
                    }
                    if (currentPage == 1) {
                        logsAdapter.addAll(response.data)
                        response.lastPage?.let {
                            totalPages = it
                        }
                        // Example: lastPage 3 gives totalPages 3 and isLastPage false; after
                        // scrolling loads pages 2 and 3, the page-3 response sets it true.
                        isLastPage = currentPage >= totalPages
                    } else {
                        // Clears the flag raised in loadMoreItems so the listener may ask for the
                        // next page.
                        isLoading = false
                        logsAdapter.addAll(response.data)
                        isLastPage = currentPage == totalPages
                    }
                }
            }
            is NetworkResponse.Loading -> {
                // Only page 1 passes the loading flag to loader; later pages do not.
                if (currentPage == 1)
                    loader(data.boolean)
            }
            else -> {
                // A failed later page lets the listener request that page again.
                if (isLoading) {
                    // Example: if page 3 fails, currentPage drops back to 2, and the next scroll
                    // asks for page 3 again; a failure with isLoading false changes nothing.
                    isLoading = false
                    currentPage -= 1
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; the LiveData observer
        // ends with viewLifecycleOwner.
        _binding = null
        super.onDestroyView()
    }
}
