/*
 * Declares the customer HTTP API as a Retrofit interface: each method binds an HTTP verb and a
 * relative path, resolved against the Retrofit instance's base URL, to path, query, header and
 * body arguments. Every method except requestRefreshToken is a suspend function returning
 * NetworkResponse<ResponseModel<T>, ErrorBean>. Retrofit can build that return type only through a
 * matching call adapter on its builder, so success data arrives inside the ResponseModel envelope
 * and failures are typed as ErrorBean. Bodies are serialized by that builder's converter.
 */
package com.lannezo.appetito.network.webService

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.AddressBean
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AllCategoryBean
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CartBeanV1
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.DeliveryDayBean
import com.lannezo.appetito.model.FaqsBean
import com.lannezo.appetito.model.FavouriteBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.model.HelpBean
import com.lannezo.appetito.model.HomeBean
import com.lannezo.appetito.model.HomePointBean
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.ListOrderBean
import com.lannezo.appetito.model.LogsBean
import com.lannezo.appetito.model.NewHomeBean
import com.lannezo.appetito.model.NotificationBean
import com.lannezo.appetito.model.NotificationSettingBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.PointBean
import com.lannezo.appetito.model.PointConfigBean
import com.lannezo.appetito.model.PointProfileBean
import com.lannezo.appetito.model.PointProgressBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.ReasonBean
import com.lannezo.appetito.model.RedeemBean
import com.lannezo.appetito.model.ReferralBean
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.SearchBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.SubCategoryBean
import com.lannezo.appetito.model.TutorialBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.ClearCartRequest
import com.lannezo.appetito.model.request.EditOrderRequest
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.model.request.NotificationSettingRequest
import com.lannezo.appetito.model.request.OrderRequest
import com.lannezo.appetito.model.request.RedeemRequest
import com.lannezo.appetito.model.request.RetryPaymentRequest
import com.lannezo.appetito.model.request.ValidateRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WebService {
    //Authentication
    @POST("customer/auth")
    suspend fun requestAuth(@Body loginRequestModel: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * Sends neither a body nor an explicit header, so identifying the session is left to the HTTP
     * client that executes the call.
     */
    @POST("customer/auth/logout")
    suspend fun requestLogOut(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * Takes the same LoginRequestModel as requestAuth, requestUpdateProfile and
     * requestVerifyProfile, so the type alone does not say which fields each endpoint reads.
     */
    @POST("customer/auth/verify")
    suspend fun requestVerify(@Body loginRequestModel: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * The only non-suspend method: it returns a raw Retrofit Call, so the caller must execute or
     * enqueue it, and it gets a plain Response rather than a NetworkResponse with an ErrorBean.
     * The token is supplied per call as the Authorization header; a null token drops the header
     * entirely.
     */
    @GET("customer/auth/token/refresh")
    fun requestRefreshToken(@Header("Authorization") token: String?): Call<ResponseModel<AuthBean>>

    @GET("customer/profile")
    suspend fun requestGetProfile(): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * A null page drops the query parameter, giving a bare customer/faqs request.
     */
    @GET("customer/faqs")
    suspend fun requestFaqs(@Query("page") page: Int?): NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>

    @GET("customer/help")
    suspend fun requestHelp(): NetworkResponse<ResponseModel<HelpBean>, ErrorBean>

    @GET("customer/tutorials")
    suspend fun requestTutorials(): NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>

    /**
     * Same path as requestGetProfile and requestDeleteProfile; PUT sends the LoginRequestModel as
     * the body and returns the updated AuthBean.
     */
    @PUT("customer/profile")
    suspend fun requestUpdateProfile(@Body loginRequestModel: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * The payload is a plain String rather than a bean, as in requestSkipRate.
     */
    @DELETE("customer/profile")
    suspend fun requestDeleteProfile(): NetworkResponse<ResponseModel<String>, ErrorBean>

    /**
     * Posts the location in the body rather than the query string, and returns a ValidateBean
     * rather than an address.
     */
    @POST("customer/addresses/validate")
    suspend fun requestValidateLocation(@Body validateRequestModel: ValidateRequestModel): NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>

    /**
     * Returns an OrderBean, the same payload type as requestCreateOrder and requestReOrder.
     */
    @POST("customer/retry_payment")
    suspend fun requestRetryPayment(@Body retryPaymentRequest: RetryPaymentRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>


    //Home
    @GET("customer/home")
    suspend fun requestHome(): NetworkResponse<ResponseModel<HomeBean>, ErrorBean>

    //New Home
    @GET("customer/home_v1")
    suspend fun requestNewHome(): NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>

    //Product
    @GET("customer/products")
    suspend fun requestProduct(
        @Query("page") page: Int?,
        @Query("category_id") category_id: Int?,
        @Query("category_id") category_ids: String?,
        @Query("sub_category_id") sub_category_id: Int?,
        @Query("price_from") price_from: Double?,
        @Query("price_to") price_to: Double?,
        @Query("list_ids") list_ids: Int?,
        @Query("brand_ids") brand_ids: Int?,
        @Query("brand_ids") ids: String?,
        @Query("sort") sort: String?,
        @Query("q") q: String?,
        @Query("discounted_only") discounted_only: Boolean?,
    ): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /**
     * Unlike the other {Id} endpoints, the id is a String. from_search is serialized as "true" or
     * "false", and null omits it. For example, id "12" with fromSearch true gives
     * customer/products/12?from_search=true.
     */
    @GET("customer/products/{Id}")
    suspend fun requestProductDetails(@Path("Id") id: String?, @Query("from_search") fromSearch: Boolean?): NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>

    /**
     * GET on the same path that requestDeleteNotify calls with DELETE; both return a ProductBean.
     */
    @GET("customer/products/{Id}/notify")
    suspend fun requestNotifyProduct(@Path("Id") id: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /**
     * Differs from requestNotifyProduct only by verb.
     */
    @DELETE("customer/products/{Id}/notify")
    suspend fun requestDeleteNotify(@Path("Id") id: Int?): NetworkResponse<ResponseModel<ProductBean>, ErrorBean>

    /**
     * The query keys here are the singular list_id and brand_id, while requestProduct sends
     * list_ids and brand_ids. category_id is bound twice; when both arguments are non-null,
     * Retrofit adds two category_id entries in declaration order. For example, category_id=5 with
     * category_ids="5,9" gives ?category_id=5&category_id=5%2C9.
     */
    @GET("customer/products/filters")
    suspend fun requestProductFilter(
        @Query("category_id") category_id: Int?,
        @Query("category_id") category_ids: String?,
        @Query("q") q: String?,
        @Query("with_categories") with_categories: Boolean?,
        @Query("sub_category_id") sub_category_id: Int?,
        @Query("list_id") list_ids: Int?,
        @Query("brand_id") brand_ids: Int?
    ): NetworkResponse<ResponseModel<FilterBean>, ErrorBean>

    /**
     * Returns a bare list inside the envelope, with no paging wrapper.
     */
    @GET("customer/address-icons")
    suspend fun requestIcon(): NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>

    /**
     * Reads through the cart_v1 path into CartBeanV1, while adding, updating, clearing and
     * deleting go to customer/cart paths and return SessionCart.
     */
    @GET("customer/cart_v1")
    suspend fun requestCart(): NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>

    /**
     * Takes no arguments and returns a bare list, unlike the paged beans.
     */
    @GET("customer/cancellation_reasons")
    suspend fun requestReason(): NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>

    /**
     * A POST that carries every argument in the query string and sends no body. Category and brand
     * filters are strings here; there are no integer variants, unlike requestProduct. Nulls are
     * omitted, so q="milk" with page=1 and everything else null gives ?q=milk&page=1.
     */
    @POST("customer/search")
    suspend fun requestSearch(
        @Query("q") q: String?,
        @Query("barcode") barcode: String?,
        @Query("page") page: Int?,
        @Query("category_id") category_ids: String?,
        @Query("price_from") price_from: Double?,
        @Query("price_to") price_to: Double?,
        @Query("brand_ids") ids: String?,
        @Query("sort") sort: String?,
        @Query("discounted_only") discounted_only: Boolean?,
    ): NetworkResponse<ResponseModel<SearchBean>, ErrorBean>

    //Order
    @POST("customer/orders")
    suspend fun requestCreateOrder(@Body orderRequest: OrderRequest): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * Shares its path with requestGetOrderDetails (GET) and requestCancelOrder (DELETE); this PUT
     * sends an EditOrderRequest body.
     */
    @PUT("customer/orders/{Id}")
    suspend fun requestUpdateOrder(
        @Path("Id") id: Int?,
        @Body editOrderRequest: EditOrderRequest
    ): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * Posts no body; the order to repeat is identified only by the path id.
     */
    @POST("customer/orders/{Id}/reorder")
    suspend fun requestReOrder(@Path("Id") id: Int?): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * Delivery days are fetched per existing order through its path id.
     */
    @GET("customer/orders/{Id}/delivery_days")
    suspend fun requestGetOrderDeliveryDays(@Path("Id") id: Int?): NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>

    /**
     * The Boolean is serialized as "true" or "false". For example, page=2 with
     * available_cashback_orders=null gives ?page=2.
     */
    @GET("customer/orders")
    suspend fun requestGetOrder(@Query("page") page: Int?, @Query("available_cashback_orders") available_cashback_orders:Boolean?): NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>

    @GET("customer/orders/{Id}")
    suspend fun requestGetOrderDetails(@Path("Id") id: Int?): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * The cancellation reason travels in the query string, and Retrofit URL-encodes the values.
     * For example, id=7, reason 3 and comment "late" give
     * orders/7?cancellation_reasons_id=3&cancellation_reasons_comment=late. A null comment sends
     * only the reason id.
     */
    @DELETE("customer/orders/{Id}")
    suspend fun requestCancelOrder(
        @Path("Id") id: Int?,
        @Query("cancellation_reasons_id") cancellation_reasons_id: Int?,
        @Query("cancellation_reasons_comment") cancellation_reasons_comment: String?
    ): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    /**
     * The order is selected by the order_id query parameter, not by a path segment; null requests
     * rating-stars with no order filter.
     */
    @GET("customer/rating-stars")
    suspend fun requestRateStar(@Query("order_id") id: Int?): NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>

    /**
     * Posts no body and returns a String payload, while requestRateOrder posts an AddRateRequest
     * to a sibling path and returns an OrderBean.
     */
    @POST("customer/orders/{Id}/skip_rating")
    suspend fun requestSkipRate(@Path("Id") id: Int?): NetworkResponse<ResponseModel<String>, ErrorBean>

    /**
     * The rating details go in the AddRateRequest body; the target order comes only from the path
     * id.
     */
    @POST("customer/orders/{Id}/rate")
    suspend fun requestRateOrder(
        @Path("Id") id: Int?,
        @Body addRateRequest: AddRateRequest
    ): NetworkResponse<ResponseModel<OrderBean>, ErrorBean>

    //Category
    @GET("customer/categories/all")
    suspend fun requestAllCategory(): NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>

    /**
     * categoryId maps to the category_id query key; null sends customer/categories with no filter.
     */
    @GET("customer/categories")
    suspend fun requestSubCategory(@Query("category_id") categoryId: Int?): NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>

    //Address
    @GET("customer/addresses")
    suspend fun requestGetAddresses(@Query("page") page: Int?): NetworkResponse<ResponseModel<AddressBean>, ErrorBean>

    /**
     * Returns the single created Addresse rather than the paged AddressBean that the GET on the
     * same path returns.
     */
    @POST("customer/addresses")
    suspend fun requestAddAddress(@Body addAddressRequest: AddAddressRequest): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    /**
     * Reuses AddAddressRequest as the body, so add and update send the same shape; the path id
     * picks the address.
     */
    @PUT("customer/addresses/{Id}")
    suspend fun requestUpdateAddress(
        @Path("Id") id: Int?,
        @Body addAddressRequest: AddAddressRequest
    ): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    /**
     * Even the DELETE returns an Addresse payload.
     */
    @DELETE("customer/addresses/{Id}")
    suspend fun requestDeleteAddress(@Path("Id") id: Int?): NetworkResponse<ResponseModel<Addresse>, ErrorBean>

    //Configurations
    @GET("customer/config")
    suspend fun requestConfig(@Query("notification_id") notificationId: String?): NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>

    //Favourite
    @GET("customer/favorite")
    suspend fun requestGetFavourite(@Query("page") page: Int?): NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>

    /**
     * Uses the same AddCartFavouriteRequestModel body type as the cart add and update calls, but
     * returns SessionFavourite.
     */
    @POST("customer/favorite")
    suspend fun requestAddFavourite(@Body addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    /**
     * Posts no body; which items are affected is determined by the server from the request context
     * alone.
     */
    @POST("customer/favorite/add_to_cart")
    suspend fun requestAddFavToCart(): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    /**
     * Removes by path id and returns the resulting SessionFavourite.
     */
    @DELETE("customer/favorite/{Id}")
    suspend fun requestDeleteFavourite(@Path("Id") id: Int?): NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>

    //Cart
    @POST("customer/cart")
    suspend fun requestAddToCart(@Body addCartRequestModel: AddCartFavouriteRequestModel): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /**
     * The ClearCartRequest is sent as the body of a POST, not a DELETE.
     */
    @POST("customer/cart/clear")
    suspend fun requestClearCart(@Body clearCartRequest: ClearCartRequest?): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /**
     * The path id selects the cart entry, and the body carries the new values in the shared
     * add/favourite model.
     */
    @PUT("customer/cart/{Id}")
    suspend fun requestUpdateCart(
        @Path("Id") id: Int?,
        @Body addCartRequestModel: AddCartFavouriteRequestModel
    ): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /**
     * Deletes one cart entry by id and returns the resulting SessionCart.
     */
    @DELETE("customer/cart/{Id}")
    suspend fun requestDeleteCart(@Path("Id") id: Int?): NetworkResponse<ResponseModel<SessionCart>, ErrorBean>

    /**
     * The parameter is a CheckOutRequestModel despite its name; the response is a CheckoutBean,
     * not an order.
     */
    @POST("customer/orders/checkout")
    suspend fun requestCheckOutData(@Body addCartRequestModel: CheckOutRequestModel): NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>


    //Point
    @GET("customer/loyalty/home")
    suspend fun requestHomePoint(): NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>

    /**
     * Loyalty reads take no arguments and differ only in path and payload type.
     */
    @GET("customer/loyalty/profile")
    suspend fun requestPointProfile(): NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>

    @GET("customer/loyalty/configs")
    suspend fun requestPointConfig(): NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>

    @GET("customer/loyalty/progress")
    suspend fun requestPointProgress(): NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>

    /**
     * Both filters are optional. For example, status=null with page=1 gives ?page=1, while both
     * null gives the bare loyalty/points path.
     */
    @GET("customer/loyalty/points")
    suspend fun requestPoints(
        @Query("status") status: String?,
        @Query("page") page: Int?
    ): NetworkResponse<ResponseModel<PointBean>, ErrorBean>

    //Notification
    @GET("customer/notifications")
    suspend fun requestNotifications(@Query("page") page: Int?): NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>

    /**
     * GET and POST on the same settings path both return NotificationSettingBean.
     */
    @GET("customer/notifications/settings")
    suspend fun requestGetNotificationSetting(): NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>

    /**
     * The new settings go in the POST body, and the saved state comes back in the same bean type
     * that the GET returns.
     */
    @POST("customer/notifications/settings")
    suspend fun requestUpdateNotificationSetting(@Body notificationSettingRequest: NotificationSettingRequest?): NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>

    //group_cashback
    @GET("customer/group-cashback/groups")
    suspend fun requestGroups(@Query("sort_by") sort_by: String?, @Query("active") active: Int?): NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>

    /**
     * Fetches one group by path id as the GroupDetailsBean that creating and joining also return.
     */
    @GET("customer/group-cashback/groups/{Id}")
    suspend fun requestGroupDetails(@Path("Id") id: Int?): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    /**
     * Create and join send the same GroupRequest body type but go to different paths: groups
     * versus groups/add-member.
     */
    @POST("customer/group-cashback/groups")
    suspend fun requestCreateGroup(@Body groupRequest: GroupRequest?): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    /**
     * Joining posts to a fixed path, so the target group must be identified inside the
     * GroupRequest body.
     */
    @POST("customer/group-cashback/groups/add-member")
    suspend fun requestJoinGroup(@Body groupRequest: GroupRequest?): NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>

    /**
     * A group-cashback configuration, separate from requestConfig and requestPointConfig.
     */
    @GET("customer/group-cashback/configs")
    suspend fun requestGetConfig(): NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>

    /**
     * Takes no arguments and returns the rules as a RulesBean.
     */
    @GET("customer/group-cashback/rules-and-terms")
    suspend fun requestGetRules(): NetworkResponse<ResponseModel<RulesBean>, ErrorBean>

    //Referral
    @GET("customer/profile/referrals")
    suspend fun requestGetReferrals(): NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>

    /**
     * Posts to profile/verify, distinct from requestVerify's auth/verify path, though both send
     * LoginRequestModel and return AuthBean.
     */
    @POST("customer/profile/verify")
    suspend fun requestVerifyProfile(@Body loginRequestModel: LoginRequestModel): NetworkResponse<ResponseModel<AuthBean>, ErrorBean>

    /**
     * The envelope payload here is a bare Int.
     */
    @POST("customer/profile/add_token")
    suspend fun requestAddFcmToken(@Body addFcmRequest: AddFcmRequest): NetworkResponse<ResponseModel<Int>, ErrorBean>

    /**
     * Paged by an optional page query; null omits it.
     */
    @GET("customer/profile/wallet_logs_v1")
    suspend fun requestWalletLogs(@Query("page") page: Int?): NetworkResponse<ResponseModel<LogsBean>, ErrorBean>

    //Loyality redeem
    @GET("customer/loyalty/redemptions")
    suspend fun requestRedeem(@Query("page") page: Int?): NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>

    /**
     * Shares its path with requestRedeem: the GET returns a paged RedeemBean, while this POST
     * returns a single Voucher.
     */
    @POST("customer/loyalty/redemptions")
    suspend fun requestRedeemVoucher(@Body request: RedeemRequest?): NetworkResponse<ResponseModel<Voucher>, ErrorBean>

}
