/*
 * Turns share and process-text intents into note drafts for a logged-in user. Shared text is
 * trimmed, length-limited and HTML-encoded with newlines as `<br>`, then handed to
 * `NoteEditorActivity` as `title` and `content` extras. Shared image URIs, at most eight, are
 * loaded from a callable on the io scheduler, and results arrive on the main thread. The two
 * dialogs and the subscriptions in `disposables` are released in `onDestroy`. An intent matching
 * no handled action and type just finishes the activity.
 */
package com.valnolio.android.forum.activities.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;


import callbacks.SuccessCallback;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import errorhandling.ErrorCallback;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import androidx.core.content.IntentCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import sharing.ShareFormatting;
import sharing.SharedImageLoader;

public final class ShareReceiverActivity extends Activity {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AlertDialog pendingDialog;
    public AlertDialog secondaryDialog;

    public static void deleteSharedImageCache(File cacheFile) {
        // Returns quietly for a null file, a missing file or a successful delete, so an error is
        // logged only when an existing file could not be removed.
        if (cacheFile == null || !cacheFile.exists() || cacheFile.delete()) {
            return;
        }
        Logger2.error("Failed to delete shared image cache: ".concat(cacheFile.getAbsolutePath()));
    }

    @Override
    public final void onDestroy() {
        AlertDialog alertDialog = this.pendingDialog;
        if (alertDialog != null) {
            // Dismissing before the field is nulled keeps an open dialog from outliving the
            // activity window.
            alertDialog.dismiss();
        }
        this.pendingDialog = null;
        AlertDialog alertDialog2 = this.secondaryDialog;
        if (alertDialog2 != null) {
            alertDialog2.dismiss();
        }
        this.secondaryDialog = null;
        // `clear()` disposes any image load still running, so its callbacks never reach a
        // destroyed activity.
        this.disposables.clear();
        super.onDestroy();
    }

    public final void processSharedImages(List<? extends Uri> list) {
        // An empty list, for example a `SEND` intent with no stream extra, ends the activity with
        // the invalid-share message.
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.share_receiver_invalid, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Too many images is only a warning, not a stop. With 11 URIs the user is told about the
        // limit of 8, and loading goes on with the first 8.
        if (list.size() > 8) {
            String string = getString(R.string.share_receiver_max_images, 8);
            string.getClass();
            Toast.makeText(this, string, Toast.LENGTH_LONG).show();
        }
        // `take` keeps the first eight in their original order. Lists of eight or fewer pass
        // through unchanged.
        List limitedImages = CollectionsKt.take(list, 8);
        SharedImageLoader loader = new SharedImageLoader(this, limitedImages, 0);
        SingleFromCallable source = new SingleFromCallable(loader);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Scheduler resultScheduler = AndroidSchedulers.mainThread();
        SuccessCallback onSuccess = new SuccessCallback(16, this);
        ErrorCallback onError = new ErrorCallback(19, this);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Subscribe the image loader and keep the subscription so onDestroy can clear it.
        try {
            // `subscribeOn` runs the loader's callable on the io scheduler, and `observeOn`
            // delivers the success or error callback on the main thread.
            SingleObserveOn resultObserver = new SingleObserveOn(new SingleSubscribeOn(source, scheduler), resultScheduler);
            try {
                resultObserver.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown by `throwIfFatal`. Any other throwable is wrapped in a
                // `NullPointerException` with the original as its cause.
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer is added after subscribing, so `onDestroy` can cancel the load.
        this.disposables.add(observer);
    }

    public final void handleSharedText(String title, String text) {
        CharSequence trimmed = text != null ? StringsKt.trim((CharSequence) text) : null;
        // Null text and whitespace-only text are both rejected.
        if (trimmed == null || trimmed.length() == 0) {
            Toast.makeText(this, R.string.share_receiver_invalid, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String trimmedText = String.valueOf(trimmed);
        // Content is limited to 200000 characters and the title to 2000; the user is told when anything was cut.
        String limitedText = StringsKt.take(trimmedText, 200000);
        // CRLF is changed before a lone CR so that one break does not become two. Encoding happens
        // before newlines become `<br>` so the tags are not escaped. For example, `"a & b\r\nc"`
        // becomes `"a &amp; b<br>c"`.
        String html = StringsKt.replace(TextUtils.htmlEncode(StringsKt.replace(StringsKt.replace(limitedText, "\r\n", "\n", false), "\r", "\n", false)), "\n", "<br>", false);
        Regex formatting = ShareFormatting.htmlRepair;
        // Encoding can lengthen the text, e.g. "&" becomes "&amp;", so the HTML is limited again
        // and repaired after cutting.
        if (html.length() <= 200000) {
            text = html;
        } else {
            String limitedHtml = StringsKt.take(html, 200000);
            text = ShareFormatting.htmlRepair.replace(limitedHtml, "");
        }
        // The title is only length-limited; unlike the content, it is not HTML-encoded.
        String limitedTitle = title != null ? StringsKt.take(title, 2000) : null;
        // Any of three cuts triggers the truncation message. A null title counts as length 0 on
        // both sides. For example, 250000 trimmed characters leave `limitedText` at 200000, which
        // is below 250000, so the message is shown.
        if (limitedText.length() < trimmedText.length() || text.length() < html.length() || (limitedTitle != null ? limitedTitle.length() : 0) < (title != null ? title.length() : 0)) {
            Toast.makeText(this, R.string.share_receiver_text_truncated, Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(this, (Class<?>) NoteEditorActivity.class);
        intent.putExtra("title", limitedTitle);
        intent.putExtra("content", text);
        startActivity(intent);
        // Finishing after the editor starts keeps this activity off the back stack.
        finish();
    }

    public final String getImageMimeType(Uri uri) {
        Regex formatting = ShareFormatting.htmlRepair;
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String packageName = getPackageName();
        packageName.getClass();
        // Only content URIs served by another app's provider are queried.
        if (!Intrinsics.areEqual(scheme, "content") || authority == null || authority.length() == 0 || StringsKt.startsWith(authority, packageName, false)) {
            return null;
        }
        String type = getContentResolver().getType(uri);
        // A null type or a non-image type gives null. Only `"image/..."` types are returned.
        if (type == null || !StringsKt.startsWith(type, "image/", false)) {
            return null;
        }
        return type;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        List images;
        super.onCreate(bundle);
        // Login is checked before the intent is read, so nothing is processed for a signed-out
        // user.
        if (!AccountTools.isLogin(this)) {
            Toast.makeText(this, R.string.share_receiver_need_login, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        Intent intent2 = getIntent();
        String type = intent2 != null ? intent2.getType() : null;
        // The text cases compare the type to `"text/plain"` exactly, while the image cases accept
        // any type starting with `"image/"`.
        if (Intrinsics.areEqual(action, "android.intent.action.SEND") && Intrinsics.areEqual(type, "text/plain")) {
            String stringExtra = getIntent().getStringExtra("android.intent.extra.SUBJECT");
            // The extra is read as a `CharSequence` so styled text is accepted too; `toString()`
            // then drops its spans.
            CharSequence charSequenceExtra = getIntent().getCharSequenceExtra("android.intent.extra.TEXT");
            handleSharedText(stringExtra, charSequenceExtra != null ? charSequenceExtra.toString() : null);
            return;
        }
        if (Intrinsics.areEqual(action, "android.intent.action.PROCESS_TEXT") && Intrinsics.areEqual(type, "text/plain")) {
            CharSequence charSequenceExtra2 = getIntent().getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
            // Process-text intents carry no subject, so the note title is null.
            handleSharedText(null, charSequenceExtra2 != null ? charSequenceExtra2.toString() : null);
            return;
        }
        if (Intrinsics.areEqual(action, "android.intent.action.SEND") && type != null && StringsKt.startsWith(type, "image/", false)) {
            Uri uri = IntentCompat.getParcelableExtra(getIntent(), "android.intent.extra.STREAM", Uri.class);
            images = uri != null ? CollectionsKt.listOf(uri) : EmptyList.INSTANCE;
            processSharedImages(images);
            return;
        }
        if (Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE") && type != null && StringsKt.startsWith(type, "image/", false)) {
            Intent intent3 = getIntent();
            ArrayList streamUris;
            // From API 34 the typed getter is used; older versions fall back to the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                streamUris = intent3.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
            } else {
                streamUris = intent3.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }
            // A missing list becomes empty, and null entries are dropped before the count check.
            processSharedImages(CollectionsKt.filterNotNull(streamUris != null ? streamUris : EmptyList.INSTANCE));
            return;
        }
        finish();
    }
}
