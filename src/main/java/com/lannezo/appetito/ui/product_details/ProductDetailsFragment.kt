/*
 * Shows one product's details screen and lets the user change its cart quantity, favourite state
 * and back-in-stock notification, both for the main product and for rows in the similar-products
 * list. onCreate asks the view model for details, using the navigation argument product or an id
 * from the plain arguments. init draws the argument product at once and wires the click listeners,
 * and observes sends every view-model result to a handler that updates productBean or
 * similarProductBean and then the views. Each click sets fromSimilar, itemPosition and
 * similarProductBean before its request, and the handler reads them when the result arrives, so
 * they decide which product the result changes. Bundle rows open another details screen only after
 * their details load, and repeated taps on the price open a dialog that switches tenant and
 * restarts the app.
 */
package com.lannezo.appetito.ui.product_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentProductDetailsBinding
import com.lannezo.appetito.model.BundleProducts
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.ProductDetailsRequestModel
import com.lannezo.appetito.ui.product_details.adapter.BundleItemAdapter
import com.lannezo.appetito.ui.product_details.adapter.DetailsBannerAdapter
import com.lannezo.appetito.ui.product_details.adapter.SimilarProductAdapter
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.shareText
import com.lannezo.appetito.util.UtilHelper.startFullViewActivity
import com.lannezo.appetito.util.UtilHelper.startSplashActivity
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the click callback for all three injected adapters. init assigns this fragment to the
 * similar, banner and bundle adapters.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), SimilarProductAdapter.AdapterInterface,
    DetailsBannerAdapter.AdapterInterface, BundleItemAdapter.AdapterInterface {

    /**
     * Inflated once in onCreateView and then reused. The binding getter throws if it is read
     * before that.
     */
    private var _binding: FragmentProductDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<ProductDetailViewModel>()

    @Inject
    lateinit var similarProductAdapter: SimilarProductAdapter

    @Inject
    lateinit var detailsBannerAdapter: DetailsBannerAdapter

    @Inject
    lateinit var bundleItemAdapter: BundleItemAdapter

    /**
     * Adapter position of the similar row last acted on. Handlers refresh only that row with
     * notifyItemChanged.
     */
    private var itemPosition: Int = 0
    private var isIncrease: Boolean = false
    /**
     * Set by every cart, favourite and notify action before its request. Handlers read it when the
     * result arrives, so a result goes to whichever product the latest action targeted.
     */
    private var fromSimilar: Boolean = false
    private var isOpenBundle = false
    /**
     * The similar product instance last clicked. Handlers change its cart, favourite and
     * notifiable fields in place, then redraw its row.
     */
    private var similarProductBean: Product? = null
    /**
     * Starts as the navigation argument and is replaced by the server copy in onDetailsResponse.
     * Every main-product button reads its ids and quantities from here.
     */
    private var productBean: Product? = null
    /**
     * The last add-cart response already applied, compared by identity so the same object is never
     * applied twice.
     */
    private var handledAddCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var dots: Array<ImageView?>? = null
    /**
     * Kept so initIndicator can unregister the old callback before registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val args: ProductDetailsFragmentArgs by navArgs()
    /**
     * Counts taps on the discount price for the tenant dialog.
     */
    private var tenantCount = 0
    /**
     * Controls whether loading states of the details request show the loader. It is set only for
     * bundles and for id-only launches.
     */
    private var isLoading = false
    var dotsCount = 0
    var saveLocationBean = SaveLocationBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A view recreated for this same fragment gets the existing binding back instead of a new
        // inflation.
        if (_binding == null) {
            _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observes()
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The details request is sent here, once per fragment instance and before any view exists.
        // Its result reaches onDetailsResponse through the observer set up in observes.
        productBean = args.productBean

        if (productBean != null) {

            // For a bundle the argument product is not enough to draw the screen fully, so the
            // loader is shown while the full details load.
            if (productBean?.isBundle == true) {
                isLoading = true
            }

            viewModel.requestProductDetails(
                ProductDetailsRequestModel(
                    id = (productBean?.id).toString(),
                    fromSearch = productBean?.fromSearch
                )
            )


        } else {

            // Fallback when no product argument was passed. A missing or empty id sends no
            // request, and since productBean stays null nothing is drawn.
            val id = arguments?.getString(IntentKeys.ITEMID)

            if (id.isNullOrEmpty().not()) {
                isLoading = true
                viewModel.requestProductDetails(
                    ProductDetailsRequestModel(
                        id = arguments?.getString(IntentKeys.ITEMID),
                        fromSearch = false
                    )
                )
            }
        }

    }

    private fun init() {

        // Adapters must be attached and their callbacks set before updateUi and the observers
        // start feeding them data.
        binding.rvSimilar.adapter = similarProductAdapter
        binding.rvProductBundle.adapter = bundleItemAdapter

        similarProductAdapter.adapterInterface = this
        detailsBannerAdapter.adapterInterface = this

        bundleItemAdapter.adapterInterface = this

        // Draws the argument product at once. updateUi runs again when the server details arrive.
        productBean?.also {
            updateUi(it)
        }

        binding.btAddToCart.setOnClickListener {

            fromSimilar = false
            // The result is handled in onAddCartResponse. With fromSimilar false it fills
            // productBean.sessionCartItem and redraws the quantity block.
            viewModel.requestAddCart(
                AddCartFavouriteRequestModel(product_id = productBean?.id)
            )
        }

        binding.ivPlus.setOnClickListener {

            fromSimilar = false
            isIncrease = true

            // The new quantity is the current one plus one, for example 2 becomes 3. It is null
            // when the product has no cart item.
            val qty = productBean?.sessionCartItem?.quantity?.plus(1)

            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    cart_id = productBean?.sessionCartItem?.id,
                    quantity = qty
                )
            )
        }

        binding.ivMinus.setOnClickListener {

            fromSimilar = false

            // At quantity 1 a decrease removes the cart line instead of updating it to 0.
            // Otherwise the quantity drops by one, for example 3 becomes 2.
            if (productBean?.sessionCartItem?.quantity == 1) {

                viewModel.requestDeleteCart(
                    AddCartFavouriteRequestModel(cart_id = productBean?.sessionCartItem?.id)
                )
            } else {

                isIncrease = false

                val qty = productBean?.sessionCartItem?.quantity?.minus(1)
                viewModel.requestUpdateCart(
                    AddCartFavouriteRequestModel(
                        cart_id = productBean?.sessionCartItem?.id,
                        quantity = qty
                    )
                )
            }
        }

        binding.btNotify.setOnClickListener {

            fromSimilar = false
            // Notification changes first load the token. onTokenResponse then either asks for
            // login or toggles the notification for productBean.
            viewModel.requestLoadToken()
        }

        binding.tvCategory.setOnClickListener {

            val mCatID = productBean?.category?.id ?: return@setOnClickListener

            // Does nothing if the product has no category or the category has no id.
            val action =
                ProductDetailsFragmentDirections.actionToProductFragment(categoryId = mCatID)

            // The product list destination's label is set to the category name before navigating
            // to it.
            val destination = findNavController().graph.findNode(R.id.productFragment)

            destination?.label = productBean?.category?.name

            findNavController().navigate(action)
        }

        binding.tvSubCategory.setOnClickListener {
            val mSubCatID = productBean?.subCategory?.id ?: return@setOnClickListener

            val action =
                ProductDetailsFragmentDirections.actionToProductFragment(subId = mSubCatID)

            val destination = findNavController().graph.findNode(R.id.productFragment)

            destination?.label = productBean?.subCategory?.name


            findNavController().navigate(action)
        }

        // Hidden tenant switch: opens after repeated taps on the price
        binding.tvPriceDiscount.setOnClickListener {

            // Each tap below 10 adds one. The tap after the counter reaches 10 opens the dialog
            // and resets it, so the eleventh tap opens it.
            if (tenantCount == 10) {
                tenantCount = 0
                openForcedDialog()
            } else {
                tenantCount++
            }

        }

        binding.ivShare.setOnClickListener {

            // Shares the product name and share link on two lines. Nothing happens if the fragment
            // has no context.
            context?.let {
                it.shareText(
                    "${productBean?.name}\n${productBean?.shareLink}"
                )
            }
        }

        binding.ivFavourite.setOnClickListener {

            fromSimilar = false

            // Toggles the favourite. A product without a favourite item is added by product id;
            // one with a favourite item is removed by its favourite id.
            if (productBean?.sessionFavouriteItem == null) {
                viewModel.requestAddFavourite(
                    AddCartFavouriteRequestModel(product_id = productBean?.id)
                )
            } else {
                viewModel.requestDeleteFavourite(
                    AddCartFavouriteRequestModel(favourite_id = productBean?.sessionFavouriteItem?.id)
                )
            }
        }

        binding.linProductTitle.setOnClickListener {

            // Toggles the bundle list and flips the arrow icon. isOpenBundle is flipped only after
            // the views change, so it always matches what is shown.
            if (isOpenBundle) {
                binding.rvProductBundle.visibility = View.GONE
                binding.ivArrowDetails.setImageResource(R.drawable.ic_chevron_down)
            } else {
                binding.rvProductBundle.visibility = View.VISIBLE
                binding.ivArrowDetails.setImageResource(R.drawable.ic_arrow_up)
            }
            isOpenBundle = !isOpenBundle
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Draws every field of a product. It is called for the argument product and again for the
     * server copy, so each branch sets views both ways rather than relying on layout defaults.
     */
    private fun updateUi(product: Product) {

        binding.vpSlider.adapter = detailsBannerAdapter
        // The slider adapter is attached again on every call before new images are added.
        detailsBannerAdapter.addData(product.images)

        // The indicator is built only for two or more images. Each call replaces the page
        // callback on vpSlider.
        if (detailsBannerAdapter.itemCount > 1) {
            initIndicator()
        }

        binding.tvCategory.text = product.category?.name
        binding.tvSubCategory.text = product.subCategory?.name
        binding.tvProductName.text = product.name
        binding.tvAmount.text = product.weight
        binding.tvDescription.text = product.description
        binding.tvCurrency.text = SaveConfig.currencyApp
        binding.tvCurrencyCart.text = SaveConfig.currencyApp

        // With a discount, tvPrice shows the regular price with currency, and tvPriceDiscount
        // shows the discount price. For example, 10.0 and 8.0 show "10.0" plus the currency and
        // "8.0".
        product.price?.also {
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = "$it ${SaveConfig.currencyApp}"
        }

        product.discountPrice?.also {
            binding.tvPriceDiscount.text = it.toString()
        }

        // With no discount the regular-price view is hidden, and the regular price moves into
        // tvPriceDiscount.
        if (product.discountPrice == null) {
            binding.tvPrice.setBackgroundResource(0)
            binding.tvPrice.visibility = View.GONE
            binding.tvPriceDiscount.text = product.price.toString()
        }

        // When the product is in the cart, the add button gives way to the quantity block. The
        // line total is quantity times the discount price if there is one, otherwise the regular
        // price.
        product.sessionCartItem?.also {
            binding.btAddToCart.visibility = View.GONE
            binding.llAddedCart.visibility = View.VISIBLE
            binding.tvQuantity.text = it.quantity.toString()

            if (product.discountPrice != null) {
                // The total is floored to two decimals. For example, quantity 3 at 1.255 gives
                // 3.765, shown as 3.76.
                binding.tvPriceCart.text = roundOffDecimal(it.quantity?.let { quantity -> product.discountPrice?.let { price -> decimalTimes(price, quantity.toLong()) } }).toString()
            } else {
                binding.tvPriceCart.text = roundOffDecimal(it.quantity?.let { quantity -> product.price?.let { price -> decimalTimes(price, quantity.toLong()) } }).toString()

            }

        } ?: run {

            binding.btAddToCart.visibility = View.VISIBLE
            binding.llAddedCart.visibility = View.GONE
            binding.btNotify.visibility = View.GONE
            binding.tvSoldOut.visibility = View.GONE
        }

        // Runs after the cart block, so an out-of-stock product hides both cart controls and shows
        // the notify button even when it is already in the cart. Only an explicit false counts as
        // out of stock.
        if (product.inStock == false) {

            binding.btAddToCart.visibility = View.GONE
            binding.llAddedCart.visibility = View.GONE
            binding.btNotify.visibility = View.VISIBLE
            binding.tvSoldOut.text = product.outOfStockText
            binding.tvSoldOut.visibility = View.VISIBLE
        } else {

            binding.btNotify.visibility = View.GONE
            binding.tvSoldOut.visibility = View.GONE
        }

        // A product already set to notify gets the not_notify_me label, so the button works as a
        // toggle.
        if (product.notifiable == true) {
            binding.btNotify.text = getString(R.string.not_notify_me)

        } else {
            binding.btNotify.text = getString(R.string.notify_me)
        }

        if (product.sessionFavouriteItem != null) {
            binding.ivFavourite.setImageResource(R.drawable.ic_nav_favourite_on)
        } else {
            binding.ivFavourite.setImageResource(R.drawable.ic_nav_favourite_off)
        }

        // Only an explicit false hides the bundle section. A null isBundle shows it and passes
        // bundleProducts to the adapter.
        if (product.isBundle == false) {
            binding.linProductDetails.visibility = View.GONE
        } else {
            binding.linProductDetails.visibility = View.VISIBLE
            bundleItemAdapter.addData(product.bundleProducts)
        }
    }

    private fun roundOffDecimal(number: Double?): Double {
        val df = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
        df.applyPattern("#.##")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number ?: 0.0).toDouble()
    }

    private fun decimalTimes(price: Double, quantity: Long): Double {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 times 3 gives
        // 0.3 rather than 0.30000000000000004.
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(quantity)).toDouble()
    }

    /**
     * Registered against viewLifecycleOwner, so each observer ends with the view. They are set up
     * again whenever onViewCreated runs.
     */
    private fun observes() {

        viewModel.getAddCart().observe(viewLifecycleOwner) {
            onAddCartResponse(it)
        }

        viewModel.getUpdateCart().observe(viewLifecycleOwner) {
            onUpdateCartResponse(it)
        }

        viewModel.getDeleteCart().observe(viewLifecycleOwner) {
            onDeleteCartResponse(it)
        }

        viewModel.getAddFavourite().observe(viewLifecycleOwner) {
            onAddFavouriteResponse(it)
        }

        viewModel.getDeleteFavourite().observe(viewLifecycleOwner) {
            onDeleteFavouriteResponse(it)
        }

        viewModel.getProductDetails().observe(viewLifecycleOwner) {
            onDetailsResponse(it)
        }

        // bundleDetails wraps its result in an Event. contentIfNotHandled yields it only once, so
        // the navigation it triggers is not repeated when the observer attaches again.
        viewModel.bundleDetails.observe(viewLifecycleOwner) {
            onBundleDetailsResponse(it)
        }

        viewModel.getLoadToken().observe(viewLifecycleOwner) {
            onTokenResponse(it)
        }

        viewModel.getNotifyProduct().observe(viewLifecycleOwner) {
            onNotifyResponse(it)
        }

        viewModel.getDeleteNotify().observe(viewLifecycleOwner) {
            onDeleteNotifyResponse(it)
        }

    }

    private fun onAddCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        // Skips a response object already applied, such as the latest value delivered again to a
        // fresh observer. Without this the cart count update and analytics event would repeat.
        if (data === handledAddCart) return
        handledAddCart = data

        when (data) {
            is NetworkResponse.Success -> {

                data.body.cartItemsCount?.also {
                    setCartCount(it)
                }

                data.body.data?.also {
                    AnalyticsImp.logAddCartEvent(it)
                }

                // fromSimilar is read when the response arrives, not when the request was sent.
                // The cart item lands on whichever product the latest action chose.
                if (fromSimilar) {
                    similarProductBean?.sessionCartItem = data.body.data
                    similarProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = data.body.data
                    updateCartUi()
                }

            }

            is NetworkResponse.Loading -> {
                // Loading states only toggle the loader. Error states fall to the empty else
                // branch and change nothing.
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onUpdateCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                data.body.cartItemsCount?.also {
                    setCartCount(it)
                }

                data.body.data?.also {
                    AnalyticsImp.logUpdateCartEvent(it)
                }

                // Same routing as add-cart. The server's cart item replaces the local one, so the
                // quantity shown comes from the response, not from the requested value.
                if (fromSimilar) {
                    similarProductBean?.sessionCartItem = data.body.data
                    similarProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = data.body.data
                    updateCartUi()
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onDeleteCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                data.body.cartItemsCount?.also {
                    setCartCount(it)
                }

                data.body.data?.also {
                    AnalyticsImp.logRemoveCartEvent(it)
                }

                // A successful delete clears the cart item locally whatever the body holds, which
                // brings back the add button through updateCartUi or the row redraw.
                if (fromSimilar) {
                    similarProductBean?.sessionCartItem = null
                    similarProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = null
                    updateCartUi()
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onAddFavouriteResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                data.body.data?.also {
                    AnalyticsImp.logAddFavouriteEvent(it)
                }

                // Stores the returned favourite so its id can be used by a later delete request.
                if (fromSimilar) {
                    similarProductBean?.sessionFavouriteItem = data.body.data
                    similarProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionFavouriteItem = data.body.data
                    binding.ivFavourite.setImageResource(R.drawable.ic_nav_favourite_on)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onDeleteFavouriteResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                data.body.data?.also {
                    AnalyticsImp.logRemoveFavouriteEvent(it)
                }

                // Clearing sessionFavouriteItem makes the next tap add the favourite again.
                if (fromSimilar) {
                    similarProductBean?.sessionFavouriteItem = null
                    similarProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionFavouriteItem = null
                    binding.ivFavourite.setImageResource(R.drawable.ic_nav_favourite_off)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onDetailsResponse(data: NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                // The server product replaces productBean, so later actions use its ids and cart
                // state. The similar list is shown whenever data is present, even if product is
                // null.
                data.body.data?.also {

                    it.product?.also { product ->

                        productBean = product
                        updateUi(product)

                        AnalyticsImp.logProductDetailsEvent(product)
                    }

                    binding.tvSimilar.visibility = View.VISIBLE
                    similarProductAdapter.addData(it.similarProducts)

                }
            }

            is NetworkResponse.Loading -> {
                // The loader follows this request only for bundles and id-only launches. A normal
                // product is already drawn from its argument.
                if (isLoading) {
                    loader(data.boolean)
                }
            }

            else -> {
            }
        }
    }

    private fun onBundleDetailsResponse(
        data: Event<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>
    ) {

        // A consumed or empty event returns at once. Otherwise, on success the loaded product is
        // opened in a new details screen.
        when (val isData = data.contentIfNotHandled ?: return) {
            is NetworkResponse.Success -> {

                isData.body.data?.also {

                    val action = ProductDetailsFragmentDirections
                        .actionToProductDetailsFragment(productBean = it.product)

                    findNavController().navigate(action)
                }
            }

            is NetworkResponse.Loading -> {
                loader(isData.boolean)
            }

            else -> {
            }
        }
    }

    private fun onTokenResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                // A null token is treated as not logged in, and a dialog offers the login screen.
                // With a token, the notify state of the targeted product decides between delete
                // and create.
                if (data.body.data == null) {

                    context?.also {

                        val title = getString(R.string.alert_login)
                        DialogHelper.confirmTitle(it, title, dialogClick = {
                            it.dismiss()
                            findNavController().navigate(R.id.action_to_loginFragment)
                        })
                    }
                } else {
                    if (fromSimilar) {

                        if (similarProductBean?.notifiable == true) {
                            viewModel.requestDeleteNotify(productId = similarProductBean?.id)
                        } else {
                            viewModel.requestNotifyProduct(productId = similarProductBean?.id)
                        }

                    } else {
                        if (productBean?.notifiable == true) {
                            viewModel.requestDeleteNotify(productId = productBean?.id)
                        } else {
                            viewModel.requestNotifyProduct(productId = productBean?.id)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun onNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                // The local notifiable flag and the button text change only inside the dialog's
                // click, after the server message has been shown.
                context?.also {
                    DialogHelper.confirmError(
                        context = it,
                        message = data.body.message.toString(),
                        dialogClick = {
                            it.dismiss()

                            if (fromSimilar) {
                                similarProductBean?.notifiable = true
                                similarProductAdapter.notifyItemChanged(itemPosition)
                            } else {
                                productBean?.notifiable = true
                                binding.btNotify.text = getString(R.string.not_notify_me)
                            }
                        }
                    )
                }

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    private fun onDeleteNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                context?.also {

                    // Mirrors onNotifyResponse. Clearing notifiable makes the next notify tap
                    // create a notification again.
                    DialogHelper.confirmError(
                        context = it,
                        message = data.body.message.toString(),
                        dialogClick = {
                            it.dismiss()

                            if (fromSimilar) {
                                similarProductBean?.notifiable = false
                                similarProductAdapter.notifyItemChanged(itemPosition)
                            } else {
                                productBean?.notifiable = false
                                binding.btNotify.text = getString(R.string.notify_me)
                            }
                        }
                    )
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    /**
     * Redraws only the cart controls from productBean, with the same total rule as updateUi. Stock
     * and notify views are left as they are.
     */
    private fun updateCartUi() {

        if (productBean?.sessionCartItem != null) {
            binding.btAddToCart.visibility = View.GONE
            binding.llAddedCart.visibility = View.VISIBLE
            binding.tvQuantity.text = productBean?.sessionCartItem?.quantity.toString()

            var totalPrice: Double? = null
            productBean?.sessionCartItem?.quantity?.also {

                if (productBean?.discountPrice != null) {
                    totalPrice = productBean?.discountPrice?.let { price -> decimalTimes(price, it.toLong()) }
                } else {
                    totalPrice = productBean?.price?.let { price -> decimalTimes(price, it.toLong()) }
                }

            }
            // With no quantity, totalPrice stays null, and roundOffDecimal turns it into 0.0.
            binding.tvPriceCart.text = roundOffDecimal(totalPrice).toString()

        } else {
            binding.btAddToCart.visibility = View.VISIBLE
            binding.llAddedCart.visibility = View.GONE
        }
    }

    /**
     * Builds one dot per banner page and marks the first as selected. The dot array and dotsCount
     * are shared with the page callback below.
     */
    private fun initIndicator() {

        dotsCount = detailsBannerAdapter.itemCount

        dots = arrayOfNulls(dotsCount)
        // Old dots are removed first, so a second updateUi call does not double the indicator.
        binding.linLayoutDots.removeAllViews()

        for (i in 0 until dotsCount) {
            dots!![i] = ImageView(activity)
            dots?.get(i)
                ?.setImageDrawable(resources.getDrawable(R.drawable.ic_slider, null))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, 8 on each side of every dot.
            params.setMargins(8, 0, 8, 0)

            binding.linLayoutDots.addView(dots!![i], params)
        }

        dots?.firstOrNull()?.setImageDrawable(resources.getDrawable(R.drawable.ic_slider_selected, null))

        // Without unregistering, each updateUi call would add another callback to the same pager.
        pageChangeCallback?.let { binding.vpSlider.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Resets every dot, then marks the selected page. For example, with 3 pages,
                // selecting page 2 leaves only the third dot selected.
                for (i in 0 until dotsCount) {
                    dots?.get(i)?.setImageResource(R.drawable.ic_slider)
                }

                dots?.get(position)?.setImageResource(R.drawable.ic_slider_selected)
            }
        }
        pageChangeCallback = callback
        binding.vpSlider.registerOnPageChangeCallback(callback)
    }

    /**
     * Opens the similar product in a new details screen. The destination's label is set to the
     * product name before navigating.
     */
    override fun onSimProductClick(view: View, bean: Product, position: Int) {

        val action = ProductDetailsFragmentDirections
            .actionToProductDetailsFragment(productBean = bean)

        val destination = findNavController().graph.findNode(R.id.productDetailsFragment)

        destination?.label = bean.name

        findNavController().navigate(action)
    }

    /**
     * Records which row and product the result belongs to, then requests the add.
     * onAddCartResponse updates that row.
     */
    override fun onSimAddCartClick(view: View, bean: Product, position: Int) {

        fromSimilar = true
        itemPosition = position
        similarProductBean = bean

        viewModel.requestAddCart(
            AddCartFavouriteRequestModel(product_id = bean.id)
        )
    }

    override fun onSimAddFavouriteClick(view: View, bean: Product, position: Int) {

        fromSimilar = true
        itemPosition = position
        similarProductBean = bean

        if (bean.sessionFavouriteItem == null) {
            viewModel.requestAddFavourite(
                AddCartFavouriteRequestModel(product_id = bean.id)
            )
        } else {
            viewModel.requestDeleteFavourite(
                AddCartFavouriteRequestModel(favourite_id = bean.sessionFavouriteItem?.id)
            )
        }

    }

    /**
     * The quantity comes from the clicked bean, and the cart id from similarProductBean, which was
     * just set to the same bean.
     */
    override fun onSimPlusCartClick(view: View, bean: Product, position: Int) {

        fromSimilar = true
        itemPosition = position
        similarProductBean = bean

        isIncrease = true

        val qty = bean.sessionCartItem?.quantity?.plus(1)
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                cart_id = similarProductBean?.sessionCartItem?.id,
                quantity = qty
            )
        )
    }

    override fun onSimMinusCartClick(view: View, bean: Product, position: Int) {

        itemPosition = position
        similarProductBean = bean
        fromSimilar = true

        // As on the main screen, quantity 1 deletes the cart line. A larger quantity is lowered by
        // one.
        if (bean.sessionCartItem?.quantity == 1) {

            viewModel.requestDeleteCart(
                AddCartFavouriteRequestModel(
                    cart_id = similarProductBean?.sessionCartItem?.id
                )
            )
        } else {

            isIncrease = false

            val qty = bean.sessionCartItem?.quantity?.minus(1)
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    cart_id = similarProductBean?.sessionCartItem?.id,
                    quantity = qty
                )
            )
        }

    }

    /**
     * Goes through the token check like the main notify button, with fromSimilar set so the result
     * applies to this row.
     */
    override fun onNotifyClick(view: View, bean: Product, position: Int) {

        fromSimilar = true
        itemPosition = position
        similarProductBean = bean
        viewModel.requestLoadToken()
    }

    /**
     * Opens the tapped banner image, passed as the bean string, in full view.
     */
    override fun onBannerClick(view: View, bean: String, position: Int) {
        context?.also {
            it.startFullViewActivity(false, bean)
        }
    }

    /**
     * Only loads the bundle item's details. onBundleDetailsResponse navigates once the result
     * succeeds.
     */
    override fun onBundleProductClick(view: View, bean: BundleProducts, position: Int) {

        viewModel.requestBundleDetails(ProductDetailsRequestModel(id = bean.id.toString()))

    }

    /**
     * Builds the tenant dialog from its own layout, with a tenant field, a password field and a
     * save button.
     */
    private fun openForcedDialog() {

        val customAlertDialog = AlertDialog.Builder(requireContext()).create()

        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.forced_tenant_dialog, null)

        val btSave = view.findViewById<MaterialButton>(R.id.bt_save)
        val etTenant = view.findViewById<EditText>(R.id.et_tenant)
        val etPass = view.findViewById<EditText>(R.id.et_pass)

        btSave.setOnClickListener {

            // Acts only when the tenant is not empty and the password matches the fixed string in
            // the code. Otherwise the tap does nothing, and the dialog stays open.
            if (etTenant.text.toString().isNotEmpty().and(etPass.text.toString() == "TENANT_PASSWORD_PLACEHOLDER")) {

                viewModel.requestSaveTenant(etTenant.text.toString())

                // After saving the tenant, the session is cleared locally and on the server, and
                // the app restarts from the splash screen.
                viewModel.logout()
                viewModel.requestLogout()

                customAlertDialog.dismiss()

                context?.also {
                    it.startSplashActivity(true)
                }
            }
        }

        customAlertDialog.setView(view)
        customAlertDialog.setCancelable(true)
        customAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        customAlertDialog.show()
    }
}
