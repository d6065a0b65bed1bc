/*
 * Delivers the result or error of an asynchronous request to one of several screens, chosen by the
 * kind fixed at construction. The target is cast to a different class per kind, so kind and target
 * must be passed as a matching pair. Kind 0 and any kind above 5 turn a GIF search response into a
 * two-column HTML page of lazy-loaded tiles in a WebView. Kinds 1, 3, 4 and 5 apply an
 * image-upload result to an editor, a wish form, a member avatar and a market post. Kind 2 fills a
 * year dropdown. onError shows upload failures and passes the other kinds to the parent.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditGifDialog;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.offline.compose.OfflineWebViewClient;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.TenorMedia;
import com.valnolio.android.forum.bean.TenorMedias;
import com.valnolio.android.forum.bean.TenorMediasItem;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.M01Spinner;

import app.favorites.DropdownAdapter;
import market.checkout2.CheckoutInfo;
import app.utils.CollectionUtils;
import common.ErrorUtils;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.editor.TextInsertListener;
import app.core.AppController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import app.ui.events.ActionClickListener;
import app.ui.events.EventFilterDialogFragment;
import app.ui.events.ItemSelectionListener;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.callbacks2.ActionCallback;
import app.forum.popup.RequestWrapper;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.ControllerTask;
import kotlin.text.StringsKt;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.Objects;

public final class ResultSubscriber extends ErrorLoggingSubscriber {
    /**
     * The object the result is applied to. Every branch casts it without checking, so a target
     * whose class does not match kind throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in both onNext and onError. Values outside 0 to 5 reach the
     * ContentEditGifDialog branch of onNext and the parent's onError.
     */
    public final int kind;

    public ResultSubscriber(int kind, Object target) {
        // Passes a fixed 2 to ErrorLoggingSubscriber; what it means is decided by that class.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(Throwable e) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 1: {
                // The second slot of AppController holds the host activity. When it is null, the
                // error is dropped without any message.
                Context context = (Activity) ((AppController) target).second;
                if (context != null) {
                    String message = context.getString(R.string.upload_image_failed_desc, e.getMessage());
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 3: {
                // Skips the update once the activity is finishing or destroyed, so the view model
                // is not touched for a screen that is closing.
                if (!((WishComposeActivity) target).isFinishing() && !((WishComposeActivity) target).isDestroyed()) {
                    ((WishComposeActivity) target).viewModel.setPhotoError(((WishComposeActivity) target).getString(R.string.upload_image_failed));
                }
                break;
            }

            case 4: {
                Toast.makeText((MemberActivity) target, R.string.upload_image_failed, Toast.LENGTH_LONG).show();
                break;
            }

            case 5: {
                Activity activity = ((EditorActivity) target).activity;
                if (activity != null) {
                    Toast.makeText(activity, R.string.upload_image_failed, Toast.LENGTH_LONG).show();
                }
                break;
            }

            default:
                // Kinds 0 and 2, and every kind above 5, fall back to the parent's error handling.
                super.onError(e);
        }
    }

    @Override
    public final void onNext(Object param) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                FragmentActivity l0;

                // Nothing is built unless the dialog still has an activity and the response is a
                // TenorMedia. mImageResults is replaced rather than appended to, so each new
                // search drops the previous tiles.
                if ((l0 = ((GifDialog) target).getActivity()) != null
                        && param instanceof TenorMedia) {

                    ((GifDialog) target).mImageResults = new ArrayList<>();
                    TenorMedia tenorMedias = (TenorMedia) param;

                    ArrayList<TenorMedias> list = tenorMedias.getResults();

                    // A null results list leaves mImageResults empty, which still yields a page
                    // with two empty columns.
                    if (list != null)
                        for (int i = 0, j = 0, size = list.size(); i < size; ++i, ++j) {

                            TenorMediasItem mediaItem;

                            String url0 = null, url1 = null;

                            TenorMedias item = list.get(i);

                            // Only the first media entry of each result is read. Its tinygif URL
                            // becomes the grid thumbnail (url0) and its mediumgif URL the value
                            // passed to the click handler (url1). Missing parts leave either one
                            // null.
                            if (item.getMedia() != null && item.getMedia().size() > 0
                                    && (mediaItem = (TenorMediasItem) item.getMedia().get(0)) != null) {
                                url0 = mediaItem.getTinygif() != null
                                        ? mediaItem.getTinygif().getUrl()
                                        : null;
                                url1 = mediaItem.getMediumgif() != null
                                        ? mediaItem.getMediumgif().getUrl()
                                        : null;
                            }
                            // url1 sits in a JavaScript string inside an attribute, so it goes
                            // through jsStringAttr; url0 only needs htmlAttr. A null URL becomes
                            // the text null. The image uses data-original instead of src, so the
                            // lazyload plugin loads it when it scrolls into view.
                            String tag = "<div onClick=\"mobile01js.cover('" +
                                    jsStringAttr(url1) +
                                    "');\">" +
                                    "\t<img class='" + (j % 2 == 0 ? "lazyload" : "lazyload2") + "' data-original='" + htmlAttr(url0) + "' /></div>";

                            ((GifDialog) target).mImageResults.add(tag);

                        }

                    // Re-checks the activity before touching the WebView. If it is null, the tile
                    // list is kept but no page is loaded.
                    if (((GifDialog) target).getActivity() != null) {
                        android.webkit.WebSettings webSettings = ((GifDialog) target).mWebView.getSettings();
                        webSettings
                                .setLoadsImagesAutomatically(true);
                        // JavaScript must be on for the jQuery lazyload script and for the tile
                        // onClick handlers that call the mobile01js bridge.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings
                                .setBlockNetworkImage(false);
                        webSettings
                                .setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                        ((GifDialog) target).mWebView.setScrollbarFadingEnabled(true);
                        ((GifDialog) target).mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        ((GifDialog) target).mWebView.addJavascriptInterface(((GifDialog) target).new Mobile01JS(), "mobile01js");
                        ((GifDialog) target).mWebView.setWebViewClient(new OfflineWebViewClient(1));

                        // The head loads jQuery and the lazyload plugin, styles a full-width
                        // two-cell table whose images are at least 120px tall, and starts lazyload
                        // for both image classes once the document is ready.
                        StringBuilder page = new StringBuilder("<head>");
                        page.append("\t<meta charset='UTF-8' />");
                        page.append("\t<meta name='viewport' content='width=device-width, initial-scale=1' />");
                        page.append("\t<title>Forum</title>");
                        page.append("\t<script src='//code.jquery.com/jquery-2.1.4.min.js'></script>");
                        page.append("\t<script src='https://static.forum.example/js/app/plugin/jquery.lazyload.min.js'></script>");
                        page.append("\t<style type='text/css'>");
                        page.append("\t* { margin:0; padding:0; }");
                        page.append("\ttable { width:100%; }");
                        page.append("\ttd { width:50%; vertical-align:top; }");
                        page.append("\ttd div { position:relative; margin-top:1px; overflow:hidden; }");
                        page.append("\ttd img { width:100%; min-height:120px; }");
                        page.append("\ttd span { position:absolute; top:0; left:0; margin:8px; font-size:16px; color:#FFFFFF; font-weight:bold; }");
                        page.append("\t</style>");
                        page.append("\t<script type='text/javascript'>");
                        page.append("\t$(document).ready(function() {");
                        page.append("\t\t$('img.lazyload').lazyload();");
                        page.append("\t\t$('img.lazyload2').lazyload();");
                        page.append("\t});");
                        page.append("\t</script></head><body>");

                        StringBuilder row1 = new StringBuilder();
                        StringBuilder row2 = new StringBuilder();
                        if (((GifDialog) target).mImageResults != null)
                            for (int i = 0, size = ((GifDialog) target).mImageResults.size(); i < size; i++) {
                                // Tiles alternate by index: 0, 2 and 4 go to the left cell and 1,
                                // 3 to the right. For example, 5 results give 3 tiles on the left
                                // and 2 on the right.
                                StringBuilder finalBuilder = i % 2 == 0 ? row1 : row2;
                                finalBuilder.append((String) ((GifDialog) target).mImageResults.get(i));
                            }

                        page.append("<table ><tr>\t");
                        page.append("<td>").append(row1).append("</td>");
                        page.append("\t<td>").append(row2).append("</td></tr></table></body>");

                        ((GifDialog) target).mWebView.loadDataWithBaseURL("https://tenor.com/", page.toString() , "text/html", "UTF-8", null);

                    }
                    com.bumptech.glide.f_2.I(l0, ((GifDialog) target).mTagsEdit);
                }

                break;
            }

            case 1: {
                // In this branch AppController carries a string in first, the activity in second,
                // the text-insert listener in third and the CompositeDisposable in fourth.
                Activity activity = (Activity) ((AppController) target).second;

                if (activity == null) {
                    break;
                }

                // A result that is not an UploadBean counts as a failure and shows the same toast
                // as onError. An UploadBean with an empty URL is ignored with no message.
                if (!(param instanceof UploadBean)) {
                    Toast.makeText(activity, R.string.upload_image_failed, Toast.LENGTH_LONG).show();
                    break;
                }

                UploadBean result = (UploadBean) param;
                String url = result.getUrl();
                
                if (TextUtils.isEmpty(url)) {
                    break;
                }

                String text = (String) ((AppController) target).first;
                // With no string in first, the URL is inserted as an image at once. Otherwise a
                // ControllerTask must run off the main thread before the outcome is reported.
                if (text == null || text.length() == 0) {
                    ((TextInsertListener) ((AppController) target).third).insertImage2(url);
                    break;
                }

                // Run the task on the io scheduler and report its outcome on the main thread
                CompositeDisposable disposables = (CompositeDisposable) ((AppController) target).fourth;
                // ControllerTask kind 8 receives the whole upload result and runs on the io
                // scheduler.
                CompletableFromAction source = new CompletableFromAction(new ControllerTask(8, target, result));
                Scheduler ioScheduler = Schedulers.io();
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                // On completion, ControllerTask kind 9 runs on the main thread with the URL. Any
                // error goes to RequestWrapper with the same URL; CallbackCompletableObserver
                // takes the error handler first and the completion action second.
                ControllerTask onComplete = new ControllerTask(9, target, url);
                RequestWrapper onFailure = new RequestWrapper(target, url);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onFailure, onComplete);
                // R8 had inlined subscribeOn(io).observeOn(main).subscribe(observer): onSubscribe is called
                // before scheduling so the chain can be disposed even before the io task starts.
                source.subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(observer);
                // Adding the observer to the shared CompositeDisposable lets its owner cancel the
                // pending task; disposing the composite disposes this chain too.
                disposables.add(observer);

                break;
            }

            case 2: {
                // The dropdown is set up only while both the host activity and the view binding
                // exist.
                if (((EventFilterDialogFragment) target).hostActivity == null
                        || ((EventFilterDialogFragment) target).binding == null)
                    break;

                // Without a userActivity, no adapter is set and the confirm and cancel buttons get
                // no listeners.
                if (((EventFilterDialogFragment) target).userActivity != null) {
                    int year = ((EventFilterDialogFragment) target).userActivity.year;
                    // The year dropdown is rebuilt only when CollectionUtils.sizeOrZero reports at
                    // least one entry. The buttons are wired either way.
                    if (CollectionUtils.sizeOrZero(((EventFilterDialogFragment) target).yearList) > 0) {
                        if (((EventFilterDialogFragment) target).userActivity != null) {
                            year = ((EventFilterDialogFragment) target).userActivity.year;
                        }
                        // Any exception from building or selecting the dropdown is printed and
                        // swallowed, so the buttons below are still wired.
                        try {
                            ((EventFilterDialogFragment) target).yearOptions = new DropdownAdapter(((EventFilterDialogFragment) target).hostActivity, ((EventFilterDialogFragment) target).yearList);
                            ((EventFilterDialogFragment) target).binding.year.setAdapter(((EventFilterDialogFragment) target).yearOptions);
                            ((EventFilterDialogFragment) target).binding.year.setSelection(((EventFilterDialogFragment) target).yearList.indexOf(String.valueOf(year)));

                            ((EventFilterDialogFragment) target).binding.year.setOnItemSelectedListener(new ItemSelectionListener(0, ((EventFilterDialogFragment) target)));
                            ((EventFilterDialogFragment) target).yearOptions.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    ((EventFilterDialogFragment) target).binding.confirm.setOnClickListener(new ActionClickListener(this, 0));
                    ((EventFilterDialogFragment) target).binding.cancel.setOnClickListener(new ActionClickListener(this, 1));
                }

                break;
            }

            case 3: {
                if (((WishComposeActivity) target).isFinishing() || ((WishComposeActivity) target).isDestroyed())
                    break;

                // A missing UploadBean, a null URL or a URL of only whitespace (StringsKt.isBlank)
                // all set the photo error. Otherwise the URL becomes the photo URL.
                UploadBean result = param instanceof UploadBean ? (UploadBean) param : null;
                String url = result != null ? result.getUrl() : null;
                if (url == null || StringsKt.isBlank(url)) {
                    ((WishComposeActivity) target).viewModel.setPhotoError(((WishComposeActivity) target).getString(R.string.upload_image_failed));
                } else {
                    ((WishComposeActivity) target).viewModel.setPhotoUrl(result != null ? result.getUrl() : null);
                }

                break;
            }

            case 4: {
                // Results that are not an UploadBean are ignored silently. The adapter's avatar is
                // updated only when an adapter exists, but the following call and the view model
                // retry run in either case.
                if (param instanceof UploadBean) {
                    UploadBean result = (UploadBean) param;
                    if (((MemberActivity) target).adapter != null) {
                        ((MemberActivity) target).adapter.updateAvatar(result.getUrl(), result.getAvatar(), null, false, new BeanSubscriber(1));
                    }
                    r0_2.Q(((MemberActivity) target), result.getUrl());
                    ((MemberActivity) target).viewModel.retry();
                }
                break;
            }

            case 5: {
                CheckoutInfo checkoutInfo;
                ActionCallback refreshablePage;
                Fragment uploadFragment;
                if (((EditorActivity) target).activity == null || ((EditorActivity) target).pagerAdapter == null) {
                    // These returns leave onNext at once, with the same effect as break because
                    // nothing follows the switch.
                    return;
                } else if ((checkoutInfo = ((EditorActivity) target).postModel) == null) {
                    return;
                } else if (!(param instanceof UploadBean)) {
                    return;
                }

                UploadBean result = (UploadBean) param;

                // The upload URL is used for both MarketImage arguments.
                MarketImage marketImage = new MarketImage(result.getUrl(), result.getUrl());
                // A null images list is created on the first upload; later uploads append in the
                // order their results arrive.
                if (checkoutInfo.images == null) {
                    checkoutInfo.images = new ArrayList<>();
                }
                if (checkoutInfo.images != null) {
                    checkoutInfo.images.add(marketImage);
                }
                // Only the page shown in the pager at that moment is refreshed, and only when that
                // fragment implements ActionCallback. Other pages get no notice of the new image.
                if (((EditorActivity) target).pager != null && ((EditorActivity) target).pagerAdapter != null && (uploadFragment = Mobile01UiTools.getViewPagerCurrentFragment(((EditorActivity) target).pager, ((EditorActivity) target).pagerAdapter)) instanceof ActionCallback) {
                    refreshablePage = (ActionCallback) uploadFragment;
                } else {
                    refreshablePage = null;
                }
                if (refreshablePage != null) {
                    refreshablePage.onLoaded();
                }
                break;
            }

            default: {
                // Handles every kind other than 0 to 5 and repeats the kind 0 page building for
                // ContentEditGifDialog. It uses i directly for the alternating class because each
                // result gets exactly one tile.
                if (((ContentEditGifDialog) target).activity == null) {
                    break;
                }

                if (param instanceof TenorMedia) {
                    TenorMedia tenorMedias = (TenorMedia) param;
                    ((ContentEditGifDialog) target).tagList = new ArrayList<>();
                    ArrayList<TenorMedias> list = tenorMedias.getResults();

                    // Checking the list inside the loop condition makes a null results list
                    // produce an empty tagList.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        TenorMediasItem mediaItem;

                        String url = null, url1 = null;

                        TenorMedias item = list.get(i);

                        if (item.getMedia() != null && item.getMedia().size() > 0 && (mediaItem = (TenorMediasItem) item.getMedia().get(0)) != null) {
                            url = mediaItem.getTinygif() != null ?
                                    mediaItem.getTinygif().getUrl() : null;
                            url1 = mediaItem.getMediumgif() != null ?
                                    mediaItem.getMediumgif().getUrl() : null;
                        }

                        StringBuffer codeTmp = new StringBuffer();
                        codeTmp.append("<div onClick=\"mobile01js.cover('");
                        codeTmp.append(jsStringAttr(url1));
                        codeTmp.append("');\">");
                        codeTmp.append("\t<img class='");
                        codeTmp.append(i % 2 == 0 ? "lazyload" : "lazyload2");
                        codeTmp.append("' data-original='");
                        codeTmp.append(htmlAttr(url));
                        codeTmp.append("' /></div>");

                        ((ContentEditGifDialog) target).tagList.add(codeTmp.toString());
                    }

                    // The page is built only when the WebView exists; the tags stay in tagList
                    // either way.
                    if (((ContentEditGifDialog) target).activity != null) {
                        WebView gifWebView = ((ContentEditGifDialog) target).gifWebView;
                        if (gifWebView != null) {
                            WebSettings webSettings = gifWebView.getSettings();
                            webSettings.setLoadsImagesAutomatically(true);
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setBlockNetworkImage(false);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                            ((ContentEditGifDialog) target).gifWebView.setScrollbarFadingEnabled(true);
                            ((ContentEditGifDialog) target).gifWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                            ((ContentEditGifDialog) target).gifWebView.addJavascriptInterface(((ContentEditGifDialog) target).new Mobile01JS(), "mobile01js");
                            ((ContentEditGifDialog) target).gifWebView.setWebViewClient(new OfflineWebViewClient(3));

                            StringBuilder page = new StringBuilder("<head>");
                            page.append("\t<meta charset='UTF-8' />");
                            page.append("\t<meta name='viewport' content='width=device-width, initial-scale=1' />");
                            page.append("\t<title>Forum</title>");
                            page.append("\t<script src='//code.jquery.com/jquery-2.1.4.min.js'></script>");
                            page.append("\t<script src='https://static.forum.example/js/app/plugin/jquery.lazyload.min.js'></script>");
                            page.append("\t<style type='text/css'>");
                            page.append("\t* {");
                            page.append("\t\tmargin:0;");
                            page.append("\t\tpadding:0;");
                            page.append("\t}");
                            page.append("\ttable {");
                            page.append("\t\twidth:100%;");
                            page.append("\t}");
                            page.append("\ttd {");
                            page.append("\t\twidth:50%;");
                            page.append("\t\tvertical-align:top;");
                            page.append("\t}");
                            page.append("\ttd div {");
                            page.append("\t\tposition:relative;");
                            page.append("\t\tmargin-top:1px;");
                            page.append("\t\toverflow:hidden;");
                            page.append("\t}");
                            page.append("\ttd img {");
                            page.append("\t\twidth:100%;");
                            page.append("\t\tmin-height:120px;");
                            page.append("\t}");
                            page.append("\ttd span {");
                            page.append("\t\tposition:absolute;");
                            page.append("\t\ttop:0;");
                            page.append("\t\tleft:0;");
                            page.append("\t\tmargin:8px;");
                            page.append("\t\tfont-size:16px;");
                            page.append("\t\tcolor:#FFFFFF;");
                            page.append("\t\tfont-weight:bold;");
                            page.append("\t}");
                            page.append("\t</style>");
                            page.append("\t<script type='text/javascript'>");
                            page.append("\t$(document).ready(function() {");
                            page.append("\t\t$('img.lazyload').lazyload();");
                            page.append("\t\t$('img.lazyload2').lazyload();");
                            page.append("\t});");
                            page.append("\t</script>");
                            page.append("</head>");
                            page.append("<body>");

                            StringBuilder codeTmpHtml0 = new StringBuilder();
                            StringBuilder codeTmpHtml1 = new StringBuilder();
                            int i = 0;
                            // Same column split as kind 0: even indices fill the left cell and odd
                            // ones the right.
                            while (((ContentEditGifDialog) target).tagList != null && i < ((ContentEditGifDialog) target).tagList.size()) {
                                if (i % 2 == 0) {
                                    codeTmpHtml0.append((String) ((ContentEditGifDialog) target).tagList.get(i));
                                } else {
                                    codeTmpHtml1.append((String) ((ContentEditGifDialog) target).tagList.get(i));
                                }
                                i++;
                            }

                            page.append("<table ><tr>\t<td>").append(codeTmpHtml0).append("</td>\t<td>").append(codeTmpHtml1).append("</td></tr></table></body>");

                            ((ContentEditGifDialog) target).gifWebView.loadDataWithBaseURL("https://tenor.com/", page.toString(), "text/html", "UTF-8", null);
                        }
                    }
                    com.bumptech.glide.f_2.I(((ContentEditGifDialog) target).activity, ((ContentEditGifDialog) target).searchInput);
                }

                break;
            }
        }
    }

    /**
     * String.valueOf turns null into the text null before HTML-encoding. Quotes and ampersands are
     * encoded, so the value stays inside the single-quoted data-original attribute; for example,
     * a&b becomes a&amp;b.
     */
    private static String htmlAttr(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Escapes a value for a single-quoted JavaScript string, then HTML-encodes it because it sits
     * inside a double-quoted onClick attribute. Backslashes are replaced first so the ones added
     * for quotes are not doubled. For example, a'b becomes a\'b and then a\&#39;b; the browser
     * decodes the attribute back to a\'b before running the script.
     */
    private static String jsStringAttr(String value) {
        // Carriage returns, line feeds and the U+2028 and U+2029 separators become escape
        // sequences, because they may not appear raw inside a JavaScript string literal.
        String escaped = String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        return TextUtils.htmlEncode(escaped);
    }

}
