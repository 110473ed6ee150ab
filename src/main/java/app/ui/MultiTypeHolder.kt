/*
 * Adapts one stored delegate object to many unrelated interfaces, and each method picks its
 * behavior by casting `delegate` to the type it needs. Constructors set `kind` and usually fill
 * `delegate`: a HashMap by default, a Field for kind 16, and specific wrappers for kinds 1, 19 and
 * 22. Each method casts without checking, so a caller may invoke only the methods that match the
 * delegate it supplied; otherwise the call throws ClassCastException. Among the methods, only
 * `logEvent` reads `kind`.
 */
package app.ui

import accessibility.ViewCommand

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Q_2

import app.garterio.util.createProxy
import app.sizing.SizeResolver
import app.util.MessagePort
import app.util.ValueWrapper
import app.view.parent.ContentBuilder
import app.view.parent.ContentData
import app.view.parent.Insets
import app.view.parent.InsetsListener
import app.view.parent.ViewSupport

import async.ResultSink

import channel.Channel
import channel.TransportListener

import com.google.android.gms.ads.internal.zzk
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.api.internal.zaca
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.ads.Zb
import com.google.android.gms.internal.ads.zzfqs
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzje
import com.google.android.gms.measurement.internal.zzjh
import com.google.android.gms.measurement.internal.zzjq
import com.google.android.gms.measurement.internal.zznv
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.util.Assert

import crypto.CipherProvider
import crypto.KeyProvider

import ee.evralor.garterio.ui.screens.cleaner.CleanerScreenUtils

import encoding.Encoding

import imagereader.CallbackRegistry

import input.InputConnectionWrapper
import input.InputState
import input.KeyListenerWrapper

import layout.ChildLayoutParams

import menu.MenuEntry

import stream.ClientStream
import stream.StreamState

import taskrunner.TaskRunner

import tasks.LogEventTask
import tasks.PeerFactory

import toolbar.ToolbarMenuListener

import trace.Tracer

import transport.Headers

import web.MessageListener
import web.WebMessageData

import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

import javax.crypto.NoSuchPaddingException

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

class MultiTypeHolder : WebMessageListenerBoundaryInterface, SizeResolver, TransportListener, Q_2, ViewCommand,
    com.google.android.material.button.a_2, InsetsListener, WebViewProviderFactory, zzfqs, KeyProvider,
    ContentBuilder, zaj {
    /**
     * Role tag fixed at construction; `logEvent` treats 3 as the client path and every other value
     * as the service path.
     */
    @JvmField
    val kind : Int

    /**
     * Public and mutable, so it can be assigned after construction; every non-constant method
     * reads it through a cast.
     */
    @JvmField
    var delegate : Any? = null

    /**
     * The flag is ignored and delegate stays null, so the caller must assign delegate before using
     * any method that reads it.
     */
    constructor(kind : Int, flag : Boolean) {
        this.kind = kind;
    }

    constructor(delegate : Any?, kind : Int) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 1 wraps the EditText in c0_2, which is what `createInputConnection` and `setEnabled`
     * cast delegate back to.
     */
    constructor(text : EditText) {
        this.kind = 1;
        this.delegate = c0_2(text);
    }

    /**
     * Kinds other than 19 get an empty HashMap, which is the map `addDocumentPath` groups paths
     * into.
     */
    constructor(kind : Int) {
        this.kind = kind;
        when (kind) {
            19 -> {
                delegate = okhttp3.internal.connection.n_2(TaskRunner.INSTANCE, TimeUnit.MINUTES);
            };
            else -> {
                delegate = HashMap<Any, Any>()
            };
        }
    }

    constructor(field : Field) {
        this.kind = 16;
        this.delegate = field;
        // Disables access checks so later reflective reads and writes through this Field work on
        // non-public members too.
        field.isAccessible = true;
    }

    constructor(data : ClipData, flags : Int) {
        this.kind = 22;
        this.delegate = Zb.d(data, flags);
    }

    /**
     * Runs only when behavior.r(view) accepts the view; returns false and leaves the view
     * untouched otherwise.
     */
    override fun dismiss(view : View): Boolean {
        val behavior = this.delegate as SwipeDismissBehavior<*>
        if (behavior.r(view)) {
            val field = ViewSupport.reflectedField
            // Layout direction 1 is right-to-left.
            val isRtl: Boolean = view.layoutDirection == 1;
            val swipeDirection = behavior.d;
            // Direction 0 in RTL or direction 1 in LTR slides the view left; every other case
            // slides it right, e.g. a 300-px-wide LTR view with direction 0 moves by +300.
            val offset =
                if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) -view.width else view.width
            view.offsetLeftAndRight(offset)
            // Full transparency together with the offset leaves the view off-position and
            // invisible.
            view.setAlpha(0.0f)
            return true
        }
        return false
    }

    /**
     * This setter, `setFlags`, `setExtras` and `build` all need delegate to be a
     * ContentInfo.Builder; setters only affect results built after them.
     */
    override fun setLinkUri(uri: Uri) {
        Zb.j(this.delegate as ContentInfo.Builder, uri)
    }

    /**
     * Builds a fresh ContentInfo from the builder's current state and wraps it in ValueWrapper
     * inside ContentData.
     */
    override fun build(): ContentData {
        return ContentData(ValueWrapper(
            ((this.delegate as ContentInfo.Builder).build())))
    }

    override fun c(requestCode : Int, startTime : Long) {
        val ads = this.delegate as zzk;
        val tracker = ads.h;
        // Elapsed wall-clock time since startTime, e.g. started at 1000 and now 1250 gives 250 ms.
        val timeMs = System.currentTimeMillis() - startTime
        tracker.c(requestCode, timeMs)
    }

    /**
     * The factory returns a raw handler, and createProxy turns it into a typed
     * WebViewProviderBoundaryInterface.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return createProxy(
            WebViewProviderBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface)
                .createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    override fun setFlags(flags: Int) {
        Zb.i(this.delegate as ContentInfo.Builder, flags)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun initWithFallbackProvider(): Any? {
        val list = arrayListOf<Provider>()
        for (name in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            val provider = Security.getProvider(name)
            if (provider != null) {
                list.add(provider);
            }
        }
        val iterator = list.iterator();
        var th : Exception? = null
        while (true) {
            val cipherProvider = this.delegate as CipherProvider
            if (iterator.hasNext()) {
                val provider : Provider = iterator.next()
                try {
                    return cipherProvider.create(provider);
                } catch (e2 : Exception) {
                    if (th == null) {
                        th = e2
                    }
                }
            } else {
                return cipherProvider.create(null)
            }
        }
    }

    override fun f(requestCode : Int, message : String, startTime : Long) {
        val ads = this.delegate as zzk;
        val tracker = ads.h;
        // Same timing as `c`, but also passes the message to the tracker's d call.
        val timeMs = System.currentTimeMillis() - startTime
        tracker.d(requestCode, timeMs, null, null, message)
    }

    override fun getWebViewFeatures(): Array<String> {
        return (this.delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return createProxy(
            StaticsBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface)
                .getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getSupportedFeatures(): Array<String> {
        // Fixed list naming the two message features this listener handles, independent of the
        // delegate.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun resolve(target: coil.j_2): Any? {
        val sizes = (this.delegate as coil.compose.n_2).g
        return kotlinx.coroutines.flow.k_2.i(coil.compose.m_2(sizes), target)
    }

    /**
     * Acts only for a non-null owner when the fragment's J flag is set. The fragment's view must
     * not already have a parent, or the call throws. Otherwise the view becomes the content view
     * of N when N exists.
     */
    override fun i(owner: Any?) {
        if (owner != null) {
            val fragment = this.delegate as androidx.fragment.app.e_2;
            if (fragment.J) {
                val requireView = fragment.requireView();
                if (requireView.getParent() != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (fragment.N != null) {
                    // Level 3 is Log.DEBUG, so the message is built only when debug logging is
                    // enabled for that tag.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", ("DialogFragment " + this + " setting the content view on " + fragment.N));
                    }
                    fragment.N.setContentView(requireView);
                }
            }
        }
    }

    /**
     * Does work only when the insets differ from those stored in layout.n, so repeated identical
     * insets cost nothing. The insets are returned unchanged either way.
     */
    override fun onApplyWindowInsets(view: View, insets: Insets): Insets {
        val layout = this.delegate as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            // A positive top inset, e.g. 24 px, sets o to true and keeps drawing enabled.
            // willNotDraw is set only when there is no top inset and no background.
            val top = insets.getTop() > 0
            layout.o = top;
            layout.setWillNotDraw(!top && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount;
                for (i2 in 0 until childCount) {
                    val childAt = layout.getChildAt(i2);
                    val field = ViewSupport.reflectedField
                    // The loop ends early only once the insets report consumed while a child fits
                    // system windows and has a behavior; otherwise it walks all children without
                    // changing them.
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets
    }

    /**
     * An odd segment count marks a collection path, e.g. "rooms/r1/messages" has 3 segments. Its
     * last segment "messages" keys the map, and its parent "rooms/r1" joins that key's set.
     * Returns false when that parent was already recorded.
     */
    fun addDocumentPath(path: ResourcePath): Boolean {
        Assert.hardAssert(
            path.length() % 2 == 1,
            "Expected a collection path."
        )
        val collectionKey = path.lastSegment
        // Despite the name, this is the parent document path, not a key within the collection.
        val documentKey = path.popLast()
        var documentSet = (this.delegate as HashMap<String, HashSet<ResourcePath>>)[collectionKey]
        if (documentSet == null) {
            // Sets are created lazily, so the map holds only collection ids that have received a
            // path.
            documentSet = HashSet()
            (this.delegate as HashMap<String, HashSet<ResourcePath>>)[collectionKey] = documentSet
        }
        return documentSet.add(documentKey)
    }

    /**
     * Leaves existing wrappers, null and NumberKeyListener instances as they are and wraps every
     * other listener once, so repeated calls never nest wrappers.
     */
    fun wrapKeyListener(listener : KeyListener?) : KeyListener? {
        return if (listener is KeyListenerWrapper) {
            listener
        } else if (listener == null) {
            null
        } else if (listener !is NumberKeyListener) {
            KeyListenerWrapper(listener)
        } else {
            listener
        };
    }

    fun isConnected(): Boolean {
        // True only when d exists and its b() reports true.
        val connection: zaca? = (this.delegate as zabe).d;
        return connection != null && connection.b();
    }

    fun createInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnectionWrapper? {
        // A null connection yields null. An existing wrapper is returned as is, so repeated calls
        // do not stack wrappers.
        if (inputConnection == null) {
            return null
        } else {
            val helper = this.delegate as c0_2
            return if (inputConnection is InputConnectionWrapper) {
                inputConnection;
            } else {
                InputConnectionWrapper(helper.b as EditText, inputConnection, editorInfo)
            }
        }
    }

    fun invokeMenuItem(item: MenuEntry?): Boolean {
        val menuView = (this.delegate as ActionMenuView);
        // Without a y callback the item is not handled and false is returned; otherwise the
        // toolbar's G decides.
        val callback: androidx.appcompat.widget.o_2? = menuView.y;
        return callback != null && ((callback as ToolbarMenuListener).toolbar as Toolbar).G.a(item);
    }

    /**
     * Turns the raw boundary handlers into typed proxies, rebuilds the message and its ports, and
     * forwards them to the MessageListener delegate.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyHandler: InvocationHandler
    ) {
        val messageBoundaryInterface =
            createProxy(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface;
        val portBoundaryInterface = messageBoundaryInterface.ports
        // Sized to the incoming port count and filled index by index, so port order is preserved.
        val ports = arrayOfNulls<MessagePort>(portBoundaryInterface.size)
        for (i in portBoundaryInterface.indices) {
            val port = MessagePort();
            port.boundary = createProxy(WebMessagePortBoundaryInterface::class.java, portBoundaryInterface[i]) as WebMessagePortBoundaryInterface
            ports[i] = port
        }
        val payload : WebMessageData?;
        // When the payload feature is available, the typed payload is read. Otherwise only
        // getData's string form is used.
        if (Features.messagePayload.isSupported()) {
            val webMessagePayloadBoundaryInterface =
                createProxy(
                    WebMessagePayloadBoundaryInterface::class.java,
                    messageBoundaryInterface.messagePayload
                ) as WebMessagePayloadBoundaryInterface;
            val type = webMessagePayloadBoundaryInterface.getType();
            // 0 carries a string, 1 an array buffer
            payload = if (type == 0) {
                val string = webMessagePayloadBoundaryInterface.asString
                WebMessageData(string, ports);
            } else if (type == 1) {
                val arrayBuffer = webMessagePayloadBoundaryInterface.asArrayBuffer
                WebMessageData(arrayBuffer, ports);
            } else {
                // Any other payload type yields null, and the message is then dropped without
                // reaching the delegate.
                null
            }
        } else {
            payload = WebMessageData(messageBoundaryInterface.getData(), ports)
        }
        if (payload != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = createProxy(
                JsReplyProxyBoundaryInterface::class.java,
                replyHandler
            ) as JsReplyProxyBoundaryInterface
            // Reuses the peer already attached to the reply handler, creating one through
            // PeerFactory only when none exists, so replies on the same handler share one
            // ReplyProxy.
            val peer = replyProxy.getOrCreatePeer(PeerFactory(replyProxy, 3)) as ReplyProxy
            (this.delegate as MessageListener).onPostMessage(
                view,
                payload,
                sourceOrigin,
                isMainFrame,
                peer
            )
        }
    }

    /**
     * Completes the ResultSink delegate with a value; `notifyError` is its failure counterpart.
     */
    fun notifyResult(result: Any?) {
        (this.delegate as ResultSink).setResult(result);
    }

    fun setEnabled(enabled: Boolean) {
        val state = (this.delegate as c0_2).c as InputState
        // Unchanged values return at once; any change first detaches initCallback, if one exists,
        // whatever the new value.
        if (state.enabled != enabled) {
            if (state.initCallback != null) {
                val registry = CallbackRegistry.get()
                val callback = state.initCallback
                CleanerScreenUtils.checkNotNull(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.lock
                // The registry's write lock excludes readers while the callback is removed; the
                // finally block releases it even if removal throws.
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            state.enabled = enabled
            // Re-enabling pushes the registry's current load state to the target so it does not
            // wait for the next change.
            if (enabled) {
                val loadState = CallbackRegistry.get().getLoadState()
                InputState.update(state.target, loadState);
            }
        }
    }

    fun notifyError(exception: Exception) {
        (this.delegate as ResultSink).setError(exception);
    }

    fun setVisibleFlag(visible: Boolean) {
        val channel = this.delegate as Channel
        // Passes the visibility flag, together with the channel's transport, to the in-use state
        // tracker.
        channel.inUseState.update(channel.transport, visible)
    }

    override fun setExtras(extras: Bundle?) {
        Zb.k(this.delegate as ContentInfo.Builder, extras)
    }

    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        Tracer.startTask()
        val stream = this.delegate as ClientStream
        // A stream whose method full name is "pkg.Svc/Call" gets "/pkg.Svc/Call"; with a payload,
        // useGet is set and the encoded bytes are appended after "?".
        var path = "/" + stream.method.fullName
        if (payload != null) {
            stream.useGet = true
            // the payload travels in the query string
            path = path + "?" + Encoding.DEFAULT.encode(payload)
        }
        // Starting under the state lock keeps the start from interleaving with other code holding
        // that lock.
        synchronized(stream.state.lock) {
            StreamState.start(stream.state, headers, path)
        }
    }

    fun logEvent(appId: String?, name: String?, params: Bundle?) {
        // Kind 3 rejects any non-empty appId and records the params as an "_err" event with origin
        // "auto" and the current time. Every other kind needs an appId. Without one it only logs a
        // warning, and only when l is present; with one it schedules a LogEventTask through
        // zzl().s.
        when (this.kind) {
            3 -> {
                val client = this.delegate as zzjq
                if (!TextUtils.isEmpty(appId)) {
                    throw IllegalStateException("Unexpected call on client side");
                }
                client.C("auto", "_err", params, true, true, System.currentTimeMillis())
                return
            }
            else -> {
                val service = this.delegate as zznv
                if (TextUtils.isEmpty(appId)) {
                    val measurement: zzhy? = service.l;
                    if (measurement != null) {
                        val logger: zzgo = measurement.i
                        zzhy.d(logger)
                        logger.g.a(name, "AppId not known when logging event")
                    }
                } else {
                    service.zzl().s(LogEventTask(this, appId, name, params))
                }
                return;
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(value: String?): MultiTypeHolder {
            val setting: zzjh =
                if (!TextUtils.isEmpty(value) && value!!.length <= 1) zzje.e(value[0]) else zzjh.UNINITIALIZED
            return MultiTypeHolder(setting, 2)
        }
    }
}
