/*
 * Shows a paged two-column grid of products for a category, subcategory, brand or list, with
 * category tabs, a subcategory strip, text and barcode search, a filter screen, and per-item cart,
 * favourite and back-in-stock actions. Most list changes follow the same path: reset currentPage
 * to 1, empty the adapter, build a ProductRequestModel from the id fields, searchText and
 * filterRequestModel, and hand it to ProductViewModel, whose product LiveData feeds
 * onProductResponse. Item taps store the tapped Product and its position in productBean and
 * itemPosition before the request, and the matching response handler patches that object and
 * redraws that row. The category tabs depend on a chain of calls: onCreate asks for the language,
 * onLangResponse then asks for the categories, and onCategoryResponse adds the tabs, preselects
 * one and starts the first product load.
 */
package com.lannezo.appetito.ui.product

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentProductBinding
import com.lannezo.appetito.model.AllCategoryBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.FilterRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.ui.product.adapter.ProductAdapter
import com.lannezo.appetito.ui.product.adapter.SubCatProductAdapter
import com.lannezo.appetito.ui.scanner.CustomScannerActivity
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getBackStackData
import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements both adapter callback interfaces, and init assigns this fragment as adapterInterface
 * on both adapters, so every item and subcategory tap comes back to the methods below.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment(), ProductAdapter.AdapterInterface,
    SubCatProductAdapter.AdapterInterface {
    /**
     * onCreateView inflates only while this is null, so a later onCreateView call returns the same
     * view that was inflated the first time.
     */
    private var _binding: FragmentProductBinding? = null

    @Inject
    lateinit var subCatProductAdapter: SubCatProductAdapter
    /**
     * Throws if read while _binding is null; every use here runs from onCreateView onward.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var productAdapter: ProductAdapter
    /**
     * The Product from the most recent cart, favourite or notify tap; the response handlers patch
     * this object and redraw the row at itemPosition.
     */
    private var productBean: Product? = null
    private val args: ProductFragmentArgs by navArgs()
    private val viewModel: ProductViewModel by viewModels()
    /**
     * Gates onTabSelected: while false, a selection only sets it to true and does not reload.
     */
    private var isTabSelected = false
    /**
     * Backing list for the subcategory strip; onSubCategoryClick indexes it by adapter position,
     * so it has to hold the same items, in the same order, as the list last given to
     * subCatProductAdapter.
     */
    private var subCategoryArrayList: ArrayList<SubCategory> = ArrayList()
    /**
     * Non-null means a search is active: paging, refresh and filter results then build requests
     * with getDataSearch, which leaves out the category, subcategory, brand and list ids.
     */
    private var searchText: String? = null
    /**
     * Language code from the view model; the value "ar" mirrors the category tab bar.
     */
    private var lang = ""
    var saveLocationBean: SaveLocationBean = SaveLocationBean()
    private var itemPosition: Int = 0
    /**
     * Paging state read by the PaginationScrollListener in init and updated by onProductResponse.
     */
    internal var isLastPage: Boolean = false
    internal var isLoading: Boolean = false
    internal var totalPages = 1
    internal var currentPage = 1
    /**
     * The value 0 means no id: getData writes null over any 0 before building a request, and the
     * tab and subcategory handlers write 0 back to clear an id.
     */
    private var subCategoryId: Int? = 0
    private var categoryId: Int? = 0
    private var brandId: Int? = 0
    private var listId: Int? = 0
    /**
     * Discount flag passed in requests; taken from the filter result, and reset to null rather
     * than false by search, scan and clear.
     */
    private var discont: Boolean? = null
    /**
     * True only while the current results come from a barcode scan; performInsiderBarcode logs
     * only then.
     */
    private var fromBarcode: Boolean = false
    private var filterRequestModel: FilterRequestModel? = FilterRequestModel()
    /**
     * Last value handled by each observer that is not wrapped in Event; compared by identity, so
     * the same object delivered again to a new observer is skipped while any new response object
     * passes.
     */
    private var handledAddCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var handledToken: NetworkResponse<ResponseModel<String>, ErrorBean>? = null
    private var handledUpdateCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var handledDeleteCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null
    private var handledNotify: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>? = null
    private var handledDeleteNotify: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentProductBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first so the ids from the navigation arguments are in place before any
        // observer or back-stack callback builds a request.
        init()
        observes()
        // Receives the FilterRequestModel that the filter screen puts back under FILTERREQUEST; a
        // null result leaves the current filter and list unchanged.
        this.getBackStackData<FilterRequestModel?>(IntentKeys.FILTERREQUEST) {

            if (it != null) {
                filterRequestModel = it
                discont = filterRequestModel?.discountedOnly
                // A new filter restarts paging at page 1 and empties the grid first, so the
                // results replace the list instead of extending it.
                currentPage = 1
                productAdapter.submitList(null)

                if (searchText != null) {
                    viewModel.requestProduct(getDataSearch())
                } else {
                    viewModel.requestProduct(getData())
                }
                // ivOn marks an active filter: it is hidden only when every filter field is at its
                // default, that is no prices, no sort, discountedOnly false and both id lists
                // empty.
                if (it.priceFrom == null
                    && it.priceTo == null
                    && it.sort == null
                    && !it.discountedOnly
                    && it.ids.isEmpty()
                    && it.categoryIds.isEmpty()
                ) {
                    binding.ivOn.visibility = View.GONE
                } else {
                    binding.ivOn.visibility = View.VISIBLE
                }

            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked for in onCreate, which runs once per fragment instance, not again each time the
        // view is created.
        viewModel.loadLang()
    }

    private fun init() {
        binding.ivFilter.setOnClickListener {
            // Fetches the filter options for the current criteria; onFilterResponse then opens the
            // filter screen with them.
            viewModel.requestFilter(getData())

        }

        binding.llBarcode.setOnClickListener {
            AnalyticsImp.logEvent("products_list_barcode_scanner_clicked")
            askCameraPermission()
        }

        binding.rvProduct.apply {
            // Two columns; the scroll listener below casts this same layout manager to
            // GridLayoutManager, so the two have to stay in step.
            layoutManager = GridLayoutManager(context, 2)
            adapter = productAdapter
            setHasFixedSize(true)
            // No item animator, so the notifyItemChanged calls after cart, favourite and notify
            // updates redraw the row without a change animation.
            itemAnimator = null
        }

        // The navigation ids are copied only while the view model's needUpdate is set, and the
        // flag is then cleared, so a recreated view keeps the ids the user has switched to since.
        if (viewModel.needUpdate) {
            categoryId = args.categoryId
            subCategoryId = args.subId
            brandId = args.brandId
            listId = args.listId
            viewModel.needUpdate = false
            logEvent(args.name)
        }

        binding.rvSubCategory.adapter = subCatProductAdapter
        // Both adapters report taps to this fragment through the AdapterInterface methods below.
        subCatProductAdapter.adapterInterface = this
        productAdapter.adapterInterface = this

        binding.rvProduct.addOnScrollListener(object :
            PaginationScrollListener(binding.rvProduct.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                // isLoading is set so the listener asks for no further page while this one is in
                // flight; currentPage is raised before the request so it carries the new page, and
                // a failure moves it back in onProductResponse.
                isLoading = true
                currentPage++
                if (searchText != null) {
                    viewModel.requestProduct(getDataSearch())
                } else {
                    viewModel.requestProduct(getData())
                }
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
        viewModel.product.observe(viewLifecycleOwner, ::onProductResponse)
        viewModel.addCart.observe(viewLifecycleOwner, ::onAddCartResponse)
        viewModel.updateCart.observe(viewLifecycleOwner, ::onUpdateCartResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.filter.observe(viewLifecycleOwner, ::onFilterResponse)
        viewModel.loadToken.observe(viewLifecycleOwner, ::onTokenResponse)
        viewModel.notifyProduct.observe(viewLifecycleOwner, ::onNotifyResponse)
        viewModel.deleteNotify.observe(viewLifecycleOwner, ::onDeleteNotifyResponse)
        viewModel.allCategory.observe(viewLifecycleOwner, ::onCategoryResponse)
        viewModel.loadLang.observe(viewLifecycleOwner, ::onLangResponse)
        viewModel.addFavourite.observe(viewLifecycleOwner, ::onAddFavouriteResponse)
        viewModel.deleteFavourite.observe(viewLifecycleOwner, ::onDeleteFavouriteResponse)

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // Pull to refresh reloads from page 1 with the current search, ids and filter.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            productAdapter.submitList(null)

            if (searchText != null) {
                viewModel.requestProduct(getDataSearch())
            } else {
                viewModel.requestProduct(getData())
            }
        }

        // A typed search sends only q on page 1 and resets the filter, so ids and filters are
        // dropped; later pages go through getDataSearch because searchText is then non-null. An
        // empty field sends nothing, but the search action is still consumed.
        binding.editSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (binding.editSearch.text.toString().isNotEmpty()) {
                        searchText = binding.editSearch.text.toString()
                        currentPage = 1
                        fromBarcode = false
                        AnalyticsImp.logSearchEvent(searchText.toString())
                        productAdapter.submitList(null)
                        filterRequestModel = FilterRequestModel()
                        discont = null
                        viewModel.requestProduct(
                            ProductRequestModel(
                                q = searchText
                            )
                        )
                        binding.editSearch.clearFocus()
                    }
                    true
                }

                else -> false
            }
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only shows the clear button; it is hidden again by the ivCancel click, not when the
            // text is deleted by hand.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.ivCancel.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Clears the search and the filter and reloads with getData, so the category, subcategory,
        // brand and list ids still held in the fields apply again.
        binding.ivCancel.setOnClickListener {
            searchText = null
            currentPage = 1
            productAdapter.submitList(null)
            binding.editSearch.clearFocus()
            binding.editSearch.setText("")
            fromBarcode = false
            filterRequestModel = FilterRequestModel()
            discont = null
            binding.ivCancel.visibility = View.GONE
            viewModel.requestProduct(getData())
        }


        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds the browse request: each id still at 0 is replaced by null in its field, then
     * combined with searchText, the filter's sort, price range and ids, currentPage and discont.
     * Example: categoryId 5, subCategoryId 0 and currentPage 2 give categoryId 5, subCategoryId
     * null and page 2. An empty filter id list is passed as null.
     */
    internal fun getData(): ProductRequestModel {

        if (categoryId == 0) {
            categoryId = null
        }

        if (subCategoryId == 0) {
            subCategoryId = null
        }

        if (listId == 0) {
            listId = null
        }

        if (brandId == 0) {
            brandId = null
        }
        return ProductRequestModel(
            filterRequestModel?.sort,
            searchText,
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            priceFrom = filterRequestModel?.priceFrom,
            priceTo = filterRequestModel?.priceTo,
            listIds = listId,
            brandIds = brandId,
            page = currentPage,
            ids = filterRequestModel?.ids?.ifEmpty { null },
            discountedOnly = discont
        )
    }

    /**
     * Search variant of getData: same filter fields, page and discount, but no category,
     * subcategory, list or brand id, so the search is not narrowed by the screen's ids.
     */
    private fun getDataSearch(): ProductRequestModel {
        return ProductRequestModel(
            filterRequestModel?.sort,
            searchText,
            priceFrom = filterRequestModel?.priceFrom,
            priceTo = filterRequestModel?.priceTo,
            page = currentPage,
            ids = filterRequestModel?.ids?.ifEmpty { null },
            discountedOnly = discont
        )
    }

    /**
     * Builds the products analytics event: takes the first id field in the order category,
     * subcategory, brand, list whose value is not 0 and stores it with name, then adds sort and
     * price range when set. Example: categoryId 0 and subCategoryId 12 store category_id 12 with
     * category_name set to name.
     */
    private fun logEvent(name: String) {
        val hashMap = HashMap<String, String>()
        if (categoryId == null || categoryId != 0) {
            hashMap["category_id"] = categoryId.toString()
            hashMap["category_name"] = name
        } else if (subCategoryId == null || subCategoryId != 0) {
            hashMap["category_id"] = subCategoryId.toString()
            hashMap["category_name"] = name

        } else if (brandId == null || brandId != 0) {
            hashMap["brand_id"] = brandId.toString()
            hashMap["brand_name"] = name
        } else if (listId == null || listId != 0) {
            hashMap["list_id"] = listId.toString()
            hashMap["list_name"] = name
        }
        filterRequestModel?.sort?.let { hashMap["sort"] = it }
        filterRequestModel?.priceFrom?.let { hashMap["price_from"] = it.toString() }
        filterRequestModel?.priceTo?.let { hashMap["price_to"] = it.toString() }
        hashMap["default_name"] = name

        AnalyticsImp.logEvent("products", true, hashMap)
    }

    /**
     * The category request is made only here, so a result that is not Success leaves the tabs
     * unbuilt.
     */
    private fun onLangResponse(data: Event<NetworkResponse<ResponseModel<String>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            if (it is NetworkResponse.Success) {
                lang = it.body.data.toString()
                viewModel.requestAllCategory()
            }
        }
    }

    /**
     * Builds the category tabs and picks the one to preselect from the ids held in the fields: a
     * subcategory id other than 0 looks up its parent category, otherwise a category id other than
     * 0 selects that tab, otherwise no tab is chosen. Each branch ends with the first product
     * request and the tab listener.
     */
    private fun onCategoryResponse(data: Event<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    var newSubBean: SubCategory? = null
                    var newBean: AllCategoryBean? = null
                    it.body.data?.let { categoryList ->
                        if (lang == "ar") {
                            // Flips the whole tab bar horizontally for Arabic so the tabs run
                            // right to left; the titles are flipped back below.
                            binding.tabLayoutCategory.scaleX = -1f
                        }
                        // Taken whenever subCategoryId is anything but 0; tabs are added with
                        // setSelected false so none is chosen while they are built.
                        if (subCategoryId == null || subCategoryId != 0) {
                            categoryList.forEach { allCategoryBean ->
                                binding.tabLayoutCategory.addTab(
                                    binding.tabLayoutCategory.newTab()
                                        .setText(allCategoryBean.name), false
                                )
                                // Remembers the category holding the wanted subcategory; the loop
                                // does not stop at a match, so if several categories match, the
                                // last one is kept.
                                allCategoryBean.subCategories
                                    ?.firstOrNull { subCategory -> subCategory.id == subCategoryId }
                                    ?.let { subCategory ->
                                        newBean = allCategoryBean
                                        newSubBean = subCategory
                                    }
                            }

                            // Mirror the tab titles back so the text reads correctly in the flipped tab bar
                            if (lang == "ar") {
                                // Relies on the tab strip being the TabLayout's first child and
                                // each tab view holding its title TextView at index 1; the casts
                                // throw if that layout differs.
                                categoryList.forEach { allCategoryBean ->
                                    (binding.tabLayoutCategory.getChildAt(0) as LinearLayout).getChildAt(
                                        categoryList.indexOf(allCategoryBean)
                                    )
                                        .run {
                                            ((this as LinearLayout).getChildAt(1) as TextView).scaleX = -1f

                                        }
                                }
                            }


                            binding.tabLayoutCategory.isSmoothScrollingEnabled = true
                            // With no parent category found, the listener is armed at once so the
                            // user's first tap reloads; indexOf(null) is then -1 below, getTabAt
                            // returns null for it and no tab is selected.
                            if (newBean == null) isTabSelected = true
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.tabLayoutCategory.getTabAt(
                                    categoryList.indexOf(newBean)
                                )?.select()
                            }, 100)

                            // Fills the strip with the parent's subcategories; the wanted one is
                            // marked selected, handed to the adapter and scrolled to only when its
                            // id is found, otherwise the adapter is not given the list here.
                            newBean?.subCategories?.run {
                                subCategoryArrayList.addAll(this)
                                val position = subCategoryArrayList
                                    .indexOfFirst { subCategory -> subCategory.id == newSubBean?.id }

                                if (position != -1) {

                                    // The selected flag lives on the SubCategory object itself;
                                    // onSubCategoryClick and the tab handlers move it between
                                    // items.
                                    subCategoryArrayList[position].selected = true
                                    subCatProductAdapter.addData(subCategoryArrayList)

                                    binding.rvSubCategory.layoutManager?.scrollToPosition(position)
                                }
                            }

                        } else {
                            // Category id other than 0: find its tab. Example: categories with ids
                            // 3, 7 and 9 and categoryId 7 give position 1, so tab 1 is selected
                            // 100 ms later and its subcategories fill the strip.
                            if (categoryId == null || categoryId != 0) {
                                categoryList.forEach { allCategoryBean ->
                                    binding.tabLayoutCategory.addTab(
                                        binding.tabLayoutCategory.newTab()
                                            .setText(allCategoryBean.name), false
                                    )
                                }
                                if (lang == "ar") {
                                    categoryList.forEach { allCategoryBean ->
                                        (binding.tabLayoutCategory.getChildAt(0) as LinearLayout).getChildAt(
                                            categoryList.indexOf(allCategoryBean)
                                        )
                                            .run {
                                                ((this as LinearLayout).getChildAt(1) as TextView).scaleX = -1f
                                            }
                                    }
                                }
                                val position = categoryList.indexOfFirst { allCategoryBean -> allCategoryBean.id == categoryId }

                                binding.tabLayoutCategory.isSmoothScrollingEnabled = true
                                if (position != -1) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding.tabLayoutCategory.getTabAt(
                                            categoryList.indexOf(categoryList[position])
                                        )?.select()
                                    }, 100)
                                    categoryList[position].subCategories?.let {
                                        subCategoryArrayList.addAll(it)
                                    }
                                    subCatProductAdapter.addData(subCategoryArrayList)
                                } else {
                                    categoryId = 0
                                    isTabSelected = true
                                }
                            } else {
                                // categoryId is exactly 0: the tabs are added, none is selected,
                                // and the listener is armed at once so the first tap reloads.
                                isTabSelected = true
                                categoryList.forEach { allCategoryBean ->
                                    binding.tabLayoutCategory.addTab(
                                        binding.tabLayoutCategory.newTab()
                                            .setText(allCategoryBean.name),
                                        false
                                    )
                                }
                                if (lang == "ar") {
                                    categoryList.forEach { allCategoryBean ->
                                        (binding.tabLayoutCategory.getChildAt(0) as LinearLayout).getChildAt(
                                            categoryList.indexOf(allCategoryBean)
                                        )
                                            .run {
                                                ((this as LinearLayout).getChildAt(1) as TextView).scaleX = -1f
                                            }
                                    }
                                }
                            }

                        }
                        viewModel.requestProduct(getData())
                        // The listener is registered right after the tabs are added but before the
                        // delayed selection runs, so that selection reaches onTabSelected. When a tab
                        // was found to preselect, isTabSelected is still false, so that first call
                        // only arms the flag and does not reload, because the list was already
                        // requested above.
                        binding.tabLayoutCategory.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            // A tab picked by the user resets subcategory, list and brand to 0 and
                            // clears the search, but keeps filterRequestModel, so sort, price and
                            // discount filters carry over to the new category; onTabReselected
                            // also clears the price range.
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                if (isTabSelected) {
                                    subCategoryId = 0
                                    listId = 0
                                    brandId = 0
                                    currentPage = 1
                                    searchText = null
                                    productAdapter.submitList(null)
                                    tab?.let {
                                        // A category with a null id keeps the previous categoryId.
                                        categoryList[it.position].id?.let { id ->
                                            categoryId = id
                                        }
                                        // Replaces the strip with this category's subcategories
                                        // and unmarks the first one flagged selected; a category
                                        // with null subcategories leaves the old items, which are
                                        // still handed to the adapter below.
                                        categoryList[it.position].subCategories?.let { list ->
                                            subCategoryArrayList.clear()
                                            subCategoryArrayList.addAll(list)
                                            val subCategory =
                                                subCategoryArrayList.firstOrNull { subCategory -> subCategory.selected }
                                            subCategory?.selected = false
                                        }

                                        subCatProductAdapter.addData(subCategoryArrayList)
                                        binding.rvSubCategory.scrollToPosition(0)
                                        logEvent(categoryList[it.position].defaultName.toString())
                                        viewModel.requestProduct(getData())
                                    }
                                }

                                isTabSelected = true

                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            // Runs whatever isTabSelected holds and reloads the same category from
                            // page 1 with the price range cleared; sort, filter ids and discount
                            // stay.
                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                subCategoryId = 0
                                listId = 0
                                brandId = 0
                                currentPage = 1
                                searchText = null
                                filterRequestModel?.priceFrom = null
                                filterRequestModel?.priceTo = null
                                productAdapter.submitList(null)
                                tab?.let {
                                    categoryList[it.position].id?.let { id ->
                                        categoryId = id
                                    }
                                    categoryList[it.position].subCategories?.let { list ->
                                        subCategoryArrayList.clear()
                                        subCategoryArrayList.addAll(list)
                                        val subCategory =
                                            subCategoryArrayList.firstOrNull { subCategory -> subCategory.selected }
                                        subCategory?.selected = false
                                    }
                                    subCatProductAdapter.addData(subCategoryArrayList)
                                    binding.rvSubCategory.scrollToPosition(0)
                                    logEvent(categoryList[it.position].defaultName.toString())
                                    viewModel.requestProduct(getData())
                                }
                            }

                        })

                    }
                }

                is NetworkResponse.Loading -> {
                    loader(it.boolean)
                }
                else -> {}
            }

        }
    }

    /**
     * Handles every product page alike, whether it came from browsing, search, scan, refresh or
     * paging; the refresh spinner is stopped on each delivered state, Loading included.
     */
    private fun onProductResponse(data: Event<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.cartItemsCount?.let { cartCount ->
                        setCartCount(cartCount)
                    }
                    it.body.data?.run {
                        (currentPage == 1 && this.data.isNullOrEmpty()).let { check ->
                            if (check) {
                                binding.viewEmptyList.content.visibility = View.VISIBLE
                                binding.rvProduct.visibility = View.GONE
                                performInsiderBarcode("perform_barcode_search_without_result")
                            } else {
                                binding.viewEmptyList.content.visibility = View.GONE
                                binding.rvProduct.visibility = View.VISIBLE
                                performInsiderBarcode("perform_barcode_search_with_results")
                            }
                        }

                        // Recomputed after every successful page; a null filterRequestModel counts
                        // as no filter.
                        binding.ivOn.visibility =
                            if (filterRequestModel?.priceFrom == null
                                && filterRequestModel?.priceTo == null
                                && filterRequestModel?.sort == null
                                && filterRequestModel?.discountedOnly != true
                                && filterRequestModel?.ids.isNullOrEmpty()
                                && filterRequestModel?.categoryIds.isNullOrEmpty()
                            ) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        // Only page 1 reads last_page. Example: last_page 3 gives totalPages 3 and
                        // isLastPage false, and once page 3 arrives the check below sets
                        // isLastPage true. Page 1 appends to a list the callers have already
                        // emptied with submitList(null).
                        if (currentPage == 1) {
                            this.data?.let { data -> productAdapter.appendList(data, subCategoryId, categoryId) }
                            last_page?.let { last_page -> totalPages = last_page }
                            isLastPage = currentPage >= totalPages
                        } else {
                            // isLoading is set in loadMoreItems and cleared when a later page
                            // succeeds or fails. Until then the scroll listener asks for no further page.
                            isLoading = false
                            this.data?.let { data -> productAdapter.appendList(data, subCategoryId, categoryId) }
                            isLastPage = currentPage == totalPages
                        }
                    }


                }

                is NetworkResponse.Loading -> {
                    // Only page 1 passes its Loading state to loader; later pages do not.
                    if (currentPage == 1) {
                        loader(it.boolean)

                    }
                }
                else -> {
                    // On any other result a paged load is rolled back: isLoading clears and
                    // currentPage steps back so the next scroll asks for the same page again.
                    // Example: page 3 fails and currentPage returns to 2. A failed page 1 leaves
                    // currentPage at 1.
                    if (isLoading) {
                        isLoading = false
                        if (currentPage > 1) currentPage--
                    }
                }
            }

        }
    }
    /**
     * Logs eventName with the scanned text as search_query, but only while fromBarcode is true and
     * searchText is non-null, that is after a scan until a typed search, cancel, tab or
     * subcategory change clears one of them.
     */
    private fun performInsiderBarcode(eventName: String) {
        if (fromBarcode && searchText != null) {

            val hashMap = HashMap<String, String>()
            hashMap["search_query"] = searchText.toString()
            AnalyticsImp.logEvent(
                eventName, false, hashMap
            )
        }

    }

    /**
     * Stores the returned favourite on the product from the last favourite tap, so the next tap on
     * it sends a delete, then redraws that row.
     */
    private fun onAddFavouriteResponse(data: Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { sessionFavourite ->
                        AnalyticsImp.logAddFavouriteEvent(
                            sessionFavourite
                        )
                    }
                    productBean?.sessionFavouriteItem = it.body.data
                    productAdapter.notifyItemChanged(itemPosition)
                }

                is NetworkResponse.Loading -> {
                    loader(it.boolean)

                }
                else -> {}
            }

        }
    }

    /**
     * Clearing sessionFavouriteItem makes the next tap on this product send an add again.
     */
    private fun onDeleteFavouriteResponse(data: Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { sessionFavourite ->
                        AnalyticsImp.logRemoveFavouriteEvent(
                            sessionFavourite
                        )
                    }
                    productBean?.sessionFavouriteItem = null
                    productAdapter.notifyItemChanged(itemPosition)
                }

                is NetworkResponse.Loading -> {
                    loader(it.boolean)

                }
                else -> {}
            }

        }
    }

    /**
     * Unlike the Event-wrapped responses, this one is not wrapped. A value already handled is
     * skipped when an observer attaches again.
     */
    private fun onAddCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (data === handledAddCart) return
        handledAddCart = data
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { cartCount ->
                    setCartCount(cartCount)
                }
                data.body.data?.let { sessionCart ->
                    AnalyticsImp.logAddCartEvent(
                        sessionCart
                    )
                }
                // Patches the product and position recorded by the most recent cart tap; a tap on
                // another item before this response arrives moves the update to that item.
                productBean?.sessionCartItem = data.body.data
                productAdapter.notifyItemChanged(itemPosition)

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)

            }
            else -> {}
        }
    }

    /**
     * Same flow as onAddCartResponse, for quantity changes sent by the plus and minus buttons.
     */
    private fun onUpdateCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (data === handledUpdateCart) return
        handledUpdateCart = data
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { cartCount ->
                    setCartCount(cartCount)
                }
                data.body.data?.let { sessionCart ->
                    AnalyticsImp.logUpdateCartEvent(sessionCart)
                }
                productBean?.sessionCartItem = data.body.data
                productAdapter.notifyItemChanged(itemPosition)

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)

            }
            else -> {}
        }
    }

    private fun onDeleteCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        if (data === handledDeleteCart) return
        handledDeleteCart = data
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { cartCount ->
                    setCartCount(cartCount)
                }
                data.body.data?.let { sessionCart ->
                    AnalyticsImp.logRemoveCartEvent(
                        sessionCart
                    )
                }
                // A null sessionCartItem marks the product as not in the cart; onPlusCartClick
                // would then send a null quantity and cart id.
                productBean?.sessionCartItem = null
                productAdapter.notifyItemChanged(itemPosition)

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)

            }
            else -> {}
        }
    }

    /**
     * Second step of the notify toggle started by onNotifyClick: a null token opens a login prompt
     * whose button goes to the login screen; otherwise the last tapped product is subscribed, or
     * unsubscribed when notifiable is already true.
     */
    private fun onTokenResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        if (data === handledToken) return
        handledToken = data
        if (data is NetworkResponse.Success) {
            if (data.body.data == null) {
                context?.run {
                    with(DialogHelper) {
                        confirmTitle(
                            this@run, getString(R.string.alert_login),
                            null,
                            null,
                            { dialog ->
                                dialog.dismiss()
                                findNavController().navigate(R.id.action_to_loginFragment)
                            }
                        )
                    }
                }
            } else {
                val isNotify = productBean?.notifiable == true
                if (isNotify) {
                    viewModel.requestDeleteNotify(productBean?.id)
                } else {
                    viewModel.requestNotifyProduct(productBean?.id)
                }
            }
        }
    }

    /**
     * notifiable changes only when the user dismisses the message dialog through its button, so
     * the row is redrawn then, not when the response arrives.
     */
    private fun onNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        if (data === handledNotify) return
        handledNotify = data
        when (data) {
            is NetworkResponse.Success -> {
                context?.run {
                    with(DialogHelper) {
                        confirmError(this@run, data.body.message.toString(), null, { dialog ->
                            dialog.dismiss()
                            // Setting notifiable true makes the next notify tap on this product
                            // send a delete request through onTokenResponse.
                            productBean?.notifiable = true
                            productAdapter.notifyItemChanged(itemPosition)
                        })
                    }
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)

            }
            else -> {}
        }
    }

    /**
     * Mirror of onNotifyResponse: on dismissal the product is marked as not notifiable, so the
     * next tap subscribes again.
     */
    private fun onDeleteNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        if (data === handledDeleteNotify) return
        handledDeleteNotify = data
        when (data) {
            is NetworkResponse.Success -> {
                context?.run {
                    with(DialogHelper) {
                        confirmError(this@run, data.body.message.toString(), null, { dialog ->
                            dialog.dismiss()
                            productBean?.notifiable = false
                            productAdapter.notifyItemChanged(itemPosition)
                        })
                    }
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)

            }
            else -> {}
        }
    }

    /**
     * Sets the details destination's label to the product name in the navigation graph before
     * navigating to it.
     */
    override fun onProductClick(view: View, bean: Product, position: Int) {
        val action = ProductFragmentDirections.actionToProductDetailsFragment(bean)
        findNavController().graph.findNode(R.id.productDetailsFragment)?.label = bean.name
        findNavController().navigate(action)
    }

    /**
     * Records the tapped product and position for onAddCartResponse, then adds the product by id.
     */
    override fun onAddCartClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        viewModel.requestAddCart(AddCartFavouriteRequestModel(bean.id))
    }

    /**
     * Toggles: without a sessionFavouriteItem an add is sent by product id, otherwise a delete by
     * the favourite item's id.
     */
    override fun onAddFavouriteClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        if (productBean?.sessionFavouriteItem == null) {
            viewModel.requestAddFavourite(AddCartFavouriteRequestModel(productBean?.id))
        } else {
            viewModel.requestDeleteFavourite(
                AddCartFavouriteRequestModel(null, null, null, productBean?.sessionFavouriteItem?.id)
            )
        }

    }

    /**
     * Example: quantity 2 sends quantity 3 for the same cart id. Without a sessionCartItem both
     * quantity and cart id are null.
     */
    override fun onPlusCartClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        val quantity: Int? = bean.sessionCartItem?.quantity?.plus(1)
        val cartId: Int? = productBean?.sessionCartItem?.id
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                quantity = quantity, cart_id = cartId
            )
        )
    }

    /**
     * Quantity 1 deletes the cart line instead of updating it to 0; quantity 3 sends quantity 2.
     */
    override fun onMinusCartClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        val isOne: Boolean? = bean.sessionCartItem?.quantity == 1
        if (isOne == true) {
            val cartId: Int? = productBean?.sessionCartItem?.id
            viewModel.requestDeleteCart(AddCartFavouriteRequestModel(cart_id = cartId))
        } else {
            val quantity: Int? = bean.sessionCartItem?.quantity?.minus(1)
            val cartId: Int? = productBean?.sessionCartItem?.id
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    quantity = quantity, cart_id = cartId
                )
            )
        }

    }

    /**
     * The subscribe call waits for the token: onTokenResponse decides between login prompt,
     * subscribe and unsubscribe.
     */
    override fun onNotifyClick(view: View, bean: Product, position: Int) {
        itemPosition = position
        productBean = bean
        viewModel.requestLoadToken()
    }

    /**
     * Opens the filter screen with the fetched options and the current filterRequestModel; the
     * chosen filter comes back through getBackStackData in onViewCreated.
     */
    private fun onFilterResponse(data: Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>) {
        data.contentIfNotHandled?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { filterBean ->
                        val bundle = Bundle()
                        bundle.putParcelable(IntentKeys.FILTER, filterBean)
                        bundle.putParcelable(IntentKeys.FILTERREQUEST, filterRequestModel)
                        findNavController().navigate(R.id.action_to_filterFragment, bundle)
                    }
                }

                is NetworkResponse.Loading -> {
                    loader(it.boolean)
                }
                else -> {}
            }

        }
    }

    /**
     * Switches to a subcategory: categoryId, listId and brandId go to 0, the search and price
     * range clear, and sort, filter ids and discount stay; the selected mark moves from the old
     * item to position.
     */
    override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {

        categoryId = 0
        listId = 0
        brandId = 0
        currentPage = 1
        searchText = null
        filterRequestModel?.priceFrom = null
        filterRequestModel?.priceTo = null
        productAdapter.submitList(null)
        bean.id?.let {
            subCategoryId = it
        }

        val sub = subCategoryArrayList.firstOrNull { subCategory -> subCategory.selected }
        sub?.selected = false
        // position has to be a valid index into subCategoryArrayList, which mirrors the adapter's
        // list.
        subCategoryArrayList[position].selected = true
        subCatProductAdapter.notifyDataSetChanged()
        logEvent(bean.defaultName.toString())

        viewModel.requestProduct(getData())
    }

    /**
     * Registered in a property initializer, during fragment construction, because the Activity
     * Result API needs launchers registered before the fragment starts. A denied permission does
     * nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openScannerActivity()
            }
        }

    /**
     * Both branches that lack the permission launch the same request; below TIRAMISU the scanner
     * opens without a check here.
     */
    private fun askCameraPermission() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        openScannerActivity()
                    }

                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }

                    else -> requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            else -> {
                openScannerActivity()
            }
        }
    }

    /**
     * contents is null when the scan is cancelled. A scan acts like a typed search, with page 1,
     * reset filter and a request by q only, plus fromBarcode set so performInsiderBarcode logs the
     * outcome; setText also shows the clear button through the TextWatcher.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents != null) {
            searchText = result.contents
            binding.editSearch.setText(searchText)
            if (!searchText.isNullOrEmpty()) {
                currentPage = 1
                fromBarcode = true
                productAdapter.submitList(null)
                filterRequestModel = FilterRequestModel()
                discont = null
                viewModel.requestProduct(
                    ProductRequestModel(
                        q = searchText
                    )
                )
                binding.editSearch.clearFocus()
            }
        }
    }

    /**
     * Leaves orientation unlocked and uses CustomScannerActivity as the capture screen; the result
     * arrives in barcodeLauncher.
     */
    private fun openScannerActivity() {
        val options = ScanOptions()
        options.setOrientationLocked(false)
        options.setCaptureActivity(CustomScannerActivity::class.java)
        barcodeLauncher.launch(options)
    }

}
