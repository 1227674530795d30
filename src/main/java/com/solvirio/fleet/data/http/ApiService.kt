/*
 * Lists the fleet backend's endpoints and hands out one shared service through getApiService. Each
 * call takes a RequestBody that the caller has already serialized. Paged lists come inside
 * BaseListBean, and a few lists come bare. Calls typed ApiResponse<Any> are read only for their
 * code and message. The base address is read once, so the service keeps the address it was built
 * with.
 */
package com.solvirio.fleet.data.http

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.CarListBean
import com.solvirio.fleet.data.bean.CheckMaintainPackageBean
import com.solvirio.fleet.data.bean.DriverListBean
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.data.bean.FeedbackGetUsersBean
import com.solvirio.fleet.data.bean.FeedbackTypeBean
import com.solvirio.fleet.data.bean.FleetLoginBean
import com.solvirio.fleet.data.bean.FleetReportStatisticBean
import com.solvirio.fleet.data.bean.GetFeedbackDetailBean
import com.solvirio.fleet.data.bean.GetMapDetailBean
import com.solvirio.fleet.data.bean.GetMessageDetailBean
import com.solvirio.fleet.data.bean.IndexStatisticBean
import com.solvirio.fleet.data.bean.ListNearbyTersBean
import com.solvirio.fleet.data.bean.MessageListBean
import com.solvirio.fleet.data.bean.OrderDetailBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.fleet.data.bean.SelectCarsMapBean
import com.solvirio.fleet.data.bean.StationListBean
import com.solvirio.fleet.data.bean.UserInfoBean
import com.solvirio.fleet.data.bean.VersionInfoBean
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.lib_common.network.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit contract for the fleet backend. Every call is a suspend POST, and each reply is wrapped
 * in ApiResponse, so callers check respCode and respMsg before using the data. Wildcards are kept
 * out of the signatures, since Gson cannot fill a generic list type reached through one.
 */
@JvmSuppressWildcards
interface ApiService {

    companion object {
        /**
         * This val is set once, on first use of the companion, and apiService is lazy. A later
         * change to IpManager.defaultIP therefore reaches neither this value nor the built
         * service. The value must end in "/", or Retrofit rejects it in getApi.
         */
        val BASE_URL = IpManager.defaultIP
    }

    /**
     * The paths have no leading "/", so Retrofit resolves them under the base URL's own path. A
     * leading "/" would resolve from the host root and drop that path. The shared client also puts
     * the token header on this login call, carrying whatever UserManager.getToken returns at that
     * moment.
     */
    @POST("fleet-center/front/auth/fleetLogin")
    suspend fun fleetLogin(@Body requestBody: RequestBody): ApiResponse<FleetLoginBean>

    @POST("fleet-center/front/auth/changePassword")
    suspend fun changePassword(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("fleet-center/front/auth/mineInfo")
    suspend fun mineInfo(): ApiResponse<UserInfoBean>

    @POST("fleet-center/front/fleetGroup/indexStatistic")
    suspend fun indexStatistic(): ApiResponse<IndexStatisticBean>

    @POST("fleet-center/front/fleetGroup/fleetReportStatistic")
    suspend fun fleetReportStatistic(@Body requestBody: RequestBody): ApiResponse<FleetReportStatisticBean>

    /**
     * This reply, like the others typed BaseListBean, wraps a page of items rather than the whole
     * set. Callers read the items through that wrapper.
     */
    @POST("fleet-center/front/fleetGroup/messageList")
    suspend fun messageList(@Body requestBody: RequestBody): ApiResponse<BaseListBean<MutableList<MessageListBean>>>

    @POST("fleet-center/front/fleetGroup/getMessageDetail")
    suspend fun getMessageDetail(@Body requestBody: RequestBody): ApiResponse<GetMessageDetailBean>

    /**
     * This list arrives bare, with no BaseListBean, so it has no paging fields.
     */
    @POST("fleet-center/front/fleetGroup/projectList")
    suspend fun projectList(@Body requestBody: RequestBody): ApiResponse<MutableList<ProjectListBean>>

    @POST("fleet-center/front/fleetGroup/carList")
    suspend fun carList(@Body requestBody: RequestBody): ApiResponse<BaseListBean<MutableList<CarListBean>>>

    @POST("fleet-center/front/fleetGroup/driverList")
    suspend fun driverList(@Body requestBody: RequestBody): ApiResponse<BaseListBean<MutableList<DriverListBean>>>

    @POST("fleet-center/front/fleetGroup/getMapDetail")
    suspend fun getMapDetail(@Body requestBody: RequestBody): ApiResponse<GetMapDetailBean>

    @POST("fleet-center/front/fleetGroup/stationList")
    suspend fun stationList(@Body requestBody: RequestBody): ApiResponse<StationListBean>

    /**
     * This call takes no body and returns a bare list. The reply therefore depends only on the
     * token header.
     */
    @POST("fleet-center/front/fleetGroup/selectCarsMap")
    suspend fun selectCarsMap(): ApiResponse<MutableList<SelectCarsMapBean>>

    @POST("fleet-center/front/fleetGroup/listNearbyTers")
    suspend fun listNearbyTers(@Body requestBody: RequestBody): ApiResponse<ListNearbyTersBean>

    /**
     * The data is typed Any, so Gson leaves it as loose maps or primitives. Success should be
     * judged by respCode alone.
     */
    @POST("fleet-center/front/fleetGroup/addFeedback")
    suspend fun addFeedback(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("fleet-center/front/fleetGroup/feedbackTypeList")
    suspend fun feedbackTypeList(): ApiResponse<MutableList<FeedbackTypeBean>>

    @POST("fleet-center/front/fleetGroup/feedbackList")
    suspend fun feedbackList(@Body requestBody: RequestBody):ApiResponse<BaseListBean<MutableList<FeedBackListBean>>>

    @POST("fleet-center/front/fleetGroup/getFeedbackDetail")
    suspend fun getFeedbackDetail(@Body requestBody: RequestBody): ApiResponse<GetFeedbackDetailBean>

    @POST("fleet-center/front/fleetOrder/checkMaintainPackage")
    suspend fun checkMaintainPackage(@Body requestBody: RequestBody): ApiResponse<CheckMaintainPackageBean>

    @POST("fleet-center/front/fleetOrder/submitOrder")
    suspend fun submitOrder(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("fleet-center/front/fleetOrder/orderList")
    suspend fun orderList(@Body requestBody: RequestBody): ApiResponse<BaseListBean<MutableList<OrderListBean>>>

    @POST("fleet-center/front/fleetOrder/orderDetail")
    suspend fun orderDetail(@Body requestBody: RequestBody): ApiResponse<OrderDetailBean>

    @POST("fleet-center/front/fleetOrder/examineOrderState")
    suspend fun examineOrderState(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("fleet-center/front/fleetGroup/operateFeedback")
    suspend fun operateFeedback(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The users of the caller's fleet a feedback can be handed over to, filtered by keyword on the
     * nickname; paged like driverList.
     */
    @POST("fleet-center/front/fleetGroup/feedbackGetUsers")
    suspend fun feedbackGetUsers(@Body body: RequestBody): ApiResponse<BaseListBean<MutableList<FeedbackGetUsersBean>>>

    /**
     * This call sends a coordinate and gets back only a code and message, with no data worth
     * reading.
     */
    @POST("fleet-center/front/fleetGroup/uploadCoordinate")
    suspend fun uploadCoordinate(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This path starts under user-center rather than fleet-center, yet it still uses this
     * service's single base URL.
     */
    @POST("user-center/clientupgrade/queryMenu")
    suspend fun queryMenu(@Body requestBody: RequestBody): ApiResponse<VersionInfoBean>
}

/**
 * The shared service instance built from the saved base address.
 */
fun getApiService(): ApiService = apiService
