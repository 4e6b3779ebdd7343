package com.lannezo.appetito.data.source.home.remote

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AllCategoryBean
import com.lannezo.appetito.model.CartBeanV1
import com.lannezo.appetito.model.FavouriteBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.HomeBean
import com.lannezo.appetito.model.NewHomeBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.SearchBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.SubCategoryBean
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.ClearCartRequest
import com.lannezo.appetito.model.request.ProductDetailsRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.model.request.SearchRequest

/** Abstraction for home related data source */
interface HomeDataSource {
    /** Fetches home data */
    suspend fun requestHome(): NetworkResponse<ResponseModel<HomeBean>, ErrorBean>

    /**
     * Fetches the newer home layout. The payload inside the body may still be null, so callers
     * check it before use.
     */
    suspend fun requestNewHome(): NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>

    /** Fetches cart data */
    suspend fun requestCart(): NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>

    /** add cart data */
    suspend fun requestAddCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /** update cart data */
    suspend fun requestUpdateCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /** delete cart data */
    suspend fun requestDeleteCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /** clear cart data */
    suspend fun requestClearCart(clearCartRequest: ClearCartRequest): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /** add favourite data */
    suspend fun requestAddFavourite(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    /** add favourite to cart  */
    suspend fun requestAddFavToCart(): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    /** Fetches favourite data */
    suspend fun requestFavourite(data: ProductRequestModel): NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>

    /** delete favourite data */
    suspend fun requestDeleteFavourite(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    /** Fetches product data */
    suspend fun requestProduct(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /** Fetches product filter data */
    suspend fun requestProductFilter(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<FilterBean>, ErrorBean>

    /** Fetches sub category data */
    suspend fun requestSubCategory(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>

    /** Fetches product details data */
    suspend fun requestProductDetails(productRequestModel: ProductDetailsRequestModel): NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>

    /** add product to Notification */
    suspend fun requestNotifyProduct(productId: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /** remove product from Notification */
    suspend fun requestDeleteNotify(productId: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /**
     * Searches products by text query or barcode, paged and filtered by categories, price range,
     * ids, sort and discountedOnly. DefaultHomeDataSource sends the list filters as
     * comma-separated values.
     */
    suspend fun requestSearch(searchRequest: SearchRequest): NetworkResponse<ResponseModel<SearchBean>, ErrorBean>

    /**
     * Fetches every category in one call. The list inside the body may be null when the server
     * sends none.
     */
    suspend fun requestAllCategory(): NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>

}
