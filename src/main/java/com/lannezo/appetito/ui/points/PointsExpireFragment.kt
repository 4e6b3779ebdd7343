/*
 * Shows the user's points in two tabs, active and expired, each a paged grid list filled from
 * ExpireViewModel. Tab clicks, swipe-to-refresh and the two scroll listeners reset or advance one
 * shared set of paging fields and ask the view model for a page. Two LiveData observers then
 * append each result to the matching adapter. The `active` flag decides which observer may apply a
 * success, so a late reply for the hidden tab is dropped.
 */
package com.lannezo.appetito.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentExpireBinding
import com.lannezo.appetito.model.PointBean
import com.lannezo.appetito.ui.points.adapter.PointExpireAdapter
import com.lannezo.appetito.ui.points.adapter.PointExpiredAdapter
import com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel
import com.lannezo.appetito.util.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointsExpireFragment : Hilt_PointsExpireFragment() {
    private var _binding: FragmentExpireBinding? = null
    /**
     * Throws if read while _binding is null, so it is only used between onCreateView and the
     * view's destruction.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ExpireViewModel>()
    /**
     * These four paging fields are shared by both lists, because only one tab pages at a time.
     * Every tab switch and every refresh resets them to page 1 of 1.
     */
    var isLoading = false
    var isLastPage = false
    var totalPages = 1
    var currentPage = 1

    // 1 while the active points tab is shown, 0 for the expired tab
    private var active = 1

    @Inject
    lateinit var pointExpireAdapter: PointExpireAdapter

    @Inject
    lateinit var pointExpiredAdapter: PointExpiredAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only while no binding is held. If the view is created again, the earlier root
        // is returned.
        if (_binding == null) {
            _binding = FragmentExpireBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()

    }

    private fun observes() {
        // Both observers are tied to viewLifecycleOwner, so emissions stop reaching them once the
        // view is destroyed.
        viewModel.getPoint.observe(viewLifecycleOwner, ::onPointResponse)
        viewModel.getExpire.observe(viewLifecycleOwner, ::onExpireResponse)
    }

    private fun init() {
        binding.rvAboutExpire.adapter = pointExpireAdapter
        binding.rvExpire.adapter = pointExpiredAdapter

        // Resets paging and requests page 1 of the active list. The expired list is hidden here,
        // but the active list only becomes visible when onPointResponse gets a non-empty success.
        binding.tvAboutExpire.setOnClickListener {
            binding.rvExpire.visibility = View.GONE
            binding.tvExpire.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvAboutExpire.setTextColor(resources.getColor(R.color.colorPrimary, null))
            TextViewCompat.setTextAppearance(binding.tvExpire, R.style.textFontRegularStyle)
            TextViewCompat.setTextAppearance(binding.tvAboutExpire, R.style.textFontBoldStyle)
            // The adapter is cleared before the request so that page 1 replaces the old rows
            // instead of being appended after them.
            pointExpireAdapter.data.clear()
            currentPage = 1
            isLastPage = false
            isLoading = false
            totalPages = 1
            active = 1
            viewModel.requestGetPoint("active", currentPage)
        }
        binding.tvExpire.setOnClickListener {
            binding.rvAboutExpire.visibility = View.GONE
            binding.tvAboutExpire.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvExpire.setTextColor(resources.getColor(R.color.colorPrimary, null))
            TextViewCompat.setTextAppearance(binding.tvAboutExpire, R.style.textFontRegularStyle)
            TextViewCompat.setTextAppearance(binding.tvExpire, R.style.textFontBoldStyle)
            pointExpiredAdapter.data.clear()
            currentPage = 1
            isLastPage = false
            isLoading = false
            totalPages = 1
            active = 0
            viewModel.requestGetExpire("expired", currentPage)
        }
        // The cast requires the layout to give this RecyclerView a GridLayoutManager. Any other
        // manager throws ClassCastException here.
        binding.rvAboutExpire.addOnScrollListener(object :
            PaginationScrollListener(binding.rvAboutExpire.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                // isLoading is set before the request, and the listener reads it back through
                // isLoading(). The failure branch of onPointResponse undoes the page increment
                // made here.
                isLoading = true
                currentPage += 1
                viewModel.requestGetPoint("active", currentPage)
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
        // Same paging wiring as above, but for the expired list and its endpoint.
        binding.rvExpire.addOnScrollListener(object :
            PaginationScrollListener(binding.rvExpire.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                viewModel.requestGetExpire("expired", currentPage)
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
        binding.swipeLayoutRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // Refresh runs the same page-1 reset as a tab click, for whichever tab `active` currently
        // names.
        binding.swipeLayoutRefresh.setOnRefreshListener {
            currentPage = 1
            isLastPage = false
            isLoading = false
            totalPages = 1
            if (active == 1) {
                pointExpireAdapter.data.clear()
                viewModel.requestGetPoint("active", currentPage)
            } else {
                pointExpiredAdapter.data.clear()
                viewModel.requestGetExpire("expired", currentPage)
            }

        }
    }

    private fun onPointResponse(data: NetworkResponse<ResponseModel<PointBean>, ErrorBean>) {
        // Stops the refresh spinner on every emission, including Loading and failures.
        binding.swipeLayoutRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                // Ignores a success that arrives after the user switched to the expired tab. For
                // example, if active page 2 is still loading when the expired tab is tapped,
                // active becomes 0 and this reply is dropped.
                if (active != 1) return
                data.body.data?.let {
                    // Only a non-null empty list shows the empty view. A null list falls into the
                    // else branch and shows the recycler.
                    if (it.data?.isEmpty() == true) {
                        binding.rvAboutExpire.visibility = View.GONE
                        binding.viewEmptyPoint.root.visibility = View.VISIBLE
                    } else {
                        binding.rvAboutExpire.visibility = View.VISIBLE
                        binding.viewEmptyPoint.root.visibility = View.GONE
                    }
                    // For page 1, totalPages comes from lastPage, or stays 1 if it is null. With
                    // lastPage 3, isLastPage is 1 >= 3, which is false. When page 3 later arrives,
                    // the else branch sets it to 3 == 3, which is true.
                    if (currentPage == 1) {
                        it.lastPage?.let {
                            totalPages = it

                        }
                        pointExpireAdapter.addData(it.data)
                        isLastPage = currentPage >= totalPages
                        // The scroll to the top is posted after a delay so that it runs after the
                        // adapter has taken the new rows.
                        binding.rvAboutExpire.postDelayed({
                            binding.rvAboutExpire.smoothScrollToPosition(0)
                        }, 500)

                    } else {
                        // Later pages clear isLoading here. The page-1 path leaves it alone
                        // because its caller already reset it.
                        isLoading = false
                        pointExpireAdapter.addData(it.data)
                        isLastPage = currentPage == totalPages
                    }
                }
            }
            is NetworkResponse.Loading -> {
                // The full-screen loader only follows the first page. Later pages load without it.
                if (currentPage == 1) {
                    loader(data.boolean)
                }
            }
            else -> {
                // Any non-success, non-loading response during a scroll load rolls back the page.
                // For example, a failed page 3 returns currentPage to 2, so the next scroll asks
                // for page 3 again. A failed page-1 request leaves currentPage at 1, because
                // isLoading is false then.
                if (active == 1 && isLoading) {
                    isLoading = false
                    currentPage -= 1
                }
            }
        }

    }

    /**
     * Mirrors onPointResponse for the expired list and adapter. Here successes and rollbacks are
     * applied only while active is 0.
     */
    private fun onExpireResponse(data: NetworkResponse<ResponseModel<PointBean>, ErrorBean>) {
        binding.swipeLayoutRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                // Drops an expired-list reply that arrives after the user has switched back to the
                // active tab.
                if (active != 0) return
                data.body.data?.let {
                    if (it.data?.isEmpty() == true) {
                        binding.rvExpire.visibility = View.GONE
                        binding.viewEmptyPoint.root.visibility = View.VISIBLE
                    } else {
                        binding.rvExpire.visibility = View.VISIBLE
                        binding.viewEmptyPoint.root.visibility = View.GONE
                    }
                    if (currentPage == 1) {
                        it.lastPage?.let {
                            totalPages = it

                        }
                        pointExpiredAdapter.addData(
                            it.data
                        )
                        isLastPage = currentPage >= totalPages
                        binding.rvExpire.postDelayed({
                            binding.rvExpire.smoothScrollToPosition(0)
                        }, 500)

                    } else {
                        isLoading = false
                        pointExpiredAdapter.addData(
                            it.data
                        )
                        isLastPage = currentPage == totalPages
                    }
                }
            }
            is NetworkResponse.Loading -> {
                if (currentPage == 1) {
                    loader(data.boolean)
                }
            }
            else -> {
                // Rolls back only an expired-list scroll load that failed while the expired tab is
                // still selected.
                if (active == 0 && isLoading) {
                    isLoading = false
                    currentPage -= 1
                }
            }
        }

    }
}
