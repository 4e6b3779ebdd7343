/*
 * Implements HomeDataSource by forwarding each call to the injected WebService and returning its
 * NetworkResponse unchanged, so success bodies and ErrorBean failures come straight from the web
 * layer. Some methods pass a request object through whole, while others pull only one or two
 * fields from it. The category-id and id lists are flattened into comma-separated strings before
 * the call. The only state held is the webService reference, and the class needs no particular
 * order between calls.
 */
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
import com.lannezo.appetito.network.webService.WebService

/** Default Implementation for home data source */
class DefaultHomeDataSource(private val webService: WebService) :
    HomeDataSource {
    /**
     * Takes no input and hands back the web service result as is, with no caching or retry here.
     */
    override suspend fun requestHome(): NetworkResponse<ResponseModel<HomeBean>, ErrorBean> {
        return webService.requestHome()
    }

    /**
     * The same kind of passthrough as requestHome, but typed to NewHomeBean.
     */
    override suspend fun requestNewHome(): NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean> {
        return webService.requestNewHome()
    }

    /**
     * Fetches the cart without arguments, so nothing on the client selects which cart is returned.
     */
    override suspend fun requestCart(): NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean> {
        return webService.requestCart()
    }


    /**
     * The whole model goes to the web service, including fields such as favourite_id that the
     * favourite calls also read.
     */
    override suspend fun requestAddCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean> {
        return webService.requestAddToCart(addCartRequestModel = addCartRequestModel)
    }

    /**
     * cart_id is sent as its own argument and again inside the full model, so both must describe
     * the same cart line.
     */
    override suspend fun requestUpdateCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean> {
        return webService.requestUpdateCart(
            addCartRequestModel.cart_id,
            addCartRequestModel = addCartRequestModel
        )
    }

    /**
     * Only cart_id is read from the model, so any other fields set on it are ignored.
     */
    override suspend fun requestDeleteCart(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean> {
        return webService.requestDeleteCart(addCartRequestModel.cart_id)
    }

    /**
     * The ClearCartRequest is passed through whole, without inspecting any of its fields.
     */
    override suspend fun requestClearCart(clearCartRequest: ClearCartRequest): NetworkResponse<ResponseModel<SessionCart>, ErrorBean> {
        return webService.requestClearCart(clearCartRequest = clearCartRequest)
    }

    /**
     * Uses the same request type as the cart calls, but the result is typed as SessionFavourite.
     */
    override suspend fun requestAddFavourite(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean> {
        return webService.requestAddFavourite(addCartRequestModel = addCartRequestModel)
    }

    /**
     * Takes no parameters, so nothing on the client limits which favourites are moved.
     */
    override suspend fun requestAddFavToCart(): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean> {
        return webService.requestAddFavToCart()
    }

    /**
     * Only page is read, so any category, price or sort fields set on the model have no effect on
     * this call.
     */
    override suspend fun requestFavourite(data: ProductRequestModel): NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean> {
        return webService.requestGetFavourite(page = data.page)
    }

    /**
     * Only favourite_id is read from the model; cart_id and the other fields are ignored.
     */
    override suspend fun requestDeleteFavourite(addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean> {
        return webService.requestDeleteFavourite(id = addCartRequestModel.favourite_id)
    }

    /**
     * categoryIds and ids are joined with commas, so [3, 7, 12] becomes "3,7,12". A null list
     * stays null through the safe call, but an empty list becomes "". listIds and brandIds are
     * passed as they are, without joining.
     */
    override suspend fun requestProduct(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<ProductBean>, ErrorBean> {
        return webService.requestProduct(
            page = productRequestModel.page,
            category_id = productRequestModel.categoryId,
            category_ids = productRequestModel.categoryIds?.joinToString(","),
            sub_category_id = productRequestModel.subCategoryId,
            price_from = productRequestModel.priceFrom,
            price_to = productRequestModel.priceTo,
            list_ids = productRequestModel.listIds,
            brand_ids = productRequestModel.brandIds,
            ids = productRequestModel.ids?.joinToString(","),
            sort = productRequestModel.sort,
            q = productRequestModel.q,
            discounted_only = productRequestModel.discountedOnly
        )
    }

    /**
     * Unlike requestProduct, no page, price, sort or discount fields are sent. withCategories is
     * read only here.
     */
    override suspend fun requestProductFilter(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<FilterBean>, ErrorBean> {
        return webService.requestProductFilter(
            category_id = productRequestModel.categoryId,
            category_ids = productRequestModel.categoryIds?.joinToString(","),
            q = productRequestModel.q,
            with_categories = productRequestModel.withCategories,
            sub_category_id = productRequestModel.subCategoryId,
            list_ids = productRequestModel.listIds,
            brand_ids = productRequestModel.brandIds
        )
    }

    /**
     * Only categoryId is read from the model.
     */
    override suspend fun requestSubCategory(productRequestModel: ProductRequestModel): NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean> {
        return webService.requestSubCategory(categoryId = productRequestModel.categoryId)
    }

    /**
     * Passes id together with fromSearch, leaving the web service to handle both.
     */
    override suspend fun requestProductDetails(productRequestModel: ProductDetailsRequestModel): NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean> {
        return webService.requestProductDetails(id = productRequestModel.id, fromSearch = productRequestModel.fromSearch)
    }

    /**
     * A null productId is not checked here and goes straight to the web service.
     */
    override suspend fun requestNotifyProduct(productId: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean> {
        return webService.requestNotifyProduct(productId)
    }

    /**
     * Mirrors requestNotifyProduct, passing the nullable id through unchecked.
     */
    override suspend fun requestDeleteNotify(productId: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean> {
        return webService.requestDeleteNotify(productId)
    }

    /**
     * The lists are joined the same way as in requestProduct. barcode is sent alongside q, and
     * there are no sub-category, list or brand filters.
     */
    override suspend fun requestSearch(searchRequest: SearchRequest): NetworkResponse<ResponseModel<SearchBean>, ErrorBean> {
        return webService.requestSearch(
            q = searchRequest.q,
            barcode = searchRequest.barcode,
            page = searchRequest.page,
            category_ids = searchRequest.categoryIds?.joinToString(","),
            price_from = searchRequest.priceFrom,
            price_to = searchRequest.priceTo,
            ids = searchRequest.ids?.joinToString(","),
            sort = searchRequest.sort,
            discounted_only = searchRequest.discountedOnly
        )
    }

    /**
     * Returns the category list exactly as the web service delivers it.
     */
    override suspend fun requestAllCategory(): NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean> {
        return webService.requestAllCategory()
    }


}
