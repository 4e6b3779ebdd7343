/*
 * Shows the shopping cart in three lists: in-stock items, sold-out items and an optional section
 * of suggested products. Each list's adapter calls back into this fragment, and the fragment turns
 * every tap into a request on CartViewModel. The fragment observes the view model's LiveData
 * results, updates the cart badge and analytics, and after a cart change requests the whole cart
 * again, so updateUi redraws from the server's state. Click handlers save the tapped row in
 * itemPosition and in sessionCart or product, and the favourite and notify responses later change
 * and redraw only that saved row. Checkout runs in order: login check, location load, checkout
 * request, then navigation.
 */
package com.lannezo.appetito.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentCartBinding
import com.lannezo.appetito.databinding.SoldOutDialogBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CartBeanV1
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.ClearCartRequest
import com.lannezo.appetito.ui.cart.adapter.CartAdapter
import com.lannezo.appetito.ui.cart.adapter.CartSectionAdapter
import com.lannezo.appetito.ui.cart.adapter.SoldCartAdapter
import com.lannezo.appetito.ui.newHome.HomeFragmentDirections
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.useinsider.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the callback interfaces of all three adapters, so every row action in any list
 * arrives at one of the overrides below.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), CartAdapter.AdapterInterface,
    SoldCartAdapter.AdapterInterface, CartSectionAdapter.AdapterInterface {

    /**
     * Holds the view binding. binding unwraps it with !!, so binding may only be read while a view
     * exists, from onCreateView onward.
     */
    private var _binding: FragmentCartBinding? = null
    private val binding get() = _binding!!

    /**
     * The three adapters are injected by Hilt, and init sets this fragment as their listener.
     */
    @Inject
    lateinit var cartAdapter: CartAdapter

    @Inject
    lateinit var soldCartAdapter: SoldCartAdapter

    @Inject
    lateinit var cartSectionAdapter: CartSectionAdapter

    private val viewModel: CartViewModel by viewModels()
    /**
     * Stays true until the first updateUi call ends. The visit-cart analytics event is therefore
     * logged at most once per fragment instance, not on each refresh or quantity change.
     */
    private var isLogEvent: Boolean = true
    /**
     * Set from the loadAuth response and from the AUTH navigation result in onResume. It decides
     * whether checkout and the sold-out notify action proceed or ask the user to log in.
     */
    private var isLogin: Boolean = false
    /**
     * Starts at 1 and is raised once onResume has acted on the AUTH result, so a later resume with
     * the same result does not load the location again.
     */
    private var count = 1
    /**
     * The cart last drawn by updateUi; tvViewAll reads its cartSection to build the navigation.
     */
    private var cartBeanV1: CartBeanV1? = null
    /**
     * The in-stock or sold-out row last tapped; the notify confirmations write notifiable into
     * this same object.
     */
    private var sessionCart: SessionCart? = null
    /**
     * The section product last tapped; the favourite responses write sessionFavouriteItem into
     * this same object before the row is redrawn.
     */
    private var product: Product? = null
    /**
     * Shared by all three lists, so whichever adapter is redrawn uses the latest position.
     * Example: favourite tapped on section row 3 sets it to 3, and onAddFavouriteResponse then
     * calls cartSectionAdapter.notifyItemChanged(3).
     */
    private var itemPosition = 0
    /**
     * Copied from the config's walletBalanceForced and sent as useWalletBalance in the checkout
     * request. It stays false until a config response carries the flag.
     */
    private var walletForced: Boolean = false
    /**
     * Records which clear was last requested: true for the sold-out group (ClearCartRequest(2))
     * and false for the in-stock items (ClearCartRequest(1)). onClearCartResponse reads it.
     */
    private var isClearSold: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only when no binding is held, so a view rebuilt for the same fragment instance
        // reuses the layout tree already made.
        if (_binding == null)
            _binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
        // Made again for its kept view model (back on the Cart tab): the cart and the login are
        // loaded afresh, as the view model loads them only once when made
        if (savedInstanceState != null) {
            viewModel.requestLoadAuth()
            viewModel.requestCart()
        }
    }

    private fun init() {
        // Each adapter is attached to its list and given this fragment as its callback, so row
        // taps land in the AdapterInterface overrides.
        binding.rvCart.adapter = cartAdapter
        cartAdapter.setAdapterInterface(this)
        binding.rvCartSold.adapter = soldCartAdapter
        soldCartAdapter.adapterInterface = this
        binding.rvSection.adapter = cartSectionAdapter
        cartSectionAdapter.setAdapterInterface(this)

        binding.swipeRefresh.apply {
            setColorSchemeColors(
                resources.getColor(R.color.refresh_progress_1, null),
                resources.getColor(R.color.refresh_progress_2, null),
                resources.getColor(R.color.refresh_progress_3, null)
            )
            // Pull to refresh reloads the cart. onCartResponse stops the spinner for any result,
            // including loading and error.
            setOnRefreshListener { viewModel.requestCart() }
        }

        binding.viewEmptyList.btShop.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
        }

        // The total bar starts checkout. A logged-out user gets a dialog that leads to login. A
        // logged-in user triggers a location load, and its response either requests checkout or
        // opens address selection.
        binding.llTotal.setOnClickListener {
            if (!isLogin)
                context?.let { ctx ->
                    DialogHelper.confirmTitle(
                        ctx,
                        getString(R.string.alert_login),
                        getString(R.string.login),
                        getString(R.string.cancel),
                        onYes = {
                            it.dismiss()
                            findNavController().navigate(R.id.action_to_loginFragment)
                        }
                    )
                }
            else {
                viewModel.requestLoadLocation()
            }

        }

        // The flag is set before the clear request so that the later response knows only the
        // sold-out group was cleared.
        binding.tvClearSold.setOnClickListener {
            context?.let { ctx ->
                DialogHelper.confirmTitle(
                    ctx,
                    getString(R.string.alert_cart_clear_sold),
                    onYes = {
                        it.dismiss()
                        isClearSold = true
                        viewModel.requestClearCart(ClearCartRequest(2))
                    }
                )
            }
        }

        // Clears the in-stock items. The flag is reset so the response reports a cleared cart
        // without looking at the remaining list.
        binding.tvClearItems.setOnClickListener {
            context?.let { ctx ->
                DialogHelper.confirmTitle(
                    ctx,
                    getString(R.string.alert_cart_clear),
                    onYes = {
                        it.dismiss()
                        isClearSold = false
                        viewModel.requestClearCart(ClearCartRequest(1))
                    }
                )
            }
        }

        // Does nothing when no section or list id is known. The destination node's label is set to
        // the section name before navigating, so that screen shows it as its title.
        binding.tvViewAll.setOnClickListener {
            cartBeanV1?.cartSection?.listId?.let { listId ->
                val action = CartFragmentDirections.actionToProductFragment(
                    listId,
                    name = cartBeanV1?.cartSection?.defaultName.toString()
                )

                findNavController().graph.findNode(R.id.productFragment)?.label =
                    cartBeanV1?.cartSection?.name
                findNavController().navigate(action)
            }
        }
        binding.tvSold.setOnClickListener {
            openSoldOutDialog()
        }
    }

    private fun observes() {
        // Cart, checkout, location and auth results come wrapped in Event and are read through
        // contentIfNotHandled, and handling is skipped when it yields null. The other streams are
        // plain NetworkResponse values and are handled each time they are delivered.
        viewModel.cart.observe(viewLifecycleOwner, ::onCartResponse)
        viewModel.checkOut.observe(viewLifecycleOwner, ::onCheckOutResponse)
        viewModel.updateCart.observe(viewLifecycleOwner, ::onUpdateCartResponse)
        viewModel.addCart.observe(viewLifecycleOwner, ::onAddCartResponse)
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.clearCart.observe(viewLifecycleOwner, ::onClearCartResponse)
        viewModel.loadAuth.observe(viewLifecycleOwner, ::onLoadAuthResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)

        viewModel.notifyProduct.observe(viewLifecycleOwner, ::onNotifyResponse)
        viewModel.deleteNotify.observe(viewLifecycleOwner, ::onDeleteNotifyResponse)

        viewModel.addFavourite.observe(viewLifecycleOwner, ::onAddFavouriteResponse)
        viewModel.deleteFavourite.observe(viewLifecycleOwner, ::onDeleteFavouriteResponse)
    }

    private fun onCartResponse(data: Event<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>>) {
        // The refresh spinner stops before the result is examined, so it also stops on errors and
        // on loading states.
        binding.swipeRefresh.isRefreshing = false
        data.contentIfNotHandled?.let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    //cart Count set
                    response.body.cartItemsCount?.let { setCartCount(it) }
                    // The screen is redrawn only when data is present. A Success without data
                    // keeps the old view, and only the badge count may change.
                    response.body.data?.let { updateUi(it) }
                }
                is NetworkResponse.Loading -> loader(response.boolean)
                else -> {}
            }
        }
    }

    private fun updateUi(data: CartBeanV1) {
        cartBeanV1 = data

        // The empty-cart view needs both lists to be non-null and empty. A null list does not
        // count as empty here, so content stays visible if either list is null.
        if (data.cartItems?.isEmpty() == true && data.soldOutItems?.isEmpty() == true) {
            binding.viewEmptyList.root.isVisible = true
            binding.linCartContent.isGone = true
            binding.llTotal.isGone = true
        } else {
            binding.viewEmptyList.root.isGone = true
            binding.linCartContent.isVisible = true
        }

        // The checkout bar follows only the in-stock list. Example: 0 in-stock and 2 sold-out
        // items means the empty view is gone, the content is shown and llTotal is hidden.
        if (data.cartItems?.isEmpty() == true) {
            binding.linItemText.isGone = true
            binding.rvCart.isGone = true
            binding.llTotal.isGone = true
        } else {
            binding.linItemText.isVisible = true
            binding.rvCart.isVisible = true
            binding.llTotal.isVisible = true
        }

        if (data.soldOutItems?.isEmpty() == true) {
            binding.linSoldText.isGone = true
            binding.rvCartSold.isGone = true
        } else {
            binding.linSoldText.isVisible = true
            binding.rvCartSold.isVisible = true
        }

        // The section block appears whenever a section object exists, even if its product list is
        // empty.
        if (data.cartSection == null) {
            binding.linSection.isGone = true
            binding.rvSection.isGone = true
        } else {
            binding.linSection.isVisible = true
            binding.rvSection.isVisible = true
        }

        //submit List
        cartAdapter.addData(data.cartItems)
        soldCartAdapter.addData(data.soldOutItems)
        // Null products are dropped before the list reaches the section adapter.
        cartSectionAdapter.addData(data.cartSection?.products?.filterNotNull())
        binding.tvSectionName.text = data.cartSection?.name


        //analytics
        if (isLogEvent) {
            // Logged only when the in-stock list is non-null. isLogEvent is cleared at the end
            // anyway, so a first response without that list suppresses the event for later ones.
            data.cartItems?.let {
                AnalyticsImp.logVisitCartPage(
                    cartItems = it,
                    subTotal = data.subTotal
                )
            }
        }
        // Example: with subTotal 120.5, the label is the proceed text, then " ( 120.5 ", the app
        // currency and "  )".
        binding.tvProceed.text =
            getString(R.string.proceed_to) +
            " ( " +
            data.subTotal +
            " ${SaveConfig.getCurrencyApp()}" +
            "  )"


        // The cashback line shows only when the cart carries a message, and hides again when a
        // later response has none.
        data.cashbackMessage?.let {
            binding.tvCashback.isVisible = true
            binding.tvCashback.text = it
        } ?: run {
            binding.tvCashback.isGone = true
        }

        isLogEvent = false
    }

    private fun onUpdateCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //cart Count set
                data.body.cartItemsCount?.let { setCartCount(it) }

                data.body.data?.let {
                    //analytics
                    AnalyticsImp.logUpdateCartEvent(it)
                }
                // The changed line is not patched locally; the whole cart is fetched again, and
                // updateUi redraws all lists.
                viewModel.requestCart()
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onAddCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //cart Count set
                data.body.cartItemsCount?.let { setCartCount(it) }
                data.body.data?.let {
                    //analytics
                    AnalyticsImp.logAddCartEvent(it)
                    // A successful add is reported both as a cart add and as a cart-section add.
                    AnalyticsImp.logAddCartSectionEvent(it)
                }
                viewModel.requestCart()
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onDeleteCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //cart Count set
                data.body.cartItemsCount?.let { setCartCount(it) }

                data.body.data?.let {
                    //analytics
                    AnalyticsImp.logRemoveCartEvent(it)
                }
                // Reads the adapter's list as it stood before the refetch. A size of 1 means the
                // deleted line was the last in-stock item, so the cart is reported as cleared.
                // Deletes started from the section list also reach this check.
                if (cartAdapter.currentList.size == 1)
                    Insider.Instance.cartCleared()

                viewModel.requestCart()
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onClearCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //cart Count set
                data.body.cartItemsCount?.let { setCartCount(it) }

                // A successful clear is reported to Insider as a cleared cart unless only the
                // sold-out group was cleared while in-stock items remain.
                if (!isClearSold || cartAdapter.currentList.isEmpty())
                    Insider.Instance.cartCleared()

                viewModel.requestCart()
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onAddFavouriteResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //analytics
                data.body.data?.let {
                    AnalyticsImp.logAddFavouriteEvent(it)
                }
                // The returned favourite is stored on the tapped product, and only that section
                // row is redrawn at itemPosition; the cart is not fetched again.
                product?.sessionFavouriteItem = data.body.data
                cartSectionAdapter.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onDeleteFavouriteResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                //analytics
                data.body.data?.let {
                    AnalyticsImp.logRemoveFavouriteEvent(it)
                }
                // Removing the favourite from the tapped product makes the next favourite tap on
                // that row send an add request.
                product?.sessionFavouriteItem = null
                cartSectionAdapter.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    private fun onLoadAuthResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        data.contentIfNotHandled?.let { response ->
            if (response is NetworkResponse.Success) {
                // A user counts as logged in when the auth response carries data. Loading and
                // error results leave isLogin unchanged.
                isLogin = response.body.data != null
            }
        }
    }

    private fun onLoadLocationResponse(data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>) {
        data.contentIfNotHandled?.let { response ->
            if (response is NetworkResponse.Success) {
                val currentAddress = response.body.data
                // Checkout is requested only when a current address exists; otherwise the user is
                // sent to choose one.
                if (currentAddress?.currentAddresses != null)
                    viewModel.requestCheckOut(
                        CheckOutRequestModel(
                            address_id = response.body.data?.currentAddresses?.id,
                            useWalletBalance = walletForced
                        )
                    )
                else {
                    findNavController().navigate(R.id.action_cartFragment_to_chooseFragment)
                }
            }
        }
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.data?.let {
                // Only a non-null flag overwrites walletForced; a config without it keeps the
                // earlier value.
                it.walletBalanceForced?.let { walletForced = it }
            }
        }
    }

    private fun onCheckOutResponse(data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>) {
        data.contentIfNotHandled?.let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    // The checkout data goes to the checkout screen as a serializable under
                    // IntentKeys.CHECK. A Success without data stays on the cart.
                    response.body.data?.let {
                        val bundle = Bundle()
                        bundle.putSerializable(IntentKeys.CHECK, it)
                        findNavController().navigate(
                            R.id.action_cartFragment_to_checkOutFragment,
                            bundle
                        )
                    }
                }
                is NetworkResponse.Loading -> loader(response.boolean)
                else -> {}
            }
        }
    }

//  Sold Notification ------------------------------------------------

    private fun onNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        // Shows the server message. Only after the user confirms is the saved sold-out line marked
        // notifiable and its row redrawn.
        when (data) {
            is NetworkResponse.Success -> {
                context?.let { ctx ->
                    DialogHelper.confirmError(
                        ctx,
                        "${data.body.message}",
                        null,
                        onYes = {
                            it.dismiss()
                            sessionCart?.product?.notifiable = true
                            cartSoldNotify()
                        }
                    )
                }
            }

            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    /**
     * The mirror of onNotifyResponse: once the user confirms, the saved line's notifiable becomes
     * false and the row is redrawn.
     */
    private fun onDeleteNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                context?.let { ctx ->
                    DialogHelper.confirmError(
                        ctx,
                        "${data.body.message}",
                        null,
                        onYes = {
                            it.dismiss()
                            sessionCart?.product?.notifiable = false
                            cartSoldNotify()
                        }
                    )
                }

            }

            is NetworkResponse.Loading -> loader(data.boolean)
            else -> {}
        }
    }

    /**
     * Redraws the sold-out row at the saved position, which onNotifyClick set just before the
     * request.
     */
    private fun cartSoldNotify() {
        soldCartAdapter.notifyItemChanged(itemPosition)
    }
//-----------------------------------------------------------

    override fun onProductClick(view: View, bean: SessionCart, position: Int) {
        // The tapped line's product is passed on, and the detail node's label is set to its name
        // first.
        val action = CartFragmentDirections.actionToProductDetailsFragment(bean.product)
        findNavController().graph.findNode(R.id.productDetailsFragment)?.label =
            bean.product?.name
        findNavController().navigate(action)
    }

    /**
     * Position and line are saved only when the user confirms the dialog, not on the tap itself.
     */
    override fun onDeleteCartClick(view: View, bean: SessionCart, position: Int) {
        context?.let { ctx ->
            DialogHelper.confirmTitle(
                ctx,
                getString(R.string.alert_cart),
                onYes = {
                    it.dismiss()
                    itemPosition = position
                    sessionCart = bean
                    viewModel.requestDeleteCart(
                        AddCartFavouriteRequestModel(
                            null,
                            null,
                            bean.id,
                            null
                        )
                    )
                }
            )
        }
    }

    override fun onPlusCartClick(view: View, bean: SessionCart, position: Int) {
        itemPosition = position
        sessionCart = bean
        // Sends the current quantity plus one for this line. A null quantity sends null.
        val quantity = sessionCart?.quantity?.plus(1)
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                null,
                quantity,
                sessionCart?.id,
                null
            )
        )
    }

    override fun onMinusCartClick(view: View, bean: SessionCart, position: Int) {
        itemPosition = position
        sessionCart = bean
        // Minus at quantity 1 deletes the line instead of sending zero. Example: quantity 3 sends
        // an update with 2, and quantity 1 sends a delete.
        if (bean.quantity == 1)
            viewModel.requestDeleteCart(
                AddCartFavouriteRequestModel(
                    null,
                    null,
                    sessionCart?.id,
                    null
                )
            )
        else {
            val quantity = sessionCart?.quantity?.minus(1)
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    null,
                    quantity,
                    sessionCart?.id,
                    null
                )
            )
        }
    }

    override fun onNotifyClick(view: View, bean: SessionCart, position: Int) {
        // Requires login. For a logged-in user the tap toggles: a product already marked
        // notifiable sends a delete-notify, and any other sends a notify request.
        if (!isLogin)
            context?.let { ctx ->
                DialogHelper.confirmTitle(
                    ctx,
                    getString(R.string.alert_login),
                    onYes = {
                        it.dismiss()
                        findNavController().navigate(R.id.action_to_loginFragment)
                    }
                )
            }
        else {
            itemPosition = position
            sessionCart = bean
            val product = bean.product
            if (product != null && product.notifiable == true)
                viewModel.requestDeleteNotify(product.id)
            else
                viewModel.requestNotifyProduct(bean.product?.id)
        }
    }

    override fun onSectionProductClick(view: View, bean: Product, position: Int) {

        // Logs a product-click event carrying the product's id and default name before opening its
        // details.
        AnalyticsImp.logEvent(
            nameEvent = "home_product_clicked",
            isFaCat = false,
            data = hashMapOf<String, String>().apply {
                put("product_id", bean.id.toString())
                put("product_name", bean.defaultName.toString())
            }
        )

        val action = HomeFragmentDirections.actionToProductDetailsFragment(bean)
        findNavController().graph.findNode(R.id.productDetailsFragment)?.label =
            bean.name
        findNavController().navigate(action)
    }

    /**
     * Adds the product by id with no quantity. No position or product is saved, because the add
     * response only fetches the cart again.
     */
    override fun onAddCartSectionClick(view: View, bean: Product, position: Int) {
        viewModel.requestAddCart(
            AddCartFavouriteRequestModel(
                bean.id,
                null,
                null,
                null
            )
        )
    }

    override fun onPlusCartSectionClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        product = bean
        // A section product is changed through its sessionCartItem, the cart line it already has,
        // using that line's id and quantity plus one.
        val quantity = product?.sessionCartItem?.quantity?.plus(1)
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                null,
                quantity,
                product?.sessionCartItem?.id,
                null
            )
        )
    }

    override fun onMinusCartSectionClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        product = bean
        val quantity = product?.sessionCartItem?.quantity
        // Same rule as for cart rows: a quantity of 1 deletes the line, and anything else is
        // lowered by one.
        if (quantity == 1)
            viewModel.requestDeleteCart(
                AddCartFavouriteRequestModel(
                    null,
                    null,
                    product?.sessionCartItem?.id,
                    null
                )
            )
        else {
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    null,
                    quantity?.minus(1),
                    product?.sessionCartItem?.id,
                    null
                )
            )
        }
    }

    override fun onAddFavouriteSectionClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        product = bean
        // Toggles the favourite: add by product id when none is set, and remove by the favourite
        // item's id when one is.
        if (product?.sessionFavouriteItem == null)
            viewModel.requestAddFavourite(
                AddCartFavouriteRequestModel(
                    product?.id,
                    null,
                    null,
                    null
                )
            )
        else
            viewModel.requestDeleteFavourite(
                AddCartFavouriteRequestModel(
                    null,
                    null,
                    null,
                    product?.sessionFavouriteItem?.id
                )
            )
    }

    override fun onResume() {
        super.onResume()
        // Reads the AUTH result left by the login screen. The count guard makes a later resume
        // skip it, so the location load that continues checkout runs only once.
        this.getNavigationResultLiveData<String>(IntentKeys.AUTH)?.value?.let {
            if (it != null && count == 1) {
                isLogin = true
                count++
                viewModel.requestLoadLocation()
            }
        }
    }

    private fun openSoldOutDialog() {
        val dialogBinding = SoldOutDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Builds the sold-out sheet in the app's bottom-sheet style; it closes by its close button
        // or by cancelling.
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
