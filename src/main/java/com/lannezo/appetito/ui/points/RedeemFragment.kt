/*
 * Lists redeemed items in a grid and loads them page by page from the view model's getRedeem
 * stream. The scroll listener raises currentPage and asks for the next page. Swipe-to-refresh goes
 * back to page 1 and clears the adapter. onRedeemResponse checks each answer against the shared
 * fields currentPage, isLoading, isLastPage and totalPages. Tapping an item copies its value to
 * the clipboard and confirms with a snackbar.
 */
package com.lannezo.appetito.ui.points

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentRedeemBinding
import com.lannezo.appetito.model.Redeem
import com.lannezo.appetito.model.RedeemBean
import com.lannezo.appetito.ui.points.adapter.RedeemAdapter
import com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedeemFragment : Hilt_RedeemFragment(), RedeemAdapter.AdapterInterface {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentRedeemBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    internal val viewModel by viewModels<RedeemViewModel>()

    @Inject
    lateinit var redeemAdapter: RedeemAdapter
    /**
     * True while a page after the first is in flight; the scroll listener reads it, and a success
     * or failure for that page clears it.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Comes from lastPage of a page-1 response and stays 1 until one arrives.
     */
    var totalPages = 1
    /**
     * Page the fragment expects next: raised before each next-page request, reset to 1 on refresh,
     * lowered again when that request fails.
     */
    var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observes()
        init()
    }

    private fun init() {
        binding.rvRedeem.adapter = redeemAdapter
        redeemAdapter.adapterInterface = this

        // The RecyclerView must already have a GridLayoutManager, or this cast throws.
        binding.rvRedeem.addOnScrollListener(object : PaginationScrollListener(binding.rvRedeem.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                // Set before the request so isLoading() reports true while the page is in flight.
                this@RedeemFragment.isLoading = true
                this@RedeemFragment.currentPage++
                viewModel.requestGetRedeem(this@RedeemFragment.currentPage)
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return this@RedeemFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@RedeemFragment.isLoading
            }
        })

    }

    private fun observes() {
        // Bound to viewLifecycleOwner so responses stop arriving once the view is destroyed and
        // binding is null.
        viewModel.getRedeem.observe(viewLifecycleOwner, ::onRedeemResponse)

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )

        binding.swipeRefresh.setOnRefreshListener {
            // Refresh starts over with page 1, cleared rows and a fresh request; isLastPage is
            // worked out again when page 1 answers.
            currentPage = 1
            isLoading = false
            redeemAdapter.submitList(null)
            viewModel.requestGetRedeem(currentPage)
        }
    }

    private fun onRedeemResponse(data: NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>) {
        // Any response, including Loading, ends the refresh spinner.
        binding.swipeRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                val redeemBean = data.body.data
                redeemBean?.let {
                    // A next page still loading when a refresh began answers for another page: left out.
                    if (redeemBean.currentPage != null && redeemBean.currentPage != currentPage) return@let
                    // Only an empty first page shows the empty view; an empty later page keeps the
                    // list visible.
                    if (currentPage == 1 && redeemBean.data.isNullOrEmpty()) {
                        binding.viewEmptyList.content.visibility = View.VISIBLE
                        binding.rvRedeem.visibility = View.GONE
                    } else {
                        binding.viewEmptyList.content.visibility = View.GONE
                        binding.rvRedeem.visibility = View.VISIBLE
                    }
                    // Page 1 sets totalPages from lastPage: with lastPage 3, page 1 gives
                    // isLastPage false, page 2 false and page 3 true. If lastPage is null,
                    // totalPages keeps its old value, 1 at first, so page 1 already counts as the
                    // last.
                    if (currentPage == 1) {
                        redeemBean.data?.let { redeemAdapter.appendList(it) }
                        redeemBean.lastPage?.let { totalPages = it }
                        isLastPage = currentPage >= totalPages
                    } else {
                        isLoading = false
                        redeemBean.data?.let { redeemAdapter.appendList(it) }
                        isLastPage = currentPage == totalPages
                    }
                }
            }
            is NetworkResponse.Loading -> {
                // Only page-1 requests drive loader; later pages are tracked by isLoading.
                if (currentPage == 1)
                    loader(data.boolean)
            }
            else -> {
                // A failed next page rolls back so the listener can request it again.
                if (isLoading && currentPage > 1) {
                    // A failure while page 3 loads sets currentPage back to 2, so the next scroll
                    // asks for page 3 again.
                    isLoading = false
                    currentPage--
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onRedeemClick(view: View, bean: Redeem, position: Int) {
        setClipboard(bean.value.toString())
        binding.root.showSnackBar(
            getString(R.string.code_copy)
        )
    }

    private fun setClipboard(text: String) {
        val clip = ClipData.newPlainText("", text)
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            clip
        )
    }
}
