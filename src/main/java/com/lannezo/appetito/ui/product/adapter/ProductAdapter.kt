/*
 * Renders product cards in a ListAdapter and forwards taps on six targets to adapterInterface,
 * together with the product at the tapped position. appendList adds a page to the current list and
 * also stores subId and catId. bind reads those two values to decide whether the category label is
 * shown and which name it holds, so the latest appendList values apply to every row bound
 * afterwards. Each card maps the product's cart quantity, favourite, kit size, discount, stock and
 * notify flags onto its views. Every view's state is set on each bind, so recycled cards do not
 * carry over state from other products.
 */
package com.lannezo.appetito.ui.product.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ProductItemLayoutBinding
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import javax.inject.Inject

class ProductAdapter @Inject constructor(
	private val context: Context
) : ListAdapter<Product, ProductAdapter.ViewHolder>(DiffCallback()) {

	var adapterInterface: AdapterInterface? = null
	/**
	 * Both start at 0 and are overwritten on each appendList call. Only the exact value 0 counts
	 * as "none" in bind; null takes the non-zero branch.
	 */
	var subId: Int? = 0
	var catId: Int? = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			ProductItemLayoutBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun getItemCount(): Int {
		return currentList.size
	}

	/**
	 * A fresh list is built from currentList plus the new page, because ListAdapter needs a new
	 * list instance before it will diff. Existing items keep their order and duplicates are not
	 * removed; for example, 20 shown items plus a page of 10 gives 30.
	 */
	fun appendList(list: List<Product>, subCategoryId: Int?, categoryId: Int?) {
		this.subId = subCategoryId
		this.catId = categoryId
		submitList(currentList.toMutableList().apply {
			addAll(list)
		})
	}

	inner class ViewHolder(private val itemBinding: ProductItemLayoutBinding) :
		RecyclerView.ViewHolder(itemBinding.root) {
		/**
		 * Every listener reads layoutPosition at click time rather than capturing a position at
		 * bind time.
		 */
		init {
			itemBinding.root.setOnClickListener {
				adapterInterface?.onProductClick(it, getItem(layoutPosition), layoutPosition)
			}
			itemBinding.btAddToCart.setOnClickListener {
				adapterInterface?.onAddCartClick(it, getItem(layoutPosition), layoutPosition)
			}
			itemBinding.cardFav.setOnClickListener {
				adapterInterface?.onAddFavouriteClick(it, getItem(layoutPosition), layoutPosition)
			}
			itemBinding.ivPlus.setOnClickListener {
				adapterInterface?.onPlusCartClick(it, getItem(layoutPosition), layoutPosition)
			}
			itemBinding.ivMinus.setOnClickListener {
				adapterInterface?.onMinusCartClick(it, getItem(layoutPosition), layoutPosition)
			}
			itemBinding.btNotify.setOnClickListener {
				adapterInterface?.onNotifyClick(it, getItem(layoutPosition), layoutPosition)
			}
		}

		fun bind(bean: Product) {
			
			// The label shows only when subId is exactly 0; any other id, and also null, hides it.
			if (subId == 0) {
				itemBinding.tvCategoryName.visibility = View.VISIBLE
			} else {
				itemBinding.tvCategoryName.visibility = View.GONE
			}

			itemBinding.tvProductName.text = bean.name
			
			// When catId is 0 the label shows the category's name; otherwise it shows the
			// sub-category's name.
			if (catId == 0){
				itemBinding.tvCategoryName.text = bean.category?.name
			}else{
				itemBinding.tvCategoryName.text = bean.subCategory?.name
			}
			
			// The trash icon appears only when the cart quantity is exactly 1. No cart item, or
			// any other quantity, shows the minus icon.
			if (bean.sessionCartItem?.quantity == 1) {
				itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
			} else {
				itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
			}

			if (bean.sessionFavouriteItem == null) {
				itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_off)
			} else {
				itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_on)
			}
			
			// The kit label is hidden first so that a null kitSize leaves it hidden on a recycled
			// view. A kitSize of 3 shows the x string, a space and 3; a size of 1 or less stays
			// hidden.
			itemBinding.tvKitSize.visibility = View.GONE
			bean.kitSize?.let { 
				val size = it
				if (size > 1) {
					itemBinding.tvKitSize.visibility = View.VISIBLE
					itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + size.toString()
				}else{
					itemBinding.tvKitSize.visibility = View.GONE
				}
			}


			// A null inStock counts as in stock here. A product that is both discounted and out of
			// stock gets the sale styling first. The out-of-stock block then runs and overrides
			// it, leaving the out-of-stock text, an orange tint and 0.5 alpha.
			if (bean.discountPrice == null && bean.inStock != false) {
				itemBinding.tvSoldOut.visibility = View.GONE
				itemBinding.ivProduct.alpha = 1f
				itemBinding.tvProductName.alpha = 1f
				itemBinding.tvCategoryName.alpha = 1f
				itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
			}else{

				itemBinding.tvSoldOut.visibility = View.VISIBLE
				if (bean.discountPrice != null) {
					itemBinding.ivProduct.alpha = 1f
					itemBinding.tvProductName.alpha = 1f
					itemBinding.tvCategoryName.alpha = 1f
					itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
					itemBinding.tvSoldOut.text = context.getString(R.string.sale)
					itemBinding.tvSoldOut.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary, null))
				}

				if (bean.inStock == false) {
					itemBinding.ivProduct.alpha = 0.5f
					itemBinding.tvProductName.alpha = 0.5f
					itemBinding.tvCategoryName.alpha = 0.5f
					itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.text_main_color, null))
					itemBinding.tvSoldOut.text =  bean.outOfStockText
					itemBinding.tvSoldOut.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.orange, null))
				}

			}

			// With a discount, the discounted price becomes the main price and the original price
			// moves to tvPriceBefore. Both prices are suffixed with SaveConfig.currencyApp.
			if (bean.discountPrice == null) {
				itemBinding.tvPriceBefore.visibility = View.GONE
				itemBinding.tvPriceAfter.text = bean.price.toString() + " " + SaveConfig.currencyApp
			} else {
				itemBinding.tvPriceBefore.visibility = View.VISIBLE
				itemBinding.tvPriceAfter.text = bean.discountPrice.toString() + " " + SaveConfig.currencyApp
				itemBinding.tvPriceBefore.text = bean.price.toString() + " " + SaveConfig.currencyApp
			}

			if (bean.sessionCartItem == null){
				itemBinding.btAddToCart.visibility = View.VISIBLE
				itemBinding.linCart.visibility = View.GONE
				itemBinding.btNotify.visibility = View.GONE
			}else{
				itemBinding.btAddToCart.visibility = View.GONE
				itemBinding.linCart.visibility = View.VISIBLE
				// A quantity of 2 shows "2" followed directly by the x string, with no space.
				itemBinding.tvQuantity.text = "${bean.sessionCartItem?.quantity}" + "" + context.getString(R.string.x)
			}


			// This block runs after the cart block and overrides its button visibility, so an
			// out-of-stock product shows only the notify button. When notifiable is true, the
			// button offers to turn notification off and shows the bell-off icon.
			if (bean.inStock == false){
				itemBinding.btAddToCart.visibility = View.GONE
				itemBinding.linCart.visibility = View.GONE
				itemBinding.btNotify.visibility = View.VISIBLE
				if (bean.notifiable == true){
					itemBinding.btNotify.text = context.getString(R.string.not_notify_me)
					itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_off, 0)
				}else{
					itemBinding.btNotify.text = context.getString(R.string.notify_me)
					itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_on, 0)
				}
			}else{
				itemBinding.btNotify.visibility = View.GONE
			}

			itemBinding.ivProduct.load(bean.image)
		}
	}

	/**
	 * Each callback receives the tapped view, the product at the holder's current layout position,
	 * and that position.
	 */
	interface AdapterInterface {
		fun onProductClick(view: View, bean: Product, position: Int)
		fun onAddFavouriteClick(view: View, bean: Product, position: Int)
		fun onAddCartClick(view: View, bean: Product, position: Int)
		fun onPlusCartClick(view: View, bean: Product, position: Int)
		fun onMinusCartClick(view: View, bean: Product, position: Int)
		fun onNotifyClick(view: View, bean: Product, position: Int)
	}
}
