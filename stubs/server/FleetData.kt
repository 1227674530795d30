// Stand-in for the fleet server: the in-memory data loaded from fleet-seed.json and the work behind each call.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.time.DateTimeException
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

internal fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> this[k] = v } }

internal operator fun JsonObject.set(key: String, v: Any?) {
    if (v == null) remove(key) else add(key, el(v))
}

internal fun JsonObject.str(key: String): String = get(key)?.let {
    if (it.isJsonPrimitive) it.asString else if (it.isJsonNull) "" else it.toString()
} ?: ""

internal fun JsonObject.int(key: String): Int? = str(key).trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

internal fun JsonObject.objs(key: String): MutableList<JsonObject> =
    (get(key) as? JsonArray)?.mapNotNull { it as? JsonObject }?.toMutableList() ?: mutableListOf()

private fun JsonObject.arr(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }

private fun fail(msg: String): Nothing = throw ApiError(500, msg)

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val DAY_NO = DateTimeFormatter.ofPattern("yyyyMMdd")
private fun LocalDateTime.text(): String = format(TIME)
private fun money(v: Double) = "%.2f".format(Locale.ROOT, v)

/** States counted as "in service" by the statistics. */
private val SERVING = setOf(4, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22)

/** The state each state is reached from, to rebuild a seeded order's history. */
private val PREVIOUS = mapOf(1 to 0, 2 to 0, 3 to 0, 4 to 1, 5 to 4, 6 to 5, 7 to 6, 8 to 6, 10 to 4, 11 to 10, 12 to 10,
    13 to 4, 14 to 13, 15 to 13, 16 to 4, 17 to 16, 18 to 16, 19 to 4, 20 to 4, 21 to 20, 22 to 20)

private val MANAGERS = listOf("MANAGER", "ADMIN")
private val ALL_ROLES = listOf("DRIVER", "MANAGER", "ADMIN", "MARKET", "MINISTER", "MINISTERHIGH", "TERSITEADMIN")

/** examineOrderState: requested state to (required current state, roles allowed to ask for it). */
private val RULES = mapOf(
    1 to (0 to MANAGERS), 2 to (0 to MANAGERS), 3 to (0 to listOf("DRIVER")), 5 to (19 to ALL_ROLES),
    7 to (6 to MANAGERS + "MARKET"), 8 to (6 to MANAGERS + "MARKET"), 11 to (10 to MANAGERS), 12 to (10 to MANAGERS),
    14 to (13 to listOf("MINISTER")), 15 to (13 to listOf("MINISTER")), 17 to (16 to listOf("MINISTERHIGH")),
    18 to (16 to listOf("MINISTERHIGH")), 21 to (20 to listOf("MARKET")), 22 to (20 to listOf("MARKET"))
)

class FleetData(seed: JsonObject) {

    private val now: LocalDateTime get() = LocalDateTime.now().withNano(0)
    /** What the update JSON offers (seed "update"): versionCode, versionName, modifyContent, updateStatus, apkSize. */
    val update: JsonObject = seed.getAsJsonObject("update")
    private val states = seed.getAsJsonObject("states")
    private val typeNames = seed.getAsJsonObject("orderTypes")
    private val messageTypes = seed.getAsJsonObject("messageTypes")
    private val photo = seed.str("photo")
    private val interval = seed.int("maintainInterval") ?: 10000
    private val slots = seed.getAsJsonArray("slots").map { it.asJsonArray[0].asString to it.asJsonArray[1].asString }
    private val capacity = seed.int("slotCapacity") ?: 3
    private val fleets = seed.objs("fleets")
    val users = seed.objs("users")
    private val drivers = seed.objs("drivers")
    private val cars = seed.objs("cars")
    val locations = seed.objs("locations")
    private val stores = seed.objs("stores")
    private val groups = seed.objs("projectGroups")
    private val items = HashMap<Int, JsonObject>()
    private val feedbackTypes = seed.objs("feedbackTypes")
    val orders = mutableListOf<JsonObject>()
    private val messages = mutableListOf<JsonObject>()
    /** One row per user and message; it carries the read state. */
    private val inbox = mutableListOf<JsonObject>()
    val feedbacks = mutableListOf<JsonObject>()
    private var lastId = 1000

    init {
        locations.forEach { it["recordTime"] = ago(it).text(); it.remove("ago") }
        groups.forEach { g ->
            val list = g.objs("items")
            g.remove("items")
            list.forEachIndexed { i, it ->
                it["pid"] = g.int("id"); it["type"] = g.str("type"); it["parentName"] = g.str("name")
                it["level"] = 2; it["sort"] = i + 1; it["sellPrice"] = it.get("price"); it["version"] = 1.0
                it["pageNum"] = 0; it["pageSize"] = 0
                if (!it.has("diagramPic")) it["diagramPic"] = photo
                items[it.int("id")!!] = it
            }
            g["itemList"] = list
        }
        feedbackTypes.forEach { t -> t["parent"] = 0; t.objs("itemList").forEach { it["parent"] = t.int("typeCode") } }
        seed.objs("orders").sortedBy { it.int("id") }.forEach { seedOrder(it) }
        seed.objs("messages").sortedByDescending { it.int("ago") }.forEach { s ->
            val id = messages.size + 1
            val time = ago(s).text()
            messages += s.deepCopy().apply {
                remove("ago"); remove("isRead")
                this["id"] = id; this["typeStr"] = typeStr(int("type")); this["author"] = str("author").ifEmpty { "系统" }
                this["createdUser"] = str("author"); this["readCount"] = "0"; this["releaseTime"] = time; this["createdTime"] = time
            }
            users.forEach { u -> inbox += obj("muId" to ++lastId, "messageId" to id, "userId" to u.int("id"), "isRead" to (s.int("isRead") ?: 1)) }
        }
        seed.objs("feedbacks").sortedByDescending { it.int("ago") }.forEach { s ->
            val f = newFeedback(byId(users, s.int("userId"))!!, s, ago(s))
            f["status"] = s.int("status")
            s.objs("records").forEach { r ->
                record(f, r.int("operateCode")!!, r.str("createdUser"), r.str("recordContent"), ago(r), r.str("recordImg").ifEmpty { null }, r.get("rating")?.asFloat)
            }
        }
    }

    private fun ago(s: JsonObject) = now.minusMinutes((s.int("ago") ?: 0).toLong())

    private fun byId(list: List<JsonObject>, id: Int?) = if (id == null) null else list.find { it.int("id") == id }
    private fun driverOf(user: JsonObject) = byId(drivers, user.int("driverId"))
    private fun carOf(driver: JsonObject?) = driver?.let { d -> cars.find { it.int("driverId") == d.int("id") } }
    private fun userOf(driverId: Int?) = users.find { driverId != null && it.int("driverId") == driverId }
    private fun store(code: String) = stores.find { it.str("code") == code } ?: fail("门店不存在")
    private fun typeStr(type: Int?) = messageTypes.get("$type")?.asString ?: messageTypes.get("1").asString
    private fun state(s: Int) = states.getAsJsonArray("$s") ?: fail("服务单状态错误")

    // ---------------------------------------------------------------- dispatch

    /** Answers one call: the data of a successful envelope, or an ApiError. */
    fun call(name: String, token: String?, b: JsonObject): JsonElement {
        if (name == "fleetLogin") return login(b)
        val me = users.find { token != null && token(it) == token } ?: throw ApiError(401, "登录已失效，请重新登录")
        return when (name) {
            "changePassword" -> changePassword(me, b)
            "mineInfo" -> mineInfo(me)
            "indexStatistic" -> indexStatistic(me)
            "fleetReportStatistic" -> report(me, b)
            "messageList" -> messageList(me, b)
            "getMessageDetail" -> messageDetail(me, b)
            "projectList" -> projectList(b)
            "carList" -> carList(me, b)
            "driverList" -> driverList(me, b)
            "getMapDetail" -> mapDetail(b)
            "stationList" -> stationList(b)
            "selectCarsMap" -> el(locations.filter { byId(cars, it.int("carId"))?.int("fleetId") == me.int("fleetId") }
                .map { l -> l.deepCopy().apply { this["driverId"] = byId(cars, l.int("carId"))?.int("driverId") } })
            "listNearbyTers" -> nearbyStores(b)
            "addFeedback" -> newFeedback(me, b, now).let { obj("id" to it.int("id")) }
            "feedbackTypeList" -> el(feedbackTypes)
            "feedbackList" -> page(b, feedbacks.filter { mine(me, it) }.sortedByDescending { it.str("createdTime") }
                .map { f -> f.deepCopy().apply { remove("recordList") } })
            "getFeedbackDetail" -> feedback(me, b.int("id")).deepCopy()
            "feedbackGetUsers" -> b.str("keyword").trim().let { key ->
                page(b, users.filter { it.int("fleetId") == me.int("fleetId") && it !== me && it.str("nickname").contains(key) }
                    .map { obj("id" to it.int("id"), "nickname" to it.str("nickname"), "headImgUrl" to it.str("headImgUrl")) })
            }
            "operateFeedback" -> operateFeedback(me, b)
            "checkMaintainPackage" -> obj("result" to mileageMsg(findCar(me, b) ?: fail("车辆不存在"), b.str("orderDriverMileage")))
            "submitOrder" -> submitOrder(me, b)
            "orderList" -> orderList(me, b)
            "orderDetail" -> orderDetail(me, b)
            "examineOrderState" -> examine(me, b)
            "uploadCoordinate" -> uploadCoordinate(me, b)
            "queryMenu" -> obj("jsonUrl" to FleetServer.BASE + FleetServer.UPDATE_PATH,
                "versionCode" to update.int("versionCode"), "versionName" to update.str("versionName"))
            else -> throw ApiError(404, "接口不存在")
        }
    }

    /** The update description the app's update check reads from queryMenu's jsonUrl. */
    fun updateInfo(apkBytes: Int?) = obj(
        "Code" to 0, "Msg" to "", "UpdateStatus" to update.int("updateStatus"), "VersionCode" to update.int("versionCode"),
        "VersionName" to update.str("versionName"), "ModifyContent" to update.str("modifyContent"),
        "DownloadUrl" to FleetServer.BASE + "files/app.apk", "ApkSize" to (apkBytes?.div(1024) ?: update.int("apkSize"))
    )

    /** pageNum counts from 1; past the end the page is empty. */
    private fun page(b: JsonObject, rows: List<JsonObject>): JsonObject {
        val size = (b.int("pageSize") ?: 20).coerceAtLeast(1)
        val num = (b.int("pageNum") ?: 1).coerceAtLeast(1)
        val from = minOf(rows.size.toLong(), (num - 1L) * size).toInt()
        return obj("total" to rows.size, "pageNum" to num, "pageSize" to size, "pages" to (rows.size + size - 1) / size,
            "data" to rows.subList(from, minOf(rows.size, from + size)))
    }

    // ---------------------------------------------------------------- account

    /** Follows the password, so a changed password ends the old token. */
    private fun token(u: JsonObject): String {
        val hash = MessageDigest.getInstance("SHA-1").digest("${u.str("id")}:${u.str("password")}:fleet".toByteArray())
        return "sv-${u.str("id")}-" + hash.joinToString("") { "%02x".format(it) }.take(16)
    }

    private fun login(b: JsonObject): JsonElement {
        val account = b.str("phone").trim()
        if (account.isEmpty() || b.str("password").isEmpty()) fail("请输入账号和密码")
        val u = users.find { it.str("mobile") == account || it.str("username") == account } ?: fail("账号不存在")
        if (u.str("password") != b.str("password")) fail("账号或密码错误")
        val fleet = byId(fleets, u.int("fleetId"))
        return obj("companySourceId" to fleet?.str("companySource"), "headImgUrl" to u.str("headImgUrl"), "mobile" to u.str("mobile"),
            "nickname" to u.str("nickname"), "role" to u.str("role"), "sex" to u.int("sex"), "token" to token(u),
            "type" to "FLEET", "typeId" to u.int("fleetId"), "username" to u.str("username"))
    }

    private fun changePassword(me: JsonObject, b: JsonObject): JsonElement {
        if (b.has("oldPassword") && b.str("oldPassword") != me.str("password")) fail("原密码错误")
        val pwd = b.str("password")
        if (!pwd.matches(Regex("[\\x21-\\x7E]{6,20}"))) fail("密码由6-20位大小写英文字母、数字或符号组成")
        me["password"] = pwd
        return JsonObject()
    }

    private fun mineInfo(me: JsonObject): JsonElement {
        val car = carOf(driverOf(me))
        return obj("authUser" to obj("id" to me.int("id"), "username" to me.str("username"), "nickname" to me.str("nickname"),
            "mobile" to me.str("mobile"), "headImgUrl" to me.str("headImgUrl"), "role" to me.str("role"), "sex" to me.int("sex")),
            "carId" to car?.str("id"), "carState" to car?.str("carState"), "plateNum" to car?.str("plateNum"))
    }

    // ---------------------------------------------------------------- fleet: cars, drivers, map, stores

    private fun carList(me: JsonObject, b: JsonObject): JsonElement {
        val type = b.str("carType")
        val key = b.str("keyword").trim().lowercase()
        val onlyMine = b.str("rangeType") == "mine" && me.str("role") == "DRIVER"
        return page(b, cars.filter { c ->
            c.int("fleetId") == me.int("fleetId") && (type.isEmpty() || c.str("carType") == type) &&
                (!onlyMine || c.int("driverId") == me.int("driverId"))
        }.map { c ->
            val d = byId(drivers, c.int("driverId"))
            c.deepCopy().apply { remove("lastMaintainMileage"); this["driverId"] = d?.int("id") ?: 0; this["driverName"] = d?.str("name"); this["phone"] = d?.str("phone") }
        }.filter { c -> key.isEmpty() || listOf("plateNum", "driverName", "phone").any { c.str(it).lowercase().contains(key) } }
            .sortedBy { it.str("plateNum") })
    }

    private fun driverList(me: JsonObject, b: JsonObject): JsonElement {
        val key = b.str("keyword").trim().lowercase()
        return page(b, drivers.filter { d ->
            d.int("fleetId") == me.int("fleetId") && (key.isEmpty() || d.str("name").lowercase().contains(key) || d.str("phone").contains(key))
        }.map { d -> val c = carOf(d); d.deepCopy().apply { this["plateNum"] = c?.str("plateNum"); this["carId"] = c?.int("id") } })
    }

    private fun mapDetail(b: JsonObject): JsonElement {
        val loc = byId(locations, b.int("id")) ?: fail("车辆信息不存在")
        val car = byId(cars, loc.int("carId"))
        val d = byId(drivers, car?.int("driverId"))
        return obj("id" to loc.int("id"), "carId" to loc.int("carId"), "plateNum" to car?.str("plateNum"), "name" to d?.str("name"),
            "phone" to d?.str("phone"), "headImgUrl" to d?.str("headImgUrl"), "latitude" to loc.str("latitude"),
            "longitude" to loc.str("longitude"), "recordTime" to loc.str("recordTime"))
    }

    /** Moves the caller's own car on the map; anything else is ignored. */
    private fun uploadCoordinate(me: JsonObject, b: JsonObject): JsonElement {
        val car = carOf(driverOf(me))
        if (car != null && b.str("longitude").toDoubleOrNull() != null && b.str("latitude").toDoubleOrNull() != null) {
            val loc = locations.find { it.int("carId") == car.int("id") }
                ?: obj("id" to (locations.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1, "carId" to car.int("id")).also { locations += it }
            loc["longitude"] = b.str("longitude"); loc["latitude"] = b.str("latitude"); loc["recordTime"] = now.text()
        }
        return JsonObject()
    }

    private fun nearbyStores(b: JsonObject): JsonElement {
        val type = b.str("type")
        val lat = b.str("latitude").toDoubleOrNull()
        val lng = b.str("longitude").toDoubleOrNull()
        val supports = { s: JsonObject -> s.getAsJsonArray("types").any { it.asString == type } }
        val list = if (stores.none(supports)) stores else stores.filter(supports)
        return obj("terList" to list.map { s ->
            val d = if (lat == null || lng == null) 0.0 else metres(lat, lng, s.str("lat").toDouble(), s.str("lng").toDouble())
            s.deepCopy().apply { remove("types"); this["distance"] = (d * 10).roundToInt() / 10.0; this["distanceKm"] = (d / 1000).roundToInt() }
        }.sortedBy { it.get("distance").asDouble })
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(a))
    }

    private fun day(text: String): LocalDate {
        if (text.isBlank()) return LocalDate.now()
        val (y, m, d) = Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").find(text)?.destructured ?: throw DateTimeException(text)
        return LocalDate.of(y.toInt(), m.toInt(), d.toInt())
    }

    /** Orders holding the store's slot that starts at [start] ("yyyy-MM-dd HH:mm:00"); refused and cancelled ones free it. */
    private fun booked(code: String, start: String, except: JsonObject? = null) = orders.count {
        it !== except && it.str("terCode") == code && it.str("appointmentStartTime") == start && it.int("orderState") !in setOf(2, 3)
    }

    private fun stationList(b: JsonObject): JsonElement {
        val ter = store(b.str("terCode"))
        val date = try { day(b.str("date")) } catch (e: DateTimeException) { fail("日期格式错误") }
        return obj("stationList" to slots.map { (start, end) ->
            val left = (capacity - booked(ter.str("code"), "$date $start:00")).coerceAtLeast(0)
            obj("startTime" to start, "endTime" to end, "surplusNum" to left, "totalNum" to "$capacity", "isSelFlag" to (left > 0))
        })
    }

    private fun projectList(b: JsonObject): JsonElement {
        val list = groups.filter { it.str("type") == b.str("type") }.sortedBy { it.int("sort") }
        if (list.isEmpty()) fail("不支持的服务类型")
        return el(list)
    }

    // ---------------------------------------------------------------- messages

    private fun message(mu: JsonObject) = byId(messages, mu.int("messageId"))!!.deepCopy().apply {
        this["muId"] = mu.int("muId"); this["isRead"] = mu.int("isRead")
    }

    private fun messageList(me: JsonObject, b: JsonObject): JsonElement {
        val type = b.int("type") ?: 0
        return page(b, inbox.filter { it.int("userId") == me.int("id") }.map { message(it) }
            .filter { type !in 1..3 || it.int("type") == type }
            .sortedWith(compareByDescending<JsonObject> { it.str("releaseTime") }.thenByDescending { it.int("id") }))
    }

    private fun messageDetail(me: JsonObject, b: JsonObject): JsonElement {
        val mu = inbox.find { it.int("muId") == b.int("muId") && it.int("userId") == me.int("id") } ?: fail("消息不存在")
        mu["isRead"] = 1
        return message(mu)
    }

    /** Sends an audit notice (type 1) to the given users. */
    private fun notify(userIds: Collection<Int?>, title: String, body: String) {
        val id = messages.size + 1
        val time = now.text()
        messages += obj("id" to id, "type" to 1, "typeStr" to typeStr(1), "title" to title, "body" to "<p>$body</p>", "author" to "系统",
            "createdUser" to "系统", "readCount" to "0", "releaseTime" to time, "createdTime" to time)
        userIds.filterNotNull().distinct().forEach { inbox += obj("muId" to ++lastId, "messageId" to id, "userId" to it, "isRead" to 0) }
    }

    // ---------------------------------------------------------------- feedback

    private fun mine(me: JsonObject, f: JsonObject) = f.int("userId") == me.int("id") || f.int("handlerId") == me.int("id")

    private fun feedback(me: JsonObject, id: Int?) = feedbacks.find { it.int("id") == id && mine(me, it) } ?: fail("反馈不存在")

    /** A new feedback at status 1, with its submission as the first record (operateCode 0). */
    private fun newFeedback(user: JsonObject, b: JsonObject, time: LocalDateTime): JsonObject {
        val type = feedbackTypes.find { it.int("typeCode") == b.int("typeCode") } ?: fail("反馈类型不存在")
        val sub = type.objs("itemList").find { it.int("typeCode") == b.int("subtypeCode") } ?: fail("反馈类型不存在")
        val content = b.str("content")
        if (content.isBlank()) fail("反馈内容不能为空")
        val prefix = "FK" + time.format(DAY_NO)
        val f = obj("id" to feedbacks.size + 1, "number" to prefix + "%04d".format(feedbacks.count { it.str("number").startsWith(prefix) } + 1),
            "userId" to user.int("id"), "typeCode" to type.int("typeCode"), "subtypeCode" to sub.int("typeCode"),
            "typeName" to type.str("typeName"), "subtypeName" to sub.str("typeName"), "content" to content, "backImg" to b.str("backImg"),
            "backName" to user.str("nickname"), "backTel" to user.str("mobile"), "status" to 1, "createdUser" to user.str("nickname"),
            "createdTime" to time.text(), "recordList" to JsonArray())
        record(f, 0, user.str("nickname"), content, time, null, null)
        feedbacks += f
        return f
    }

    private fun record(f: JsonObject, code: Int, user: String, content: String, time: LocalDateTime, img: String?, rating: Float?,
                       transferToId: Int? = null, transferTo: String? = null) {
        f.arr("recordList").add(obj("id" to ++lastId, "feedbackId" to f.int("id"), "operateCode" to code, "recordContent" to content,
            "recordImg" to img, "rating" to (rating ?: 0f), "createdUser" to user, "createdTime" to time.text(),
            "transferToId" to transferToId, "transferTo" to transferTo))
        f["updatedTime"] = time.text()
    }

    /** 2 hands over, 3 handles, 4 is the user's confirmation (resolved Y or N), 5 the user's rating. */
    private fun operateFeedback(me: JsonObject, b: JsonObject): JsonElement {
        val f = feedback(me, b.int("feedbackId"))
        val content = b.str("recordContent")
        if (content.isBlank()) fail("处理意见不能为空")
        val status = f.int("status")
        val code = b.int("operateCode")
        var text = content
        var to: JsonObject? = null
        f["status"] = when {
            code == 2 && status in 1..2 -> {
                to = byId(users, b.int("transferToId")) ?: fail("移交人员不存在")
                f["handlerId"] = to.int("id")
                text = "移交给${to.str("nickname")}：$content"
                2
            }
            code == 3 && status in 1..2 -> 3
            code == 4 && status == 3 && b.str("resolved") == "Y" -> 4
            code == 4 && status == 3 && b.str("resolved") == "N" -> 2
            code == 5 && status == 4 -> 5
            else -> fail("当前反馈状态不允许该操作")
        }
        record(f, code!!, me.str("nickname"), text, now, null, if (code == 5) b.get("rating")?.asFloat else null,
            to?.int("id"), to?.str("nickname"))
        return JsonObject()
    }

    // ---------------------------------------------------------------- orders

    /** Which orders a user sees: a driver their own, a fleet role their fleet's, a site admin their stores', the rest all. */
    private fun sees(me: JsonObject, o: JsonObject) = when (me.str("role")) {
        "DRIVER" -> o.int("driverId") == me.int("driverId")
        "MANAGER", "ADMIN" -> o.int("fleetId") == me.int("fleetId")
        "TERSITEADMIN" -> me.getAsJsonArray("terCodes")?.any { it.asString == o.str("terCode") } == true
        else -> true
    }

    private fun orderNo(time: LocalDateTime): String {
        val prefix = "FO" + time.format(DAY_NO)
        return prefix + "%04d".format(orders.count { it.str("orderNo").startsWith(prefix) } + 1)
    }

    /** Copies the driver, car, fleet and store details into the order. */
    private fun fill(o: JsonObject, driver: JsonObject?, car: JsonObject?, ter: JsonObject?) {
        val fleet = byId(fleets, (car ?: driver)?.int("fleetId")) ?: fleets[0]
        o["type"] = o.str("type"); o["typeStr"] = typeNames.get(o.str("type"))?.asString
        o["driverId"] = driver?.int("id") ?: 0
        if (driver != null) {
            o["nickname"] = driver.str("name"); o["driverName"] = driver.str("name"); o["mobile"] = driver.str("phone")
            o["headImgUrl"] = driver.str("headImgUrl"); o["username"] = userOf(driver.int("id"))?.str("username") ?: driver.str("phone")
        }
        if (car != null) listOf("carId" to "id", "plateNum" to "plateNum", "carTyre" to "carTyre", "modelType" to "modelType",
            "latestMileage" to "latestMileage").forEach { (k, c) -> o[k] = car.get(c) }
        o["fleetId"] = fleet.int("id"); o["fleetName"] = fleet.str("name"); o["companySource"] = fleet.int("companySource")
        o["managerId"] = users.find { it.str("role") == "MANAGER" && it.int("fleetId") == fleet.int("id") }?.int("id") ?: 0
        if (ter != null) listOf("terId" to "id", "terCode" to "code", "terName" to "name", "terAddress" to "address", "terPhone" to "phone",
            "terContactor" to "contactor", "terPhoto" to "photo1", "terLatitude" to "lat", "terLongitude" to "lng", "terSource" to "terSource"
        ).forEach { (k, t) ->
            o[k] = ter.str(t)
            if (k != "terId" && k != "terSource") o["dc" + k.replaceFirstChar { it.uppercase() }] = ter.str(t)
        }
        listOf("carImgs", "productImgs", "processImgs", "newAccessoryImgs", "oldAccessoryImgs", "describePics", "voiceUrl")
            .forEach { if (!o.has(it)) o[it] = "" }
        if (!o.has("isNeedMinisterAuditProject")) o["isNeedMinisterAuditProject"] = 2
        if (!o.has("serveState")) o["serveState"] = 1
        if (!o.has("point")) o["point"] = "DRIVER"
    }

    /** picks: catalogue item, count, isNewAdd ("1" for a line the store added). */
    private fun setProjects(o: JsonObject, picks: List<Triple<JsonObject, Int, String>>) {
        o["orderProjectList"] = picks.map { (item, num, added) ->
            val price = item.get("price").asDouble
            val hours = "%.1f".format(Locale.ROOT, (item.int("estimatedTime") ?: 0) * num / 60.0)
            obj("projectId" to item.int("id"), "name" to item.str("name"), "num" to num, "price" to money(price),
                "projectPrice" to money(price), "projectTotalPrice" to money(price * num), "hourNum" to hours, "hourNumStr" to "${hours}小时",
                "diagramPic" to item.str("diagramPic"), "servePics" to o.str("servePics").ifEmpty { null }, "type" to item.str("type"),
                "itemType" to "1", "isNewAdd" to added, "isCancel" to "0")
        }
        total(o)
    }

    /** Cancelled lines stay listed but leave the total. */
    private fun total(o: JsonObject) {
        val kept = o.objs("orderProjectList").filter { it.str("isCancel") != "1" }
        o["totalPrice"] = money(kept.sumOf { it.str("projectTotalPrice").toDouble() })
        o["projectName"] = kept.joinToString(",") { it.str("name") }
        o["orderProjectStr"] = o.str("projectName")
    }

    private fun setState(o: JsonObject, s: Int) {
        o["orderState"] = s
        o["orderStateStr"] = state(s)[0].asString
    }

    private fun opType(role: String?) = when (role) {
        "DRIVER" -> 1; "MANAGER", "ADMIN" -> 2; "MARKET" -> 5; null -> 7; else -> 4
    }

    private fun log(o: JsonObject, s: Int, user: String, role: String?, time: LocalDateTime, content: String?, text: String = state(s)[1].asString) {
        o.arr("orderStateLogEntityList").add(obj("id" to ++lastId, "orderId" to o.int("id"), "orderState" to "$s", "orderStateStr" to text,
            "opContent" to content, "opType" to opType(role), "agree" to state(s)[2].asString, "createdBy" to 0, "createdUser" to user,
            "createdTime" to time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "createdTimeToShow" to time.text(),
            "updatedBy" to 0, "updatedTime" to 0, "version" to 1.0))
    }

    /** Seed order: "t" is [months back, day of month, "HH:mm"], "appt" is [days from today, slot], "projects" [[item, count, isNewAdd?]]. */
    private fun seedOrder(s: JsonObject) {
        val o = s.deepCopy()
        listOf("t", "appt", "projects").forEach { o.remove(it) }
        val t = s.getAsJsonArray("t")
        val month = YearMonth.now().minusMonths(t[0].asLong)
        val date = month.atDay(minOf(t[1].asInt, if (t[0].asInt == 0) LocalDate.now().dayOfMonth else month.lengthOfMonth()))
        val created = minOf(LocalDateTime.of(date, LocalTime.parse(t[2].asString)), now.minusMinutes(s.int("id")!!.toLong()))
        o["createdTime"] = created.text()
        o["orderNo"] = orderNo(created)
        val driver = byId(drivers, s.int("driverId"))
        val ter = stores.find { it.str("code") == s.str("terCode") }
        if (o.str("type").endsWith("_RESCUE")) {
            o["serveType"] = "visit"
            o["appointmentTime"] = created.plusMinutes(30).text()
        } else if (ter != null) {
            val appt = s.getAsJsonArray("appt")
            val slot = slots[appt?.get(1)?.asInt ?: (s.int("id")!! % slots.size)]
            val day = appt?.let { LocalDate.now().plusDays(it[0].asLong) } ?: date.plusDays(1)
            o["appointmentStartTime"] = "$day ${slot.first}:00"
            o["appointmentEndTime"] = "$day ${slot.second}:00"
        }
        fill(o, driver, carOf(driver), ter)
        o["orderDriverMileage"] = o.str("latestMileage")
        if (s.int("orderState")!! > 4) o["dcMileage"] = o.str("latestMileage")
        if (!o.has("serveType")) o["serveType"] = "store"
        o["fleetOrderTyreList"] = o.objs("fleetOrderTyreList").takeIf { it.isNotEmpty() }?.onEachIndexed { i, ty ->
            ty["id"] = o.int("id")!! * 10 + i; ty["orderId"] = o.int("id"); ty["carNumber"] = o.str("plateNum"); ty["carTyre"] = o.int("carTyre")
        }
        setProjects(o, s.getAsJsonArray("projects").map { p ->
            p.asJsonArray.let { Triple(items[it[0].asInt]!!, it[1].asInt, if (it.size() > 2) it[2].asString else "0") }
        })
        val path = generateSequence(s.int("orderState")!!) { PREVIOUS[it] }.toList().reversed()
        val step = minOf(360L, Duration.between(created, now).toMinutes() / path.size)
        path.forEachIndexed { i, st ->
            val role = if (st == 0 || st == 3) "DRIVER" else RULES[st]?.takeIf { it.first == PREVIOUS[st] }?.second?.first()
            val user = when (role) {
                null -> o.str("terName").ifEmpty { "系统" }
                "DRIVER" -> o.str("nickname")
                else -> users.find { it.str("role") == role }?.str("nickname") ?: role
            }
            val at = created.plusMinutes(i * step)
            when (st) {
                3 -> o["cancelTime"] = at.text()
                5, 19 -> { o["serveTime"] = at.text(); o["finishTime"] = at.text() }
                8 -> o["orderFinishTime"] = at.text()
            }
            log(o, st, user, role, at, null)
        }
        setState(o, path.last())
        orders += o
    }

    private fun findCar(me: JsonObject, b: JsonObject): JsonObject? {
        val plate = b.str("carNumber")
        return byId(cars, b.int("carId")?.takeIf { it > 0 }) ?: cars.find { plate.isNotEmpty() && it.str("plateNum") == plate }
            ?: carOf(driverOf(me))
    }

    private fun mileageMsg(car: JsonObject, mileage: String): String? {
        val driven = ((mileage.trim().toDoubleOrNull() ?: fail("请填写正确的行驶里程")) - (car.int("lastMaintainMileage") ?: return null)).coerceAtLeast(0.0)
        return if (driven < interval) "本车距上次保养仅行驶${driven.toInt()}公里，未达到保养里程(${interval}公里)，本次费用需自付" else null
    }

    private fun submitOrder(me: JsonObject, b: JsonObject): JsonElement {
        if (b.str("remarks").isBlank()) fail("请填写问题描述")
        val ter = b.str("terCode").takeIf { it.isNotEmpty() }?.let { store(it) }
        val car = findCar(me, b) ?: fail("车辆不存在")
        val driver = byId(drivers, b.int("driverId")?.takeIf { it > 0 }) ?: byId(drivers, car.int("driverId")) ?: driverOf(me)
        // A number naming the caller's own order still awaiting audit edits it in place.
        val old = orders.find { b.str("orderNo").isNotEmpty() && it.str("orderNo") == b.str("orderNo") && it.int("orderState") == 0 && sees(me, it) }
        val start = b.str("appointmentStartTime")
        if (ter != null && start.isNotEmpty() && booked(ter.str("code"), start, old) >= capacity) fail("当前时间段暂无工位，请重新选择")
        val picks = (b.get("projectList") as? JsonArray)?.map { p ->
            val item = items[(p as JsonObject).int("projectId")] ?: fail("服务项目不存在")
            Triple(item, p.int("num") ?: 1, "0")
        } ?: emptyList()
        val o = old ?: obj("id" to (orders.maxOfOrNull { it.int("id")!! } ?: 0) + 1, "orderNo" to orderNo(now), "createdTime" to now.text())
        listOf("type", "serveType", "point", "remarks", "describePics", "voiceUrl", "orderDriverMileage", "appointmentStartTime",
            "appointmentEndTime", "appointmentTime", "appointmentAddress", "orderContactPhone", "orderUserLongitude", "orderUserLatitude"
        ).forEach { if (b.has(it)) o[it] = b.str(it) }
        if (o.str("type").endsWith("_RESCUE") && o.str("serveType").isEmpty()) o["serveType"] = "visit"
        fill(o, driver, car, ter)
        if (driver == null) {
            o["nickname"] = b.str("driverName"); o["driverName"] = b.str("driverName"); o["mobile"] = b.str("orderContactPhone")
        }
        setProjects(o, picks)
        if (o.str("type") == "MAINTAIN_PACKAGE") {
            o["mileageNotEnoughMsg"] = b.str("orderDriverMileage").toDoubleOrNull()?.let { mileageMsg(car, b.str("orderDriverMileage")) }
        }
        val s = if (old == null && b.str("point") == "MANAGER") 1 else 0
        setState(o, s)
        log(o, s, me.str("nickname"), me.str("role"), now, null,
            if (old != null) "司机修改服务单" else if (s == 1) "车队提交服务单" else state(0)[1].asString)
        if (old == null) orders += o
        if (s == 0) notify(users.filter { it.str("role") == "MANAGER" && it.int("fleetId") == o.int("fleetId") }.map { it.int("id") },
            "有新的服务单待审核", "服务单${o.str("orderNo")}（${o.str("plateNum")}）待审核")
        if (me.str("role") != "DRIVER") notify(listOf(userOf(o.int("driverId"))?.int("id")), "车队为您提交了服务单", "服务单${o.str("orderNo")}已提交")
        return obj("orderNo" to o.str("orderNo"), "id" to o.int("id"))
    }

    private fun orderList(me: JsonObject, b: JsonObject): JsonElement {
        val wanted = b.str("orderStates").split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val key = b.str("keyWord").trim().lowercase()
        val type = b.str("type")
        val month = b.str("month")
        val from = b.str("startTime").take(10)
        val to = b.str("endTime").take(10)
        return page(b, orders.filter { o ->
            val day = o.str("createdTime").take(10)
            sees(me, o) && (wanted.isEmpty() || o.int("orderState") in wanted) && (type.isEmpty() || o.str("type") == type) &&
                (key.isEmpty() || listOf("orderNo", "plateNum", "nickname", "driverName", "mobile", "terName").any { o.str(it).lowercase().contains(key) }) &&
                (month.isEmpty() || day.startsWith(month)) && (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }.sortedWith(compareByDescending<JsonObject> { it.str("createdTime") }.thenByDescending { it.int("id") })
            .map { o -> o.deepCopy().apply { listOf("orderProjectList", "orderStateLogEntityList", "fleetOrderTyreList").forEach { remove(it) } } })
    }

    private fun orderDetail(me: JsonObject, b: JsonObject): JsonElement {
        val o = byId(orders, b.int("id")) ?: fail("服务单不存在")
        if (!sees(me, o)) fail("无权查看该服务单")
        return o.deepCopy().apply {
            // Tyres are also shown grouped under the car's tyre layout.
            getAsJsonArray("fleetOrderTyreList")?.let { this["tyreMapList"] = obj(o.str("carTyre").ifEmpty { "1" } to it) }
        }
    }

    private fun indexStatistic(me: JsonObject): JsonElement {
        val st = orders.filter { sees(me, it) }.map { it.int("orderState") }
        return obj("orderTotalCount" to st.size, "orderServeCount" to st.count { it in SERVING },
            "orderServedCount" to st.count { it in setOf(5, 6, 7, 19) }, "orderFinishCount" to st.count { it == 8 },
            "unExamineCount" to st.count { it == 0 }, "unConfirmCount" to st.count { it == 6 })
    }

    /** month: that calendar month; year: from 1 January to the date, or between two different dates. */
    private fun report(me: JsonObject, b: JsonObject): JsonElement {
        val (from, to) = try {
            if (b.str("dateType") == "month") {
                YearMonth.parse(b.str("month").ifBlank { YearMonth.now().toString() }.trim()).let { it.atDay(1) to it.atEndOfMonth() }
            } else {
                val s = day(b.str("startDate"))
                val e = day(b.str("endDate"))
                if (s == e) s.withDayOfYear(1) to s else s to e
            }
        } catch (e: DateTimeException) {
            fail("日期格式错误")
        }
        val list = orders.filter { sees(me, it) && LocalDate.parse(it.str("createdTime").take(10)) in from..to }
        val st = list.map { it.int("orderState") }
        return obj("unServeNum" to st.count { it == 0 || it == 1 }, "servingNum" to st.count { it in SERVING },
            "finishNum" to st.count { it in setOf(5, 6, 7, 8, 19) }, "totalNum" to list.size,
            "dayList" to list.groupingBy { it.str("createdTime").take(10) }.eachCount().toSortedMap(reverseOrder())
                .map { (d, n) -> obj("day" to d, "num" to n) })
    }

    /** Moves an order on, if the caller's role may take it there from its current state. */
    private fun examine(me: JsonObject, b: JsonObject): JsonElement {
        val o = orders.find { b.str("orderNo").isNotEmpty() && it.str("orderNo") == b.str("orderNo") } ?: fail("服务单不存在")
        val to = b.int("orderState") ?: fail("服务单状态错误")
        val (from, roles) = RULES[to] ?: fail("服务单状态错误")
        if (me.str("role") !in roles || !sees(me, o)) fail("无权操作该服务单")
        if (o.int("orderState") != from) fail("当前服务单状态已变更，请刷新后重试")
        val reason = b.str("reason")
        val rejected = state(to)[2].asString == "-1"
        if (rejected && reason.isBlank()) fail("请填写拒绝理由")
        when {
            to == 3 -> o["cancelTime"] = now.text()
            to == 5 -> { o["onSiteSignUrl"] = b.str("signUrl"); o["serveTime"] = now.text(); o["finishTime"] = now.text() }
            to == 7 -> o["unconfirmReason"] = reason
            to == 8 -> o["orderFinishTime"] = now.text()
            rejected -> o["refuseReason"] = reason
        }
        // Approvals may come with the project lines, each marked kept or cancelled.
        if (!rejected) (b.get("orderProjectList") as? JsonArray)?.forEach { p ->
            p as JsonObject
            o.objs("orderProjectList").find { it.int("projectId") == p.int("projectId") && p.int("projectId") != 0 || it.str("name") == p.str("name") }
                ?.set("isCancel", p.str("isCancel").ifEmpty { "0" })
        }
        total(o)
        setState(o, to)
        log(o, to, me.str("nickname"), me.str("role"), now, reason.ifBlank { null })
        notify(listOf(userOf(o.int("driverId"))?.int("id"), o.int("managerId")).filter { it != me.int("id") },
            "服务单${o.str("orderNo")}${state(to)[0].asString}", state(to)[1].asString + if (reason.isBlank()) "" else "：$reason")
        return JsonObject()
    }
}
