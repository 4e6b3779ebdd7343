/*
 * Shows the user's orders as a paged grid, limited to cashback-eligible orders when the
 * FROMCASHBACK argument is true. The first page is requested in onCreate, and further pages are
 * requested from the RecyclerView's scroll listener. Every page response passes through
 * onOrderResponse into updateList. The fields currentPage, isLoading, totalPages and isLastPage
 * are shared between the scroll listener, the swipe-refresh handler and the response handlers, so
 * they must be changed together. Row buttons lead to reorder, rating and group flows. Rating
 * results come back either by a local broadcast registered while the fragment is resumed or by a
 * navigation result, and each one updates a single adapter row by its position.
 */
package com.lannezo.appetito.ui.myorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentMyOrderBinding
import com.lannezo.appetito.databinding.GroupDialogBinding
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.ListOrderBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.myorder.adapter.MyOrderAdapter
import com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel
import com.lannezo.appetito.ui.rate.RatingFragment
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.lannezo.appetito.util.UtilHelper.showCustomSnackBar
import com.lannezo.appetito.util.UtilHelper.startMainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyOrderFragment : Hilt_MyOrderFragment(), MyOrderAdapter.AdapterInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * while no view exists.
     */
    private var _binding: FragmentMyOrderBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MyOrderViewModel by viewModels()

    /**
     * totalPages stays 1 until the first page's last_page arrives. With that default, a first page
     * without last_page counts as the last page.
     */
    private var isLastPage = false
    private var totalPages = 1

    @Inject
    lateinit var myOrderAdapter: MyOrderAdapter

    /**
     * currentPage is 1-based. isLoading is true only while a later page is in flight, and
     * orderPosition holds the adapter position of the row whose rating is being fetched.
     */
    private var currentPage = 1
    private var isLoading = false
    private var orderPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because onDestroyView nulls the binding, each new view of this fragment inflates a fresh
        // layout here.
        if (_binding == null) {
            _binding = FragmentMyOrderBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
        // Runs after init, so the binding and the empty view already exist when their texts and
        // images are swapped for the cashback variant.
        if (arguments?.getBoolean(IntentKeys.FROMCASHBACK) == true) updateEmptyView()
    }

    private fun updateEmptyView() {
        binding.viewEmptyList.tvEmptyOrder.text = getString(R.string.link_group)
        binding.viewEmptyList.btShop.text = getString(R.string.shop_now_cart)
        binding.viewEmptyList.ivEmptyOrder.visibility = View.GONE
        binding.viewEmptyList.ivEmptyOrderGroup.visibility = View.VISIBLE
    }

    /**
     * Builds the request for pages requested after creation, keeping the cashback filter
     * consistent with the first request made in onCreate.
     */
    private fun orderRequest(page: Int): GetOrderRequest =
        if (arguments?.getBoolean(IntentKeys.FROMCASHBACK) == true) {
            GetOrderRequest(page = page, availableCashbackOrders = true)
        } else {
            GetOrderRequest(page = page)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued in onCreate rather than onViewCreated, so this runs once per fragment instance
        // and not on each view recreation. The page is left to GetOrderRequest's default, while
        // the response handlers treat it as page 1.
        if (arguments?.getBoolean(IntentKeys.FROMCASHBACK) == true) {
            viewModel.requestGetOrder(GetOrderRequest(availableCashbackOrders = true))
        } else {
            viewModel.requestGetOrder(GetOrderRequest())
        }
    }


    private fun init() {
        binding.viewEmptyList.btShop.setOnClickListener {
            context?.let { it.startMainActivity(true) }
        }

        binding.rvOrders.apply {
            adapter = myOrderAdapter.apply {
                adapterInterface = this@MyOrderFragment
            }
            // The overrides below expose the fragment's paging state to PaginationScrollListener,
            // which decides when loadMoreItems is called.
            addOnScrollListener(object :
                PaginationScrollListener(binding.rvOrders.layoutManager as GridLayoutManager) {
                override fun loadMoreItems() {
                    isLoading = true
                    // The page number is advanced before the response arrives. If the request
                    // fails, onOrderResponse moves it back: for example, a failed page 3 returns
                    // currentPage to 2 so the next scroll retries page 3.
                    currentPage++
                    viewModel.requestGetOrder(orderRequest(currentPage))
                }

                override fun getTotalPageCount(): Int = totalPages

                override fun isLastPage(): Boolean = isLastPage

                override fun isLoading(): Boolean = isLoading
            })
        }
    }

    private fun observes() {
        viewModel.getOrder.observe(viewLifecycleOwner, ::onOrderResponse)
        viewModel.reOrder.observe(viewLifecycleOwner, ::onReOrderResponse)
        viewModel.create.observe(viewLifecycleOwner, ::onCreateResponse)
        viewModel.star.observe(viewLifecycleOwner, ::onRateStarResponse)

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null),
        )
        // A refresh restarts paging at page 1 and empties the adapter, so updateList's page-1
        // branch appends onto an empty list. isLastPage is recomputed when that page arrives.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            isLoading = false
            myOrderAdapter.submitList(null)
            viewModel.requestGetOrder(orderRequest(currentPage))
        }
    }


    private fun onOrderResponse(data: Event<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>) {
        // The Event wrapper hands each response out once, so a redelivered value is not applied to
        // the list a second time.
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { list -> updateList(list) }
                }
                is NetworkResponse.Loading -> {
                    // The loader is shown only for the first page. Later pages load without it
                    // while the user scrolls.
                    if (currentPage == 1) loader(it.boolean)
                }
                else -> {
                    // Rolls back only when a later page was in flight. A failed first page leaves
                    // the paging state unchanged.
                    if (currentPage > 1 && isLoading) {
                        isLoading = false
                        currentPage--
                    }
                }
            }
        }
    }

    /**
     * This result is not wrapped in an Event. On success it opens the group details screen with
     * the group and the FROMCASHBACK and FROMORDER flags copied from this fragment's arguments
     * (false when absent). It then closes the group dialog, which openGroupDialog has assigned,
     * because only that dialog triggers requestCreateGroup.
     */
    private fun onCreateResponse(data: NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val group = data.body.data
                group?.let {
                    val bundle = Bundle().apply {
                        putSerializable(IntentKeys.GROUP, group)
                        arguments?.let { args ->
                            putBoolean(
                                IntentKeys.FROMCASHBACK,
                                args.getBoolean(IntentKeys.FROMCASHBACK, false)
                            )
                        }
                        arguments?.let { args ->
                            putBoolean(
                                IntentKeys.FROMORDER,
                                args.getBoolean(IntentKeys.FROMORDER, false)
                            )
                        }
                    }
                    findNavController().navigate(R.id.action_to_groupsDetailsFragment, bundle)
                    bottomSheetGroup.dismiss()
                }
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    /**
     * On success it opens RatingFragment as a sheet with the stored orderPosition and the fetched
     * rating data, so the sheet can report which row to update.
     */
    private fun onRateStarResponse(data: Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { rate ->
                        val rateSheet = RatingFragment()
                        val bundle = Bundle().apply {
                            putInt(IntentKeys.POSITION, orderPosition)
                            putParcelable(IntentKeys.RATE, rate)
                        }
                        rateSheet.arguments = bundle
                        rateSheet.show(childFragmentManager, rateSheet.tag)
                    }
                }
                is NetworkResponse.Loading -> {
                    loader(it.boolean)
                }
                else -> {}
            }
        }
    }

    private fun updateList(it: ListOrderBean) {
        // The empty view is shown only when the first page is empty; later pages add to rows
        // already shown.
        if (currentPage == 1 && it.data.isNullOrEmpty()) {
            binding.viewEmptyList.content.visibility = View.VISIBLE
            binding.rvOrders.visibility = View.GONE
        } else {
            binding.viewEmptyList.content.visibility = View.GONE
            binding.rvOrders.visibility = View.VISIBLE
        }

        // For the first page, totalPages is taken from last_page and isLastPage is derived from
        // it. For example, last_page 3 gives totalPages 3 and isLastPage false; once page 3 is
        // loaded, the later-page branch sets isLastPage to true.
        if (currentPage == 1) {
            it.data?.let { data -> myOrderAdapter.appendList(data) }
            it.last_page?.let { last_page -> totalPages = last_page }
            isLastPage = currentPage >= totalPages
        } else {
            // Clears the in-flight flag so the scroll listener may request the next page.
            isLoading = false
            it.data?.let {
                myOrderAdapter.appendList(it)
            }
            isLastPage = currentPage == totalPages
        }
    }


    /**
     * On success it passes the returned cart count to setCartCount and shows the server message in
     * a dialog whose dismiss callback closes it.
     */
    private fun onReOrderResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                data.body.message?.let { message ->
                    context?.let { ctx ->
                        DialogHelper.confirmError(ctx, message,
                            dismissFunction = {
                                it.dismiss()
                            }
                        )
                    }
                }
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no binding reference outlives the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onOrderClick(
        view: View,
        bean: OrderBean,
        position: Int,
    ) {
        val bundle = Bundle().apply {
            // The id is omitted when null. The position is always passed along with it.
            bean.id?.let { putInt(IntentKeys.ID, it) }
            putInt(IntentKeys.POSITION, position)
        }
        findNavController().navigate(
            R.id.action_myOrderFragment_to_orderDetailsFragment,
            bundle
        )
    }

    override fun onReOrderClick(
        view: View,
        bean: OrderBean,
        position: Int,
    ) {
        // Orders without an id are ignored. The response goes to onReOrderResponse.
        bean.id?.let { viewModel.requestReOrder(it) }
    }

    override fun onJoinGroupClick(
        view: View,
        bean: OrderBean,
        position: Int,
    ) {
        openGroupDialog(bean)
    }

    /**
     * Reassigned to a new dialog on each openGroupDialog call, and read by onCreateResponse to
     * dismiss the current one.
     */
    lateinit var bottomSheetGroup: BottomSheetDialog

    /**
     * The create option requests a group and waits for onCreateResponse to navigate and dismiss.
     * The join option navigates right away, forwarding the same flags plus the order id, and
     * dismisses the sheet itself.
     */
    private fun openGroupDialog(bean: OrderBean) {
        val groupBinding = GroupDialogBinding.inflate(LayoutInflater.from(requireContext()))

        bottomSheetGroup =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme).apply {
                setContentView(groupBinding.root)
                setCancelable(true)
            }

        groupBinding.ivClose.setOnClickListener {
            bottomSheetGroup.dismiss()
        }
        groupBinding.llCreateGroup.setOnClickListener {
            viewModel.requestCreateGroup(GroupRequest(bean.id))
        }
        groupBinding.llJoinGroup.setOnClickListener {
            val bundle = Bundle().apply {
                arguments?.let { args ->
                    putBoolean(
                        IntentKeys.FROMCASHBACK,
                        args.getBoolean(IntentKeys.FROMCASHBACK, false)
                    )
                }
                arguments?.let { args ->
                    putBoolean(
                        IntentKeys.FROMORDER,
                        args.getBoolean(IntentKeys.FROMORDER, false)
                    )
                }
                bean.id?.let {
                    putInt(IntentKeys.ID, it)
                }
            }
            findNavController().navigate(R.id.action_to_joinGroupFragment, bundle)
            bottomSheetGroup.dismiss()
        }
        bottomSheetGroup.show()
    }

    override fun onRateOrderClick(
        view: View,
        bean: OrderBean,
        position: Int,
    ) {
        // Stored before the request because the rating response carries no position. A second tap
        // before the response arrives overwrites it.
        orderPosition = position
        bean.id?.let { viewModel.requestRateStar(AddRateRequest(orderId = it)) }
    }


    /**
     * Handles only the RATE action. The ORDER extra is cast to a non-null OrderBean, so a
     * broadcast without it throws. A row is updated, with a thanks snackbar, only when the bean
     * carries a position.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == IntentKeys.RATE) {
                    val bean = it.getSerializableExtra(IntentKeys.ORDER) as OrderBean
                    bean.position?.let { pos ->
                        binding.root.showCustomSnackBar(R.string.thanks_for_rate)
                        myOrderAdapter.updateList(bean, pos)
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered here and unregistered in onPause, so rating broadcasts are
     * handled only while the fragment is resumed. The "orders" analytics event is logged on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsImp.logEvent("orders")
        val intentFilter = IntentFilter(IntentKeys.RATE)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)

        // An observer is attached only when the navigation result already holds a value at resume.
        // It then updates the adapter row at the returned bean's position.
        this.getNavigationResultLiveData<OrderBean>(IntentKeys.ORDER)
            ?.let { result ->
                result.value?.let {
                    result.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                        it.position?.let { pos ->
                            myOrderAdapter.updateList(it, pos)
                        }
                    })
                }
            }
    }

    override fun onPause() {
        // Unregisters before super, matching the registration made in onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

}
