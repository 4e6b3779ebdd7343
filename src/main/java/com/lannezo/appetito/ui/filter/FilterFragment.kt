/*
 * Shows a product filter screen with sort, category and brand chip lists, a price range slider and
 * a discount switch, and sends the chosen filter back to the previous screen. The starting filter
 * data and the filter already applied come in through the fragment arguments and fill the three
 * lists. The view model supplies the language, which sets chip row alignment, and fresh filter
 * data whenever the category selection or the clear action asks for it. The current choices live
 * in fields (sort, priceFrom, priceTo, discountOnly and the adapters' selections). Each change
 * compares them with the applied request to decide whether the apply button is enabled and how the
 * clear label is coloured.
 */
package com.lannezo.appetito.ui.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentFilterBinding
import com.lannezo.appetito.model.BrandSort
import com.lannezo.appetito.model.CategoryFilter
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.Sort
import com.lannezo.appetito.model.request.FilterRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.filter.adapter.BrandFilterAdapter
import com.lannezo.appetito.ui.filter.adapter.CategoryFilterAdapter
import com.lannezo.appetito.ui.filter.adapter.SortFilterAdapter
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.disableButton
import com.lannezo.appetito.util.UtilHelper.enableButton
import com.lannezo.appetito.util.UtilHelper.setBackStackData
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(), SortFilterAdapter.AdapterInterface,
    BrandFilterAdapter.AdapterInterface,
    CategoryFilterAdapter.AdapterInterface {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if read
     * outside that span.
     */
    private var _binding: FragmentFilterBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sortFilterAdapter: SortFilterAdapter

    @Inject
    lateinit var brandFilterAdapter: BrandFilterAdapter

    @Inject
    lateinit var categoryFilterAdapter: CategoryFilterAdapter

    private val viewModel: FilterViewModel by viewModels()
    private var lang: String? = null

    /**
     * Working copies of the user's choices; they are compared with filterRequest in
     * updateClearText and packed into a new request by the apply button.
     */
    private var sort: String? = null
    private var priceFrom: Double? = null
    private var priceTo: Double? = null
    private var discountOnly = false
    private var filterBean: FilterBean? = null
    private var q: String? = null

    /**
     * Whether the category or brand list is expanded to all items rather than collapsed to its
     * first seven.
     */
    private var isOpenCategory = false
    private var isOpenBrand = false

    /**
     * Full data for each chip list; the adapters receive either these lists or a seven-item slice
     * of them.
     */
    private val categoryArrayList = ArrayList<CategoryFilter>()
    private val brandArrayList = ArrayList<BrandSort>()
    private val sortArrayList = ArrayList<Sort>()

    /**
     * The filter already applied when the screen opened; it is the baseline for deciding whether
     * anything changed.
     */
    private var filterRequest: FilterRequestModel? = null
    /**
     * Each list gets its own flow layout manager so onLangResponse can set all three alignments
     * independently of the adapters.
     */
    private val flowLayoutCategoryManager = FlowLayoutManager()
    private val flowLayoutSortManager = FlowLayoutManager()
    private val flowLayoutBrandManager = FlowLayoutManager()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * init must run before updateUi because updateUi reads the lists and arguments that init
     * fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observes()
        updateUi()
        click()
    }

    private fun observes() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers can use binding safely.
        viewModel.lang.observe(viewLifecycleOwner, this::onLangResponse)
        viewModel.filter.observe(viewLifecycleOwner, this::onFilterResponse)

    }

    /**
     * Only a successful response changes anything; "ar" right-aligns the chip rows and any other
     * value left-aligns them.
     */
    private fun onLangResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            lang = data.body.data
            if (lang == "ar") {
                flowLayoutSortManager.alignment = Alignment.RIGHT
                flowLayoutBrandManager.alignment = Alignment.RIGHT
                flowLayoutCategoryManager.alignment = Alignment.RIGHT
            } else {
                flowLayoutSortManager.alignment = Alignment.LEFT
                flowLayoutBrandManager.alignment = Alignment.LEFT
                flowLayoutCategoryManager.alignment = Alignment.LEFT
            }
        }
    }

    /**
     * Rebuilds the brand section from freshly requested filter data and resets the price range to
     * the new bounds; a loading response only toggles the loader.
     */
    private fun onFilterResponse(data: Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>) {
        // A null here means the event was already consumed or is empty, and then nothing happens.
        val content = data.getContentIfNotHandled()
        if (content != null) {
            if (content is NetworkResponse.Success) {
                val filterData = content.body.data
                filterData?.let { it ->
                    brandArrayList.clear()
                    it.brands?.let { brandArrayList.addAll(it) }

                    // With eight or more brands the list starts collapsed; for example, 10 brands
                    // show items 0 to 6, while 7 brands are shown in full and expanded.
                    if (brandArrayList.size >= 8) {
                        isOpenBrand = false
                        binding.ivBrandsArrow.setImageResource(R.drawable.ic_checkout_arrow_down)
                        brandFilterAdapter.addData(brandArrayList.subList(0, 7))
                    } else {
                        binding.ivBrandsArrow.setImageResource(R.drawable.ic_checkout_arrow_up)
                        isOpenBrand = true
                        brandFilterAdapter.addData(brandArrayList)
                    }

                    // A single brand or none hides the whole brand section, since there is nothing
                    // to choose between.
                    if (brandArrayList.size == 1 || brandArrayList.isEmpty()) {
                        binding.linBrand.visibility = View.GONE
                        binding.viewBrands.visibility = View.GONE
                        binding.rvBrands.visibility = View.GONE
                    } else {
                        binding.linBrand.visibility = View.VISIBLE
                        binding.viewBrands.visibility = View.VISIBLE
                        binding.rvBrands.visibility = View.VISIBLE
                    }

                    // Marks brands from the applied request as selected again when they are
                    // present in the new brand list.
                    filterRequest?.ids?.let { ids ->
                        if (ids.isNotEmpty()) {
                            for (i in brandArrayList.indices) {
                                val id = brandArrayList[i].id
                                if (id != null && ids.contains(id)) {
                                    brandArrayList[i].selected = true
                                }
                            }
                        }
                    }

                    filterBean = it
                    // The price choice is dropped because the new data may bring a different price
                    // range.
                    priceFrom = null
                    priceTo = null
                    updateSeekBar()
                }
            } else if (content is NetworkResponse.Loading) {
                loader(content.boolean)
            }
        }
    }

    /**
     * Cuts the value down to at most two decimals, for example 12.349 becomes 12.34 and 7.0
     * becomes 7. Locale.US keeps the decimal separator as a dot so toFloat can parse the text
     * back.
     */
    private fun roundOffDecimal(number: Float?): Float {
        val df = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
        df.applyPattern("#.##")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number).toFloat()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back sends a null filter result to the back stack before leaving, the same as the
        // on-screen back button.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@FilterFragment.setBackStackData(IntentKeys.FILTERREQUEST, null, false)
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun click() {
        binding.ivBack.setOnClickListener {
            this.setBackStackData(IntentKeys.FILTERREQUEST, null, false)
            findNavController().popBackStack()
        }

        // Toggling the category list: collapsing shows the first seven items only when there are
        // eight or more; expanding always shows the full list.
        binding.ivCatArrow.setOnClickListener {
            if (isOpenCategory) {
                binding.ivCatArrow.setImageResource(R.drawable.ic_checkout_arrow_down)

                if (categoryArrayList.size >= 8) {
                    categoryFilterAdapter.addData(categoryArrayList.subList(0, 7))
                } else {
                    categoryFilterAdapter.addData(categoryArrayList)
                }
            } else {
                binding.ivCatArrow.setImageResource(R.drawable.ic_checkout_arrow_up)
                categoryFilterAdapter.addData(categoryArrayList)
            }
            isOpenCategory = !isOpenCategory
        }

        binding.ivBrandsArrow.setOnClickListener {
            if (isOpenBrand) {
                binding.ivBrandsArrow.setImageResource(R.drawable.ic_checkout_arrow_down)

                if (brandArrayList.size >= 8) {
                    brandFilterAdapter.addData(brandArrayList.subList(0, 7))
                } else {
                    brandFilterAdapter.addData(brandArrayList)
                }
            } else {
                binding.ivBrandsArrow.setImageResource(R.drawable.ic_checkout_arrow_up)
                brandFilterAdapter.addData(brandArrayList)
            }
            isOpenBrand = !isOpenBrand
        }

        // The slider has two thumbs, so values holds the lower bound at index 0 and the upper
        // bound at index 1; each move updates both labels and the working prices.
        binding.rangeSeekBar.addOnChangeListener { slider, _, _ ->
            val values = slider.values
            binding.tvPriceMin.text = "${roundOffDecimal(values[0])} ${SaveConfig.currencyApp}"
            binding.tvPriceMax.text = "${roundOffDecimal(values[1])} ${SaveConfig.currencyApp}"
            priceFrom = roundOffDecimal(values[0]).toDouble()
            priceTo = roundOffDecimal(values[1]).toDouble()

            // The full range counts as no price filter
            if (values[0] == filterBean?.priceRangeFrom?.toFloat() && values[1] == filterBean?.priceRangeTo?.toFloat()) {
                priceFrom = null
                priceTo = null
            }

            updateClearText()
        }

        // Builds the result from the current choices and the adapters' selections and puts it on
        // the back stack under FILTERREQUEST.
        binding.btnAction.setOnClickListener {
            filterRequest = FilterRequestModel(
                sort,
                priceFrom,
                priceTo,
                brandFilterAdapter.selected,
                categoryFilterAdapter.getSelected(),
                discountOnly
            )
            this.setBackStackData(IntentKeys.FILTERREQUEST, filterRequest)
        }

        binding.tvClear.setOnClickListener {
            clearAllData()
        }

        // Every switch toggle recomputes the enabled state of the apply button.
        binding.smDiscount.setOnCheckedChangeListener { _, isChecked ->
            discountOnly = isChecked
            updateClearText()
        }
    }

    private fun init() {
        // Sort rows allow at most three chips per line; category and brand rows allow four.
        binding.rvSort.adapter = sortFilterAdapter
        flowLayoutSortManager.isAutoMeasureEnabled = true
        binding.rvSort.layoutManager =
            flowLayoutSortManager.maxItemsPerLine(3)
        binding.rvSort.setHasFixedSize(true)

        binding.rvCategory.adapter = categoryFilterAdapter
        flowLayoutCategoryManager.isAutoMeasureEnabled = true
        binding.rvCategory.layoutManager =
            flowLayoutCategoryManager.maxItemsPerLine(4)
        binding.rvCategory.setHasFixedSize(true)


        binding.rvBrands.adapter = brandFilterAdapter
        flowLayoutBrandManager.isAutoMeasureEnabled = true
        binding.rvBrands.layoutManager =
            flowLayoutBrandManager.maxItemsPerLine(4)
        binding.rvBrands.setHasFixedSize(true)

        sortFilterAdapter.adapterInterface = this
        brandFilterAdapter.adapterInterface = this
        categoryFilterAdapter.adapterInterface = this

        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterBean = arguments?.getParcelable(IntentKeys.FILTER, FilterBean::class.java)
            filterRequest =
                arguments?.getParcelable(
                    IntentKeys.FILTERREQUEST,
                    FilterRequestModel::class.java
                )
        } else {
            @Suppress("DEPRECATION")
            filterBean = arguments?.getParcelable(IntentKeys.FILTER)

            @Suppress("DEPRECATION")
            filterRequest = arguments?.getParcelable(IntentKeys.FILTERREQUEST)
        }
        // The search text; without it the category section stays hidden and clearing does not
        // request new filter data.
        q = arguments?.getString(IntentKeys.NAME)

        filterBean?.sorts?.let { sortArrayList.addAll(it) }
        filterBean?.brands?.let { brandArrayList.addAll(it) }
        filterBean?.categories?.let { categoryArrayList.addAll(it) }

        // Categories are shown only for a search with at least one category.
        if (q == null || categoryArrayList.isEmpty()) {
            binding.linCategory.visibility = View.GONE
            binding.viewCategory.visibility = View.GONE
            binding.rvCategory.visibility = View.GONE
        }
    }

    /**
     * Fills the lists and restores the applied request: price bounds, sort, selected categories
     * and brands, discount switch and clear label colour.
     */
    private fun updateUi() {
        sortFilterAdapter.addData(sortArrayList)
        if (categoryArrayList.size >= 8)
            categoryFilterAdapter.addData(categoryArrayList.subList(0, 7))
        else
            categoryFilterAdapter.addData(categoryArrayList)

        if (brandArrayList.size >= 8)
            brandFilterAdapter.addData(brandArrayList.subList(0, 7))
        else
            brandFilterAdapter.addData(brandArrayList)

        if (brandArrayList.size == 1 || brandArrayList.isEmpty()) {
            binding.linBrand.visibility = View.GONE
            binding.viewBrands.visibility = View.GONE
            binding.rvBrands.visibility = View.GONE
        } else {
            binding.linBrand.visibility = View.VISIBLE
            binding.viewBrands.visibility = View.VISIBLE
            binding.rvBrands.visibility = View.VISIBLE
        }

        binding.tvShowDiscount.text = filterBean?.showDiscountsOnlyText


        priceFrom = filterRequest?.priceFrom
        priceTo = filterRequest?.priceTo

        // Without a saved price range the slider spans the full range of filterBean; otherwise the
        // thumbs are placed at the saved prices and the bounds are set from filterBean.
        if (priceFrom == null && priceTo == null)
            updateSeekBar()
        else {
            binding.rangeSeekBar.setValues(
                priceFrom?.toFloat(),
                priceTo?.toFloat()
            )

            binding.tvPriceMin.text =
                "${roundOffDecimal(priceFrom?.toFloat())} ${SaveConfig.currencyApp}"
            binding.tvPriceMax.text =
                "${roundOffDecimal(priceTo?.toFloat())} ${SaveConfig.currencyApp}"
            filterBean?.priceRangeFrom?.let { binding.rangeSeekBar.valueFrom = it.toFloat() }
            filterBean?.priceRangeTo?.let { binding.rangeSeekBar.valueTo = it.toFloat() }
        }

        // sort stays null unless the saved sort value exists among the available sorts; in that
        // case the first sort is only highlighted, and sort remains null.
        sort = sortArrayList.find { it.value == filterRequest?.sort }?.value
        if (sort != null) {
            sortArrayList.find { it.value == sort }?.selected = true
        } else {
            sortArrayList.firstOrNull()?.selected = true
        }

        filterRequest?.categoryIds?.let {
            if (it.isNotEmpty()) {
                categoryArrayList.forEach { filter ->
                    if (filter.id != null && it.contains(filter.id)) {
                        filter.selected = true
                    }
                }
            }
        }

        filterRequest?.ids?.let {
            if (it.isNotEmpty()) {
                // Walks the saved brand ids backwards so removeAt does not shift ids not yet
                // visited; ids with no matching brand are removed from the request.
                for (i in it.indices.reversed()) {
                    val brand = brandArrayList.find { brand -> brand.id == it[i] }
                    if (brand != null) {
                        brand.selected = true
                    } else {
                        it.removeAt(i)
                    }
                }
            }
        }

        filterRequest?.let {
            discountOnly = it.discountedOnly
            binding.smDiscount.isChecked = discountOnly
        }

        // The clear label is highlighted when there is no applied request or when any part of it
        // is set, and dimmed only for a request with nothing set.
        if (filterRequest == null || filterRequest?.discountedOnly == true || filterRequest?.priceFrom != null
            || filterRequest?.priceTo != null || filterRequest?.sort != null || filterRequest?.ids?.isNotEmpty() == true || filterRequest?.categoryIds?.isNotEmpty() == true
        ) {
            binding.tvClear.setTextColor(resources.getColor(R.color.colorPrimary, null))
        } else {
            binding.tvClear.setTextColor(resources.getColor(R.color.date, null))
        }
    }

    /**
     * Shows the price section only when the lower and upper bounds differ, and always resets the
     * thumbs, labels and slider bounds to the full range.
     */
    private fun updateSeekBar() {
        if (filterBean?.priceRangeFrom != filterBean?.priceRangeTo) {
            binding.rangeSeekBar.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.linPrice.visibility = View.VISIBLE
            binding.rangeSeekBar.setValues(
                filterBean?.priceRangeFrom?.toFloat(),
                filterBean?.priceRangeTo?.toFloat()
            )
        } else {
            binding.rangeSeekBar.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
            binding.linPrice.visibility = View.GONE
        }

        filterBean?.priceRangeFrom?.let { binding.tvPriceMin.text =
            "${roundOffDecimal(it.toFloat())} ${SaveConfig.currencyApp}" }
        filterBean?.priceRangeTo?.let { binding.tvPriceMax.text =
            "${roundOffDecimal(it.toFloat())} ${SaveConfig.currencyApp}" }
        filterBean?.priceRangeFrom?.let { binding.rangeSeekBar.valueFrom = it.toFloat() }
        filterBean?.priceRangeTo?.let { binding.rangeSeekBar.valueTo = it.toFloat() }
    }

    /**
     * The brand adapter keeps its own selection, so only the apply state needs refreshing.
     */
    override fun onItemBrandClick(view: View, bean: BrandSort, position: Int) {
        updateClearText()
    }

    /**
     * Sort is single choice: the previously selected item is cleared before the tapped position is
     * marked.
     */
    override fun onItemSortClick(view: View, bean: Sort, position: Int) {
        val selected = sortArrayList.find { it.selected }
        selected?.selected = false
        sortArrayList[position].selected = true
        sortFilterAdapter.notifyDataSetChanged()
        sort = bean.value
        updateClearText()
    }

    /**
     * A category change requests new filter data for the selected categories, or for the search
     * alone when none remain. The brand selection is emptied because onFilterResponse will rebuild
     * the brand list.
     */
    override fun onItemCategoryClick(view: View, bean: CategoryFilter, position: Int) {


        if (categoryFilterAdapter.getSelected().isEmpty()) {
            viewModel.requestFilter(
                ProductRequestModel(
                    q = q,
                )
            )
        } else {
            viewModel.requestFilter(
                ProductRequestModel(
                    categoryIds = categoryFilterAdapter.getSelected(),
                    q = q,
                )
            )
        }

        brandFilterAdapter.selected.clear()
        updateClearText()
    }

    /**
     * When every working value equals the applied request, the apply button is disabled and the
     * clear label dimmed. With no applied request, filterRequest?.discountedOnly is null and never
     * equals the Boolean discountOnly, so the button stays enabled.
     */
    private fun updateClearText() {
        if (filterRequest?.priceFrom == priceFrom &&
            filterRequest?.priceTo == priceTo &&
            filterRequest?.sort == sort &&
            filterRequest?.discountedOnly == discountOnly &&
            filterRequest?.ids == brandFilterAdapter.selected &&
            filterRequest?.categoryIds == categoryFilterAdapter.getSelected()
        ) {
            binding.tvClear.setTextColor(resources.getColor(R.color.date, null))
            binding.btnAction.disableButton()
        } else {
            binding.tvClear.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.btnAction.enableButton()
        }
    }

    private fun clearAllData() {
        // Runs only when at least one choice is set; otherwise tapping clear does nothing.
        if (priceFrom != null || priceTo != null || discountOnly || sort != null || brandFilterAdapter.selected.isNotEmpty() || categoryFilterAdapter.getSelected().isNotEmpty()) {
            binding.rangeSeekBar.setValues(
                filterBean?.priceRangeFrom?.toFloat(),
                filterBean?.priceRangeTo?.toFloat()
            )
            filterBean?.priceRangeFrom?.let { binding.rangeSeekBar.valueFrom = it.toFloat() }
            filterBean?.priceRangeTo?.let { binding.rangeSeekBar.valueTo = it.toFloat() }

            sortArrayList.forEach { it.selected = false }
            sortArrayList.firstOrNull()?.selected = true
            sortFilterAdapter.notifyDataSetChanged()

            brandArrayList.forEach { it.selected = false }
            brandFilterAdapter.notifyDataSetChanged()

            categoryArrayList.forEach { it.selected = false }
            categoryFilterAdapter.notifyDataSetChanged()

            discountOnly = false

            binding.smDiscount.isChecked = false
            binding.tvClear.setTextColor(resources.getColor(R.color.date, null))
            // The button is enabled after clearing so the user can apply the empty filter.
            binding.btnAction.enableButton()


            sort = null
            priceFrom = null
            priceTo = null
            // The saved brand ids are replaced with an empty list so a later brand restore from
            // onFilterResponse selects nothing.
            filterRequest?.ids = ArrayList()

            // With a search present, the filter data is requested again without categories, which
            // refreshes the brand list and price range through onFilterResponse.
            if (q != null) {
                viewModel.requestFilter(
                    ProductRequestModel(
                        q = q,
                    )
                )
            }
        }
    }

    /**
     * The fragment can outlive its view, so the binding is released here to avoid holding the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
