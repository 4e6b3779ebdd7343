/*
 * Shows each SessionFavourite as a product tile in a RecyclerView and reports six kinds of taps,
 * each with the favourite and its current position, through AdapterInterface. The host fills the
 * list with addData for the first page, adds later pages with appendData and drops a row with
 * removeItem. The holders read data at click time, so all three calls must keep data and the
 * notifications in step. bind takes everything from favourite.product and sets every view on each
 * call, because holders are recycled.
 */
package com.lannezo.appetito.ui.favourite

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ProductItemLayoutBinding
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The favourites of MyFavouriteFragment, each shown as the product tile of its product. Every
 * row is a favourite, so the heart is always on and tapping it removes the favourite.
 */
class FavouriteAdapter @Inject constructor(
    @ActivityContext private val context: Context
) : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {

    /**
     * Positions sent to the host index this list, so after removeItem the positions of later rows
     * move down by one.
     */
    var data: ArrayList<SessionFavourite> = ArrayList()
    /**
     * While this is null, taps are dropped.
     */
    var adapterInterface: AdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProductItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * Replaces the whole list, as for the first page; a null list leaves it empty.
     */
    fun addData(list: List<SessionFavourite>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Adds a later page after the rows already shown.
     */
    fun appendData(list: List<SessionFavourite>?) {
        val start = data.size
        list?.let { data.addAll(it) }
        // With 10 rows shown and a page of 5, start is 10 and the range inserted is (10, 5). A
        // null page gives a count of 0.
        notifyItemRangeInserted(start, data.size - start)
    }

    /**
     * position must index data; removeAt throws otherwise. After the removal RecyclerView shifts
     * the later holders, so their layoutPosition is one lower on the next tap.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(private val itemBinding: ProductItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Set once per holder; item and position are read at click time.
            itemBinding.root.setOnClickListener {
                // During a layout change, or after the row is removed, layoutPosition is
                // NO_POSITION (-1), and getItem(-1) would throw.
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onProductClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.btAddToCart.setOnClickListener {
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onAddCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.cardFav.setOnClickListener {
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onAddFavouriteClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivPlus.setOnClickListener {
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onPlusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.ivMinus.setOnClickListener {
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onMinusCartClick(it, getItem(layoutPosition), layoutPosition)
            }
            itemBinding.btNotify.setOnClickListener {
                if (layoutPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapterInterface?.onNotifyClick(it, getItem(layoutPosition), layoutPosition)
            }
        }

        fun bind(favourite: SessionFavourite) {
            // product may be null, so every read below goes through a safe call.
            val bean = favourite.product
            itemBinding.tvProductName.text = bean?.name ?: ""
            itemBinding.tvCategoryName.text = bean?.category?.name ?: ""
            // Set on each bind because the tile layout may also be used for products that are not
            // favourites.
            itemBinding.ivFavourite.setImageResource(R.drawable.ic_fav_on)

            // At quantity 1 the minus button shows a trash icon.
            if (bean?.sessionCartItem?.quantity == 1) {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_trash)
            } else {
                itemBinding.ivMinus.setImageResource(R.drawable.ic_product_minus)
            }

            // A null kitSize counts as 0. For example, kitSize 6 shows the R.string.x text, a
            // space and 6, while 0 or 1 hides the label.
            val kitSize = bean?.kitSize ?: 0
            if (kitSize > 1) {
                itemBinding.tvKitSize.visibility = View.VISIBLE
                itemBinding.tvKitSize.text = context.getString(R.string.x) + " " + kitSize
            } else {
                itemBinding.tvKitSize.visibility = View.GONE
            }

            // Out of stock is applied after the sale badge and wins when both hold.
            if (bean?.discountPrice == null && bean?.inStock != false) {
                itemBinding.tvSoldOut.visibility = View.GONE
                setAlpha(1f)
                itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
            } else {
                // A null inStock counts as in stock. A discount alone shows the sale badge in
                // colorPrimary. Out of stock shows outOfStockText on an orange badge and dims the
                // tile, overriding the sale look when both hold.
                itemBinding.tvSoldOut.visibility = View.VISIBLE
                if (bean?.discountPrice != null) {
                    setAlpha(1f)
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.colorPrimary, null))
                    itemBinding.tvSoldOut.text = context.getString(R.string.sale)
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary, null))
                }
                if (bean?.inStock == false) {
                    setAlpha(0.5f)
                    itemBinding.tvCategoryName.setTextColor(context.resources.getColor(R.color.text_main_color, null))
                    itemBinding.tvSoldOut.text = bean.outOfStockText
                    itemBinding.tvSoldOut.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.orange, null))
                }
            }

            // For example, price 20 with discountPrice 15 shows "15" and the currency as the main
            // price and "20" and the currency as the price before.
            if (bean?.discountPrice == null) {
                itemBinding.tvPriceBefore.visibility = View.GONE
                itemBinding.tvPriceAfter.text = "${bean?.price} ${SaveConfig.currencyApp}"
            } else {
                itemBinding.tvPriceBefore.visibility = View.VISIBLE
                itemBinding.tvPriceAfter.text = "${bean.discountPrice} ${SaveConfig.currencyApp}"
                itemBinding.tvPriceBefore.text = "${bean.price} ${SaveConfig.currencyApp}"
            }

            // With no cart line the add button shows. With one, the plus and minus controls and
            // the quantity show instead.
            if (bean?.sessionCartItem == null) {
                itemBinding.btAddToCart.visibility = View.VISIBLE
                itemBinding.linCart.visibility = View.GONE
            } else {
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.VISIBLE
                // The quantity is followed directly by the R.string.x text, with no space, unlike
                // the kit size label.
                itemBinding.tvQuantity.text =
                    "${bean.sessionCartItem?.quantity}" + context.getString(R.string.x)
            }

            // An out-of-stock product shows only the notify button. When notifiable is already
            // true the button offers to turn it off.
            if (bean?.inStock == false) {
                // This runs after the cart block above and overrides its visibility, so moving it
                // earlier would let the cart controls show for products out of stock.
                itemBinding.btAddToCart.visibility = View.GONE
                itemBinding.linCart.visibility = View.GONE
                itemBinding.btNotify.visibility = View.VISIBLE
                if (bean.notifiable == true) {
                    itemBinding.btNotify.text = context.getString(R.string.not_notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_off, 0)
                } else {
                    itemBinding.btNotify.text = context.getString(R.string.notify_me)
                    itemBinding.btNotify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_product_bell_on, 0)
                }
            } else {
                itemBinding.btNotify.visibility = View.GONE
            }

            itemBinding.ivProduct.load(bean?.image)
        }

        /**
         * Only the image, name and category are dimmed. Each badge branch sets alpha again, so a
         * recycled holder does not keep 0.5.
         */
        private fun setAlpha(alpha: Float) {
            itemBinding.ivProduct.alpha = alpha
            itemBinding.tvProductName.alpha = alpha
            itemBinding.tvCategoryName.alpha = alpha
        }
    }

    /**
     * Every callback gets the tapped view, the favourite and its position in data at tap time.
     */
    interface AdapterInterface {
        fun onProductClick(view: View, bean: SessionFavourite, position: Int)
        fun onAddFavouriteClick(view: View, bean: SessionFavourite, position: Int)
        fun onAddCartClick(view: View, bean: SessionFavourite, position: Int)
        fun onPlusCartClick(view: View, bean: SessionFavourite, position: Int)
        fun onMinusCartClick(view: View, bean: SessionFavourite, position: Int)
        fun onNotifyClick(view: View, bean: SessionFavourite, position: Int)
    }
}
