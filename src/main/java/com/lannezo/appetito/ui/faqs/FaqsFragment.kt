/*
 * Shows a paged list of FAQs in a one-column grid backed by the injected adapter, fetching pages
 * through the view model and appending each page as it arrives. The scroll listener and
 * swipe-to-refresh both write to the shared page state (currentPage, totalPages, isLoading,
 * isLastPage), and onFaqResponse reads and updates that state when the LiveData delivers a result.
 * Loading a page means raising currentPage and then calling requestGetFaq; a refresh resets the
 * state to page 1 and clears the adapter first. View access is valid only between onCreateView and
 * onDestroyView.
 */
package com.lannezo.appetito.ui.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentFaqsBinding
import com.lannezo.appetito.model.FaqsBean
import com.lannezo.appetito.util.GridManagerWrapper
import com.lannezo.appetito.util.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FaqsFragment : Hilt_FaqsFragment() {
    @Inject
    lateinit var faqAdapter: FaqAdapter
    private var _binding: FragmentFaqsBinding? = null
    /**
     * Non-null view of _binding; it throws if touched before onCreateView or after onDestroyView,
     * when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: FaqsViewModel by viewModels()

    /**
     * Set from each successful response; the scroll listener reads it to stop asking for more
     * pages.
     */
    var isLastPage = false
    /**
     * True from loadMoreItems until that page's response arrives, so the listener does not start a
     * second request for the same page.
     */
    private var isLoading = false
    /**
     * Taken from lastPage on the first page only; it stays 1 if the server sends none.
     */
    private var totalPages = 1
    /**
     * Page numbers start at 1; page 1 is treated as a fresh load, any higher page as an append.
     */
    private var currentPage = 1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsImp.logEvent("faqs")

        observes()

        init()
    }

    private fun init() {
        // A span count of 1 makes the grid behave as a plain vertical list; the cast just below
        // requires this manager to be a GridLayoutManager.
        binding.rvFaqs.layoutManager = GridManagerWrapper(context, 1)
        binding.rvFaqs.adapter = faqAdapter
        binding.rvFaqs.addOnScrollListener(object :
            PaginationScrollListener(binding.rvFaqs.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                this@FaqsFragment.isLoading = true
                // The page is raised before the request, which is why the failure branch lowers it
                // again.
                currentPage += 1

                this@FaqsFragment.viewModel.requestGetFaq(currentPage)
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    private fun observes() {
        viewModel.getFaq.observe(viewLifecycleOwner, ::onFaqResponse)

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )


        // Refresh starts over from page 1, dropping the shown items and any in-flight flag before
        // the new request.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            isLoading = false
            faqAdapter.data.clear()
            faqAdapter.notifyDataSetChanged()
            viewModel.requestGetFaq(currentPage)

        }
    }

    private fun onFaqResponse(data: NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>) {
        // Runs for every result, Loading included, so the refresh spinner never outlives the first
        // callback.
        binding.swipeRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    setCartCount(it)
                }
                data.body.data?.let {
                    // Example: with lastPage = 3, page 1 gives isLastPage false; after paging to
                    // 3, currentPage == totalPages sets it true.
                    if (currentPage == 1) {
                        faqAdapter.addAll(it.data)
                        it.lastPage?.let { lastPage -> totalPages = lastPage }
                        isLastPage = currentPage >= totalPages
                    } else {
                        // Clearing the flag lets the listener request the following page.
                        isLoading = false
                        faqAdapter.addAll(it.data)
                        isLastPage = currentPage == totalPages
                    }
                }
            }

            is NetworkResponse.Loading -> {
                // The full-screen loader is used only for the first page; later pages load without
                // it.
                if (currentPage == 1) {
                    loader(data.boolean)
                }
            }

            else -> {
                // A failed later page releases the in-flight flag and steps back so it can be retried.
                if (isLoading) {
                    isLoading = false
                    currentPage -= 1
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view tree.
        _binding = null
        super.onDestroyView()
    }

}
