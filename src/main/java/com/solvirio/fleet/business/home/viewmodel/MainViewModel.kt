/*
 * Gathers three independent home-screen requests: a version query, a coordinate upload and the
 * profile fetch. Each public method routes its repository call through request into its own
 * LiveData. None of these methods reads another's result, so they may be called in any order. The
 * repository is created lazily on the first of them.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.MainRepository
import com.solvirio.fleet.data.bean.UserInfoBean
import com.solvirio.fleet.data.bean.VersionInfoBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 * description ：MainViewModel
 */
class MainViewModel : BaseViewModel() {

    //请求仓库类
    private val api: MainRepository by lazy { MainRepository() }

    // 查询升级UI元素
    var queryMenuData: MutableLiveData<ResultState<VersionInfoBean>> = MutableLiveData()

    // 上传坐标
    var uploadCoordinateData: MutableLiveData<ResultState<Any>> = MutableLiveData()

    // 获取个人信息
    var mineInfoData: MutableLiveData<ResultState<UserInfoBean>> = MutableLiveData()

    // 查询升级UI元素
    fun queryMenu(){
        // queryMenuData is typed to VersionInfoBean, so observers of this call read version info
        // from it.
        request(     {api.queryMenu()}, queryMenuData )
    }

    // 上传坐标
    fun uploadCoordinate(longitude: String, latitude: String){
        // Longitude and latitude travel as strings and are not parsed here, so any formatting must
        // happen before this call. The result payload is typed Any.
        request({ api.uploadCoordinate(longitude, latitude) }, uploadCoordinateData)
    }

    // 获取个人信息
    fun mineInfo(){
        // Each call replaces the ResultState in mineInfoData, which carries a UserInfoBean.
        request({ api.mineInfo() }, mineInfoData)
    }

}
