package com.solvirio.fleet.data.bean

import java.io.Serializable

/**
 * Implements Serializable, so the whole order can travel in an Intent or Bundle. Changing the set
 * of fields can break reading instances written by an older build, since no serialVersionUID is
 * declared.
 */
class OrderListBean : Serializable {
    val appointmentAddress: String? = null// 预约地址
    val createdTime: String? = null// 订单创建时间
    val appointmentStartTime: String? = null// 开始时间
    val appointmentEndTime: String? = null// 结束时间
    val processImgs: String? = null// 流程图
    val newAccessoryImgs: String? = null// 新件图片
    val oldAccessoryImgs: String? = null// 旧件图片
    val terminalRemarks: String? = null// 终端客户备注
    val servePics: String? = null// 现场图片
    val describePics: String? = null// 现场图片
    val terPhoto: String? = null
    val wxProjects: String? = null// 维修项目
    val wxPeiJians: String? = null// 维修配件
    val wxImagesStr: String? = null// 旧件相片
    val orderStateLogEntityList: String? = null// 订单派单流转日志

    val dcTerCode: String? = null// 服务商编码， 服务商ID唯一标识
    val dcTerName: String? = null// 服务商名称
    val dcTerLatitude: String? = null// 服务商纬度
    val dcTerLongitude: String? = null// 服务商经度
    val dcTerAddress: String? = null// 服务商地址
    val dcTerContactor: String? = null// 服务商联系人姓名
    val dcTerPhone: String? = null// 服务商联系人电话
    val dcTerPhoto: String? = null// 服务商联系人头像
    val dcMileage: String? = null// 服务商公布的里程数
    val orderContactPhone: String? = null// 服务商联系电话
    val companySource: String? = null// 来源
    /**
     * Defaults to 0, not null, when the field is absent, so 0 cannot be told apart from a missing
     * id.
     */
    val managerId: Int = 0// 经理id
    /**
     * Nullable, so null means unknown; only 1 (yes) and 2 (no) carry meaning.
     */
    val isNeedMinisterAuditProject: Int? = null// 工时异常 1是 2否
    val cancelTime: String? = null// 取消时间
    val serveTime: String? = null// 服务商安排时间

    val headImgUrl: String? = null
    val fleetId: String? = null// 车队id
    val onSiteSignUrl: String? = null// 现场签名头像
    val signUrl: String? = null// 现场签名头像

    val orderDcWorkNo: String? = null


    val orderDriverMileage: String? = null// 司机公布里程数
    val orderDcProjectStr: String? = null// 订单维修项目名称（逗号分隔）
    val orderProjectStr: String? = null// 订单维修项目名称（逗号分隔）
    /**
     * Getters that turn null or empty into "--" give display-ready text, so field == null checks
     * never see null here. Test for "--" instead.
     */
    val nickname: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val username: String? = null
    val id: Int? = null
    val orderNo: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val orderState: Int? = null
    val remarks: String? = null

    val terId: String? = null// 服务商id
    val terCode: String? = null// 服务商编码
    val terName: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    val terContactor: String? = null
    val terPhone: String? = null
    val terLatitude: String? = null
    val terLongitude: String? = null
    val terSource: String? = null

    val serveType: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val projectName: String? = null// 故障项编码
    val projectList: String? = null

    val type: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field

    val unconfirmReason: String? = null// 费用变更原因
    val lockReason: String? = null// 锁单原因
    val refuseReason: String? = null// 拒绝原因
    /**
     * Values 1 to 11 in this order track the service steps; a null state is not one of them.
     */
    val serveState: Int? = null// 执行状态 1待派单 2已派单 3服务商接单 4服务商自行购买配件 5联系用户 6上门上车 7沟通项目及费用 8诊断 9等待用户确认 10车辆维修中 11已维修
    val orderFinishTime: String? = null// 订单完成时间
    val finishTime: String? = null// 完工时间、竣工时间
    val terAddress: String? = null// 终端客户提供的地址
        get() = if (field.isNullOrEmpty()) "--" else field
    val driverName: String? = null// 司机名称（下单姓名）
    /**
     * The total is held as text and may read "--", so parse it with care before doing any
     * arithmetic.
     */
    val totalPrice: String? = null// 总费用
        get() = if (field.isNullOrEmpty()) "--" else field

    val latestMileage: String? = null// 服务商确认里程数
    val mobile: String? = null// 手机号
    val plateNum: String? = null// 车牌号
        get() = if (field.isNullOrEmpty()) "--" else field

    val productImgs: String? = null// 产品图
    val orderDcProjectList: String? = null// 订单维修项目
    val orderProjectList: String? = null// 订单维修项目
    val wxImages: String? = null// 维修图片
    val carTyre: String? = null// 车胎型号
    val carTyreList: String? = null// 车胎型号
    val carImgs: String? = null// 车辆图片
    val voiceUrl: String? = null// 车辆语音
    val mileageNotEnoughMsg: String? = null
    val orderStateStr: String? = null// 订单状态描述
    val tyreNos: String? = null// 终端订单品牌车胎信息
    val tyreSpecification: String? = null// 终端订单品牌车胎信息
    val tyreNum: String? = null// 终端订单品牌车胎信息
    val fleetOrderTyreList: String? = null// 单品订单商品信息
    val tyreMapList: String? = null// 单品订单商品信息
    val appointmentTime: String? = null//预约时间
    val carId: String? = null// 车辆id
    val fleetName: String? = null// 车队名称
    val settlementType: String? = null// 结算方式
    val typeStr: String? = null// 订单类型描述
    val modelType: String? = null// 车型
}
