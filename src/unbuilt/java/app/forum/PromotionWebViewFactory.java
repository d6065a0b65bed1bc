/*
 * Builds objects for three callers, selected by kind. Kinds 0 and 1 are factories: each takes a
 * Context and returns a full-size ScrollAwareWebView with JavaScript on, the stored scroll
 * listener and a SwipeDismissTouchListener. That listener shares the threshold, touch action, two
 * float states and a touch state. Kind 0 uses a stored Context for its WebViewClient and picks a
 * theme-dependent color, while kind 1 exposes a PromotionJS object, disables caching and reads its
 * background from a theme attribute. Kind 2 takes a Long, builds a RequestOptions, hands it to
 * Dispatcher.run and stores it in a DragRef.
 */
package app.forum;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.view.View;

import anim.DataSource;
import anim.Dispatcher;
import anim.Handle;
import anim.RequestBuilder;
import anim.RequestOptions;
import anim.ResultKey;
import anim.ValueHolder;

import kotlin.Unit;

import checks.DragRef;

import com.valnolio.android.forum.activities.search.compose.GoogleWebViewClient;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.javascript.PromotionJS;
import com.valnolio.android.forum.tools.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.compose.common.view.ScrollAwareWebView;

public final class PromotionWebViewFactory implements Function1 {
    /**
     * Picks the branch in invoke: the three constructors set 0, 2 and 1. Any value other than 0 or
     * 1 runs the kind-2 branch.
     */
    public final int kind;
    /**
     * The Object fields hold different types per kind. Kinds 0 and 1 store a scroll listener, a
     * Context or PromotionJS host, a touch action and float states. Kind 2 stores a DragRef, any
     * host object, a DataSource, a ResultKey and a Function1.
     */
    public final Object listener;
    public final State endHandler;
    /**
     * Passed as the threshold of the touch listener in kinds 0 and 1, and as the float argument of
     * Dispatcher.run in kind 2.
     */
    public final float touchThreshold;
    public final Object onTouch;
    public final Object host;
    public final Object startHandler;
    public final Object stateHolder;

    public PromotionWebViewFactory(Function2 listener, Context host, float touchThreshold, Function0 onTouch, MutableFloatState startHandler, MutableFloatState endHandler, State stateHolder) {
        this.kind = 0;
        this.listener = listener;
        this.host = host;
        this.touchThreshold = touchThreshold;
        this.onTouch = onTouch;
        this.startHandler = startHandler;
        this.endHandler = endHandler;
        this.stateHolder = stateHolder;
    }

    /**
     * In this constructor endHandler holds a Handle, and stateHolder holds the Function1 callback
     * given to Dispatcher.run.
     */
    public PromotionWebViewFactory(DragRef listener, Object host, DataSource onTouch, ResultKey startHandler, Handle endHandler, float touchThreshold, Function1 stateHolder) {
        this.kind = 2;
        this.listener = listener;
        this.host = host;
        this.onTouch = onTouch;
        this.startHandler = startHandler;
        this.endHandler = endHandler;
        this.touchThreshold = touchThreshold;
        this.stateHolder = stateHolder;
    }

    public PromotionWebViewFactory(PromotionJS host, Function2 listener, float touchThreshold, Function0 onTouch, MutableFloatState startHandler, MutableFloatState endHandler, State stateHolder) {
        this.kind = 1;
        this.host = host;
        this.listener = listener;
        this.touchThreshold = touchThreshold;
        this.onTouch = onTouch;
        this.startHandler = startHandler;
        this.endHandler = endHandler;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object hostArg = this.host;
        Object stateArg = this.stateHolder;
        State endArg = this.endHandler;
        Object startArg = this.startHandler;
        Object touchArg = this.onTouch;
        Object listenerArg = this.listener;
        switch (kind) {
            case 0:
                Function2 scrollListener = (Function2) listenerArg;
                // This stored Context only feeds the WebViewClient; the view itself is built from
                // the Context passed to invoke.
                Context context = (Context) hostArg;
                Function0 touchAction = (Function0) touchArg;
                MutableFloatState startState = (MutableFloatState) startArg;
                MutableFloatState endState = (MutableFloatState) endArg;
                MutableState touchState = (MutableState) stateArg;
                Context viewContext = (Context) arg;
                // Throws NullPointerException before any view is built if invoke receives null.
                viewContext.getClass();
                ScrollAwareWebView webView = new ScrollAwareWebView(viewContext, null, android.R.attr.webViewStyle);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Uses the black background color when AppConfig.isThemeBlack reports true for the
                // view's Context, and the light one otherwise.
                webView.setBackgroundColor(viewContext.getColor(!AppConfig.isThemeBlack(viewContext) ? R.color.mockup_light_background1 : R.color.mockup_black_background1));
                WebSettings settings = webView.getSettings();
                settings.setLoadsImagesAutomatically(true);
                settings.setJavaScriptEnabled(true);
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                // Kind 0 always allows mixed content, while kind 1 uses compatibility mode. The
                // image, viewport and overview settings are the same in both branches.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webView.setScrollbarFadingEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new GoogleWebViewClient(context));
                webView.setOnScrollChange(scrollListener);
                // The last argument selects the listener's variant: 0 here and 1 in the other
                // WebView branch. Both variants get this factory's threshold and state objects.
                webView.setOnTouchListener(new SwipeDismissTouchListener(this.touchThreshold, touchAction, startState, endState, touchState, 0));
                return webView;
            case 1:
                PromotionJS js = (PromotionJS) hostArg;
                Function2 scrollListener2 = (Function2) listenerArg;
                Function0 touchAction2 = (Function0) touchArg;
                MutableFloatState startState2 = (MutableFloatState) startArg;
                MutableFloatState endState2 = (MutableFloatState) endArg;
                MutableState touchState2 = (MutableState) stateArg;
                Context viewContext2 = (Context) arg;
                viewContext2.getClass();
                ScrollAwareWebView webView2 = new ScrollAwareWebView(viewContext2, null, android.R.attr.webViewStyle);
                webView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView2.setHorizontalScrollBarEnabled(false);
                webView2.setVerticalScrollBarEnabled(true);
                // WebView.resumeTimers is process-wide, so this resumes JavaScript timers for
                // every WebView in the app, not only this one.
                webView2.resumeTimers();
                // Scripts in the loaded page can call the PromotionJS object's exposed methods
                // under this name, since JavaScript is enabled below in the same branch.
                webView2.addJavascriptInterface(js, "mobile01js");
                TypedValue typedValue = new TypedValue();
                // The background is changed only if the theme resolves the attribute; otherwise
                // the WebView keeps its default background.
                if (viewContext2.getTheme().resolveAttribute(R.attr.customBackground, typedValue, true)) {
                    webView2.setBackgroundColor(typedValue.data);
                }
                WebSettings settings2 = webView2.getSettings();
                // Every load skips the cache, and DOM storage is enabled for page scripts.
                settings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings2.setLoadsImagesAutomatically(true);
                settings2.setJavaScriptEnabled(true);
                settings2.setBlockNetworkImage(false);
                settings2.setUseWideViewPort(true);
                settings2.setLoadWithOverviewMode(true);
                settings2.setDomStorageEnabled(true);
                settings2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // Makes transitions treat the WebView as a single unit.
                webView2.setTransitionGroup(true);
                webView2.setScrollbarFadingEnabled(true);
                webView2.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView2.setWebChromeClient(new WebChromeClient());
                webView2.setWebViewClient(new WebViewClient());
                webView2.setOnScrollChange(scrollListener2);
                webView2.setOnTouchListener(new SwipeDismissTouchListener(this.touchThreshold, touchAction2, startState2, endState2, touchState2, 1));
                return webView2;
            default:
                DragRef resultRef = (DragRef) listenerArg;
                DataSource dataSource = (DataSource) touchArg;
                ResultKey resultKey = (ResultKey) startArg;
                Handle handle = (Handle) endArg;
                Function1 callback = (Function1) stateArg;
                // For kind 2 the argument must be a boxed Long; any other type fails here with
                // ClassCastException.
                long frameTime = (Long) arg;
                ValueHolder holder = dataSource.holder();
                Object currentValue = dataSource.value();
                RequestBuilder requestBuilder = new RequestBuilder(1, handle);
                // frameTime fills two slots of RequestOptions. The DataSource's holder and current
                // value are captured now, before Dispatcher.run runs.
                RequestOptions requestOptions = new RequestOptions(hostArg, holder, resultKey, frameTime, currentValue, frameTime, requestBuilder);
                Dispatcher.run(requestOptions, frameTime, this.touchThreshold, dataSource, handle, callback);
                // The DragRef is updated only after Dispatcher.run returns, so code running inside
                // that call still sees the previous value.
                resultRef.value = requestOptions;
                return Unit.INSTANCE;
        }
    }
}
