/*
 * Robolectric tests that pin the behaviour of ActivityUtils helpers and nearby classes. They cover
 * JSON and file helpers, sRGB conversion and colour mixing, dp scaling in keyframe loaders, string
 * interleaving and redirect following. They also cover controller setup and message dispatch, ISP
 * lookup against a local HTTP server, layout-to-binding mapping, reflective exception building and
 * RunningTotal bookkeeping. The three controller tests clear ActivityUtils.adColonyController at
 * the start and at the end, so each one begins with no controller.
 */
package com.lorrora.earning

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import app.binding.ActivityMainBinding
import app.binding.FormInputLayoutBinding
import app.binding.LoginLayoutBinding
import app.binding.MathQuizLayoutBinding
import app.binding.QuizLayoutBinding
import app.binding.RedeemLayoutBinding
import app.binding.ReferAndEarnLayoutBinding
import app.earning.main.binding.ActivityScratchBinding
import app.earning.main.binding.ActivitySpinnerBinding
import app.earning.main.binding.ActivitySplashBinding
import app.dialog.RunningTotal
import app.util.ActivityUtils
import b.b.a.b3
import b.b.a.h
import b.b.a.i1
import b.b.a.p_2
import com.startapp.networkTest.NetworkTestConfig
import com.startapp.networkTest.data.WifiInfo
import com.startapp.networkTest.isp.IspInfoCache
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.util.ErrorIgnoreHandler
import app.util.ReflectiveThrowableFactory
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jsonHelpers() {
        val json = JSONObject("""{"a":1,"list":[1],"inner":{"b":2}}""")
        assertTrue(ActivityUtils.hasKey(json, "a"))
        // Key lookup is case-sensitive.
        assertFalse(ActivityUtils.hasKey(json, "A"))
        assertEquals(1, ActivityUtils.optArray(json, "list").length())
        // optArray on a value that is not an array and optObject on a missing key both return
        // empty containers instead of throwing.
        assertEquals(0, ActivityUtils.optArray(json, "a").length())
        assertEquals(2, ActivityUtils.optObject(json, "inner").getInt("b"))
        assertEquals(0, ActivityUtils.optObject(json, "missing").length())
        val merged = ActivityUtils.mergeJson(json, JSONObject("""{"a":5,"c":6}"""))
        // mergeJson writes the second object's keys into the first and returns that same object,
        // with the later values winning: a goes from 1 to 5.
        assertSame(json, merged)
        assertEquals(5, json.getInt("a"))
        assertEquals(6, json.getInt("c"))
        assertTrue(ActivityUtils.putDouble(json, "d", 1.5))
        // NaN is refused with false instead of an exception.
        assertFalse(ActivityUtils.putDouble(json, "nan", Double.NaN))
        assertTrue(ActivityUtils.putString(json, "s", "x") && ActivityUtils.putInteger(json, "i", 3) && ActivityUtils.putBoolean(json, "t", true))
        assertTrue(ActivityUtils.putArray(json, "arr", JSONArray()) && ActivityUtils.putObject(json, "obj", JSONObject()))
        assertEquals("x", json.getString("s"))
        // Text that cannot be parsed yields an empty object, and the second argument may be null.
        assertEquals(0, ActivityUtils.parseJson("not json", "test").length())
        assertEquals(1, ActivityUtils.parseJson("""{"k":1}""", null).length())
    }

    @Test
    fun savedJsonLoadsBackAndAMissingFileLoadsEmpty() {
        val path = context.filesDir.absolutePath + "/adc3/saved.json"
        // saveObject succeeds for a path under adc3, and loadObject returns the array with 2 as
        // its second element.
        assertTrue(ActivityUtils.saveObject(JSONObject("""{"k":[1,2]}"""), path))
        assertEquals(2, ActivityUtils.loadObject(path).getJSONArray("k").getInt(1))
        // A missing file loads as an empty object.
        assertEquals(0, ActivityUtils.loadObject(context.filesDir.absolutePath + "/adc3/none.json").length())
    }

    @Test
    fun colourHelpers() {
        // Above the sRGB threshold the curve is ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, while a small
        // value such as 0.02 is simply divided by 12.92.
        assertEquals(0.214f, ActivityUtils.toLinear(0.5f), 0.001f)
        assertEquals(0.02f / 12.92f, ActivityUtils.toLinear(0.02f), 1e-6f)
        assertEquals(0.5f, ActivityUtils.toSrgb(ActivityUtils.toLinear(0.5f)), 0.001f)
        // On the way back, small linear values are multiplied by 12.92.
        assertEquals(0.001f * 12.92f, ActivityUtils.toSrgb(0.001f), 1e-6f)
        // Mixing happens in linear light: halfway between black and white gives 0xBC per channel,
        // about 188, not 0x80.
        assertEquals(0xFFBCBCBC.toInt(), ActivityUtils.interpolateColor(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt()))
        // At fraction 0 the start colour comes back unchanged, alpha 0x80 included.
        assertEquals(0x80FF0000.toInt(), ActivityUtils.interpolateColor(0f, 0x80FF0000.toInt(), 0xFF00FF00.toInt()))
        // Equal endpoints return that colour at any fraction.
        assertEquals(0x12345678, ActivityUtils.interpolateColor(0.3f, 0x12345678, 0x12345678))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun keyframeLoadersScaleOnlyDpValues() {
        val composition = b.c.a.g()
        fun reader(vararg values: Any) = b.c.a.e0.h0.c(values.toList())
        // With false the loader keeps the raw 1 and 2; path points scale like the values, but text
        // does not.
        assertEquals(listOf(1f, 2f), ActivityUtils.loadKeyframes(reader(1, 2), composition, false).a.map { it.a })
        assertEquals(listOf(2f, 4f), ActivityUtils.loadScaledKeyframes(reader(1, 2), composition).a.map { it.a })
        assertEquals(PointF(2f, 4f), ActivityUtils.loadPathData(reader(listOf(1, 2)), composition).a.single().a)
        assertEquals("hi", ActivityUtils.loadTextAnimation(reader("hi"), composition).a.single().a)
    }

    @Test
    fun interleaveStrings() {
        // The first string supplies the even positions and may be as long as the second or one
        // character longer, so ace with bd gives abcde.
        assertEquals("abcde", ActivityUtils.interleaveStrings("ace", "bd"))
        assertEquals("abcd", ActivityUtils.interleaveStrings("ac", "bd"))
        // A second string longer than the first, or a first string longer by two, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ActivityUtils.interleaveStrings("a", "bc") }
        assertThrows(IllegalArgumentException::class.java) { ActivityUtils.interleaveStrings("abc", "d") }
    }

    @Test
    fun sendWithRedirectsFollowsRedirectsWhileAnyRemain() {
        val seen = ArrayList<URL>()
        // The fake server records each requested URL and answers 302 for the first two hops,
        // pointing at /1 and then /2, and 200 on the third.
        val server = b.g.a.a.i.b_2<Any, Any, Exception> { input ->
            val request = input as b.g.a.a.i.d.a
            seen += request.a
            val hop = seen.size
            b.g.a.a.i.d.b_2(if (hop < 3) 302 else 200, if (hop < 3) URL("https://example.com/$hop") else null, 0)
        }
        val retry = b.g.a.a.j.s.a<Any, Any> { input, _ -> input }
        val first = b.g.a.a.i.d.a(URL("https://example.com/0"), "body", "key")
        // With a limit of 5 the chain ends on the third request with the 200, after requests to 0,
        // then 1, then 2.
        val done = ActivityUtils.sendWithRedirects(5, first, server, retry) as b.g.a.a.i.d.b_2
        assertEquals(200, done.a)
        assertEquals(listOf("0", "1", "2"), seen.map { it.path.drop(1) })
        seen.clear()
        // With a limit of 2 only two requests go out, and the second 302 is returned as it is.
        val cut = ActivityUtils.sendWithRedirects(2, first, server, retry) as b.g.a.a.i.d.b_2
        assertEquals(302, cut.a)
        assertEquals(2, seen.size)
        // A limit of 0 still sends once and returns the answer without examining it.
        assertEquals("unexamined", ActivityUtils.sendWithRedirects<Any, Any, Exception>(0, "anything", { "unexamined" }, retry))
    }

    @Test
    fun adColonySetUpAndReconfiguration() {
        // With both statics cleared, getController has no stored controller, so two calls give two
        // different objects.
        ActivityUtils.adColonyController = null
        ActivityUtils.appContext = null
        assertNotSame(ActivityUtils.getController(), ActivityUtils.getController())
        val config = h()
        ActivityUtils.initAdColony(context, config, true)
        // After initAdColony, every call returns the same controller, and it holds the config that
        // was passed in.
        val controller = ActivityUtils.getController()
        assertSame(controller, ActivityUtils.getController())
        assertSame(config, controller.p())
        assertTrue(ActivityUtils.adColonyReady && controller.D && config.h && config.j && !config.n && !controller.A)
        b.b.a.b_2.e("zone", object : b.b.a.m() {
            override fun b(ad: b.b.a.l_2) {
                controller.d.b_4["ad1"] = ad
            }
        })
        val ad = controller.d.b_4["ad1"]!!
        val next = h()
        // Configuring again keeps the same controller but replaces its config, marks the stored ad
        // and empties the ad map.
        ActivityUtils.initAdColony(context, next, false)
        assertSame(controller, ActivityUtils.getController())
        assertTrue(ad.i)
        assertTrue(controller.d.b_4.isEmpty())
        assertSame(next, controller.p)
        i1.a_4.submit {}.get()
        // Reset so that later tests start without a controller.
        ActivityUtils.adColonyController = null
    }

    @Test
    fun theControllerReadsTheStoredAppInfo() {
        ActivityUtils.adColonyController = null
        ActivityUtils.appContext = null
        val path = context.filesDir.absolutePath + "/adc3/AppInfo"
        // The new controller reads its appId and zone ids from this AppInfo file, which is saved
        // under adc3 before appContext is set.
        ActivityUtils.saveObject(JSONObject("""{"appId":"app1","zoneIds":["z1","z2"]}"""), path)
        ActivityUtils.appContext = context
        val config = ActivityUtils.getController().p()
        assertEquals("app1", config.appId)
        assertEquals(listOf("z1", "z2"), config.zoneIds.toList())
        ActivityUtils.adColonyController = null
        ActivityUtils.appContext = null
    }

    @Test
    fun pendingMessagesReachTheirHandlers() {
        ActivityUtils.adColonyController = null
        ActivityUtils.appContext = context
        val got = ArrayList<String>()
        val handler = p_2 { message -> synchronized(got) { got += message.getString("m_type") + message.getInt("m_origin") } }
        // registerModule returns the handler it was given.
        assertSame(handler, ActivityUtils.registerModule("ping", handler))
        ActivityUtils.registerHandler("pong", handler)
        val dispatcher = ActivityUtils.getController().m()
        var updates = 0
        dispatcher.a_4 += b3.Module { updates++ }
        dispatcher.e.put(JSONObject("""{"m_type":"ping","m_origin":0}"""))
        // This message has no m_type, so no handler receives it, yet it still leaves the queue.
        dispatcher.e.put(JSONObject("""{"m_origin":0}"""))
        dispatcher.e.put(JSONObject("""{"m_type":"pong","m_origin":2}"""))
        ActivityUtils.dispatchPendingMessages()
        i1.a_4.submit {}.get()
        // One dispatch runs the added module once and delivers ping with origin 0 and pong with
        // origin 2 in queue order, after which the queue is empty.
        assertEquals(1, updates)
        assertEquals(listOf("ping0", "pong2"), got)
        assertEquals(0, dispatcher.e.length())
        ActivityUtils.adColonyController = null
        ActivityUtils.appContext = null
    }

    @Test
    fun ispInfoIsFetchedFromTheSetServerOrLeftUnfilled() {
        // Port 0 lets the loopback server take any free port, and baseUrl is then pointed at that
        // port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/ispinfo") { exchange ->
            val body = """{"AutonomousSystemNumber":" AS64500 ","IspName":"Example Net","IpAddress":"192.0.2.1"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val wifi = WifiInfo().apply { WifiBSSID_Full = "00:11:22:33:44:55" }
        try {
            NetworkTestConfig.getInstance().baseUrl = "http://localhost:${server.address.port}/"
            val info = IspInfoCache.getInstance().fetchIspInfo(wifi)
            assertTrue(info.SuccessfulIspLookup)
            // Spaces around the AS number are trimmed, and the organisation name, which the reply
            // does not include, comes back empty.
            assertEquals("AS64500", info.AutonomousSystemNumber)
            assertEquals("Example Net", info.IspName)
            assertEquals("", info.IspOrganizationalName)
        } finally {
            server.stop(0)
        }
        // Once the server has stopped, the same Wi-Fi info gets an unsuccessful result with empty
        // fields instead of the earlier answer.
        val unfilled = IspInfoCache.getInstance().fetchIspInfo(wifi)
        assertFalse(unfilled.SuccessfulIspLookup)
        assertEquals("", unfilled.IspName)
    }

    @Test
    fun dataBinderMapperMatchesLayoutsAndTags() {
        val mapper = DataBinderMapperImpl()
        // Tags have the form layout/<name>_0; an unknown name or null maps to 0.
        assertEquals(R.layout.activity_quiz, mapper.getLayoutId("layout/activity_quiz_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // Only id 0 has a name, _all.
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertNull(mapper.convertBrIdToString(1))
        val layouts = mapOf(
            R.layout.activity_login to LoginLayoutBinding::class.java, R.layout.activity_main to ActivityMainBinding::class.java,
            R.layout.activity_math_quiz to MathQuizLayoutBinding::class.java, R.layout.activity_quiz to QuizLayoutBinding::class.java,
            R.layout.activity_redeem to RedeemLayoutBinding::class.java, R.layout.activity_refer_and_earn to ReferAndEarnLayoutBinding::class.java,
            R.layout.activity_register to FormInputLayoutBinding::class.java, R.layout.activity_scratch to ActivityScratchBinding::class.java,
            R.layout.activity_spinner to ActivitySpinnerBinding::class.java, R.layout.activity_splash to ActivitySplashBinding::class.java
        )
        val inflater = LayoutInflater.from(android.view.ContextThemeWrapper(context, R.style.AppTheme))
        for ((layout, binding) in layouts) {
            val root = inflater.inflate(layout, null)
            // Each layout's root must yield its own binding type; for example, activity_register
            // gives FormInputLayoutBinding.
            assertTrue(binding.isInstance(mapper.getDataBinder(null, root, layout)))
        }
        val view = inflater.inflate(R.layout.activity_quiz, null)
        // A layout without a binding gives null, and so does a call that passes a view array for a
        // layout with a single root view.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_custom_dialog))
        assertNull(mapper.getDataBinder(null, arrayOf<View>(), R.layout.activity_quiz))
        view.tag = "layout/activity_login_0"
        // A root tagged for another layout throws IllegalArgumentException, and a root with no tag
        // throws RuntimeException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_quiz) }
        view.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_quiz) }
    }

    @Test
    fun reflectiveThrowableFactoryWrapsTheCause() {
        val cause = IllegalStateException("boom")
        // Kind 0 passes both the message and the cause to the constructor, and kind 1 passes only
        // the cause.
        val withMessageAndCause = ReflectiveThrowableFactory(0, RuntimeException::class.java.getConstructor(String::class.java, Throwable::class.java))(cause)!!
        assertEquals("boom", withMessageAndCause.message)
        assertSame(cause, withMessageAndCause.cause)
        assertSame(cause, ReflectiveThrowableFactory(1, RuntimeException::class.java.getConstructor(Throwable::class.java))(cause)!!.cause)
        // Kinds 2 and 3 build the exception with a message or with no arguments, and the cause is
        // still attached at the end.
        val withMessage = ReflectiveThrowableFactory(2, RuntimeException::class.java.getConstructor(String::class.java))(cause)!!
        assertEquals("boom", withMessage.message)
        assertSame(cause, withMessage.cause)
        assertSame(cause, ReflectiveThrowableFactory(3, RuntimeException::class.java.getConstructor())(cause)!!.cause)
        // A constructor that does not fit gives null; an unknown kind fails.
        assertNull(ReflectiveThrowableFactory(1, RuntimeException::class.java.getConstructor())(cause))
        assertThrows(NullPointerException::class.java) { ReflectiveThrowableFactory(4, RuntimeException::class.java.getConstructor())(cause) }
    }

    @Test
    fun errorIgnoreHandlerIgnoresForItsTwoKinds() {
        // Both constants return null for any exception, while kind 2 throws NullPointerException.
        assertNull(ErrorIgnoreHandler.DEFAULT_HANDLER.invoke(Exception()))
        assertNull(ErrorIgnoreHandler.SECOND_HANDLER.invoke(Exception()))
        assertThrows(NullPointerException::class.java) { ErrorIgnoreHandler(2).invoke(Exception()) }
    }

    @Test
    fun runningTotalCountsEachEntryOnce() {
        // A fresh map clears the entries but not total, so the test measures the change from
        // start.
        RunningTotal.entries = HashMap()
        val start = RunningTotal.total
        RunningTotal.setEntry(1, 0.25)
        RunningTotal.setEntry(2, 0.5)
        RunningTotal.setEntry(1, 0.125)
        // Key 1 goes from 0.25 to 0.125 and key 2 adds 0.5, so total grows by 0.125 + 0.5 = 0.625
        // rather than 0.875: a replaced entry is counted only once.
        assertEquals(start + 0.625, RunningTotal.total, 1e-9)
        assertEquals(0.125, RunningTotal.entries[1]!!, 0.0)
    }
}
