/*
 * Shows the user's favourites as a paged, two-column grid and turns row taps into
 * FavouriteViewModel calls. init requests page 1. The scroll listener then asks for later pages,
 * and onFavouriteResponse replaces the list or appends to it. Every row action first records its
 * row with select (product clicks skip this). The matching response handler then edits
 * favouriteBean in place and redraws itemPosition. Because of this, only the most recently tapped
 * row is updated when its answer comes back. The paging fields are shared by the scroll listener,
 * the swipe refresh and the response handler. Observers are registered before the first request is
 * made.
 */
package com.lannezo.appetito.ui.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentSubCategoryBinding
import com.lannezo.appetito.model.FavouriteBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.util.GridManagerWrapper
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's favourites (account "favourites", action_accountFragment_to_favouriteFragment): a
 * paged grid of product tiles with the usual cart and notify actions. Tapping the heart removes
 * the favourite; tapping a tile opens its details. The screen reuses the list layout of the
 * sub-category screen (a swipe-refreshed list with an empty view), with its "add all to cart" button shown.
 */
@AndroidEntryPoint
class MyFavouriteFragment : Hilt_MyFavouriteFragment(), FavouriteAdapter.AdapterInterface {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSubCategoryBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment, not its view. A recreated view therefore re-observes LiveData that
     * already holds values and receives those last values again.
     */
    private val viewModel: FavouriteViewModel by viewModels()

    /**
     * Set by the fragment component during onAttach, before the view is created.
     */
    @Inject
    lateinit var productAdapter: FavouriteAdapter

    /**
     * Paging state. currentPage counts from 1; totalPages comes from the first page's last_page.
     */
    private var isLastPage = false
    private var isLoading = false
    /**
     * Example: with last_page 3, page 1 gives isLastPage 1 >= 3 = false; after page 3 is appended,
     * 3 >= 3 = true.
     */
    private var totalPages = 1
    private var currentPage = 1

    /**
     * The row of the last action; its response updates this favourite at this position.
     */
    private var itemPosition = 0
    /**
     * Handlers change this object's product in place and then redraw itemPosition. The row only
     * shows the change if the adapter holds this same object.
     */
    private var favouriteBean: SessionFavourite? = null

    /**
     * The last notify and add-all answers handled, so a recreated view does not handle them twice.
     */
    private var handledNotify: Any? = null
    private var handledDeleteNotify: Any? = null
    private var handledAddFavToCart: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        _binding = FragmentSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing first means the first request's Loading emission reaches loader and is not
        // overwritten before an observer exists.
        observes()
        init()
    }

    private fun observes() {
        viewModel.favourite.observe(viewLifecycleOwner, ::onFavouriteResponse)
        viewModel.deleteFavourite.observe(viewLifecycleOwner, ::onDeleteFavouriteResponse)
        viewModel.addFavToCart.observe(viewLifecycleOwner) {
            // The check uses identity, not equality, so a new answer with the same content still
            // counts. The remembered value lives in the fragment, so it survives view recreation.
            if (it !== handledAddFavToCart) { handledAddFavToCart = it; onAddFavToCartResponse(it) }
        }
        viewModel.addCart.observe(viewLifecycleOwner, ::onCartResponse)
        // Add and update share one handler because both succeed with the product's new cart line.
        viewModel.updateCart.observe(viewLifecycleOwner, ::onCartResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.notifyProduct.observe(viewLifecycleOwner) {
            if (it !== handledNotify) { handledNotify = it; onNotifyResponse(it, true) }
        }
        viewModel.deleteNotify.observe(viewLifecycleOwner) {
            if (it !== handledDeleteNotify) { handledDeleteNotify = it; onNotifyResponse(it, false) }
        }
    }

    private fun init() {
        // The scroll listener below needs a GridLayoutManager; two tiles per row.
        binding.rvSubCategory.layoutManager = GridManagerWrapper(context, 2)
        binding.rvSubCategory.adapter = productAdapter
        // Row taps call back into the on...Click methods below.
        productAdapter.adapterInterface = this
        binding.rvSubCategory.addOnScrollListener(object :
            PaginationScrollListener(binding.rvSubCategory.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                // Set before the request so the listener does not ask for more pages while this
                // one is in flight.
                this@MyFavouriteFragment.isLoading = true
                // Example: with page 1 shown, page 2 is requested. If it fails, the error branch
                // of onFavouriteResponse rolls currentPage back to 1.
                currentPage += 1
                viewModel.requestFavourite(currentPage)
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return this@MyFavouriteFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@MyFavouriteFragment.isLoading
            }
        })

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // A refresh starts again from page 1, which replaces the list.
        binding.swipeRefresh.setOnRefreshListener {
            // Clearing isLoading stops a late error from an earlier next-page request from rolling
            // currentPage back. Setting currentPage to 1 makes a late page-2 answer fail the page
            // check and be dropped.
            isLoading = false
            currentPage = 1
            viewModel.requestFavourite(currentPage)
        }

        binding.btAddAllToCart.visibility = View.VISIBLE
        binding.btAddAllToCart.setOnClickListener { viewModel.requestAddFavToCart() }

        // This also runs every time the view is recreated, so the list always starts again from
        // page 1.
        currentPage = 1
        viewModel.requestFavourite(currentPage)
    }

    /**
     * The server's message says how many favourites went into the cart, or why none could; the
     * tiles then reload to show their cart lines.
     */
    private fun onAddFavToCartResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?) {
        // Only Success, ApiError2 and Loading are handled; every other response is ignored.
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                data.body.message?.let { binding.root.showSnackBar(it) }
                currentPage = 1
                viewModel.requestFavourite(currentPage)
            }
            is NetworkResponse.ApiError2 -> {
                data.body.message?.let { binding.root.showSnackBar(it) }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    private fun onFavouriteResponse(data: NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>) {
        // Runs for every emission, Loading included, so the refresh spinner stops as soon as the
        // request starts.
        binding.swipeRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                data.body.data?.let {
                    // A next page still loading when a refresh began answers for another page: left out.
                    if (it.currentPage != null && it.currentPage != currentPage) return@let
                    // totalPages is read only from page 1; later pages keep the value set then.
                    if (currentPage == 1) {
                        productAdapter.addData(it.data)
                        it.last_page?.let { lastPage -> totalPages = lastPage }
                    } else {
                        // isLoading is cleared only here, on the next-page path, since a page-1
                        // load does not set it.
                        isLoading = false
                        productAdapter.appendData(it.data)
                    }
                    isLastPage = currentPage >= totalPages
                }
                // Also runs when the body has no data, so an empty answer shows the empty view.
                updateEmptyView()
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {
                // A failed next page is rolled back so the next scroll asks for the same page
                // again. Example: page 3 fails and currentPage returns to 2. A failed page-1 load
                // leaves isLoading false and changes nothing.
                if (isLoading) {
                    isLoading = false
                    currentPage -= 1
                }
            }
        }
    }

    private fun updateEmptyView() {
        // Counts what the adapter holds after the replace, append or remove that came before.
        if (productAdapter.itemCount == 0) {
            binding.viewEmptyList.root.visibility = View.VISIBLE
            binding.rvSubCategory.visibility = View.GONE
        } else {
            binding.viewEmptyList.root.visibility = View.GONE
            binding.rvSubCategory.visibility = View.VISIBLE
        }
    }

    private fun onDeleteFavouriteResponse(data: NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // The row is removed only if it still holds the favourite that was tapped.
                if (itemPosition < productAdapter.itemCount &&
                    productAdapter.getItem(itemPosition) == favouriteBean
                ) {
                    // If a refresh reordered the list meanwhile, the position may hold another
                    // favourite. The == check then skips removal, and the list is left as is.
                    productAdapter.removeItem(itemPosition)
                }
                updateEmptyView()
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * Add and update both answer with the new cart line, which the tapped product now holds.
     */
    private fun onCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                // A null data clears the cart line, just as a delete would.
                favouriteBean?.product?.sessionCartItem = data.body.data
                productAdapter.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    private fun onDeleteCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                // The tile goes back to its plain add-to-cart state.
                favouriteBean?.product?.sessionCartItem = null
                productAdapter.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * subscribed tells which of the two calls answered: true after notify, false after its
     * removal.
     */
    private fun onNotifyResponse(
        data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>,
        subscribed: Boolean
    ) {
        when (data) {
            is NetworkResponse.Success -> {
                // The flag is set from which call answered, not from the body, whose ProductBean
                // is not read here.
                favouriteBean?.product?.notifiable = subscribed
                productAdapter.notifyItemChanged(itemPosition)
                data.body.message?.let { binding.root.showSnackBar(it) }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * Must run before each request, because the handlers read favouriteBean and itemPosition when
     * the answer arrives.
     */
    private fun select(bean: SessionFavourite, position: Int) {
        favouriteBean = bean
        itemPosition = position
    }

    override fun onProductClick(view: View, bean: SessionFavourite, position: Int) {
        bean.product?.let {
            // The details destination takes the product name as its label.
            findNavController().graph.findNode(R.id.productDetailsFragment)?.label = it.name
            // Passes the whole product to the details screen; nothing happens when the favourite
            // has no product.
            findNavController().navigate(
                MyFavouriteFragmentDirections.actionToProductDetailsFragment(it)
            )
        }
    }

    override fun onAddFavouriteClick(view: View, bean: SessionFavourite, position: Int) {
        select(bean, position)
        // Removal is keyed by the favourite's own id, not the product id.
        viewModel.requestDeleteFavourite(AddCartFavouriteRequestModel(favourite_id = bean.id))
    }

    override fun onAddCartClick(view: View, bean: SessionFavourite, position: Int) {
        select(bean, position)
        // Only the product id is sent; no quantity is given.
        viewModel.requestAddCart(AddCartFavouriteRequestModel(product_id = bean.product?.id))
    }

    override fun onPlusCartClick(view: View, bean: SessionFavourite, position: Int) {
        select(bean, position)
        // With no cart line, both quantity and cart_id are sent as null. Example: quantity 2 sends
        // quantity 3 with the same cart_id.
        val cartItem = bean.product?.sessionCartItem
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                quantity = cartItem?.quantity?.plus(1),
                cart_id = cartItem?.id
            )
        )
    }

    /**
     * At quantity 1 the line is deleted instead of being set to 0.
     */
    override fun onMinusCartClick(view: View, bean: SessionFavourite, position: Int) {
        select(bean, position)
        val cartItem = bean.product?.sessionCartItem
        // Example: quantity 1 sends a delete for the cart_id; quantity 3 sends an update to 2. A
        // null quantity falls to the update branch with null fields.
        if (cartItem?.quantity == 1) {
            viewModel.requestDeleteCart(AddCartFavouriteRequestModel(cart_id = cartItem.id))
        } else {
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    quantity = cartItem?.quantity?.minus(1),
                    cart_id = cartItem?.id
                )
            )
        }
    }

    override fun onNotifyClick(view: View, bean: SessionFavourite, position: Int) {
        select(bean, position)
        // notifiable == true proves product is non-null, which lets the next line read
        // bean.product.id without ?.
        if (bean.product?.notifiable == true) {
            viewModel.requestDeleteNotify(bean.product.id)
        } else {
            viewModel.requestNotifyProduct(bean.product?.id)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the old views after the view is gone. Observers
        // stop with viewLifecycleOwner at the same time.
        _binding = null
        super.onDestroyView()
    }
}
