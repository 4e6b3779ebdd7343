/*
 * Shows the user's notifications as a paged list and turns a tap on one into navigation or a
 * request, chosen by the notification's type string. onViewCreated first subscribes to the view
 * model's LiveData, then wires the adapter and a scroll listener. Scrolling near the end asks the
 * view model for the next page. Each response reaches onNotificationResponse, which appends the
 * items and updates currentPage, totalPages, isLastPage and isLoading, the fields the listener
 * also reads. Config, auth, location and cart count responses fill the flags that
 * onNotificationClick checks before it acts, and for checkout and order taps the responses do the
 * navigation.
 */
package com.lannezo.appetito.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentNotificationBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Notification
import com.lannezo.appetito.model.NotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment: Hilt_NotificationFragment(),NotificationAdapter.AdapterInterface {

  /**
   * Receives the taps through adapterInterface, which init points back at this fragment.
   */
  @Inject lateinit var notificationAdapter: NotificationAdapter

  private var _binding: FragmentNotificationBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView; any read outside that window throws because
   * _binding is null.
   */
  private val binding get() = _binding!!
  private val viewModel: NotificationViewModel by viewModels()

  /**
   * Taken from cartItemsCount on the latest successful notification page; type 15 passes it on and
   * type 16 needs it above zero.
   */
  private var cartCount: Int = 0
  private var isReferralEnabled: Boolean = false
  private var walletForced: Boolean = false
  private var groupCashback: Boolean = false
  private var isLogin: Boolean = false
  private var isButlerEnabled: Boolean = false
  /**
   * Stays null until a location response carries data, so type 16 does nothing before then.
   */
  private var currentAddresses: Addresse? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentNotificationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are attached before init so nothing the view model publishes is missed once the
    // list exists.
    observes()
    init()
  }

  private fun init() {
    binding.rvNotification.adapter = notificationAdapter
    notificationAdapter.adapterInterface = this

    // The cast requires the RecyclerView's layout manager to be a GridLayoutManager; any other
    // manager throws here.
    binding.rvNotification.addOnScrollListener(object : PaginationScrollListener(binding.rvNotification.layoutManager as GridLayoutManager) {
      override fun loadMoreItems() {
        // Set before the request so the listener does not ask for the same page again while it is
        // in flight. It is cleared when a later page succeeds or fails, or on refresh.
        this@NotificationFragment.isLoading = true
        // Incremented before the request because onNotificationResponse decides between first page
        // and append by reading currentPage.
        currentPage++
        viewModel.requestGetNotification(currentPage)
      }
      override fun getTotalPageCount() = totalPages
      override fun isLastPage() = this@NotificationFragment.isLastPage == true
      override fun isLoading() = this@NotificationFragment.isLoading == true
    })
  }

  override fun onResume() {
    super.onResume()
    AnalyticsImp.logEvent("notifications")
  }

  /**
   * These four fields are shared by the scroll listener and the response handler; totalPages
   * starts at 1 until page 1 reports lastPage.
   */
  var isLastPage: Boolean = false
  var isLoading: Boolean = false
  var totalPages: Int = 1
  var currentPage: Int = 1

  private fun observes() {
    // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
    // again with the next view.
    viewModel.getNotification.observe(viewLifecycleOwner, ::onNotificationResponse)
    viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)
    viewModel.loadAuth.observe(viewLifecycleOwner, ::onAuthResponse)
    viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
    viewModel.checkOut.observe(viewLifecycleOwner, ::onCheckOutResponse)
    viewModel.orderDetails.observe(viewLifecycleOwner, ::onOrderResponse)

    binding.swipeRefresh.setColorSchemeColors(
      resources.getColor(R.color.refresh_progress_1, null),
      resources.getColor(R.color.refresh_progress_2, null),
      resources.getColor(R.color.refresh_progress_3, null)
    )
    binding.swipeRefresh.setOnRefreshListener {
      // Resets paging and clears the adapter before asking for page 1 again, so the first-page
      // branch replaces the list instead of appending to it.
      currentPage = 1
      isLoading = false
      notificationAdapter.submitList(null)
      viewModel.requestGetNotification(currentPage)
    }
  }

  private fun onNotificationResponse(data: NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>) {
    // Every response state ends the pull-to-refresh spinner, including Loading and errors.
    binding.swipeRefresh.isRefreshing = false
    when (data) {
      is NetworkResponse.Success -> {
        data.body.cartItemsCount?.let { cartItemCount ->
          cartCount = cartItemCount
          setCartCount(cartItemCount)
        }
        data.body.data?.let { notification ->

          if (notification.data.isNullOrEmpty() && currentPage == 1) {
            binding.viewEmptyList.content.visibility = View.VISIBLE
            binding.rvNotification.visibility = View.GONE
          } else{
            binding.viewEmptyList.content.visibility = View.GONE
            binding.rvNotification.visibility = View.VISIBLE
          }

          if (currentPage == 1) {
            notificationAdapter.addAll(notification.data)
            notification.lastPage?.let { lastPage ->
              totalPages = lastPage
            }
            // Example: with lastPage 3, page 1 sets isLastPage false; the listener then loads 2
            // and 3, and page 3 sets it true through the equality check below.
            isLastPage = currentPage >= totalPages
          } else {
            // Clearing isLoading here lets the scroll listener ask for the following page.
            isLoading = false
            notificationAdapter.addAll(notification.data)
            isLastPage = currentPage == totalPages
          }
        }
      }
      is NetworkResponse.Loading -> {
        // Only the first page passes the loading flag to loader; pages fetched while scrolling do
        // not.
        if (currentPage == 1) loader(data.boolean)
      }
      else -> {
        // Undoes the increment from loadMoreItems so the failed page is asked for again. Example:
        // page 3 fails, currentPage goes back to 2, and the next scroll requests 3 again.
        if (isLoading) {
          isLoading = false
          currentPage--
        }
      }
    }
  }

  private fun onLoadLocationResponse(data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>) {
    // A null from getContentIfNotHandled skips the response; only a Success with data changes
    // currentAddresses.
    data.getContentIfNotHandled()?.let { response ->
      when (response) {
        is NetworkResponse.Success -> {
          currentAddresses = response.body.data?.currentAddresses
        }

      }
    }
  }

  private fun onCheckOutResponse(data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>) {
    data.getContentIfNotHandled()?.let { response ->
      when (response) {
        is NetworkResponse.Success -> {

          response.body.data?.let { checkOut ->
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.CHECK,checkOut)
            // Reached after a type 16 tap; the checkout data travels to the checkout screen as a
            // Serializable.
            findNavController().navigate(R.id.action_cartFragment_to_checkOutFragment,bundle)
          }

        }

        is NetworkResponse.Loading -> loader(response.boolean)

        is NetworkResponse.ApiError2 -> {}
        else -> {}
      }
    }
  }

  private fun onOrderResponse(data: Event<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>) {
    data.getContentIfNotHandled()?.let { response ->
      when (response) {
        is NetworkResponse.Success -> {
          response.body.data?.let { order ->
            if (order.canBeRated == true){
              val bundle = Bundle()
              bundle.putSerializable(IntentKeys.ORDER,order)
              findNavController().navigate(R.id.action_myOrderFragment_to_orderDetailsFragment,bundle)
            }
          }
        }

        is NetworkResponse.Loading -> loader(response.boolean)

        is NetworkResponse.ApiError2 -> {}
        else -> {}
      }
    }
  }

  private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
    when (data) {
      is NetworkResponse.Success -> {
        // Each flag changes only when its config value is non-null, otherwise it keeps its
        // previous value, which starts as false.
        data.body.data?.let { configBean ->
          configBean.isReferralEnabled?.let {
            isReferralEnabled = it
          }
          configBean.walletBalanceForced?.let {
            walletForced = it
          }
          configBean.groupCashback?.let {
            groupCashback = it
          }
          configBean.isButlerEnabled?.let {
            isButlerEnabled = it
          }
        }
      }
      else -> {}
    }
  }

  private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
    when (data) {
      is NetworkResponse.Success -> {
        // A Success with data means logged in; a Success whose data is null sets isLogin false,
        // and other states leave it as it was.
        data.body.data?.let { auth ->
          isLogin = true
        } ?: run {
          isLogin = false
        }
      }
      else -> {}
    }
  }

  override fun onNotificationClick(view: View, bean: Notification, position: Int) {
    // Notification types arrive as numeric strings
    when (bean.type) {
      "2" -> {
        // Each branch first writes a name into the target node's label in the nav graph and then
        // navigates; a null payload makes the tap do nothing.
        bean.product?.let { product ->
          val action = NotificationFragmentDirections.actionToProductDetailsFragment(product)
          findNavController().graph.findNode(R.id.productDetailsFragment)?.let { node ->
            node.label = product.name
          }
          findNavController().navigate(action)
        }
      }
      "3" -> {
        bean.brand?.let { brand ->
          val action = NotificationFragmentDirections.actionToProductFragment(brandId = brand.id ?: return)
          findNavController().graph.findNode(R.id.productFragment)?.let { node ->
            node.label = brand.name
          }
          findNavController().navigate(action)
        }
      }
      "4" -> {
        bean.category?.let { category ->
          val action = NotificationFragmentDirections.actionToProductFragment(categoryId = category.id ?: return)
          findNavController().graph.findNode(R.id.productFragment)?.let { node ->
            node.label = category.name
          }
          findNavController().navigate(action)
        }
      }
      "7" -> {
        bean.list?.let { list ->
          val action = NotificationFragmentDirections.actionToProductFragment(listId = list.id ?: return)
          findNavController().graph.findNode(R.id.productFragment)?.let { node ->
            node.label = list.name
          }
          findNavController().navigate(action)
        }
      }
      "5" -> {
        bean.order?.let { order ->
          val bundle = Bundle()
          order.id?.let {
            bundle.putInt(IntentKeys.ID,it)
          }
          // The adapter position goes along with the order id; the id is put in the bundle only
          // when it is non-null.
          bundle.putInt(IntentKeys.POSITION,position)
          findNavController().graph.findNode(R.id.orderDetailsFragment)?.let { node ->
            node.label =  getString(R.string.order_id) + " " + order.uniqueId
          }
          findNavController().navigate(R.id.action_notificationFragment_to_orderDetailsFragment, bundle)
        }
      }
      "6" -> {
        bean.subCategory?.let { subCat ->
          val action = NotificationFragmentDirections.actionToProductFragment(subId = subCat.id ?: return)
          findNavController().graph.findNode(R.id.productFragment)?.let { node ->
            node.label = subCat.name
          }
          findNavController().navigate(action)
        }
      }
      "8" -> {
        if (groupCashback && isLogin) {
          bean.itemId?.let { id ->
            val bundle = Bundle()
            bundle.putInt(IntentKeys.ID,id)
            findNavController().navigate(R.id.action_to_groupsDetailsFragment, bundle)
          }
        }
      }
      "9" -> {
        if (isLogin) {
          findNavController().navigate(R.id.action_accountFragment_to_logsFragment)
        }
      }
      "1" -> {

      }
      "11" -> {
        if (isReferralEnabled && isLogin) {
          findNavController().navigate(R.id.action_to_referralFragment)
        }
      }
      "12" -> {
        findNavController().navigate(R.id.navigation_cart)
      }
      "13" -> {
        if (isLogin) {
          findNavController().navigate(R.id.action_accountFragment_to_myOrderFragment)
        }
      }
      "14" -> {
        if (groupCashback && isLogin) {
          findNavController().navigate(R.id.action_to_groupFragment)
        }
      }
      "15" -> {
        if (isButlerEnabled) {
          val bundle = Bundle()
          bundle.putInt(IntentKeys.CARTCOUNT,cartCount)
          findNavController().navigate(R.id.action_searchFragment_to_butlerFragment, bundle)
        }
      }
      "16" -> {
        // Checkout needs a known address, a logged-in user and a non-empty cart; walletForced
        // decides whether the wallet balance is used, and onCheckOutResponse navigates when the
        // result arrives.
        if (currentAddresses != null && isLogin && cartCount > 0) {
          val body = CheckOutRequestModel(
            currentAddresses?.id,
            useWalletBalance = walletForced
          )
          viewModel.requestCheckOut(body)
        }
      }

      "17" -> {
        if (isLogin) {
          // Only sends the request; onOrderResponse decides whether to navigate.
          bean.itemId?.let { id ->
            viewModel.requestOrderDetails(GetOrderRequest(id = id))
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

}
