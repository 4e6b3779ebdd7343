/*
 * Declares the home data contract: suspend functions that each return a Flow of NetworkResponse,
 * carrying either a ResponseModel around a typed payload or an ErrorBean. Callers invoke a
 * function from a coroutine, then collect the flow to receive its states. Most flows allow null
 * elements, so collectors must handle null; requestProductFilter and requestSearch do not. The
 * emit...Failure extensions in this package target collectors of the same response types as the
 * product details, filter, search, subcategory and update-cart calls, emitting Loading(false)
 * before UnknownError.
 */
package com.lannezo.appetito.data.source.home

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
import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    /**
     * Takes a nullable Int and, like requestNotifyProduct, yields a ProductBean payload.
     */
    suspend fun requestDeleteNotify(
        request: Int?
    ): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>?>

    suspend fun requestNotifyProduct(
        request: Int?
    ): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>?>

    /**
     * The out projections let an implementation return a response over any List subtype of
     * AllCategoryBean, and collectors can only read that payload.
     */
    suspend fun requestAllCategory(): Flow<NetworkResponse<out ResponseModel<out List<AllCategoryBean>>, ErrorBean>?>
    /**
     * The cart calls taking AddCartFavouriteRequestModel (add, update, delete) yield the resulting
     * SessionCart, while the favourite calls yield SessionFavourite.
     */
    suspend fun requestAddCart(
        addCartRequestModel: AddCartFavouriteRequestModel
    ): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>?>

    suspend fun requestAddFavourite(
        addCartRequestModel: AddCartFavouriteRequestModel
    ): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?>

    /**
     * Takes no parameters, and its result is a SessionFavourite payload.
     */
    suspend fun requestAddFavToCart(): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?>

    suspend fun requestUpdateCart(
        addCartRequestModel: AddCartFavouriteRequestModel
    ): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>?>

    suspend fun requestNewHome(

    ): Flow<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>?>

    suspend fun requestDeleteCart(
        addCartRequestModel: AddCartFavouriteRequestModel
    ): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>?>

    suspend fun requestDeleteFavourite(
        addCartRequestModel: AddCartFavouriteRequestModel
    ): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?>

    /**
     * Uses its own ClearCartRequest rather than the shared cart and favourite request model.
     */
    suspend fun requestClearCart(
        clearCartRequest: ClearCartRequest
    ): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>?>

    /**
     * The element type is not nullable, so collectors never receive a null state here.
     */
    suspend fun requestProductFilter(
        request: ProductRequestModel
    ): Flow<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>

    suspend fun requestHome(

    ): Flow<NetworkResponse<ResponseModel<HomeBean>, ErrorBean>?>

    suspend fun requestSubCategory(
        request: ProductRequestModel
    ): Flow<NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>?>

    suspend fun requestProduct(
        request: ProductRequestModel
    ): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>?>

    suspend fun requestProductDetails(
        request: ProductDetailsRequestModel
    ): Flow<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>?>

    suspend fun requestCart(

    ): Flow<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>?>

    suspend fun requestFavourite(
        data: ProductRequestModel
    ): Flow<NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>?>

    /**
     * Like requestProductFilter, this flow emits only non-null elements.
     */
    suspend fun requestSearch(
        searchRequest: SearchRequest
    ): Flow<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>

}
