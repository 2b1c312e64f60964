/*
 * Calls helper classes directly under Robolectric and checks them through returned values, files,
 * preferences and recorded calls. MediaActionTask takes a leading number that picks what an
 * instance does, so its test builds one instance per number and invokes it right away.
 * Certificates are parsed from the two base64 constants at the bottom. Continuation handling is
 * observed through a recording interceptor. The Android version checks are driven by overwriting
 * Build fields for the length of one test.
 */
package com.solmerel.countryhuman.countryball.maker.library

import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.coroutine.CompletedContinuation
import app.coroutine.ContinuationImpl
import app.coroutine.SuspendLambda
import app.crash.CrashReportHandler
import app.custom.ListItemCallback
import app.media.MediaActionTask
import app.media.MediaSaveTask
import app.provider.ComponentFactory
import app.provider.ComponentSource
import app.util.version.BuildVersion
import app.util.version.VersionRegistry
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kd.g_2
import kd.n_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import md.c0_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import qd.CertificateChainCleaner
import qd.a_2
import qd.n_2 as Pinner
import qd.x_2

@RunWith(RobolectricTestRunner::class)
class MergedLibraryCallsTest {

    /**
     * The Robolectric application, whose cacheDir and preferences the crash test inspects.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A two-constant enum used as input for the descriptor kinds; its declaration order is what
     * the element names must follow.
     */
    enum class Shade { LIGHT, DARK }

    /**
     * The element names in index order, so they can be compared with the enum's constants.
     */
    private fun g_2.names() = (0 until elementsCount).map { getElementName(it) }

    @Test
    fun mediaActionTask_countsTheExitAndBuildsCreationExtrasAndEnumDescriptors() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        // Starts at 3, so the increment to 4 and its string form in the preference cannot be
        // mistaken for a fresh counter.
        val count = Ref.IntRef().apply { element = 3 }
        // Kind 3 with a counter and the home screen adds one to the counter, stores the new value
        // as a string under SHAREDPREF_IN_APP_COUNT and finishes the activity.
        MediaActionTask(3, count, home)()
        assertEquals(4, count.element)
        assertEquals("4", home.sharedPref.preferences.getString("SHAREDPREF_IN_APP_COUNT", null))
        assertTrue(home.isFinishing)
        screen.destroy() // off EventBus

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val extras = MutableCreationExtras()
        // Kind 4 hands back whatever the provider returns.
        assertSame(extras, MediaActionTask(4, { extras }, activity)())
        // When the provider yields null, or there is no provider at all, the activity's
        // defaultViewModelCreationExtras are returned instead.
        assertSame(activity.defaultViewModelCreationExtras, MediaActionTask(4, { null }, activity)())
        assertSame(activity.defaultViewModelCreationExtras, MediaActionTask(4, null, activity)())

        val serializer = c0_2(Shade.values())
        // Kind 6 builds a descriptor from the serializer and the name, and its elements keep the
        // enum's order.
        val built = MediaActionTask(6, serializer, "Shade")() as g_2
        assertEquals(listOf("LIGHT", "DARK"), built.names())
        // When the serializer already carries a descriptor, kind 6 returns that same object and
        // ignores the name passed.
        assertSame(built, MediaActionTask(6, c0_2(Shade.values(), built), "Other")())
        // Kind 7 takes the name first and the serializer second. Its result keeps the name as
        // serialName and has kind n_2.d.
        val enumDescriptor = MediaActionTask(7, "Shade", serializer)() as g_2
        assertEquals("Shade", enumDescriptor.serialName)
        assertSame(n_2.d, enumDescriptor.kind)
        assertEquals(listOf("LIGHT", "DARK"), enumDescriptor.names())
    }

    @Test
    fun mediaSaveTask_cleansTheChainForAHostOrPassesItThrough() {
        val factory = CertificateFactory.getInstance("X.509")
        val (root, leaf) = listOf(ROOT, LEAF).map {
            factory.generateCertificate(Base64.getDecoder().decode(it).inputStream()) as X509Certificate
        }
        // The cleaner has the root as its only trust anchor.
        val cleaner = CertificateChainCleaner(listOf(root))
        // With a cleaner, the host form returns the cleaned chain: the input lists the leaf twice,
        // and the result is the leaf followed by the root.
        assertEquals(listOf(leaf, root), MediaSaveTask(Pinner(cleaner), listOf(leaf, leaf), "h.example")())
        // Without a cleaner, the chain comes back exactly as given, in its original order.
        assertEquals(listOf(root, leaf), MediaSaveTask(Pinner(null), listOf(root, leaf), "h.example")())

        val address = a_2("https://h.example/path")
        // The address form, with a trailing 3, goes through the same cleaner and yields the same
        // leaf-then-root chain.
        assertEquals(listOf(leaf, root), MediaSaveTask(Pinner(cleaner), x_2(listOf(leaf)), address, 3)())
        // Without a cleaner, the address form is expected to throw NullPointerException.
        assertThrows(NullPointerException::class.java) { MediaSaveTask(Pinner(null), x_2(listOf(leaf)), address, 3)() }
    }

    private class Step(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
        /**
         * Adds one to the Int it is resumed with, so a resume with 1 completes with 2.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow() as Int + 1
    }

    @Test
    fun continuationImpl_interceptsOnceReleasesThroughTheInterceptorAndMarksItReleased() {
        val intercepted = mutableListOf<Continuation<*>>()
        val released = mutableListOf<Continuation<*>>()
        // Wraps each continuation in a new delegate and records it, and records each release, so
        // that calls can be counted.
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                object : Continuation<T> by continuation {}.also { intercepted += it }

            override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
                released += continuation
            }
        }
        var outcome: Result<Any?>? = null
        // The completion captures the final result, so the test can see what resumeWith produced.
        val step = Step(Continuation(interceptor) { outcome = it })
        // The first call asks the interceptor; the second returns the cached wrapper without
        // asking again.
        val first = step.intercepted()
        assertSame(first, step.intercepted())
        assertEquals(listOf(first), intercepted)
        // Resuming runs invokeSuspend, passes the result to the completion and releases the cached
        // wrapper through the interceptor.
        step.resumeWith(Result.success(1))
        assertEquals(Result.success(2), outcome)
        assertEquals(listOf(first), released)
        // After completion, intercepted() yields CompletedContinuation instead of the released
        // wrapper.
        assertSame(CompletedContinuation, step.intercepted())

        // With no interceptor in the context, intercepted() returns the continuation itself until
        // it completes.
        val plain = Step(Continuation(EmptyCoroutineContext) {})
        assertSame(plain, plain.intercepted())
        plain.resumeWith(Result.success(1))
        assertSame(CompletedContinuation, plain.intercepted())

        // A one-argument SuspendLambda whose bodies do nothing; only its toString is checked.
        class Lambda(completion: Continuation<Any?>?) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
            override fun invoke(p1: Continuation<Any?>): Any? = null
            override fun invokeSuspend(result: Result<Any?>): Any? = null
        }
        // Without a completion it prints as a Function1; with one, it prints as a continuation.
        assertTrue(Lambda(null).toString().startsWith("Function1<"))
        assertTrue(Lambda(step).toString().startsWith("Continuation at"))
    }

    @Test
    fun buildVersion_checksAndroid12AndCodenamesAndRegistersTheKnownLevels() {
        // Holds at the SDK level this test runs at.
        assertTrue(BuildVersion.isAtLeastAndroid12())
        // The registry holds exactly these four levels.
        assertEquals(setOf(30, 31, 33, 1000000), VersionRegistry.levels)
        // The second argument is compared against the first ignoring case. For example, tiramisu
        // is at least s, but R is below S, and REL does not pass against S.
        assertFalse(BuildVersion.isCodenameAtLeast("S", "REL"))
        assertTrue(BuildVersion.isCodenameAtLeast("s", "tiramisu"))
        assertFalse(BuildVersion.isCodenameAtLeast("S", "R"))
        // A null first argument throws NullPointerException.
        assertThrows(NullPointerException::class.java) { BuildVersion.isCodenameAtLeast(null, "S") }
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to R so that the result depends on the codename; the finally block
        // puts the real value back so the change does not outlive this test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            ShadowBuild.setVersionCodename("S")
            // On R, codename S counts as Android 12 and REL does not.
            assertTrue(BuildVersion.isAtLeastAndroid12())
            ShadowBuild.setVersionCodename("REL")
            assertFalse(BuildVersion.isAtLeastAndroid12())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun componentFactory_buildsTheHolderForALayoutWithTheSharedCache() {
        // Builds holders for two layouts. Each keeps its layout id as the key and the source it
        // was given, and both share ComponentFactory.cache as their marker.
        val source = object : ComponentSource {}
        val home = ComponentFactory.create(R.layout.activity_home, source)
        val toolbar = ComponentFactory.create(R.layout.view_toolbar, source)
        assertEquals(R.layout.activity_home, home.key.value)
        assertSame(source, home.source)
        assertSame(ComponentFactory.cache, home.marker)
        assertSame(home.marker, toolbar.marker)
    }

    @Test
    fun crashReportHandler_reportsSdkCrashesOnceAndAlwaysChainsToThePreviousHandler() {
        // The crash and its cause each get a stack of one com.facebook.internal frame.
        fun sdkFrame(name: String) = arrayOf(StackTraceElement("com.facebook.internal.$name", "run", null, 1))
        val cause = RuntimeException("cause").apply { stackTrace = sdkFrame("Cause") }
        val crash = IllegalStateException("crash", cause).apply { stackTrace = sdkFrame("Crash") }
        val passed = mutableListOf<Throwable>()
        // Stands in as the previous handler and records every throwable forwarded to it.
        val handler = CrashReportHandler { _, e -> passed += e }
        // One uncaught crash writes one JSON report into cacheDir/instrument, and its reason is
        // the crash's toString.
        handler.uncaughtException(Thread.currentThread(), crash)
        val reports = File(app.cacheDir, "instrument").listFiles()!!
        assertEquals(1, reports.size)
        assertEquals(crash.toString(), JSONObject(reports[0].readText()).getString("reason"))
        // The classes of both the crash frame and the cause frame are recorded in the
        // CRASHED_CLASSES preferences.
        val crashed = app.getSharedPreferences("com.facebook.internal.CRASHED_CLASSES", 0).all.keys
        assertEquals(setOf("com.facebook.internal.Crash", "com.facebook.internal.Cause"), crashed)

        // Its cause is itself, so the cause chain never reaches null.
        val selfCaused = object : RuntimeException("self") {
            override val cause: Throwable get() = this
        }
        // Neither this throwable nor a handler without a previous handler adds a report. The
        // passed list shows that both throwables reached the recording handler through the first
        // handler.
        handler.uncaughtException(Thread.currentThread(), selfCaused)
        CrashReportHandler(null).uncaughtException(Thread.currentThread(), selfCaused)
        assertEquals(1, File(app.cacheDir, "instrument").listFiles()!!.size)
        assertEquals(listOf(crash, selfCaused), passed)
    }

    @Test
    fun listItemCallback_runsTheTaskAtTheIndexOffTheMainThread() {
        // Concurrent because the tasks write from a background thread while the test thread reads.
        val ran = ConcurrentHashMap<Int, Thread>()
        val items = listOf(Runnable { ran[0] = Thread.currentThread() }, Runnable { ran[1] = Thread.currentThread() })
        // Index 1 runs the second task; a null index runs none.
        ListItemCallback(items)("name", 1)
        ListItemCallback(items)("name", null)
        // Drains the executor, so all tasks have run before the checks.
        flushSdkExecutor()
        assertEquals(setOf(1), ran.keys)
        // The task ran on a thread other than the main looper's.
        assertNotSame(Looper.getMainLooper().thread, ran[1])
    }

    /**
     * X.509 certificates in base64, parsed by the chain test; the cleaner trusts ROOT.
     */
    private companion object {
        const val ROOT = "MIIBATCBqAIBATAKBggqhkjOPQQDAjAMMQowCAYDVQQDDAFyMCAXDTI2MTIxNjIxMjczOVoYDzIxMjYxMTIyMjEyNzM5WjAMMQowCAYDVQQDDAFyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE5qgz6pS/OseWkFFu6N4M7sVc1sMqk2s+XyAkb6ehw548a3DAmHqY4OJpguNeA0whRtY8lmPX+ebYN7/31kQqIzAKBggqhkjOPQQDAgNIADBFAiAOc3Wov0yJfq+X79WVTFk1iQW5SBfe2/1sBjwSJMuExAIhAPvz5w/YoSnNI1Yl/txk4yHNqVmW+ttzzN1ayN0wds75"
        const val LEAF = "MIIBATCBqAIBAjAKBggqhkjOPQQDAjAMMQowCAYDVQQDDAFyMCAXDTI2MTIxNjIxMjczOVoYDzIxMjYxMTIyMjEyNzM5WjAMMQowCAYDVQQDDAFsMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEQwqPTgwmbZ1iZixowcdLmtimfC/C1wmi79Pe5A2HkO1g5xX+wmQZYnTPzAdDtOSZiYsCs11DcGJN/fefh75WIjAKBggqhkjOPQQDAgNIADBFAiBbfrdJ+hM47Mnk4qZXpC4CjyDYnwZmTejom6lPXtbQwAIhAKY9P5IfUoZZeBl2KBgOSxBj2klYGVqeq/VPmPgU60i7"
    }
}
