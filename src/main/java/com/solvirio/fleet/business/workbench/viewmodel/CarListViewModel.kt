/*
 * Backs the vehicle screens with three independent repository calls: a filtered vehicle list, the
 * vehicles for the map, and one map detail by id. Each call goes through request and reports into
 * its own LiveData, so no call depends on another.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.CarListRepository
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.CarListBean
import com.solvirio.fleet.data.bean.GetMapDetailBean
import com.solvirio.fleet.data.bean.SelectCarsMapBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 *车辆列表
 *
 */
class CarListViewModel : BaseViewModel() {

    private val api: CarListRepository by lazy {
        CarListRepository()
    }

    var carListData = MutableLiveData<ResultState<BaseListBean<List<CarListBean>>>>()

    /**
     * 车辆列表
     */
    fun carList(map: HashMap<String, Any>) {
        // Filters arrive as an untyped map and are passed through as they are.
        request({ api.carList(map) }, carListData)
    }



    var selectCarsMapData = MutableLiveData<ResultState<List<SelectCarsMapBean>>>()

    /**
     * 车辆地图列表
     */
    fun selectCarsMap() {
        request({ api.selectCarsMap() }, selectCarsMapData)
    }

    var getMapDetailData = MutableLiveData<ResultState<GetMapDetailBean>>()

    /**
     * 地图详情
     */
    fun getMapDetail(id: String) {
        // Every detail lookup posts into the same getMapDetailData field, whatever the id.
        request({ api.getMapDetail(id) }, getMapDetailData)
    }




}
