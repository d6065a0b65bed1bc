/*
 * Defines an abstract base whose subclasses supply hooks for buffers, item typing, blob fetching,
 * UTF-8 decoding, URI resolution and typeface creation, plus a companion of static helpers that
 * callers use without an instance. The helpers cover stream copying, Glide and Coil image loading,
 * drawing drawables into bitmaps, fragment transactions, WebView script posting behind a liveness
 * check, throttled toasts, lenient placeholder formatting, and several Compose and Glance
 * composables driven directly through a Composer. The companion's own mutable state is small: two
 * lazily built vector icons, and the time and text of the last toast. In loadImageInto the
 * placeholder request is built and started before the real request, because the real request then
 * takes it as its thumbnail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.util2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.InputEvent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.api.helper.ApiHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.tools.AppConfig
import com.valnolio.android.forum.tools.CircleBitmapTarget
import com.valnolio.android.forum.tools.RefreshLayoutTask
import com.valnolio.android.forum.tools.WebViewScriptTask
import com.valnolio.android.forum.tools.WebViewTask
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher
import androidx.fragment.app.Fragment as ContainerFragment
import mainthread.MainThreadHandler
import app.market.compose3.CommodityCard as CommodityCardContent
import app.market.compose3.PriceFormat
import session.AppSession
import theme.ThemeUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import f2.e
import f2.f
import f2.g
import f2.h

/**
 * Subclasses implement the abstract members. The companion holds only static fields, so none of
 * its helpers depend on an instance of this class.
 */
abstract class AppUtils {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    abstract fun onBufferLoaded(buffer: ByteBuffer)

    abstract fun getItemType(item: Any): Int
    abstract fun collectItems(
        item: Any,
        extraData: MutableSet<Any?>,
    )

    abstract fun fetchBlob(
        id: String,
        extraData: ByteArray,
        count: Int,
        offset: Int,
    ): Int

    abstract fun suspendFetch(callback: kotlin.coroutines.Continuation<*>): Any?
    abstract fun clearPending()

    @Throws(androidx.datastore.preferences.protobuf.InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(
        extraData: ByteArray,
        v1: Int,
        v2: Int,
    ): String?
    abstract fun resolveUri(
        key: Uri,
        callback: kotlin.coroutines.Continuation<*>,
    ): Any?

    abstract fun resolveUriWithEvent(
        value: Uri,
        event: InputEvent,
        callback: kotlin.coroutines.Continuation<*>,
    ): Any?

    abstract fun release2()

    abstract fun reset()

    /**
     * These three abstract typeface builders may return null. createFromFontInfoFallback below is
     * the only typeface method that has a body.
     */
    abstract fun createFromFontFiles(
        context: Context?,
        files: Array<androidx.core.provider.FontsContractCompat.FontInfo?>?,
        style: Int,
    ): Typeface?

    abstract fun createFromFamilyEntry(
        context: Context?,
        entry: androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry?,
        resources: Resources?,
        style: Int,
    ): Typeface?

    abstract fun createFromResourceFile(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?,
    ): Typeface?

    open fun createFromFontInfoFallback(
        style: Int,
        context: Context?,
        fontInfos: List<*>?,
    ): Typeface {
        // The base version always throws. A subclass has to override it before any caller reaches
        // this path.
        throw java.lang.IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    companion object {
        @JvmField
        var brokenImageIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Lazy cache for buildSearchIcon. It follows the same null-until-first-build rule as
         * brokenImageIcon.
         */
        @JvmField
        var searchIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Holds the start of the current 1000 ms throttle window in showToast. It moves only when
         * a call arrives after the window has run out; a different message shown inside the window
         * does not reset it.
         */
        @JvmField
        var lastToastTime: Long = 0

        /**
         * Text of the last toast that showToast displayed directly on the main thread. The
         * off-main path does not set it within showToast.
         */
        @JvmField
        var lastToastMessage: String? = null

        /**
         * Returns the total number of bytes copied and leaves both streams open. bufferSize must
         * be above zero, because reading into an empty array returns 0 rather than -1. Example: a
         * 20000-byte stream with an 8192-byte buffer gives reads of 8192, 8192 and 3616, then -1,
         * and the method returns 20000.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            // Priming the first read before the loop means an empty stream returns 0 without a
            // single write. A read that returns 0 bytes writes nothing and keeps looping.
            var bytesRead = input.read(buffer)
            var totalBytes = 0L
            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)
                totalBytes += bytesRead
                bytesRead = input.read(buffer)
            }
            // Flushing and closing the output are left to the caller.
            return totalBytes
        }

        /**
         * Builds the request but does not start it; the caller still has to call into(). useGif
         * picks asGif(), and every other request is typed as Drawable. Only a non-null options
         * object is applied.
         */
        @JvmStatic
        fun buildGlideRequest(
            requestManager: RequestManager,
            options: com.bumptech.glide.request.RequestOptions?,
            useGif: Boolean,
            imageUrl: String?,
            placeholder: Int,
        ): RequestBuilder<*> {
            // A null or empty URL turns the placeholder resource id into the model, so Glide loads
            // the local resource instead. Example: imageUrl "" with placeholder R.drawable.x loads
            // R.drawable.x. loadImageInto relies on this by passing null to get a placeholder-only
            // request.
            val model: Any = if (imageUrl.isNullOrEmpty()) placeholder else imageUrl
            val requestBuilder: RequestBuilder<*> =
                if (useGif) {
                    requestManager.asGif().load(model)
                } else {
                    requestManager.`as`(Drawable::class.java).load(model)
                }
            if (options != null) {
                requestBuilder.apply(options)
            }
            return requestBuilder
        }

        /**
         * Returns the same ImageVector on every call after the first. The path commands are
         * recorded into the builder in order, and the path is closed twice to form the outer ring
         * and the inner circle.
         */
        @JvmStatic
        fun buildSearchIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            // When the cache is set, the method returns before any builder work.
            searchIcon?.let { return it }

            val builder = m2.d_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = m2.g0_2.a
            val fill = g2.q0_2(g2.u_2.b)
            val path = ha.b_2(1)
            path.h(15.5f, 14.0f)
            path.e(-0.79f)
            path.g(-0.28f, -0.27f)
            path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.i(3.0f, 5.91f, 3.0f, 9.5f)
            path.i(5.91f, 16.0f, 9.5f, 16.0f)
            path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.g(0.27f, 0.28f)
            path.l(0.79f)
            path.g(5.0f, 4.99f)
            path.f(20.49f, 19.0f)
            path.g(-4.99f, -5.0f)
            path.a()
            path.h(9.5f, 14.0f)
            path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.i(7.01f, 5.0f, 9.5f, 5.0f)
            path.i(14.0f, 7.01f, 14.0f, 9.5f)
            path.i(11.99f, 14.0f, 9.5f, 14.0f)
            path.a()
            m2.d_2.a(builder, path.a, 0, fill)
            // Builds the vector and stores it in the static cache in one step, so later calls take
            // the early return.
            return builder.b().also { searchIcon = it }
        }

        /**
         * Follows the same build-once pattern as buildSearchIcon, caching in brokenImageIcon. The
         * path is built from two closed subpaths, each ending with a() before the builder receives
         * it.
         */
        @JvmStatic
        fun buildBrokenImageIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            brokenImageIcon?.let { return it }

            val builder = m2.d_2("Filled.BrokenImage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = m2.g0_2.a
            val fill = g2.q0_2(g2.u_2.b)
            val path = ha.b_2(1)
            path.h(21.0f, 5.0f)
            path.l(6.59f)
            path.g(-3.0f, -3.01f)
            path.g(-4.0f, 4.01f)
            path.g(-4.0f, -4.0f)
            path.g(-4.0f, 4.0f)
            path.g(-3.0f, -3.01f)
            path.f(3.0f, 5.0f)
            path.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.e(14.0f)
            path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.a()
            path.h(18.0f, 11.42f)
            path.g(3.0f, 3.01f)
            path.f(21.0f, 19.0f)
            path.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.f(5.0f, 21.0f)
            path.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.l(-6.58f)
            path.g(3.0f, 2.99f)
            path.g(4.0f, -4.0f)
            path.g(4.0f, 4.0f)
            path.g(4.0f, -3.99f)
            path.a()
            m2.d_2.a(builder, path.a, 0, fill)
            // Stores the result so that the early return above serves every later call.
            return builder.b().also { brokenImageIcon = it }
        }

        /**
         * Nothing happens unless com.bumptech.glide.e_2.canShowFragment returns true for this
         * activity and name.
         */
        @JvmStatic
        fun showFragment(activity: FragmentActivity, opName: String, fragment: ContainerFragment) {
            if (com.bumptech.glide.e_2.canShowFragment(activity, opName)) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // opName is used both as the fragment tag and as the back-stack entry name, so
                // findFragmentByTag(opName) finds this fragment and Back pops the add.
                transaction.add(R.id.fragment_container, fragment, opName)
                transaction.addToBackStack(opName)
                // Using commitAllowingStateLoss means a call after onSaveInstanceState does not
                // throw. The cost is that the transaction can be lost if the activity is later
                // restored from saved state.
                transaction.commitAllowingStateLoss()
            }
        }

        /**
         * Posts to the view's own message queue, so the task runs on the UI thread even when this
         * is called from elsewhere. A null or dead view, or a null or empty script, is skipped
         * quietly.
         */
        @JvmStatic
        fun postWebViewAction(view: WebView?, script: String?) {
            if (isWebViewAlive(view) && !TextUtils.isEmpty(script)) {
                view!!.post(WebViewScriptTask(view, script, 2))
            }
        }

        /**
         * The same as postWebViewAction except that the task is built with mode 3 instead of 2.
         */
        @JvmStatic
        fun postWebViewCommand(view: WebView?, script: String?) {
            if (isWebViewAlive(view) && !TextUtils.isEmpty(script)) {
                view!!.post(WebViewScriptTask(view, script, 3))
            }
        }

        /**
         * Unlike the two methods above, this runs no liveness check and no empty-script check
         * before scheduling, so WebViewScriptTask receives whatever it is given after 250 ms.
         */
        @JvmStatic
        fun postDelayedAction(view: WebView?, script: String?) {
            val delayInMillis: Long = 250
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one (the main thread does); otherwise the Handler constructor
            // throws.
            Handler().postDelayed(WebViewScriptTask(view, script, 0), delayInMillis)
        }

        /**
         * Returns false for a null view, a view without a context, or a view whose Activity is
         * finishing or destroyed. Off the main thread, a non-Activity context also gives false.
         * Any exception inside the try block is printed and gives false.
         */
        @JvmStatic
        fun isWebViewAlive(webView: WebView?): Boolean {
            if (webView == null) {
                return false
            }
            // A context that isn't an Activity skips the finishing and destroyed checks and goes
            // straight to the thread check.
            val context = webView.context ?: return false
            if (context is Activity) {
                val activity = context as Activity
                if (activity.isFinishing || activity.isDestroyed) {
                    return false
                }
            }
            return try {
                // On the main thread the view's settings are read directly, so an exception from
                // that getter lands in the catch block.
                if (Thread.currentThread() == Looper.getMainLooper().thread) webView.settings else {
                    // Off the main thread the only way to touch the view is through the Activity,
                    // so any other context is treated as not alive.
                    if (context !is Activity) {
                        return false
                    }
                    (context as Activity).runOnUiThread(WebViewTask(webView, 0))
                }
                // When called off the main thread, this returns true as soon as WebViewTask has
                // been queued with runOnUiThread. It does not wait for the task to run.
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Reads the stream to its end and leaves it open. The initial capacity is the larger of
         * 8192 and available(), which only sizes the first array. Example: available() returning
         * 50000 preallocates 50000 bytes, so a 50000-byte stream is copied without the array
         * growing.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            val outputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, outputStream, 8192)
            return outputStream.toByteArray()
        }

        /**
         * A null TextView is ignored. The fake-bold flag is cleared every time, so a view that
         * setTrimmedText had made bold goes back to normal weight.
         */
        @JvmStatic
        fun setTextResource(textView: TextView?, resId: Int) {
            if (textView == null) {
                return
            }
            textView.setText(resId)
            textView.paint.isFakeBoldText = false
        }

        /**
         * Null or empty text becomes "", and other text is trimmed of every character up to and
         * including the space, which covers control characters such as tabs and newlines. Example:
         * "  Hi\n" is shown as "Hi". The bold flag is applied after the text in both cases.
         */
        @JvmStatic
        fun setTrimmedText(textView: TextView?, text: String?, boldText: Boolean) {
            if (textView == null) {
                return
            }
            if (TextUtils.isEmpty(text)) {
                textView.text = ""
            } else {
                textView.text = text!!.trim { it <= ' ' }
            }
            textView.paint.isFakeBoldText = boldText
        }

        /**
         * Acts only for an AppCompatActivity and a non-empty tag; anything else returns without a
         * transaction. Failures inside the try block, including a null fragment reaching the !!
         * operator, are printed, and nothing is committed.
         */
        @JvmStatic
        fun replaceFragment(activity: Activity?, fragment: androidx.fragment.app.DialogFragment?, tag: String?) {
            if (activity !is androidx.appcompat.app.AppCompatActivity || TextUtils.isEmpty(tag)) {
                return
            }
            val fragmentManager: FragmentManager? = activity.supportFragmentManager
            try {
                val transaction = if (fragmentManager != null) fragmentManager.beginTransaction() else null
                val existing = fragmentManager?.findFragmentByTag(tag)
                if (transaction != null) {
                    if (existing != null) {
                        // Removing the fragment that already carries this tag in the same
                        // transaction keeps a second copy from stacking when the method is called
                        // again with the same tag.
                        transaction.remove(existing)
                    }
                    transaction.addToBackStack(null)
                    // Container id 0 adds the fragment without placing it in any view container,
                    // which is how a DialogFragment is added when it shows its own window.
                    transaction.add(0, fragment!!, tag)
                    transaction.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Throttles duplicates: the same text shown again within 1000 ms of the window start is
         * dropped. Example: "A" at t=0 is shown, "A" at t=500 is dropped, "B" at t=600 is shown
         * but the window stays at 0, and "B" at t=1200 opens a new window at 1200 and is shown.
         */
        @JvmStatic
        fun showToast(context: Context, message: String?) {
            val now = System.currentTimeMillis()

            // Comparing with TextUtils.equals means two null messages count as equal, so a
            // repeated null inside the window is dropped too.
            if (now - lastToastTime < 1000L) {
                if (TextUtils.equals(message, lastToastMessage)) {
                    return
                }
            } else {
                // The window moves only here, when at least 1000 ms have passed since its start.
                lastToastTime = now
            }

            AppSession.getInstance()
            val applicationContext = context.applicationContext
            val mainHandler = MainThreadHandler.handler
            // On the main thread the toast is built with the application context, so it does not
            // hold on to an Activity passed as context.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                lastToastMessage = message
                return
            }
            // Other threads hand the toast to MainThreadHandler.runOnMain, wrapped in a ct_2 task
            // that carries the original context and message. This path does not update
            // lastToastMessage within this method.
            MainThreadHandler.runOnMain(
                com.google.android.libraries.places.internal.ct_2(24, context, message, false)
            )
        }

        /**
         * Returns true only for response codes 200 and 201, and shows nothing in that case. A null
         * context or response returns false without a toast.
         */
        @JvmStatic
        fun checkResponseAndToast(context: Context?, data: DefaultMetaBean?, errorResId: Int): Boolean {
            if (context == null || data == null) {
                return false
            }
            val code = ApiHelper.getCode(data)
            if (code == 200 || code == 201) {
                return true
            }
            val message = ApiHelper.getMessage(data)
            // The server's message takes priority, and errorResId is used only when that message
            // is null or empty. Both toasts are long.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_LONG)
                    .show()
            } else {
                Toast.makeText(context, errorResId, Toast.LENGTH_LONG)
                    .show()
            }
            return false
        }

        /**
         * The RefreshLayoutTask is queued on the layout's UI thread, after any work already
         * pending there. A null layout is ignored.
         */
        @JvmStatic
        fun postRefreshUpdate(swipeRefreshLayout: SwipeRefreshLayout?) {
            if (swipeRefreshLayout == null) {
                return
            }
            swipeRefreshLayout.post(RefreshLayoutTask(swipeRefreshLayout, 0))
        }

        /**
         * Returns null when the pager or the adapter is missing. Otherwise it asks the adapter for
         * the item at the current page, and the adapter returns the fragment it already holds for
         * that position or creates one.
         */
        @JvmStatic
        fun getPagerFragment(viewPager: ViewPager?, adapter: androidx.fragment.app.FragmentStatePagerAdapter?): Fragment? {
            if (viewPager == null || adapter == null) {
                return null
            }
            return adapter.instantiateItem(viewPager, viewPager.currentItem) as Fragment?
        }

        /**
         * Replaces each "%s" from left to right with the next argument. Placeholders left without
         * an argument stay as literal text, and extra arguments are appended as " [a, b]".
         * Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]". No
         * other format specifiers are interpreted.
         */
        @JvmStatic
        fun formatPlaceholders(template: String, vararg arguments: Any?): String {
            // The capacity is a guess of 16 characters per argument; the StringBuilder grows past
            // it if needed.
            val result = StringBuilder(template.length + arguments.size * 16)
            var templateStart = 0
            var i = 0

            while (i < arguments.size) {
                // The search starts after the previous placeholder, so a "%s" inside a substituted
                // argument is never replaced again.
                val placeholderIndex = template.indexOf("%s", templateStart)
                if (placeholderIndex == -1) {
                    break
                }

                result.append(template, templateStart, placeholderIndex)
                result.append(safeToString(arguments[i]))
                // Skips the two characters of "%s", so the next copy starts right after the
                // placeholder.
                templateStart = placeholderIndex + 2
                i++
            }

            // Copies whatever comes after the last replaced placeholder, including any unmatched
            // "%s", in one step.
            result.append(template, templateStart, template.length)

            // Arguments can be left over only when the template ran out of placeholders first.
            if (i < arguments.size) {
                result.append(" [")
                result.append(safeToString(arguments[i]))
                i++
                while (i < arguments.size) {
                    result.append(", ")
                    result.append(safeToString(arguments[i]))
                    i++
                }
                result.append(']')
            }

            return result.toString()
        }

        /**
         * Never throws. A null value gives "null", because Kotlin's toString on a nullable
         * receiver handles null. If the value's own toString throws, a warning is logged and a
         * marker string is returned instead.
         */
        @JvmStatic
        fun safeToString(value: Any?): String {
            try {
                return value.toString()
            } catch (e: Exception) {
                // The identity hash is used here because the object's own methods may be what is
                // failing. Example: "com.x.Foo@1b6d3586".
                val unknown = "${value?.javaClass?.name ?: "null"}@${Integer.toHexString(System.identityHashCode(value))}"
                val logger: Logger = Logger.getLogger("com.google.common.base.Strings")
                logger.logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $unknown",
                    e
                )

                // The returned marker has the form "<com.x.Foo@1b6d3586 threw
                // java.lang.IllegalStateException>", and only the exception's class name goes into
                // it.
                val exceptionName = e.javaClass.name
                val builder = StringBuilder()
                builder.append("<")
                builder.append(unknown)
                builder.append(" threw ")
                builder.append(exceptionName)
                builder.append(">")

                return builder.toString()
            }
        }

        /**
         * Runs as a composable written directly against the Composer. It opens a restart group,
         * works out change flags from the pager state, modifier and mode, fills in defaults for
         * the pager parameters when needed, and then delegates to s10.b_2.g. Finally it registers
         * a k0.d_2 restart lambda that carries the resolved values.
         */
        @JvmStatic
        fun renderFloatingContent(
            scale: Float,
            mode: Int,
            changed: Int,
            defaults: Int,
            state: androidx.compose.foundation.gestures.TargetedFlingBehavior?,
            lineSpec: androidx.compose.foundation.gestures.snapping.SnapPosition?,
            padding: androidx.compose.foundation.layout.PaddingValues?,
            composer: androidx.compose.runtime.Composer,
            inputTransform: androidx.compose.foundation.pager.PageSize?,
            textState: androidx.compose.foundation.pager.PagerState,
            handler: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?,
            content: androidx.compose.runtime.internal.ComposableLambda?,
            interactionSource: androidx.compose.foundation.OverscrollEffect?,
            alignment: androidx.compose.ui.Alignment.Vertical?,
            modifier: androidx.compose.ui.Modifier?,
            enabled: Boolean
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1860873769)
            // Whether the pager state changed is folded into the flags that the caller passed in.
            // The modifier is compared only when the caller's flags leave that slot undecided.
            var changedFlags = (if (composerImpl.changed(textState)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                changedFlags = changedFlags or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            var dirtyFlags = changedFlags or 0xd80
            val modeDefault = defaults and 0x10
            if (modeDefault != 0) {
                dirtyFlags = changedFlags or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.changed(mode)) 16384 else 8192)
            }
            val dirty = dirtyFlags or 0x365b0000
            var currentScale = scale
            var currentMode = mode
            var currentEnabled = enabled
            val resolvedState: androidx.compose.foundation.gestures.TargetedFlingBehavior?
            val resolvedLineSpec: androidx.compose.foundation.gestures.snapping.SnapPosition?
            val resolvedPadding: androidx.compose.foundation.layout.PaddingValues?
            val resolvedTransform: androidx.compose.foundation.pager.PageSize?
            val resolvedHandler: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?
            val resolvedInteraction: androidx.compose.foundation.OverscrollEffect?
            val resolvedAlignment: androidx.compose.ui.Alignment.Vertical?
            if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                // This branch runs only when shouldExecute reports that the group cannot be
                // skipped. The else branch below skips it and keeps the caller's arguments so the
                // restart lambda can be built from them.
                composerImpl.startDefaults()
                val maskedDirty: Int
                // When the caller's flags mark this as a restart and the defaults are still valid,
                // the default block is skipped and every parameter is taken as passed.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    maskedDirty = dirty and 0xfe3fffff.toInt()
                    resolvedState = state
                    resolvedLineSpec = lineSpec
                    resolvedPadding = padding
                    resolvedTransform = inputTransform
                    resolvedHandler = handler
                    resolvedInteraction = interactionSource
                    resolvedAlignment = alignment
                } else {
                    // On the defaults path, padding, page size, snap position, alignment,
                    // nested-scroll handler and overscroll are all replaced with defaults, and
                    // scale and enabled are forced to 0f and true. The mode is reset to 0 only
                    // when its defaults bit is set.
                    val zero = 0f
                    val zeroPadding = androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(zero), androidx.compose.ui.unit.Dp(zero), androidx.compose.ui.unit.Dp(zero), androidx.compose.ui.unit.Dp(zero))
                    currentMode = if (modeDefault != 0) 0 else currentMode
                    currentScale = 0f
                    resolvedAlignment = z1.b_2.k
                    val stateFlags = (dirty and 0xe) or 0x30000
                    // PagerSnapDistance.atMost(1) limits a fling to moving at most one page from
                    // the current one.
                    val inputState = androidx.compose.foundation.pager.PagerSnapDistance.atMost(1)
                    val decay = w.h0_2.a(composerImpl)
                    val animationDefault = Int.Companion
                    // The arguments are, in order, damping ratio 1, stiffness 400 and visibility
                    // threshold 1, so the snap settles without overshoot.
                    val spring = androidx.compose.animation.core.spring(1f, 400.0f, 1f)
                    val density = composerImpl.consume(z2.g1_2.h) as androidx.compose.ui.unit.Density
                    val layoutDirection = composerImpl.consume(z2.g1_2.n) as androidx.compose.ui.unit.LayoutDirection
                    // Non-short-circuit "or": every changed() call must run to keep the slot table in step.
                    val stateInvalid =
                        ((((stateFlags and 0xe) xor 6) > 4 && composerImpl.changed(textState)) || (stateFlags and 6) == 4) or
                            composerImpl.changed(decay) or composerImpl.changed(spring) or composerImpl.changed(inputState) or
                            composerImpl.changed(density) or composerImpl.changed(layoutDirection.ordinal)
                    // The fling behaviour is remembered in a slot. It is rebuilt only when one of
                    // its inputs changed, or when the slot still holds the value read into
                    // `empty`, so an unchanged pager keeps the same snapFlingBehavior instance
                    // across recompositions.
                    var rememberedState = composerImpl.rememberedValue()
                    val empty = j1.l_2.a
                    if (stateInvalid || rememberedState === empty) {
                        val directionHandler = a0.i_2(11, textState, layoutDirection)
                        val inputHandler = x0.k(textState, directionHandler, inputState, 7)
                        val stateDefault = c0.k.a
                        val newState = androidx.compose.foundation.gestures.snapping.snapFlingBehavior(inputHandler, decay, spring)
                        composerImpl.updateRememberedValue(newState)
                        rememberedState = newState
                    }
                    resolvedState = rememberedState as androidx.compose.foundation.gestures.TargetedFlingBehavior
                    maskedDirty = dirty and 0xfe3fffff.toInt()
                    // The scroll handler is remembered in the next slot and depends only on the
                    // pager state. Its rememberedValue and updateRememberedValue calls must come
                    // after the fling slot, because slots are matched by order.
                    val handlerFlags = (dirty and 0xe) or 0x1b0
                    val handlerInvalid =
                        (((handlerFlags and 0xe) xor 6) > 4 && composerImpl.changed(textState)) || (handlerFlags and 6) == 4
                    var rememberedHandler = composerImpl.rememberedValue()
                    if (handlerInvalid || rememberedHandler === empty) {
                        rememberedHandler = k0.a_2(textState)
                        composerImpl.updateRememberedValue(rememberedHandler)
                    }
                    val textHandler = rememberedHandler as k0.a_2
                    // The overscroll effect is read through the composer on every defaults pass;
                    // unlike the fling behaviour and the handler, it is not stored with remember
                    // here.
                    resolvedInteraction = z.n1_2.a(composerImpl)
                    resolvedTransform = androidx.compose.foundation.pager.PageSize.Fill
                    resolvedLineSpec = androidx.compose.foundation.gestures.snapping.SnapPosition.Start
                    resolvedHandler = textHandler
                    resolvedPadding = zeroPadding
                    currentEnabled = true
                }
                // endDefaults has to close the startDefaults group before the delegate call adds
                // its own groups.
                composerImpl.endDefaults()
                // The flag word passed on is rebuilt from maskedDirty by shifting, so each of this
                // method's change bits lands in the position the delegate expects for the matching
                // parameter.
                s10.b_2.g(
                    currentScale,
                    currentMode,
                    ((maskedDirty shr 3) and 0xe) or 0x6000 or ((maskedDirty shl 3) and 0x70) or 0x180d80 or
                        ((maskedDirty shl 12) and 0xe000000) or 0x30000000,
                    1797510,
                    resolvedState,
                    resolvedLineSpec,
                    resolvedPadding,
                    composerImpl,
                    resolvedTransform,
                    textState,
                    resolvedHandler,
                    content,
                    resolvedInteraction,
                    resolvedAlignment,
                    modifier,
                    currentEnabled
                )
            } else {
                // On skip, the delegate is not called at all; the caller's arguments are only kept
                // so the restart lambda receives them.
                composerImpl.skipToGroupEnd()
                resolvedState = state
                resolvedLineSpec = lineSpec
                resolvedPadding = padding
                resolvedTransform = inputTransform
                resolvedHandler = handler
                resolvedInteraction = interactionSource
                resolvedAlignment = alignment
            }
            // endRestartGroup returns null when nothing in this group can trigger recomposition.
            // In that case no restart lambda is registered and the group simply stays as it is.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(k0.d_2(
                    textState, modifier, resolvedPadding, resolvedTransform, currentMode, currentScale,
                    resolvedAlignment, resolvedState, currentEnabled, resolvedHandler, resolvedLineSpec,
                    resolvedInteraction, content, changed, defaults
                ))
            }
        }

        /**
         * Convenience overload that loads a static image with no size limit; both limits are
         * passed as 0, which turns resizing off.
         */
        @JvmStatic
        fun loadImageInto(
            activity: Activity?,
            imageView: ImageView,
            imageUrl: String?,
            placeholder: Int
        ) {
            loadImageInto(
                activity = activity,
                imageView = imageView,
                useGif = false,
                imageUrl = imageUrl,
                placeholder = placeholder,
                maxWidthDp = 0,
                maxHeightDp = 0
            )
        }

        /**
         * Does nothing for a null or destroyed activity or a null view. Glide is bound to the
         * application context, so the requests are not cancelled by the activity's lifecycle.
         */
        @JvmStatic
        fun loadImageInto(
            activity: Activity?,
            imageView: ImageView?,
            useGif: Boolean,
            imageUrl: String?,
            placeholder: Int,
            maxWidthDp: Int,
            maxHeightDp: Int
        ) {
            if (activity == null || activity.isDestroyed || imageView == null) {
                return
            }
            val requestManager = Glide.with(activity.applicationContext)
            var imageOptions: com.bumptech.glide.request.RequestOptions? = null
            // Resizing applies only when both limits are positive. Each limit is multiplied by
            // AppConfig.getFontScale and then truncated, and the image is fitted inside that box
            // without cropping. Example: limits 100x80 with a factor of 2.0 give an override of
            // 200x160.
            if (maxWidthDp > 0 && maxHeightDp > 0 && maxWidthDp > 0 && maxHeightDp > 0) {
                val maxWidthPx = (AppConfig.getFontScale(activity) * maxWidthDp).toInt()
                val maxHeightPx = (AppConfig.getFontScale(activity) * maxHeightDp).toInt()
                val sizedOptions = com.bumptech.glide.request.RequestOptions().override(maxWidthPx, maxHeightPx) as com.bumptech.glide.request.RequestOptions
                imageOptions = sizedOptions.centerInside() as com.bumptech.glide.request.RequestOptions
            }
            // Passing a null URL makes buildGlideRequest load the placeholder resource, so this
            // request shows the placeholder alone.
            val placeholderRequest: RequestBuilder<*> =
                buildGlideRequest(
                    requestManager = requestManager,
                    options = imageOptions,
                    useGif = useGif,
                    imageUrl = null,
                    placeholder = placeholder
                )
            val callbackExecutor = com.bumptech.glide.util.Executors.mainThreadExecutor()
            // GIF requests go to a CircleBitmapTarget, and every other request goes straight into
            // the ImageView. The real request below uses the same split, so it replaces the
            // placeholder in the same target.
            if (useGif) {
                (placeholderRequest as RequestBuilder<Any?>).into(CircleBitmapTarget(imageView, activity, imageView))
            } else {
                placeholderRequest.into(imageView)
            }
            // The real request is given the placeholder request as its thumbnail, so the
            // placeholder remains visible while the URL loads. With a null or empty URL both
            // requests resolve to the placeholder.
            val imageRequest: RequestBuilder<*> =
                buildGlideRequest(
                    requestManager = requestManager,
                    options = imageOptions,
                    useGif = useGif,
                    imageUrl = imageUrl,
                    placeholder = placeholder
                )
            (imageRequest as RequestBuilder<Any?>).thumbnail(placeholderRequest as RequestBuilder<Any?>)
            // The GIF case returns right after its into() call, so the ImageView overload below is
            // reached only for static images.
            if (useGif) {
                (imageRequest as RequestBuilder<Any?>).into(CircleBitmapTarget(imageView, activity, imageView))
                return
            }
            imageRequest.into(imageView)
        }

        /**
         * Compares raw bits only: the two 32-bit halves of `e` must match each other, and `f`, `g`
         * and `h` must equal `e` exactly. Because bits are compared, 0.0f and -0.0f count as
         * different.
         */
        @JvmStatic
        fun isUniformCornerRadius(entry: f2.d_2): Boolean {
            val longBits = entry.e
            // The mask takes the low 32 bits, and the unsigned shift takes the high 32 bits
            // without sign extension, so the two halves are compared as equal-width unsigned
            // values.
            if ((longBits ushr 32) != (longBits and 4294967295L)) return false
            if (longBits != entry.f) return false
            if (longBits != entry.g) return false
            return longBits == entry.h
        }

        @JvmStatic
        fun createRoundedRect(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            cornerRadius: Long
        ): f2.d_2 {
            // The high word holds the first float and the low word the second, and the same packed
            // long is passed to all four slots. Example: two 4f halves pack to 0x4080000040800000.
            val floatX = Float.fromBits((cornerRadius shr 32).toInt())
            val floatY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            // Masking the low word with 0xffffffff keeps a float whose bits have the top bit set,
            // such as -1f (0xBF800000), from sign-extending over the high half.
            val bits = (floatX.toRawBits().toLong() shl 32) or
                    (0xffffffffL and floatY.toRawBits().toLong())
            return f2.d_2(left, top, right, bottom, bits, bits, bits, bits)
        }

        /**
         * Looks in two places before allocating: the passed-in instance, then the static y0.b_2.h.
         * A match needs the same layout direction, an equal resolved style, an equal density value
         * and the same resolver instance. fontScale is not compared. When a new instance is built,
         * it replaces the static cache.
         */
        @JvmStatic
        fun getOrCreateTextStyle(
            existingLayout: y0.b_2?,
            layoutDirection: androidx.compose.ui.unit.LayoutDirection,
            style: androidx.compose.ui.text.TextStyle,
            density: androidx.compose.ui.unit.Density,
            fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver
        ): y0.b_2 {
            // The style is resolved again with j3.d0_2.h for each comparison, because the cached
            // field holds the resolved form and not the raw style passed in.
            if (existingLayout != null &&
                layoutDirection == existingLayout.a &&
                j3.d0_2.h(style, layoutDirection) == existingLayout.b &&
                density.density == existingLayout.c.density &&
                fontResolver === existingLayout.d) {
                return existingLayout
            }

            // Only one shared instance is kept, so alternating between two styles replaces the
            // cached one on every switch.
            val cachedLayout = y0.b_2.h
            if (cachedLayout != null &&
                layoutDirection == cachedLayout.a &&
                j3.d0_2.h(style, layoutDirection) == cachedLayout.b &&
                density.density == cachedLayout.c.density &&
                fontResolver === cachedLayout.d) {
                return cachedLayout
            }

            // The Density is copied from its two values, so the stored instance does not keep a
            // reference to the caller's Density object.
            val resolvedStyle = j3.d0_2.h(style, layoutDirection)
            val densityValue = density.density
            val fontScale = density.fontScale
            val densityCopy = androidx.compose.ui.unit.Density(densityValue, fontScale)
            return y0.b_2(layoutDirection, resolvedStyle, densityCopy, fontResolver).also { y0.b_2.h = it }
        }

        /**
         * Draws one market commodity as a clickable card and skips the work when item and onClick
         * are unchanged and the composer allows skipping. Theme colours and scale are read inside
         * the group, so a theme change recomposes the card.
         */
        @JvmStatic
        fun renderCommodityItem(
            item: MarketCommodity,
            onClick: () -> Unit,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(964144976)
            // changedInstance compares references, so a new MarketCommodity object with the same
            // content still counts as changed.
            val dirty = changed or (if (composerImpl.changedInstance(item)) 4 else 2) or
                (if (composerImpl.changedInstance(onClick)) 32 else 16) or 0x180
            val resolvedModifier: androidx.compose.ui.Modifier?
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val scale = ThemeUtils.getScale(composerImpl.consume(z2.h0_2.b) as Context, composerImpl)
                val titleColor = ThemeUtils.getAttrColor(R.attr.titleTextColor, composerImpl)
                val subtitleColor = ThemeUtils.getAttrColor(R.attr.subtitleTextColor, composerImpl)
                val orangeColor = com.bumptech.glide.g_2.j(R.color.market_orange_color, composerImpl)
                val greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl)
                val list = item.getPhotos()
                // The first photo is used when there is one; a null list, an empty list or a null
                // first entry falls back to getCover(). Example: photos ["a.jpg", "b.jpg"] gives
                // "a.jpg", and an empty list gives the cover.
                val imageUrl: String? =
                    (if (list == null) null else list.firstOrNull() as String?) ?: item.getCover()
                val modifierCompanion = z1.n_2.a
                // The click modifier is built from the value in modifierCompanion rather than from
                // the modifier parameter, so the caller's modifier is not applied on this path.
                val clickModifier = z.o_2.j(f0.f2_2.c(modifierCompanion, 1.0f), false, null, onClick, 15)
                val elevation = f1.u_2.s(62, 4f)
                val colors = f1.u_2.r(ThemeUtils.getAttrColor(R.attr.colorOnBackground, composerImpl), composerImpl)
                f1.u_2.d(
                    clickModifier, n0.e_2.a(androidx.compose.ui.unit.Dp(12f)), colors, elevation,
                    t1.d_2.e(
                        1097578014,
                        CommodityCardContent(imageUrl, item, scale, greenColor, titleColor, subtitleColor, orangeColor),
                        composerImpl
                    ),
                    composerImpl, 196608, 16
                )
                // The restart lambda is given the value in modifierCompanion, so a recomposition
                // started from it passes that value in place of the original modifier.
                resolvedModifier = modifierCompanion
            } else {
                // When skipping, the incoming modifier is passed through unchanged to the restart
                // lambda.
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ao.c_2(changed, 29, item, onClick, resolvedModifier))
            }
        }

        /**
         * Every call builds a new Coil ImageLoader with default settings and shares nothing with
         * earlier loaders.
         */
        @JvmStatic
        fun createImageLoader(context: Context): coil.ImageLoader {
            val loaderBuilder = coil.ImageLoader.Builder(context)
            return loaderBuilder.build()
        }

        /**
         * Emits a single Glance node. It skips when the modifier is unchanged and the composer is
         * skipping; otherwise it creates the node on first insertion or reuses the existing node,
         * and then applies the content modifier to it.
         */
        @JvmStatic
        fun renderHeader(content: androidx.glance.GlanceModifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1380468206)
            if ((((if (composerImpl.changed(content)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val nodeFactory = e6.t_2.h
                composerImpl.startReplaceableGroup(-1115894518)
                composerImpl.startReplaceableGroup(1886828752)
                // The node can only be emitted into a Glance tree. With any other applier,
                // j1.s_2.s() is called and a NullPointerException is thrown.
                if (composerImpl.applier !is androidx.glance.Applier) {
                    j1.s_2.s()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // While inserting, a new node is created from the factory. On recomposition the
                // node that already sits at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(e2.c0_2(nodeFactory))
                } else {
                    composerImpl.useNode()
                }
                j1.s_2.A(composerImpl, content, e6.e_2.n)
                composerImpl.endNode()
                // The two endReplaceGroup calls close the two groups opened above, in reverse
                // order, so the group structure stays balanced.
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(b2.f_2(content, changed, 1))
            }
        }

        /**
         * The migrations run inside a single updateData call, whose lambda is given the cleanUps
         * list. After updateData returns, every entry in cleanUps is run in order. If updateData
         * throws, no cleanup runs.
         */
        @JvmStatic
        suspend fun invokeAllSuspend(
            migrations: List<*>,
            api: androidx.datastore.core.InitializerApi<Any?>
        ) {
            val cleanUps = ArrayList<Any?>()
            // The cast lets updateData accept the o0_2 instance as its suspend transform; cleanUps
            // is filled in by that lambda.
            api.updateData(androidx.lifecycle.o0_2(migrations, cleanUps, null, 11) as suspend (Any?) -> Any?)
            // Every cleanup runs; the first failure is rethrown with the later ones suppressed.
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (cleanUp as suspend () -> Any?).invoke()
                } catch (e: Throwable) {
                    val previous = failure
                    if (previous == null) {
                        failure = e
                    } else {
                        previous.addSuppressed(e)
                    }
                }
            }
            val firstFailure = failure
            if (firstFailure != null) {
                throw firstFailure
            }
        }

        /**
         * A transform, when given, takes precedence for every element, including null. Without
         * one, a null element appends "null", a CharSequence is appended directly, a Char is
         * appended as a single character, and anything else goes through toString().
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendTo(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence?)?) {
            if (transform != null) {
                builder.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /**
         * A non-null value is returned unchanged. For null, the method calls j1.n_2.b with the
         * message and then CallbackDispatcher.throwError(), and returns null only if neither call
         * leaves the method.
         */
        @JvmStatic
        fun requireComposition(value: Any?): Any? {
            if (value != null) {
                return value
            }
            // The message goes to j1.n_2.b before throwError runs, so it is reported first.
            j1.n_2.b("Inconsistent composition")
            CallbackDispatcher.throwError()
            return null
        }

        /**
         * A null statement is ignored. With a primary error, a failure from close() is added to
         * that error as suppressed and is not thrown, so the original error stays the one the
         * caller sees.
         */
        @JvmStatic
        fun closeResource(resource: androidx.sqlite.SQLiteStatement?, error: Throwable?) {
            if (resource != null) {
                if (error != null) {
                    try {
                        resource.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                    return
                }
                // Without a primary error, any exception from close() propagates to the caller.
                resource.close()
            }
        }

        /**
         * Returns the drawable's own bitmap when it already has the wanted config and either
         * returnAsIs is set or the size factor is exactly 1.0. Otherwise it draws the drawable
         * onto a new bitmap whose size is the source size times that factor.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: coil.size.Size,
            scale: coil.size.Scale,
            returnAsIs: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or HARDWARE config is treated as ARGB_8888 both here and when creating
                // the new bitmap, so the result can always be drawn into with a software Canvas.
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    // With returnAsIs set, a config match alone is enough and size is not checked.
                    if (returnAsIs) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val originalSize = coil.size.Size.ORIGINAL
                    // With Size.ORIGINAL the source's own dimensions become the target, so the
                    // factor is worked out from equal sizes.
                    if (com.bumptech.glide.g_2.o(
                            width,
                            height,
                            if (size == originalSize) bitmap.width else i9.d_2.d(size.width, scale),
                            if (size == originalSize) bitmap.height else i9.d_2.d(size.height, scale),
                            scale
                        ) == 1.0) {
                        return bitmap
                    }
                }
            }
            // The drawable is mutated before its bounds are changed for drawing; the original
            // bounds are put back afterwards.
            val mutated = drawable.mutate()
            val supportedConfigs = i9.d_2.a
            val isBitmapDrawable = mutated is BitmapDrawable
            val widthSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val widthBitmap = widthSource?.bitmap
            // A drawable without a bitmap and without a positive intrinsic width, such as a plain
            // colour, defaults to a width of 512. The height below falls back to 512 the same way.
            var width = if (widthBitmap != null) widthBitmap.width else mutated.intrinsicWidth
            var targetHeight = 512
            if (width <= 0) {
                width = 512
            }
            val heightSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val heightBitmap = heightSource?.bitmap
            val height = if (heightBitmap != null) heightBitmap.height else mutated.intrinsicHeight
            if (height > 0) {
                targetHeight = height
            }
            val originalSize = coil.size.Size.ORIGINAL
            val factor = com.bumptech.glide.g_2.o(
                width,
                targetHeight,
                if (size == originalSize) width else i9.d_2.d(size.width, scale),
                if (size == originalSize) targetHeight else i9.d_2.d(size.height, scale),
                scale
            )
            // Both sides are scaled by the same factor and rounded. Example: a 512x512 source with
            // a factor of 0.5 gives a 256x256 bitmap.
            val bitmapWidth = Math.round(width * factor).toInt()
            val bitmapHeight = Math.round(factor * targetHeight).toInt()
            val result = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The caller's bounds are saved, so the temporary setBounds used for drawing does not
            // change them.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable is stretched to fill the whole new bitmap before it is drawn.
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(result))
            // The original bounds are restored, so code that reuses this drawable sees it exactly
            // as before.
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        /**
         * Builds a visual media picker request. setMediaType is called twice, and the second call
         * with mediaType decides the type. The item limit comes from h.b_2.a() and the default tab
         * from h.d_2.a.
         */
        @JvmStatic
        fun createStateHolder(mediaType: androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType): androidx.activity.result.PickVisualMediaRequest {
            val maxItems = h.b_2.a()
            val request = androidx.activity.result.PickVisualMediaRequest.Builder()
            request.setMediaType(h.e_2.a)
            h.b_2.a()
            request.setMediaType(mediaType)
            request.setMaxItems(maxItems)
            request.setDefaultTab(h.d_2.a)
            return request.build()
        }

        /**
         * Formats the integer with the shared PriceFormat.numberFormat and passes it with a "$"
         * prefix to z.j_2.concat.
         */
        @JvmStatic
        fun formatPrice(price: Int): String {
            val numberFormat = PriceFormat.numberFormat
            return z.j_2.concat("$", PriceFormat.numberFormat.format(price))
        }

        /**
         * Clamps the four bounds and passes them to v3.b_2.a, returning its Long. The width
         * decides how large the height limit may be. Int.MAX_VALUE for a maximum means unbounded
         * and is never clamped.
         */
        @JvmStatic
        fun computeSizeLongSwapped(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // A bounded max width decides the tier; if the max is unbounded, the clamped min width
            // decides it instead.
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            // The height limit falls in steps as the width grows: below 8191 it stays at 262142,
            // below 32767 it is 65534, below 65535 it is 32766, and above that it is 8190.
            // Example: a max width of 10000 caps the height at 65534.
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    maxLimit = 65534
                } else if (widthSize < 65535) {
                    maxLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        v3.b_2.l(widthSize)
                        CallbackDispatcher.throwError()
                        return 0L
                    }
                    maxLimit = 8190
                }
            }
            // Both height bounds are clamped to the tier limit. Example: maxWidth 10000 and
            // minHeight 100000 give a min height of 65534.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxLimit, maxHeight) else unbounded
            // Because the min height is clamped on its own, it can end up above a smaller bounded
            // max height if the caller passed bounds in that order.
            return v3.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(maxLimit, minHeight), clampedMaxHeight)
        }

        /**
         * Loads the ads dynamite module with PREFER_REMOTE, which uses the version installed with
         * Google Play services when one is available and the bundled copy otherwise.
         */
        @JvmStatic
        fun loadAdsModule(context: Context): com.google.android.gms.dynamite.DynamiteModule {
            try {
                return com.google.android.gms.dynamite.DynamiteModule.load(
                    context, com.google.android.gms.dynamite.DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite"
                )
            } catch (e: Exception) {
                // Any load failure is passed to wb.k, and whatever that returns is thrown in its
                // place.
                throw wb.k(e)
            }
        }

        /**
         * Works like computeSizeLongSwapped with the roles reversed: here the height picks the
         * tier, and the limit applies to both width bounds. Unbounded maxima stay Int.MAX_VALUE.
         */
        @JvmStatic
        fun computeSizeLong(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            var maxLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxHeight, 262142)
            }
            // A bounded max height decides the tier; if it is unbounded, the clamped min height
            // decides it instead.
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    maxLimit = 65534
                } else if (heightSize < 65535) {
                    maxLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        v3.b_2.l(heightSize)
                        CallbackDispatcher.throwError()
                        return 0L
                    }
                    maxLimit = 8190
                }
            }
            // Example: a max height of 40000 falls in the 32766 tier, so maxWidth 50000 becomes
            // 32766 and minWidth 100 stays 100.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxLimit, maxWidth) else unbounded
            return v3.b_2.a(Math.min(maxLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }
    }
}
