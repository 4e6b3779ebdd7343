/*
 * Wraps each call on the injected HomeDataSource in a cold Flow that brackets the call with
 * loading states. Each flow emits Loading(true), waits for the source's NetworkResponse, emits
 * Loading(false), and then emits that response unchanged. The methods differ only in which source
 * method they call, which request object they pass through, and which handler their catch operator
 * gives the throwable to. The repository keeps no state of its own, so flows collected at the same
 * time run independent requests against the same source.
 */
package com.lannezo.appetito.data.source.home

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.home.remote.HomeDataSource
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// Each request emits Loading(true), calls the remote source, emits Loading(false), then the response.
class DefaultHomeRepository(private val remoteDataSource: HomeDataSource) : HomeRepository {

    /**
     * Nothing runs until the flow is collected, and each collection makes a fresh remote call, so
     * collecting twice sends two requests. If the call throws, catch emits Loading(false), then
     * the exception as UnknownError. Exceptions thrown by the collector itself are not caught by
     * catch.
     */
    override suspend fun requestHome(): Flow<NetworkResponse<ResponseModel<HomeBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // If this call throws, Loading(true) has already gone out but the Loading(false) below
        // never runs, so after a failure the catch handler is the only code left in this flow that
        // can end the loading state.
        val response = remoteDataSource.requestHome()
        // Loading(false) comes before the response, so a collector sees loading end and then
        // receives the result as the last emission: three values in all on success.
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestHomeFailure(it) }


    /**
     * This uses the same pattern as requestHome, but a separate source method produces
     * NewHomeBean, so the two home payloads have different types and different failure handlers.
     */
    override suspend fun requestNewHome(): Flow<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestNewHome()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestNewHomeFailure(it) }


    /**
     * Reading the cart takes no argument and yields CartBeanV1, while the cart-changing calls
     * below yield SessionCart, so callers must handle the two result types separately.
     */
    override suspend fun requestCart(): Flow<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestCart()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleCartError(it) }

    /**
     * Add, update, delete and clear all emit the resulting SessionCart. If the call throws, no
     * SessionCart is emitted; the caller gets the exception as UnknownError.
     */
    override suspend fun requestAddCart(addCartRequestModel: AddCartFavouriteRequestModel): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // The request model is passed to the source as it is; nothing here checks it, so null or
        // empty fields reach the source unchanged.
        val response = remoteDataSource.requestAddCart(addCartRequestModel)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleAddCartError(it) }

    /**
     * Update, add and delete all take AddCartFavouriteRequestModel; only the source method called
     * tells the three operations apart.
     */
    override suspend fun requestUpdateCart(addCartRequestModel: AddCartFavouriteRequestModel): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestUpdateCart(addCartRequestModel)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitUpdateCartFailure(it) }

    override suspend fun requestDeleteCart(addCartRequestModel: AddCartFavouriteRequestModel): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // This call is identical in shape to add and update; a failure here goes to its own
            // handler, handleDeleteCartError, rather than a shared one.
            val response = remoteDataSource.requestDeleteCart(addCartRequestModel)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { handleDeleteCartError(it) }

    /**
     * Clearing takes a ClearCartRequest rather than the per-item model used by add, update and
     * delete.
     */
    override suspend fun requestClearCart(clearCartRequest: ClearCartRequest): Flow<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestClearCart(clearCartRequest)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleClearCartError(it) }

    /**
     * Listing favourites takes a ProductRequestModel, the same request type used by the
     * subcategory, filter and product calls below.
     */
    override suspend fun requestFavourite(data: ProductRequestModel): Flow<NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestFavourite(data)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestFavouriteFailure(it) }

    /**
     * As with the cart calls, a thrown add or delete emits no SessionFavourite, only loading's end
     * and UnknownError.
     */
    override suspend fun requestAddFavourite(addCartRequestModel: AddCartFavouriteRequestModel): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // Add and delete favourite reuse the cart's request model type but return
            // SessionFavourite, not SessionCart.
            val response = remoteDataSource.requestAddFavourite(addCartRequestModel)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { handleAddFavouriteError(it) }

    /**
     * This call takes no argument, so this repository adds nothing to the request, and the result
     * is typed as SessionFavourite even though the call concerns the cart.
     */
    override suspend fun requestAddFavToCart(): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        val response = remoteDataSource.requestAddFavToCart()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleAddFavToCartError(it) }


    override suspend fun requestDeleteFavourite(addCartRequestModel: AddCartFavouriteRequestModel): Flow<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // A throw here skips both later emissions, just as in the other methods, and the
            // throwable goes to emitRequestDeleteFavouriteFailure.
            val response = remoteDataSource.requestDeleteFavourite(addCartRequestModel)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { emitRequestDeleteFavouriteFailure(it) }

    override suspend fun requestSubCategory(request: ProductRequestModel): Flow<NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // This request object is the same type as the one given to requestProductFilter and
            // requestProduct, so one built model can drive all three calls.
            val response = remoteDataSource.requestSubCategory(request)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { emitSubCategoryFailure(it) }

    override suspend fun requestProductFilter(request: ProductRequestModel): Flow<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            // Filter data comes back as FilterBean, separate from the ProductBean list returned by
            // requestProduct.
            val response = remoteDataSource.requestProductFilter(request)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { emitProductFilterFailure(it) }

    override suspend fun requestProduct(request: ProductRequestModel): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>> =
        flow {
            emit(NetworkResponse.Loading(true))
            val response = remoteDataSource.requestProduct(request)
            emit(NetworkResponse.Loading(false))
            emit(response)
        }.catch { emitRequestProductFailure(it) }

    override suspend fun requestProductDetails(request: ProductDetailsRequestModel): Flow<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // Details use their own ProductDetailsRequestModel rather than ProductRequestModel.
        val response = remoteDataSource.requestProductDetails(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitProductDetailsFailure(it) }

    override suspend fun requestNotifyProduct(request: Int?): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // The nullable Int is forwarded without a null check, so a null id reaches the source, and
        // whatever the source does with it determines the emitted response.
        val response = remoteDataSource.requestNotifyProduct(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestNotifyProductFailure(it) }

    override suspend fun requestDeleteNotify(request: Int?): Flow<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // Deleting a notification also forwards the nullable Int unchecked and yields ProductBean,
        // the same result type as requestNotifyProduct.
        val response = remoteDataSource.requestDeleteNotify(request)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitRequestDeleteNotifyFailure(it) }

    override suspend fun requestSearch(searchRequest: SearchRequest): Flow<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // Each collection sends one search request, so a caller that re-collects on every
        // keystroke sends one request per keystroke from this layer.
        val response = remoteDataSource.requestSearch(searchRequest)
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { emitSearchFailure(it) }

    override suspend fun requestAllCategory(): Flow<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>> = flow {
        emit(NetworkResponse.Loading(true))
        // The payload is a list; this layer does not inspect it, so an empty list arrives as an
        // ordinary response rather than through the catch handler.
        val response = remoteDataSource.requestAllCategory()
        emit(NetworkResponse.Loading(false))
        emit(response)
    }.catch { handleAllCategoryError(it) }

}
