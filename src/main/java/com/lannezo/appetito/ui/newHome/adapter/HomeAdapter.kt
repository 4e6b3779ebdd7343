/*
 * Builds the home screen by turning each Component in data into one inflated section view and
 * adding these views to a plain ViewGroup held in container. Data and views are kept apart: add,
 * addAll and direct edits to data only change the list, and the notify methods then rebuild or
 * patch the views in container from it. Each inner holder inflates its binding, attaches a child
 * adapter, and binds its data right away in init, so the root view is ready as soon as the holder
 * is built. Child adapter clicks are sent on to adapterInterface. Cart and notify events also
 * carry the section's position in data.
 */
package com.lannezo.appetito.ui.newHome.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lannezo.appetito.databinding.AidaItemLayoutBinding
import com.lannezo.appetito.databinding.HorSectionItemBinding
import com.lannezo.appetito.databinding.ItemAllCategorySectionBinding
import com.lannezo.appetito.databinding.ItemBannerSectionBinding
import com.lannezo.appetito.databinding.ItemCategorySectionBinding
import com.lannezo.appetito.databinding.ItemOneBannerBinding
import com.lannezo.appetito.databinding.ItemOrderLinkSectionBinding
import com.lannezo.appetito.databinding.ItemProductSectionBinding
import com.lannezo.appetito.databinding.ItemStorySectionBinding
import com.lannezo.appetito.databinding.SectionItemLayoutBinding
import com.lannezo.appetito.model.Component
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.ui.shop.adapter.CategoryAdapter
import com.lannezo.appetito.ui.shop.adapter.SectionProductAdapter
import com.lannezo.appetito.util.ConstKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class HomeAdapter @Inject constructor(private val context: Context) {
    /**
     * Target for the section views. While it is null, every notify method and the view part of
     * removeAll do nothing, but data still changes.
     */
    var container: ViewGroup? = null
    /**
     * Read each time a click happens, not when a holder is built, so it can be set or replaced
     * after the views exist; while it is null, clicks are dropped.
     */
    var adapterInterface: AdapterInterface? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Public and mutable. Views in container are expected to sit at the same positions as their
     * components here, which the index-based notify methods rely on.
     */
    var data: ArrayList<Component> = arrayListOf()


    /**
     * Only stores the component; no view appears until a notify method is called.
     */
    fun add(it: Component) {
        data.add(it)
    }



    fun addAll(it: List<Component>) {
        data.addAll(it)
    }

    /**
     * Clears data and views together, so both stay in step and start empty.
     */
    fun removeAll() {
        data.clear()
        container?.removeAllViews()

    }

    /**
     * Rebuilds every view from scratch in data order, so the view at position i comes from data[i]
     * and is given i as its section index.
     */
    fun notifyItemDataSetChange() {
        container?.run {
            removeAllViews()
            data.forEachIndexed { index, bean ->
                addView(onCreateViewHolder(bean, index))
            }
        }
    }

    /**
     * The new view is always appended at the end of container, whatever index is. The call fits an
     * item just added at the end of data: after add on a list of 5, call notifyItemInserted(4).
     */
    fun notifyItemInserted(index: Int) {
        container?.run {
            val bean = data[index]
            addView(onCreateViewHolder(bean, index))
        }
    }

    /**
     * Removes only the view; the matching entry in data must be removed by the caller. Views after
     * it keep the section index they were built with.
     */
    fun notifyItemDeleted(index: Int) {
        container?.run {
            this.removeViewAt(index)
        }
    }

    /**
     * Replaces the view in place: the old one is removed, and a fresh one built from data[index]
     * is inserted at the same position, keeping the same section index.
     */
    fun notifyItemChange(index: Int) {
        container?.run {
            this.removeViewAt(index)
            val bean = data[index]
            addView(onCreateViewHolder(bean, index), index)
        }
    }

    // Builds the section view matching the component type; unknown types give no view.
    private fun onCreateViewHolder(data: Component, index: Int): View? {
        // List sections (banners, categories, stories, banner, order) get the whole data list of
        // the component. Product and Aida sections get only its first ComponentList together with
        // the section index.
        return when (data.type) {
            ConstKeys.HomeType.BANNERS.intValue -> BannerViewHolder(data?.data).itemBinding.root
            ConstKeys.HomeType.ALL_CATEGORIES.intValue -> AllCategoryViewHolder(data?.data).itemBinding.root
            ConstKeys.HomeType.CATEGORIES.intValue -> CategoryViewHolder(data?.data).itemBinding.root
            ConstKeys.HomeType.STORIES.intValue -> StoryViewHolder(data?.data).itemBinding.root
            // firstOrNull means any further entries are not shown. An empty or null list passes
            // null, and the holder then keeps the layout's inflated texts.
            ConstKeys.HomeType.VERTICAL_SECTION.intValue -> VerticalProductSectionViewHolder(
                data?.data?.firstOrNull(), index
            ).itemBinding.root

            ConstKeys.HomeType.VERTICAL_SECTION_WITH_VIEW_ALL.intValue -> VerticalProductSectionWithViewAllViewHolder(
                data?.data?.firstOrNull(), index
            ).itemBinding.root

            ConstKeys.HomeType.HORIZONTAL_SECTION.intValue -> HorizontalProductSectionViewHolder(
                data?.data?.firstOrNull(), index
            ).itemBinding.root

            ConstKeys.HomeType.AIDA.intValue -> AidaViewHolder(
                data?.data?.firstOrNull(), index
            ).itemBinding.root

            ConstKeys.HomeType.HORIZONTAL_SECTION_WITH_VIEW_ALL.intValue -> HorizontalProductSectionViewHolderWithViewAll(
                data?.data?.firstOrNull(), index
            ).itemBinding.root

            ConstKeys.HomeType.BANNER.intValue -> ItemBannerViewHolder(data?.data).itemBinding.root
            ConstKeys.HomeType.ORDER.intValue -> OrderViewHolder(data?.data).itemBinding.root
            else -> null
        }
    }

    /**
     * Shows a list of banners through NewHomeBannerAdapter and forwards its clicks without a
     * section index.
     */
    inner class BannerViewHolder(private val bannerList: List<ComponentList>?) : ViewHolder(),
        NewHomeBannerAdapter.AdapterInterface {
        /**
         * Inflated with no parent, so the root's layout params come from container when the view
         * is added.
         */
        val itemBinding = ItemBannerSectionBinding.inflate(mInflater, null, false)
        private val adapterBanner: NewHomeBannerAdapter = NewHomeBannerAdapter(context)

        init {
            adapterBanner.adapterInterface = this
            bind()
        }

        fun bind() {
            itemBinding.rvBanner.adapter = adapterBanner
            adapterBanner.addData(bannerList)
        }

        override fun onBannerClick(view: View, bean: ComponentList, position: Int) {
            adapterInterface?.onBannerClick(view, bean, position)
        }

    }

    /**
     * Horizontal product row. Product taps are forwarded as they are, while notify and cart taps
     * add this section's index. For example, tapping add on product 2 of the section at index 3
     * calls onAddCartClick(view, bean, 2, 3).
     */
    inner class HorizontalProductSectionViewHolder(
        private val sectionList: ComponentList?,
        private val index: Int
    ) : ViewHolder(), SectionProductAdapter.AdapterInterface {

        val itemBinding = HorSectionItemBinding.inflate(mInflater, null, false)
        private val adapter = SectionProductAdapter(context)

        init {
            adapter.adapterInterface = this
            bind()
        }

        fun bind() {
            // A null name leaves the title text as inflated.
            sectionList?.name?.let { itemBinding.tvSectionName.text = it }
            itemBinding.rvSectionProductHor.adapter = adapter
            adapter.addData(sectionList?.products)
        }

        override fun onSectionProductClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onSectionProductClick(view, bean, position)
        }

        override fun onNotifyClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onNotifyClick(view, bean, position, index)
        }

        override fun onAddCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onAddCartClick(view, bean, position, index)
        }

        override fun onPlusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onPlusCartClick(view, bean, position, index)
        }

        override fun onMinusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onMinusCartClick(view, bean, position, index)
        }

    }

    /**
     * Same forwarding as the plain horizontal row, using a layout that adds a see-more link.
     */
    inner class HorizontalProductSectionViewHolderWithViewAll(
        private val sectionList: ComponentList?,
        private val index: Int
    ) : ViewHolder(), SectionProductAdapter.AdapterInterface {

        val itemBinding = SectionItemLayoutBinding.inflate(mInflater, null, false)
        private val adapter = SectionProductAdapter(context)

        init {
            // The see-more tap sends the whole section to onSectionClick. It does nothing while
            // sectionList is null.
            itemBinding.tvSeeMore.setOnClickListener {
                sectionList?.let { bean ->
                    adapterInterface?.onSectionClick(it, bean)
                }
            }
            adapter.adapterInterface = this
            bind()
        }

        fun bind() {
            sectionList?.name?.let { itemBinding.tvSectionName.text = it }
            itemBinding.rvSectionProduct.adapter = adapter
            adapter.addData(sectionList?.products)
        }

        override fun onSectionProductClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onSectionProductClick(view, bean, position)
        }

        override fun onNotifyClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onNotifyClick(view, bean, position, index)
        }

        override fun onAddCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onAddCartClick(view, bean, position, index)
        }

        override fun onPlusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onPlusCartClick(view, bean, position, index)
        }

        override fun onMinusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onMinusCartClick(view, bean, position, index)
        }

    }

    /**
     * Single tappable banner whose text, icon tint and background all come from the section. It
     * has no child adapter.
     */
    inner class AidaViewHolder(private val sectionList: ComponentList?, private val index: Int) : ViewHolder() {

        val itemBinding = AidaItemLayoutBinding.inflate(mInflater, null, false)

        init {
            // Sends sectionList even when it is null, always with position 0.
            itemBinding.root.setOnClickListener {
                adapterInterface?.onAidaClick(it, sectionList, 0)
            }
            bind()
        }

        fun bind() {
            sectionList?.aidaText?.let { itemBinding.tvAidaText.text = it }
            sectionList?.textColor?.let {
                // textColor and backgroundColor must be strings that Color.parseColor accepts,
                // such as #RRGGBB or #AARRGGBB. Any other string makes it throw
                // IllegalArgumentException while the view is built.
                itemBinding.tvAidaText.setTextColor(Color.parseColor(it))
                // SRC_IN paints both icons fully in the text color and keeps only their shape and
                // transparency.
                itemBinding.ivAida.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN);
                itemBinding.ivAidaArrow.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN);
            }
            sectionList?.backgroundColor?.let {
                itemBinding.linContainer.setBackgroundColor(
                    Color.parseColor(it)
                )
            }
        }

    }

    /**
     * Vertical product list backed by NewSectionAdapter. Its interface has no notify callback, so
     * only product and cart taps are forwarded, and only cart taps carry the index.
     */
    inner class VerticalProductSectionViewHolder(
        private val sectionList: ComponentList?,
        private val index: Int
    ) : ViewHolder(), NewSectionAdapter.AdapterInterface {

        val itemBinding = ItemProductSectionBinding.inflate(mInflater, null, false)
        private val adapter = NewSectionAdapter(context)

        init {
            adapter.adapterInterface = this
            bind()
        }

        fun bind() {
            sectionList?.name?.let { itemBinding.tvSectionTitle.text = it }
            // The category title is hidden with GONE, which takes no space, when the title is null
            // or empty. Otherwise it is shown with that text.
            if (sectionList?.title.isNullOrEmpty()) {
                itemBinding.tvCatTitle.visibility = View.GONE
            } else {
                itemBinding.tvCatTitle.visibility = View.VISIBLE
                itemBinding.tvCatTitle.text = sectionList?.title
            }
            itemBinding.rvContent.adapter = adapter
            adapter.addData(sectionList?.products)
        }

        override fun onSectionProductClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onSectionProductClick(view, bean, position)
        }

        override fun onAddCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onAddCartClick(view, bean, position, index)
        }

        override fun onPlusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onPlusCartClick(view, bean, position, index)
        }

        override fun onMinusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onMinusCartClick(view, bean, position, index)
        }

    }

    /**
     * Uses the same layout as the plain vertical section but adds a view-all link that opens the
     * whole section.
     */
    inner class VerticalProductSectionWithViewAllViewHolder(
        private val sectionList: ComponentList?,
        private val index: Int
    ) : ViewHolder(), NewSectionAdapter.AdapterInterface {

        val itemBinding = ItemProductSectionBinding.inflate(mInflater, null, false)
        private val adapter = NewSectionAdapter(context)

        init {
            itemBinding.tvViewAll.setOnClickListener {
                sectionList?.let { bean ->
                    adapterInterface?.onSectionClick(it, bean)
                }
            }
            adapter.adapterInterface = this
            bind()
        }

        fun bind() {
            // Set here on purpose. The plain vertical holder never touches tvViewAll, so the link
            // shows there only if the layout shows it.
            itemBinding.tvViewAll.visibility = View.VISIBLE
            sectionList?.name?.let { itemBinding.tvSectionTitle.text = it }
            if (sectionList?.title.isNullOrEmpty()) {
                itemBinding.tvCatTitle.visibility = View.GONE
            } else {
                itemBinding.tvCatTitle.visibility = View.VISIBLE
                itemBinding.tvCatTitle.text = sectionList?.title
            }
            itemBinding.rvContent.adapter = adapter
            adapter.addData(sectionList?.products)
        }

        override fun onSectionProductClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onSectionProductClick(view, bean, position)
        }

        override fun onAddCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onAddCartClick(view, bean, position, index)
        }

        override fun onPlusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onPlusCartClick(view, bean, position, index)
        }

        override fun onMinusCartClick(view: View, bean: Product, position: Int) {
            adapterInterface?.onMinusCartClick(view, bean, position, index)
        }

    }

    /**
     * Shows every category with the shared CategoryAdapter and forwards subcategory taps. A null
     * list adds nothing.
     */
    inner class AllCategoryViewHolder(private val categoryList: List<ComponentList>?) :
        ViewHolder(),
        CategoryAdapter.AdapterInterface {

        val itemBinding = ItemAllCategorySectionBinding.inflate(mInflater, null, false)
        private val adapterCategory: CategoryAdapter = CategoryAdapter(context)

        init {
            adapterCategory.adapterInterface = this
            bind()
        }

        fun bind() {
            itemBinding.rvAllCategorySection.adapter = adapterCategory
            // Tells the RecyclerView that its own size does not depend on adapter contents, so
            // content changes do not trigger a fresh layout of the parent.
            itemBinding.rvAllCategorySection.setHasFixedSize(true)
            categoryList?.let {
                adapterCategory.addData(it)
            }
        }

        override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {
            adapterInterface?.onSubCategoryClick(view, bean, position)
        }

    }

    /**
     * Shows categories through one of two adapters, chosen by how many there are. Both adapter
     * interfaces declare onCategoryClick, so one override serves whichever adapter is attached.
     */
    inner class CategoryViewHolder(private val categoryList: List<ComponentList>?) : ViewHolder(),
        NewCategoryAdapter.AdapterInterface, CategoryFooterAdapter.AdapterInterface {

        val itemBinding = ItemCategorySectionBinding.inflate(mInflater, null, false)
        private val adapterCategory: NewCategoryAdapter = NewCategoryAdapter(context)
        private val adapterCategoryFooter: CategoryFooterAdapter = CategoryFooterAdapter(context)

        init {
            adapterCategory.adapterInterface = this
            adapterCategoryFooter.adapterInterface = this
            bind()
        }

        fun bind() {

            categoryList?.let {
                // At or below SaveConfig.categoryNumber, NewCategoryAdapter is used; above it,
                // CategoryFooterAdapter is used. For example, with a limit of 8, eight categories
                // use the first and nine use the second. A null list attaches no adapter at all.
                if (it.size <= SaveConfig.categoryNumber) {
                    itemBinding.rvCategorySection.adapter = adapterCategory
                    adapterCategory.appendList(it)
                } else {
                    itemBinding.rvCategorySection.adapter = adapterCategoryFooter
                    adapterCategoryFooter.appendList(it)
                }
            }
        }

        override fun onCategoryClick(view: View, bean: ComponentList, position: Int) {
            adapterInterface?.onCategoryClick(view, bean, position)
        }

    }

    /**
     * Shows one image banner from the first entry of the list. The list and its entries may be
     * null.
     */
    inner class ItemBannerViewHolder(private val bannerList: List<ComponentList?>?) : ViewHolder() {
        val itemBinding = ItemOneBannerBinding.inflate(mInflater, null, false)

        init {
            // If there is no first entry, a tap sends nothing. Otherwise the entry is sent to
            // onBannerClick with position 0.
            itemBinding.ivBanner.setOnClickListener {
                bannerList?.firstOrNull()?.let { it1 ->
                    adapterInterface?.onBannerClick(it, it1, 0)
                }
            }
            bind()
        }

        fun bind() {
            // The image URL may be null when the list is empty or has no image.
            itemBinding.ivBanner.load(bannerList?.firstOrNull()?.image)

        }

    }

    /**
     * Horizontal story strip backed by NewStoryAdapter.
     */
    inner class StoryViewHolder(private val storyList: List<ComponentList>?) : ViewHolder(),
        NewStoryAdapter.AdapterInterface {

        val itemBinding = ItemStorySectionBinding.inflate(mInflater, null, false)
        private val adapterStory: NewStoryAdapter = NewStoryAdapter(context)

        init {
            adapterStory.adapterInterface = this
            bind()
        }

        fun bind() {
            itemBinding.rvStorySection.adapter = adapterStory
            itemBinding.rvStorySection.setHasFixedSize(true)
            adapterStory.addData(storyList)
        }

        override fun onStoryClick(
            view: View,
            bean: ComponentList,
            position: Int
        ) {
            // Forwards the whole story list along with the tapped story and its position, so the
            // receiver gets every story and not just the one tapped.
            adapterInterface?.onStoryClick(view, bean, position, storyList)
        }

    }


    /**
     * Order link strip backed by OrderLinkAdapter. A null list leaves the adapter empty, and taps
     * are forwarded without a section index.
     */
    inner class OrderViewHolder(private val orderList: List<ComponentList>?) : ViewHolder(),
        OrderLinkAdapter.AdapterInterface {

        val itemBinding = ItemOrderLinkSectionBinding.inflate(mInflater, null, false)
        private val adapterOrder: OrderLinkAdapter = OrderLinkAdapter(context)

        init {
            adapterOrder.adapterInterface = this
            bind()
        }

        fun bind() {
            itemBinding.rvOrderSection.adapter = adapterOrder
            itemBinding.rvOrderSection.setHasFixedSize(true)
            orderList?.let {
                adapterOrder.appendList(it)
            }
        }

        override fun onOrderClick(view: View, bean: ComponentList, position: Int) {
            adapterInterface?.onOrderClick(view, bean, position)
        }

    }

    /**
     * Empty common supertype for the inner holders; it has no members of its own.
     */
    open class ViewHolder()


    /**
     * Implemented by the screen that hosts the home sections. Wherever it appears, index is the
     * position in data of the section that raised the event, and position is the item's position
     * inside that section.
     */
    interface AdapterInterface {

        fun onBannerClick(view: View, bean: ComponentList, position: Int)

        /**
         * Raised by the see-more and view-all links and gives the whole section, with no position.
         */
        fun onSectionClick(view: View, bean: ComponentList)
        fun onCategoryClick(view: View, bean: ComponentList, position: Int)

        fun onSubCategoryClick(view: View, bean: SubCategory, position: Int)

        fun onStoryClick(
            view: View, bean: ComponentList, position: Int, storyList: List<ComponentList>?
        )

        fun onSectionProductClick(view: View, bean: Product, position: Int)

        fun onAddCartClick(view: View, bean: Product, position: Int, index: Int)

        fun onPlusCartClick(view: View, bean: Product, position: Int, index: Int)

        fun onMinusCartClick(view: View, bean: Product, position: Int, index: Int)

        fun onNotifyClick(view: View, bean: Product, position: Int, index: Int)
        fun onOrderClick(view: View, bean: ComponentList, position: Int)
        /**
         * bean is nullable because the Aida holder passes its section even when it is null.
         */
        fun onAidaClick(view: View, bean: ComponentList?, position: Int)


    }

}
