/*
 * Runs the product search screen: typed text, a tapped recent search or a scanned barcode becomes
 * a SearchRequest sent through SearchViewModel, and the observed responses decide between the
 * initial view (recent searches and the chat prompt), a paged result grid and a popular-products
 * fallback. Paging state lives in fields shared by the scroll listener and onSearchResponse; every
 * new query resets currentPage to 1 and clears the product list before requesting. Cart and
 * favourite taps first store the tapped product, its position and its list in shared fields, and
 * the matching response handler patches that product and refreshes only its row. Filter options
 * are fetched before navigating to the filter screen, and the chosen filter comes back through the
 * back stack to trigger a fresh search.
 */
package com.lannezo.appetito.ui.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentSearchBinding
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.SearchBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.FilterRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.model.request.SearchRequest
import com.lannezo.appetito.ui.scanner.CustomScannerActivity
import com.lannezo.appetito.ui.search.adapter.PopularProductAdapter
import com.lannezo.appetito.ui.search.adapter.RecentSearchAdapter
import com.lannezo.appetito.ui.search.adapter.SearchProductAdapter
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getBackStackData
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.emptyList

/**
 * Implements the callback interface of all three injected adapters, so every row tap from every
 * list lands in this one instance and writes the same per-tap fields.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), RecentSearchAdapter.AdapterInterface,
    SearchProductAdapter.AdapterInterface, PopularProductAdapter.AdapterInterface {
    /**
     * Holds the current query text, or the scanned code while fromBarcode is true; getData moves
     * it from q to barcode in that case. Null or empty routes a successful response to the initial
     * view instead of results.
     */
    private var searchText: String? = null
    /**
     * Set true only by barcodeLauncher and reset by typed, recent and cancel searches; it also
     * gates the analytics in performInsiderBarcode.
     */
    private var fromBarcode: Boolean = false
    /**
     * Which list the last cart or favourite tap came from: true refreshes popularProductAdapter,
     * false refreshes productAdapter.
     */
    private var fromPopular: Boolean = false
    /**
     * Last cart size reported by any search or cart response; passed to the chat screen under
     * CARTCOUNT.
     */
    private var cartCount: Int = 0
    /**
     * Adapter position of the last tapped row, used by notifyItemChanged in the cart and favourite
     * handlers.
     */
    private var itemPosition: Int = 0
    /**
     * The product object of the last tap; response handlers mutate its sessionCartItem or
     * sessionFavouriteItem in place before refreshing its row.
     */
    private var productBean: Product? = null
    /**
     * Comes from the config response; until it arrives the initial view shows the empty-search
     * layout rather than the chat prompt.
     */
    private var isButlerEnabled: Boolean = false
    var fadeInAnim: Animation? = null

    /**
     * The three adapters are injected by Hilt; init attaches them to their RecyclerViews and
     * registers this fragment as their callback.
     */
    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    @Inject
    lateinit var productAdapter: SearchProductAdapter

    @Inject
    lateinit var popularProductAdapter: PopularProductAdapter
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so returning from
     * another screen reuses the same views and list contents.
     */
    private var binding: FragmentSearchBinding? = null
    /**
     * Throws if read while binding is null, so it must only be used between onCreateView and the
     * end of the fragment.
     */
    private val mBinding get() = binding!!
    /**
     * Makes the chat prompt fade-in play only once per fragment instance, not on every return to
     * the initial view.
     */
    private var isFirstTime: Boolean = true
    /**
     * True while a next-page request is in flight; the scroll listener reads it to avoid asking
     * twice.
     */
    var isLoading: Boolean = false
    /**
     * Stops the scroll listener from requesting beyond the last page; recomputed after each
     * results page.
     */
    var isLastPage: Boolean = false
    /**
     * Taken from products.lastPage on page 1; if that field is absent the previous value stays.
     */
    var totalPages: Int = 1
    /**
     * The page getData will request; incremented by the scroll listener and decremented again if
     * that page fails.
     */
    private var currentPage: Int = 1
    /**
     * The current filter selection; a fresh FilterRequestModel means no filter. Replaced by the
     * filter screen's result and reset by typed and barcode searches.
     */
    private var filterRequestModel: FilterRequestModel? = FilterRequestModel()
    /**
     * The cart LiveData are not wrapped in Event, so each handler remembers the last response it
     * processed and skips it by identity when the same object is delivered again, for example to
     * observers attached on a recreated view.
     */
    private var handledAddCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var handledUpdateCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var handledDeleteCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflating only once keeps the existing views when the fragment's view is recreated after
        // back navigation.
        if (binding == null) binding = FragmentSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached to viewLifecycleOwner before init and the back-stack listener can
        // trigger requests, so no response is emitted unobserved.
        observes()
        init()
        // Receives the value stored under FILTERREQUEST, the same key onFilterResponse uses to
        // pass the current filter out; a null result is ignored and the previous filter and list
        // remain.
        this.getBackStackData<FilterRequestModel?>(IntentKeys.FILTERREQUEST) {
            it?.let {
                filterRequestModel = it
                // A new filter restarts paging: page 1, cleared list, then a request built from
                // the current text and the new filter.
                currentPage = 1
                productAdapter.submitList(null)
                viewModel.requestSearch(getData())
                // The filter indicator ivOn shows when any filter field is set; for example only
                // sort chosen gives VISIBLE, and all fields null, false or empty give GONE.
                if (it.priceFrom == null && it.priceTo == null && it.sort == null && !it.discountedOnly && it.ids.isEmpty() && it.categoryIds.isEmpty()) {
                    mBinding.ivOn.visibility = View.GONE
                } else {
                    mBinding.ivOn.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun init() {
        // Scanning goes through the camera permission check before the scanner opens.
        mBinding.llBarcode.setOnClickListener {
            AnalyticsImp.logEvent("search_barcode_scanner_clicked")
            askCameraPermission()
        }
        // Cancel clears the query, filter and barcode mode and requests an all-default
        // SearchRequest; with searchText now null the response is routed to updateFirstOpenSearch,
        // restoring the recent-search view.
        mBinding.ivCancel.setOnClickListener {
            searchText = null
            mBinding.editSearch.setText("")
            filterRequestModel = FilterRequestModel()
            fromBarcode = false
            mBinding.ivCancel.visibility = View.GONE
            mBinding.cardSearch.setStrokeColor(resources.getColor(R.color.white, null))
            viewModel.requestSearch(SearchRequest())
        }

        // Opens the chat screen with the latest cart count so it can show the badge without
        // reloading.
        mBinding.ivButlerAnim.setOnClickListener {
            AnalyticsImp.logEvent("aida_chat_icon_clicked")
            val bundle = Bundle().apply {
                putInt(IntentKeys.CARTCOUNT, cartCount)
            }
            findNavController().navigate(R.id.action_searchFragment_to_butlerFragment, bundle)
        }

        // Asks for filter options for the current query; the response is handled by
        // onFilterResponse, which performs the navigation. An empty category list is sent as null,
        // and the cast requires a non-empty categoryIds to be an ArrayList at runtime.
        mBinding.ivFilter.setOnClickListener {
            viewModel.requestFilter(
                ProductRequestModel(
                    q = searchText, withCategories = true,
                    categoryIds = (if (filterRequestModel?.categoryIds?.isEmpty() == true) null else filterRequestModel?.categoryIds) as ArrayList<Int>?
                )
            )
        }
        // Each list gets its own adapter, and this fragment becomes the callback for all of them.
        mBinding.rvHistory.adapter = recentSearchAdapter
        mBinding.rvProduct.adapter = productAdapter
        mBinding.rvPopular.adapter = popularProductAdapter
        recentSearchAdapter.adapterInterface = this
        productAdapter.adapterInterface = this
        popularProductAdapter.adapterInterface = this


        // Only the IME search action is handled and consumed; an empty field consumes the action
        // without sending anything. A typed search drops the current filter and starts at page 1
        // with only q set.
        mBinding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = mBinding.editSearch.text.toString()
                    fromBarcode = false
                    if (!searchText.isNullOrEmpty()) {
                        AnalyticsImp.logSearchEvent(searchText.toString())
                        currentPage = 1
                        productAdapter.submitList(null)
                        filterRequestModel = FilterRequestModel()
                        viewModel.requestSearch(SearchRequest(q = searchText))
                    }
                    true
                } else false
            }
        })
        // Shows the cancel icon and the primary-coloured outline once the field has text; hiding
        // them happens only in the cancel handler.
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s.length > 0) {
                    mBinding.ivCancel.visibility = View.VISIBLE
                    mBinding.cardSearch.setStrokeColor(resources.getColor(R.color.colorPrimary, null))
                }
            }
        })

        // The cast requires rvProduct to use a GridLayoutManager. With lastPage 3, scrolling near
        // the end loads page 2, then page 3, after which isLastPage turns true and further
        // scrolling requests nothing.
        mBinding.rvProduct.addOnScrollListener(object :
            PaginationScrollListener(mBinding.rvProduct.layoutManager as GridLayoutManager) {
            // Sets isLoading before incrementing so the listener cannot fire again for the same
            // page; the same query and filter are reused through getData.
            override fun loadMoreItems() {
                this@SearchFragment.isLoading = true
                currentPage++
                viewModel.requestSearch(getData())
            }

            override fun getTotalPageCount(): Int =
                totalPages

            override fun isLastPage(): Boolean =
                this@SearchFragment.isLastPage

            override fun isLoading(): Boolean =
                this@SearchFragment.isLoading
        })
    }

    /**
     * Builds the request from the shared state. In barcode mode with searchText "X", q is null and
     * barcode is "X"; otherwise the text goes to q. Empty id lists become null, and filter fields
     * are null when filterRequestModel is null.
     */
    private fun getData(): SearchRequest {
        return SearchRequest(
            q = if (fromBarcode) null else searchText,
            barcode = if (fromBarcode) searchText else null,
            page = currentPage,
            priceFrom = filterRequestModel?.priceFrom,
            priceTo = filterRequestModel?.priceTo,
            sort = filterRequestModel?.sort,
            ids = if (filterRequestModel?.ids?.isEmpty() == true) null else filterRequestModel?.ids,
            categoryIds = if (filterRequestModel?.categoryIds?.isEmpty() == true) null else filterRequestModel?.categoryIds,
            discountedOnly = filterRequestModel?.discountedOnly
        )
    }

    /**
     * Search, filter and favourite streams carry Event wrappers and are consumed once through
     * getContentIfNotHandled; config is observed directly, and the cart streams rely on the
     * identity guards instead.
     */
    private fun observes() {
        viewModel.getSearch.observe(viewLifecycleOwner, ::onSearchResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)
        viewModel.addCart.observe(viewLifecycleOwner, ::onAddCartResponse)
        viewModel.updateCart.observe(viewLifecycleOwner, ::onUpdateCartResponse)
        viewModel.filter.observe(viewLifecycleOwner, ::onFilterResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.addFavourite.observe(viewLifecycleOwner, ::onAddFavouriteResponse)
        viewModel.deleteFavourite.observe(viewLifecycleOwner, ::onDeleteFavouriteResponse)
    }

    /**
     * Success fills the chat prompt text and, when present, the chat flag; a null flag keeps the
     * previous value. Loading and failure are ignored.
     */
    private fun onConfigResponse(res: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        when (res) {
            is NetworkResponse.Success -> {
                res.body.data?.apply {
                    mBinding.tvChatDesc.text = aidaSearchText
                    isButlerEnabled?.let { this@SearchFragment.isButlerEnabled = it }
                }
            }

            else -> Unit
        }
    }

    /**
     * Success clears isLoading, refreshes the cart count and filter indicator, then routes on
     * searchText: empty goes to the initial view, anything else to the result view.
     */
    private fun onSearchResponse(res: Event<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>) {
        res.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    isLoading = false
                    it.body.cartItemsCount?.apply {
                        cartCount = this
                    }
                    it.body.data?.apply {
                        // Same indicator rule as the back-stack listener, but reading the stored
                        // filter with null-tolerant checks, so a null filterRequestModel counts as
                        // no filter.
                        if (filterRequestModel?.priceFrom == null && filterRequestModel?.priceTo == null && filterRequestModel?.sort == null && filterRequestModel?.discountedOnly != true && filterRequestModel?.ids.isNullOrEmpty() && filterRequestModel?.categoryIds.isNullOrEmpty()) {
                            mBinding.ivOn.visibility = View.GONE
                        } else {
                            mBinding.ivOn.visibility = View.VISIBLE
                        }

                        // The routing depends on searchText rather than on the response, so the
                        // cancel path and the first load both land in the initial view.
                        if (searchText.isNullOrEmpty()) {
                            updateFirstOpenSearch(this)
                        } else {
                            updateProductSearch(this)
                        }
                    }
                }

                is NetworkResponse.Loading -> {
                    // The full-screen loader is shown only for page 1, so later pages load without
                    // covering the list.
                    if (currentPage == 1) {
                        loader(it.boolean)
                    }
                }

                else -> {
                    // A failed next page rolls back so the listener can request it again.
                    if (isLoading && currentPage > 1) currentPage--
                    isLoading = false
                }
            }
        }
    }

    /**
     * Hides every result area and shows recent searches only if the response has any.
     */
    private fun updateFirstOpenSearch(searchBean: SearchBean) {
        mBinding.linSearchResult.visibility = View.GONE
        mBinding.rvProduct.visibility = View.GONE
        mBinding.linPopularProduct.visibility = View.GONE
        mBinding.llFilter.visibility = View.GONE
        if (searchBean.recentSearches == null || searchBean.recentSearches!!.isEmpty()) {
            mBinding.tvRecent.visibility = View.GONE
            mBinding.rvHistory.visibility = View.GONE
        } else {
            mBinding.tvRecent.visibility = View.VISIBLE
            mBinding.rvHistory.visibility = View.VISIBLE
            val data = searchBean.recentSearches
            // Hands the recent-search list to its adapter, which renders the rows.
            recentSearchAdapter.addData(data)
        }
        // With chat enabled the chat prompt replaces the empty-search layout; otherwise the
        // empty-search layout is shown.
        if (isButlerEnabled) {
            mBinding.linButlerFab.visibility = View.VISIBLE
            mBinding.viewEmptySearch.root.visibility = View.GONE
            mBinding.tvChatDesc.visibility = View.VISIBLE
            if (isFirstTime) {
                // The animation is loaded and started only on the first visit, and isFirstTime
                // prevents replays on later returns.
                fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in_butler)
                mBinding.tvChatDesc.startAnimation(fadeInAnim)
                isFirstTime = false
            }
        } else {
            mBinding.viewEmptySearch.root.visibility = View.VISIBLE
            mBinding.linButlerFab.visibility = View.GONE
        }


    }

    /**
     * Hides the initial-view parts, then shows either the paged grid or the popular-products
     * fallback.
     */
    private fun updateProductSearch(searchBean: SearchBean) {
        mBinding.viewEmptySearch.root.visibility = View.GONE
        if (isButlerEnabled) {
            // A fade-in still running from the initial view is cancelled and detached before the
            // prompt is hidden.
            if (mBinding.tvChatDesc.animation != null) {
                mBinding.tvChatDesc.animation.cancel()
                mBinding.tvChatDesc.animation = null
            }
            mBinding.tvChatDesc.visibility = View.GONE
        }

        mBinding.tvRecent.visibility = View.GONE
        mBinding.rvHistory.visibility = View.GONE
        // A later page keeps the grid visible even when it returns no items, so an empty trailing
        // page never swaps the list for the popular fallback.
        if (searchBean.products?.data?.isNotEmpty() == true || currentPage > 1) {
            mBinding.linSearchResult.visibility = View.VISIBLE
            mBinding.llFilter.visibility = View.VISIBLE
            mBinding.rvProduct.visibility = View.VISIBLE
            mBinding.linPopularProduct.visibility = View.GONE
            mBinding.tvValueSearch.text = "\"${searchText}\""
            // On page 1 the item count comes from lastPage; for example lastPage 1 gives
            // isLastPage true at once, so the listener never asks for page 2.
            if (currentPage == 1) {
                searchBean.products?.data?.apply {
                    productAdapter.appendList(this)
                }
                searchBean.products?.lastPage?.apply {
                    totalPages = this
                }
                isLastPage = currentPage >= totalPages
            } else {
                // The loading flag set by loadMoreItems is also cleared here, once a later page
                // arrives.
                isLoading = false
                searchBean.products?.data?.apply {
                    productAdapter.appendList(this)
                }
                // For later pages the end is an exact match: with totalPages 3, pages 2 and 3 give
                // false and then true.
                isLastPage = currentPage == totalPages
            }
            // Barcode searches report whether they found results; the event is skipped for text
            // searches.
            performInsiderBarcode("perform_barcode_search_with_results")
        } else {
            // No results on page 1: the popular products from the same response are shown along
            // with the searched text.
            mBinding.linSearchResult.visibility = View.GONE
            mBinding.rvProduct.visibility = View.GONE
            mBinding.linPopularProduct.visibility = View.VISIBLE
            mBinding.tvFindSearch.text = "\"${searchText}\""
            popularProductAdapter.addData(searchBean.popularProducts)
            performInsiderBarcode("perform_barcode_search_without_result")
        }
    }

    /**
     * Only barcode searches log, sending the scanned code under search_query.
     */
    private fun performInsiderBarcode(eventName: String) {
        if (fromBarcode) {
            val properties: MutableMap<String, String> = HashMap()
            properties["search_query"] = searchText.toString()
            AnalyticsImp.logEvent(eventName, false, properties)
        }
    }

    /**
     * Success with data opens the filter screen, passing the options, the current filter and the
     * query; the selection returns through the back stack handled in onViewCreated. Null data
     * means no navigation.
     */
    private fun onFilterResponse(result: Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>) {
        result.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { filter ->
                        val bundle = Bundle().apply {
                            putParcelable(IntentKeys.FILTER, filter)
                            putParcelable(IntentKeys.FILTERREQUEST, filterRequestModel)
                            putString(IntentKeys.NAME, searchText)
                        }
                        findNavController().navigate(R.id.action_to_filterFragment, bundle)
                    }
                }

                is NetworkResponse.Loading -> loader(it.boolean)

                else -> Unit
            }
        }
    }

    /**
     * Skips a response already processed. Success updates the cart count and badge, logs the added
     * item and stores the new cart entry on the tapped product, then refreshes that row in the
     * list chosen by fromPopular.
     */
    private fun onAddCartResponse(res: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (res === handledAddCart) return
        handledAddCart = res
        when (res) {
            is NetworkResponse.Success -> {
                res.body.cartItemsCount?.apply {
                    cartCount = this
                    setCartCount(cartCount)
                }
                res.body.data?.apply {
                    AnalyticsImp.logAddCartEvent(this)
                }

                if (fromPopular) {
                    productBean?.sessionCartItem = res.body.data
                    popularProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = res.body.data
                    productAdapter.notifyItemChanged(itemPosition)
                }

            }

            is NetworkResponse.Loading -> loader(res.boolean)

            else -> Unit
        }
    }

    /**
     * Success stores the new favourite on the tapped product and refreshes its row; the Event
     * wrapper keeps a redelivered response from applying twice.
     */
    private fun onAddFavouriteResponse(res: Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>) {
        res.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.apply {
                        AnalyticsImp.logAddFavouriteEvent(this)
                    }

                    if (fromPopular) {
                        productBean?.sessionFavouriteItem = it.body.data
                        popularProductAdapter.notifyItemChanged(itemPosition)
                    } else {
                        productBean?.sessionFavouriteItem = it.body.data
                        productAdapter.notifyItemChanged(itemPosition)
                    }
                }

                is NetworkResponse.Loading -> loader(it.boolean)

                else -> Unit
            }
        }
    }

    /**
     * Success clears the product's favourite so its row shows the unfavourited state, in whichever
     * list fromPopular points to.
     */
    private fun onDeleteFavouriteResponse(res: Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>) {
        res.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {

                    it.body.data?.apply {
                        AnalyticsImp.logRemoveFavouriteEvent(this)
                    }
                    if (fromPopular) {
                        productBean?.sessionFavouriteItem = null
                        popularProductAdapter.notifyItemChanged(itemPosition)
                    } else {
                        productBean?.sessionFavouriteItem = null
                        productAdapter.notifyItemChanged(itemPosition)
                    }
                }

                is NetworkResponse.Loading -> loader(it.boolean)

                else -> Unit
            }
        }
    }

    /**
     * Same flow as adding to the cart, but logs an update; the stored cart entry carries the new
     * quantity.
     */
    private fun onUpdateCartResponse(res: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (res === handledUpdateCart) return
        handledUpdateCart = res
        when (res) {
            is NetworkResponse.Success -> {
                res.body.cartItemsCount?.apply {
                    cartCount = this
                    setCartCount(cartCount)
                }
                res.body.data?.apply {
                    AnalyticsImp.logUpdateCartEvent(this)
                }

                if (fromPopular) {
                    productBean?.sessionCartItem = res.body.data
                    popularProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = res.body.data
                    productAdapter.notifyItemChanged(itemPosition)
                }

            }

            is NetworkResponse.Loading -> loader(res.boolean)

            else -> Unit
        }
    }

    /**
     * Success removes the cart entry from the tapped product, so its row returns to the
     * add-to-cart state.
     */
    private fun onDeleteCartResponse(res: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (res === handledDeleteCart) return
        handledDeleteCart = res
        when (res) {
            is NetworkResponse.Success -> {
                res.body.cartItemsCount?.apply {
                    cartCount = this
                    setCartCount(cartCount)
                }
                res.body.data?.apply {
                    AnalyticsImp.logRemoveCartEvent(this)
                }

                if (fromPopular) {
                    productBean?.sessionCartItem = null
                    popularProductAdapter.notifyItemChanged(itemPosition)
                } else {
                    productBean?.sessionCartItem = null
                    productAdapter.notifyItemChanged(itemPosition)
                }

            }

            is NetworkResponse.Loading -> loader(res.boolean)

            else -> Unit
        }
    }

    /**
     * Reuses the tapped text as the query and starts at page 1 with a cleared list; unlike a typed
     * search it keeps the current filter, because getData includes it.
     */
    override fun onRecentClick(view: View, bean: String, position: Int) {
        searchText = bean
        mBinding.editSearch.setText(searchText)
        AnalyticsImp.logSearchEvent(searchText.toString())

        mBinding.ivCancel.visibility = View.VISIBLE
        mBinding.cardSearch.setStrokeColor(resources.getColor(R.color.colorPrimary, null))
        currentPage = 1
        fromBarcode = false
        productAdapter.submitList(null)

        if (!searchText.isNullOrEmpty()) {
            viewModel.requestSearch(getData())
        }

    }

    /**
     * Marks the product as opened from search and sets the details destination's label to the
     * product name before navigating.
     */
    override fun onSimProductClick(view: View, bean: Product, position: Int) {
        bean.fromSearch = true
        val direction =
            SearchFragmentDirections.actionToProductDetailsFragment(productBean = bean)
        val destination = findNavController().graph.findNode(R.id.productDetailsFragment)
        destination?.label = bean.name
        findNavController().navigate(direction)
    }

    /**
     * The onSim callbacks all set fromPopular to true, so their responses refresh rows in
     * popularProductAdapter.
     */
    override fun onSimAddCartClick(view: View, bean: Product, position: Int) {
        fromPopular = true
        itemPosition = position
        productBean = bean
        viewModel.requestAddCart(AddCartFavouriteRequestModel(product_id = bean.id))
    }

    /**
     * Requests one more than the stored quantity, for example 2 becomes 3; without a cart entry
     * both quantity and cart_id are null.
     */
    override fun onSimPlusCartClick(view: View, bean: Product, position: Int) {
        fromPopular = true
        itemPosition = position
        productBean = bean
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                quantity = (bean.sessionCartItem?.quantity?.plus(1)),
                cart_id = productBean?.sessionCartItem?.id
            )
        )
    }

    /**
     * At quantity 1 the item is deleted rather than updated to 0; otherwise it drops by one, for
     * example 3 becomes 2.
     */
    override fun onSimMinusCartClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        fromPopular = true
        if (bean.sessionCartItem?.quantity == 1) {
            viewModel.requestDeleteCart(AddCartFavouriteRequestModel(cart_id = productBean?.sessionCartItem?.id))
        } else {
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    quantity = (productBean?.sessionCartItem?.quantity?.minus(1)),
                    cart_id = productBean?.sessionCartItem?.id
                )
            )
        }
    }

    /**
     * Same navigation as onSimProductClick, for rows of the search result list.
     */
    override fun onProductClick(view: View, bean: Product, position: Int) {
        bean.fromSearch = true
        val direction =
            SearchFragmentDirections.actionToProductDetailsFragment(productBean = bean)
        val destination = findNavController().graph.findNode(R.id.productDetailsFragment)
        destination?.label = bean.name
        findNavController().navigate(direction)
    }

    /**
     * These callbacks set fromPopular to false, so their responses refresh rows in productAdapter.
     */
    override fun onAddCartClick(view: View, bean: Product, position: Int) {
        fromPopular = false
        itemPosition = position
        productBean = bean
        viewModel.requestAddCart(AddCartFavouriteRequestModel(product_id = bean.id))
    }

    /**
     * Increments the stored quantity by one for a result-list row, as onSimPlusCartClick does for
     * the other list.
     */
    override fun onPlusCartClick(view: View, bean: Product, position: Int) {
        fromPopular = false
        itemPosition = position
        productBean = bean
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                quantity = (bean.sessionCartItem?.quantity?.plus(1)),
                cart_id = productBean?.sessionCartItem?.id
            )
        )
    }

    /**
     * Quantity 1 deletes the cart entry; any other quantity is decremented through an update.
     */
    override fun onMinusCartClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        fromPopular = false
        if (bean.sessionCartItem?.quantity == 1) {
            viewModel.requestDeleteCart(AddCartFavouriteRequestModel(cart_id = productBean?.sessionCartItem?.id))
        } else {
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    quantity = (productBean?.sessionCartItem?.quantity?.minus(1)),
                    cart_id = productBean?.sessionCartItem?.id
                )
            )
        }

    }

    /**
     * Toggles the favourite: no existing favourite adds by product id, otherwise deletes by the
     * favourite's id.
     */
    override fun onAddFavouriteClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        fromPopular = false
        if (bean.sessionFavouriteItem == null) {
            viewModel.requestAddFavourite(AddCartFavouriteRequestModel(product_id = productBean?.id))
        } else {
            viewModel.requestDeleteFavourite(AddCartFavouriteRequestModel(favourite_id = productBean?.sessionFavouriteItem?.id))
        }

    }

    /**
     * Same toggle as onAddFavouriteClick, but responses refresh popularProductAdapter.
     */
    override fun onSimAddFavouriteClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        fromPopular = true
        if (bean.sessionFavouriteItem == null) {
            viewModel.requestAddFavourite(AddCartFavouriteRequestModel(product_id = productBean?.id))
        } else {
            viewModel.requestDeleteFavourite(AddCartFavouriteRequestModel(favourite_id = productBean?.sessionFavouriteItem?.id))
        }
    }

    override fun onNotifyClick(view: View, bean: Product, position: Int) {

    }

    /**
     * Logged in onCreate, so it fires once per fragment instance rather than on each view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsImp.logEvent("search")
    }

    /**
     * handle barcode
     */
    private fun askCameraPermission() {
        // From API 33 the camera permission is checked and requested if missing, with both request
        // branches launching the same prompt; below API 33 the scanner opens without a runtime
        // check here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {
                    openScannerActivity()
                }

                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        } else {
            openScannerActivity()
        }

    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. A denial leaves the screen unchanged.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openScannerActivity()
            }
        }

    /**
     * Opens the scanner with rotation allowed, using the app's own capture activity; the result
     * arrives in barcodeLauncher.
     */
    private fun openScannerActivity() {
        val options =
            ScanOptions().setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
        barcodeLauncher.launch(options)
    }

    /**
     * A cancelled scan has null contents and is ignored. Otherwise the code is shown in the field,
     * which also triggers the text watcher to show the cancel icon, and a barcode-only search
     * starts at page 1 with the filter reset.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        if (result.contents != null) {
            searchText = result.contents
            mBinding.editSearch.setText(searchText)
            fromBarcode = true
            searchText?.apply {
                if (!this.isNullOrEmpty()) {
                    currentPage = 1
                    productAdapter.submitList(null)
                    filterRequestModel = FilterRequestModel()
                    viewModel.requestSearch(SearchRequest(barcode = this))
                }
            }
        }
    }
}
