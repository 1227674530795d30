/*
 * Submits extra repair-order information by passing a caller-built map through
 * getRequestBodyConvert to checkMaintainPackage and returning the response that holds a
 * CheckMaintainPackageBean.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.CheckMaintainPackageBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

/**
 * 补充报修单信息
 */
class FillInfoRepository {
    //报修单补录
    suspend fun checkMaintainPackage(map: HashMap<String,Any>): ApiResponse<CheckMaintainPackageBean> {
        return getApiService().checkMaintainPackage(getRequestBodyConvert(map))
    }
}
