/*
 * Runs a note editor screen around a WebView, with a formatting menu bar, a toolbar and an in-page
 * search bar. onCreate finds every required view and builds the view bindings. It also builds a
 * NoteEditorModel from the intent extras, wires the menu handler and listeners, configures the
 * WebView and asks ForumApi for the note. Without a signed-in session it hands off to
 * SignInActivity instead. Edits reach onContentChanged, which queues work on the RxJava single
 * scheduler and keeps each observer in disposables until onDestroy. Search state lives in
 * searchMatchCount and currentMatchIndex, which updateSearchControls renders.
 */
package com.valnolio.android.forum.activities.note_editor;

import app.dispatch.NullaryDispatcher;

import tasks.IndexedAction;
import tasks.IndexedRunnable;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import androidx.room.SessionUtils;

import kotlin.text.StringsKt;

import app.listener.NoteDraftSaveTask;
import app.listener.NoteEditorRunnable;
import app.listener.NoteEditorClickListener;
import app.listener.EditorActionListener;
import app.listener.FindResultListener;
import app.listener.DialogClickListener;
import app.listener.ErrorLogger;
import app.listener.EditorTextWatcher;

import app.ui2.EditorWebSetup;
import app.ui2.NoteEditorMenu;
import app.ui2.LayoutChangeListener;
import app.ui2.InsetsListener;
import app.ui2.RefreshRunnable;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.daos.NoteCacheHelper;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.NoteRecoveryDraft;
import com.valnolio.android.forum.tools.AppConfig;

import app.categorycache.DisplaySettings;

import app.account.request.ForumApi;

import app.note.model.NoteEditorModel;

import app.base3.BaseActivity;

import androidx.appcompat.app.AlertDialog;


import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.binding.ProfileHeaderBinding;

import app.forum.helper.ViewFinder;

import app.forum.subscribers.ResponseSubscriber;

import buttons.ButtonClickListener;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import setup.ActivitySetup;

import app.log.JsonLogger;
import app.log.Logger2;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.rx.MultiModeSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.RunnableDisposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.functions.Functions;

import handlers.ErrorIncludeHelper;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.core.content.ContextCompat;

import callbacks.ImageHistoryCallback;

import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * State is held in public fields, and many listener and task objects are constructed with this
 * activity as an argument. Expect these fields to be read or changed from those objects as well as
 * from the methods below.
 */
public final class NoteEditorActivity extends BaseActivity {

    public static final int FLAG_NONE = 0;

    /**
     * View binding filled in onCreate: a is the root LinearLayout, b the WebView, c the search bar
     * container, d the close icon, e the keyword field, f the next button, g the previous button,
     * h the result text and i the update-title text.
     */
    public ql_2 binding;
    /**
     * Collects the draft save and reset observers and the throttled toolbar click subscriber;
     * onDestroy clears it, which disposes all of them at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Disposed through DisposableHelper and then set to null in onDestroy.
     */
    public LambdaObserver disposable;

    /**
     * Groups the toolbar's back, preview, search, send and title views built in onCreate; its
     * icons get click handlers only for a signed-in user.
     */
    public ProfileHeaderBinding toolbar;

    /**
     * Set by offerRecovery to the content it receives; while non-null, hasChanges compares content
     * against it instead of model.originalContent.
     */
    public String pendingTitle;
    /**
     * Title-plus-content key that onContentChanged treats as already handled and skips;
     * persistDraft resets it to the empty string.
     */
    public String previousText = "";
    /**
     * Key of the save most recently queued by onContentChanged, so an identical follow-up call
     * returns early; persistDraft also resets it.
     */
    public String pendingText = "";

    /**
     * Number of matches for the current search; 0 disables and dims the previous and next buttons.
     */
    public int searchMatchCount;
    /**
     * Zero-based index of the selected match, or -1 when none is selected; updateSearchControls
     * displays it one-based.
     */
    public int currentMatchIndex = -1;

    /**
     * Created in onCreate and used there to load the note by model.nid.
     */
    public ForumApi api;
    /**
     * Configures the WebView in onCreate; built with the model and a NullaryDispatcher bound to
     * this activity.
     */
    public EditorWebSetup containerTools;
    /**
     * Menu bar handler; it is relaid out on resume and on configuration changes, and its popup and
     * cache are released in onDestroy.
     */
    public NoteEditorMenu menusTools;

    /**
     * Holds the note id, the current title and content, and the intent's original title and
     * content that hasChanges uses as its baseline.
     */
    public NoteEditorModel model;

    /**
     * Opened in onCreate on the application context and closed in onDestroy, where a failure to
     * close is only logged.
     */
    public NoteCacheHelper dao;

    public boolean keyboardVisible;
    /**
     * Gates scheduleSave and startSearch; both do nothing while it is false.
     */
    public boolean resumed;
    /**
     * When true, onPause skips the save it would otherwise request.
     */
    public boolean draftSaveSuppressed;
    /**
     * Set by offerRecovery so that later offers are ignored.
     */
    public boolean recoveryPending;
    /**
     * Draft that showRecoveryDialog reads and consumes; null means there is nothing to offer.
     */
    public NoteRecoveryDraft recoveryDraft;

    /**
     * Resets both save keys to the empty string, so the next onContentChanged call is never
     * skipped as a duplicate. It then runs the ImageHistoryCallback action on the single
     * scheduler; errors go to ErrorLogger.DELETE_DRAFT_ERROR and completion runs
     * IndexedAction(16).
     */
    public final void persistDraft() {
        previousText = "";
        pendingText = "";
        CompletableFromAction action = new CompletableFromAction(new ImageHistoryCallback(6, this));

        // Schedulers.single() runs queued tasks one at a time on one shared thread, so this task
        // and the saves queued by onContentChanged run in the order they were scheduled.
        Scheduler scheduler = Schedulers.single();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The first argument receives any error and the second runs on completion; this observer
        // is also the handle stored in disposables.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(ErrorLogger.DELETE_DRAFT_ERROR, new IndexedAction(16));

        try {
            // Subscribes by hand: the observer gets the subscriber as its disposable before the
            // work is scheduled. The scheduled task is then attached to the subscriber's
            // resources, so disposing the observer also cancels a run that has not started.
            MultiModeSubscriber subscriber = new MultiModeSubscriber(observer, action);
            observer.onSubscribe(subscriber);
            Disposable scheduled = scheduler.scheduleDirect(subscriber);
            DisposableHelper.replace((RunnableDisposable) subscriber.resources, scheduled);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown at once. Any other failure is reported to RxJava's global
            // error handler and then rethrown wrapped in a NullPointerException whose cause is the
            // original.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }

        // Tracked so that onDestroy disposes it if it is still pending.
        disposables.add(observer);
    }


    /**
     * Posts NoteEditorRunnable(this, 0) to the main thread after delay milliseconds. It does so
     * only while resumed is true and the activity is neither finishing nor destroyed; otherwise
     * the request is dropped, not deferred.
     */
    public final void scheduleSave(long delay) {
        if (resumed && !isFinishing())
            if (!isDestroyed())
                new Handler(Looper.getMainLooper()).postDelayed(new NoteEditorRunnable(this, 0), delay);
    }

    /**
     * Builds a key from the trimmed title, a newline and the normalized content, and uses it to
     * decide between queueing a save and resetting the keys. Example: title " Notes " with content
     * that normalizes to N gives "Notes\nN"; a null title gives "\nN".
     */
    public final void onContentChanged(String title) {
        // The parameter is stored as the content before any early return, so model.content always
        // holds the latest call's text.
        model.content = title;
        String titleText = model.title;
        if (titleText != null) {
            String trimmed = StringsKt.trim(titleText).toString();
            titleText = trimmed;
        }
        // A null title adds nothing before the newline.
        if (titleText == null) titleText = "";
        titleText = Strings.concat(titleText, "\n", DisplaySettings.normalize(title));

        // Skip text that was already saved or is being saved
        if (titleText.equals(previousText)) return;
        if (titleText.equals(pendingText)) return;

        // Compares against the original, or recovered, title and content. When nothing differs,
        // persistDraft runs instead, clearing both keys.
        if (hasChanges(model.title, title)) {
            // Marked before scheduling so that a repeat of the same text while this save is queued
            // returns early above.
            pendingText = titleText;

            // The save task receives the raw content, while the completion task and the error
            // logger both receive the key.
            CompletableFromAction saveAction = new CompletableFromAction(new NoteDraftSaveTask(this, title, 0));

            // Shares the single scheduler with persistDraft, so saves and resets execute in call
            // order.
            Scheduler scheduler = Schedulers.single();
            Objects.requireNonNull(scheduler, "scheduler is null");
            NoteDraftSaveTask onSaved = new NoteDraftSaveTask(this, titleText, 1);
            CallbackCompletableObserver observer = new CallbackCompletableObserver(new JsonLogger(10, this, titleText), onSaved);

            // Same manual subscription as in persistDraft: the observer holds the subscriber, and
            // the scheduled run is attached so disposing the observer cancels it.
            try {
                MultiModeSubscriber subscriber = new MultiModeSubscriber(observer, saveAction);
                observer.onSubscribe(subscriber);
                Disposable scheduled = scheduler.scheduleDirect(subscriber);
                DisposableHelper.replace((RunnableDisposable) subscriber.resources, scheduled);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Non-fatal failures go to RxJava's global handler and are rethrown wrapped in a
                // NullPointerException.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }

            // Kept so that onDestroy can dispose it.
            disposables.add(observer);
        } else {
            persistDraft();
        }
    }

    /**
     * Offers a stored draft at most once: the field is nulled before anything else, so a second
     * call finds nothing. A draft that hasChanges finds identical to the baseline leads to
     * persistDraft without a dialog. Otherwise a dialog asks the user to discard or restore.
     */
    public final void showRecoveryDialog() {
        NoteRecoveryDraft draft = recoveryDraft;
        if (draft == null) return;

        recoveryDraft = null;
        // When called through offerRecovery, pendingTitle is already set, so the draft content is
        // compared against that value rather than model.originalContent.
        if (!hasChanges(draft.getTitle(), draft.getContent())) {
            persistDraft();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.note_recovery_draft_title);
        builder.setMessage(R.string.note_recovery_draft_message);
        // Not cancelable, so back presses and outside touches leave the dialog open until a button
        // is pressed.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.note_recovery_draft_discard, new ButtonClickListener(1, this));
        // The restore listener is handed the draft itself, because the field was cleared above.
        builder.setPositiveButton(R.string.note_recovery_draft_restore, new DialogClickListener(0, this, draft));

        builder.create().show();
    }

    /**
     * Renders the search state into the result text and the previous and next buttons. With
     * matches, the shown position is currentMatchIndex + 1, or 0 while none is selected: 5 matches
     * at index 2 format as position 3 of 5, and at index -1 as 0 of 5. With no matches the empty
     * text shows and both buttons are disabled at 0.45 alpha.
     */
    public final void updateSearchControls() {
        boolean hasMatches = searchMatchCount > 0;
        // Stays 0 when there are no matches; it is used only in the format branch.
        int matchIndex = 0;
        if (hasMatches) {
            matchIndex = currentMatchIndex;
            if (matchIndex < 0) {
                matchIndex = 0;
            } else {
                matchIndex = (matchIndex + 1);
            }
        }
        ((TextView) binding.h).setText(hasMatches
                ? getString(R.string.note_editor_search_result_format, matchIndex, searchMatchCount)
                : getString(R.string.note_editor_search_result_empty));
        ((TextView) binding.g).setEnabled(hasMatches);
        ((TextView) binding.f).setEnabled(hasMatches);
        ((TextView) binding.g).setAlpha(hasMatches ? 1.0f : 0.45f);
        ((TextView) binding.f).setAlpha(hasMatches ? 1.0f : 0.45f);
    }

    /**
     * Reflows the menu bar after a configuration change. menusTools is still null when onCreate
     * returned early over a missing view, hence the check.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Throws NullPointerException at once if the configuration is null.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        if (menusTools != null) {
            menusTools.relayoutMenus();
        }
    }


    /**
     * Looks up each view the layout must contain, in a fixed order. If one is missing, a message
     * naming it goes to ho1.B and the method returns without building anything. When all are found
     * it builds the bindings and the model. It then either wires the editor for a signed-in user,
     * or redirects to sign-in and finishes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = getLayoutInflater().inflate(R.layout.html_note_editor_layout, null, false);
        // Holds the ID currently being looked up, so the failure message at the bottom names the
        // view that was missing.
        int i = R.id.container;

        WebView webView = (WebView) ViewFinder.findDescendantById(view, R.id.container);
        if (webView != null) {
            i = R.id.menus;
            // Menu children are searched within the menu bar, so failures among them are reported
            // through menuId and the menu bar's resources.
            View menuBar = ViewFinder.findDescendantById(view, R.id.menus);
            if (menuBar != null) {
                LinearLayout menuLayout = (LinearLayout) menuBar;
                int menuId = R.id.menu_bold;
                // Each menu view is only checked for presence here; the items are fetched again
                // and wired further down.
                if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_bold)) != null) {
                    menuId = R.id.menu_colors;
                    if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_colors)) != null) {
                        menuId = R.id.menu_embed;
                        if (((TextView) ViewFinder.findDescendantById(menuBar, R.id.menu_embed)) != null) {
                            menuId = R.id.menu_emoji;
                            if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_emoji)) != null) {
                                menuId = R.id.menu_gif;
                                if (((TextView) ViewFinder.findDescendantById(menuBar, R.id.menu_gif)) != null) {
                                    menuId = R.id.menu_house;
                                    if (((TextView) ViewFinder.findDescendantById(menuBar, R.id.menu_house)) != null) {
                                        menuId = R.id.menu_html;
                                        if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_html)) != null) {
                                            menuId = R.id.menu_italic;
                                            if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_italic)) != null) {
                                                menuId = R.id.menu_link;
                                                if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_link)) != null) {
                                                    menuId = R.id.menu_media;
                                                    if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_media)) != null) {
                                                        menuId = R.id.menu_more;
                                                        if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_more)) != null) {
                                                            menuId = R.id.menu_redo;
                                                            if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_redo)) != null) {
                                                                menuId = R.id.menu_setting;
                                                                if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_setting)) != null) {
                                                                    menuId = R.id.menu_tag;
                                                                    if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_tag)) != null) {
                                                                        menuId = R.id.menu_underline;
                                                                        if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_underline)) != null) {
                                                                            menuId = R.id.menu_undo;
                                                                            if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_undo)) != null) {
                                                                                menuId = R.id.menu_vendor;
                                                                                if (((TextView) ViewFinder.findDescendantById(menuBar, R.id.menu_vendor)) != null) {
                                                                                    menuId = R.id.menu_video;
                                                                                    if (((ImageView) ViewFinder.findDescendantById(menuBar, R.id.menu_video)) != null) {
                                                                                        menuId = R.id.menu_vote;
                                                                                        if (((TextView) ViewFinder.findDescendantById(menuBar, R.id.menu_vote)) != null) {
                                                                                            i = R.id.search_bar_container;
                                                                                            LinearLayout searchBar = (LinearLayout) ViewFinder.findDescendantById(view, R.id.search_bar_container);
                                                                                            if (searchBar != null) {
                                                                                                i = R.id.search_close;
                                                                                                ImageView searchClose = (ImageView) ViewFinder.findDescendantById(view, R.id.search_close);
                                                                                                if (searchClose != null) {
                                                                                                    i = R.id.search_keyword;
                                                                                                    EditText searchKeyword = (EditText) ViewFinder.findDescendantById(view, R.id.search_keyword);
                                                                                                    if (searchKeyword != null) {
                                                                                                        i = R.id.search_next;
                                                                                                        TextView searchNext = (TextView) ViewFinder.findDescendantById(view, R.id.search_next);
                                                                                                        if (searchNext != null) {
                                                                                                            i = R.id.search_previous;
                                                                                                            TextView searchPrevious = (TextView) ViewFinder.findDescendantById(view, R.id.search_previous);
                                                                                                            if (searchPrevious != null) {
                                                                                                                i = R.id.search_result;
                                                                                                                TextView searchResult = (TextView) ViewFinder.findDescendantById(view, R.id.search_result);
                                                                                                                if (searchResult != null) {
                                                                                                                    i = R.id.toolbar;
                                                                                                                    View toolbarView = ViewFinder.findDescendantById(view, R.id.toolbar);
                                                                                                                    if (toolbarView != null) {
                                                                                                                        // Toolbar children are searched within the toolbar
                                                                                                                        // view, and failures among them are reported through
                                                                                                                        // toolbarId.
                                                                                                                        int toolbarId = R.id.back_button;
                                                                                                                        ImageView backButton = (ImageView) ViewFinder.findDescendantById(toolbarView, R.id.back_button);
                                                                                                                        if (backButton != null) {
                                                                                                                            toolbarId = R.id.draft;
                                                                                                                            // The draft icon is only checked for presence; it is
                                                                                                                            // not passed into the toolbar binding.
                                                                                                                            if (((ImageView) ViewFinder.findDescendantById(toolbarView, R.id.draft)) != null) {
                                                                                                                                toolbarId = R.id.preview;
                                                                                                                                ImageView previewButton = (ImageView) ViewFinder.findDescendantById(toolbarView, R.id.preview);
                                                                                                                                if (previewButton != null) {
                                                                                                                                    toolbarId = R.id.search_button;
                                                                                                                                    ImageView searchButton = (ImageView) ViewFinder.findDescendantById(toolbarView, R.id.search_button);
                                                                                                                                    if (searchButton != null) {
                                                                                                                                        toolbarId = R.id.send;
                                                                                                                                        ImageView sendButton = (ImageView) ViewFinder.findDescendantById(toolbarView, R.id.send);
                                                                                                                                        if (sendButton != null) {
                                                                                                                                            toolbarId = R.id.title;
                                                                                                                                            TextView titleView = (TextView) ViewFinder.findDescendantById(toolbarView, R.id.title);
                                                                                                                                            if (titleView != null) {
                                                                                                                                                LinearLayout toolbarLayout = (LinearLayout) toolbarView;
                                                                                                                                                ProfileHeaderBinding toolbarBinding = new ProfileHeaderBinding(backButton, previewButton, searchButton, sendButton, titleView);
                                                                                                                                                TextView updateTitle = (TextView) ViewFinder.findDescendantById(view, R.id.update_title);
                                                                                                                                                if (updateTitle != null) {
                                                                                                                                                    LinearLayout root = (LinearLayout) view;

                                                                                                                                                    // The rest of the class reads these fields back with
                                                                                                                                                    // casts, so this assignment fixes which view each of
                                                                                                                                                    // a to i refers to.
                                                                                                                                                    ql_2 binding = new ql_2(0);
                                                                                                                                                    binding.a = root;
                                                                                                                                                    binding.b = webView;
                                                                                                                                                    binding.c = searchBar;
                                                                                                                                                    binding.d = searchClose;
                                                                                                                                                    binding.e = searchKeyword;
                                                                                                                                                    binding.f = searchNext;
                                                                                                                                                    binding.g = searchPrevious;
                                                                                                                                                    binding.h = searchResult;
                                                                                                                                                    binding.i = updateTitle;
                                                                                                                                                    this.binding = binding;
                                                                                                                                                    toolbar = toolbarBinding;
                                                                                                                                                    this.setMainLayout(root);

                                                                                                                                                    api = new ForumApi(this, 0);

                                                                                                                                                    Context context = this.getApplicationContext();
                                                                                                                                                    dao = new NoteCacheHelper(context);

                                                                                                                                                    // A missing extra gives nid 0 and a null title or
                                                                                                                                                    // content; hasChanges treats a null title as empty.
                                                                                                                                                    long nid = getIntent().getLongExtra("nid", 0L);
                                                                                                                                                    String title = getIntent().getStringExtra("title");
                                                                                                                                                    String content = getIntent().getStringExtra("content");

                                                                                                                                                    // originalTitle and originalContent keep the intent
                                                                                                                                                    // values as the baseline for hasChanges, while
                                                                                                                                                    // content is replaced on each onContentChanged call.
                                                                                                                                                    NoteEditorModel model = new NoteEditorModel(nid, title, content, new ArrayList<>(), null, null);
                                                                                                                                                    model.originalTitle = title;
                                                                                                                                                    model.originalContent = content;

                                                                                                                                                    this.model = model;

                                                                                                                                                    containerTools = new EditorWebSetup(0, model, new NullaryDispatcher(13, this));
                                                                                                                                                    NoteEditorMenu menuHandler = new NoteEditorMenu(this, binding, model, this);
                                                                                                                                                    menusTools = menuHandler;

                                                                                                                                                    // binding.a is the root just inflated, so this
                                                                                                                                                    // repeats the earlier lookup of R.id.menus on the
                                                                                                                                                    // same tree.
                                                                                                                                                    View rootView = (LinearLayout) binding.a;
                                                                                                                                                    if (rootView != null) {
                                                                                                                                                        ViewGroup menusView = (ViewGroup) rootView.findViewById(R.id.menus);

                                                                                                                                                        if (menusView != null) {
                                                                                                                                                            // The insets listener is given the menu bar's
                                                                                                                                                            // paddings as they were before any insets were
                                                                                                                                                            // applied, together with the menu handler.
                                                                                                                                                            menusView.setOnApplyWindowInsetsListener(new InsetsListener(menusView.getPaddingStart(),
                                                                                                                                                                    menusView.getPaddingTop(),
                                                                                                                                                                    menusView.getPaddingEnd(),
                                                                                                                                                                    menusView.getPaddingBottom(),
                                                                                                                                                                    menuHandler));

                                                                                                                                                            // Requests a fresh insets dispatch so the new
                                                                                                                                                            // listener runs even if insets were already
                                                                                                                                                            // delivered.
                                                                                                                                                            menusView.requestApplyInsets();

                                                                                                                                                            // menu_more is not in this list; it is wired on its
                                                                                                                                                            // own below.
                                                                                                                                                            int[] menuIds = {R.id.menu_undo, R.id.menu_redo, R.id.menu_html, R.id.menu_media, R.id.menu_emoji,
                                                                                                                                                                    R.id.menu_gif, R.id.menu_colors, R.id.menu_tag, R.id.menu_bold, R.id.menu_italic,
                                                                                                                                                                    R.id.menu_underline, R.id.menu_link, R.id.menu_embed, R.id.menu_video, R.id.menu_setting};

                                                                                                                                                            // Menu items start hidden; the menu tools show them after layout
                                                                                                                                                            for (int id : menuIds) {
                                                                                                                                                                View overflowMenuItem = menusView.findViewById(id);
                                                                                                                                                                menuHandler.bindMenuItem(overflowMenuItem);
                                                                                                                                                                if (overflowMenuItem != null) {
                                                                                                                                                                    overflowMenuItem.setOnClickListener(menuHandler);
                                                                                                                                                                }
                                                                                                                                                                if (overflowMenuItem != null) {
                                                                                                                                                                    overflowMenuItem.setVisibility(View.GONE);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // The overflow button is bound and given the click
                                                                                                                                                            // handler like the others, but only when present,
                                                                                                                                                            // and it also starts hidden.
                                                                                                                                                            View moreMenuItem = menusView.findViewById(R.id.menu_more);
                                                                                                                                                            if (moreMenuItem != null) {
                                                                                                                                                                menuHandler.bindMenuItem(moreMenuItem);
                                                                                                                                                                moreMenuItem.setOnClickListener(menuHandler);
                                                                                                                                                                moreMenuItem.setVisibility(View.GONE);
                                                                                                                                                            }

                                                                                                                                                            // A layout-change listener and a posted
                                                                                                                                                            // RefreshRunnable hand control back to the menu
                                                                                                                                                            // handler after the bar has been laid out; View.post
                                                                                                                                                            // defers the runnable to the UI thread's queue.
                                                                                                                                                            menusView.addOnLayoutChangeListener(new LayoutChangeListener(0, menuHandler));
                                                                                                                                                            menusView.post(new RefreshRunnable(menuHandler, 3));
                                                                                                                                                        }
                                                                                                                                                    }

                                                                                                                                                    // Only a signed-in session gets the editor wired;
                                                                                                                                                    // otherwise control falls through to the sign-in
                                                                                                                                                    // redirect below.
                                                                                                                                                    if (SessionUtils.isSignedIn(this)) {
                                                                                                                                                        toolbar.firstIcon.setOnClickListener(new NoteEditorClickListener(this, 4));
                                                                                                                                                        toolbar.titleText.setText(R.string.title_edit_topic);
                                                                                                                                                        toolbar.secondIcon.setOnClickListener(new NoteEditorClickListener(this, 5));

                                                                                                                                                        // throttleFirst lets the first click through and
                                                                                                                                                        // drops further clicks for the next 2 seconds, so a
                                                                                                                                                        // double tap triggers the handler once.
                                                                                                                                                        Observable activityObservable = RxView.clicks(toolbar.fourthIcon).throttleFirst(2L, TimeUnit.SECONDS);
                                                                                                                                                        // ErrorIncludeHelper(9, this) handles each click; an
                                                                                                                                                        // error in the stream goes to RxJava's missing-error
                                                                                                                                                        // handler.
                                                                                                                                                        LambdaObserver action = new LambdaObserver(new ErrorIncludeHelper(9, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                                                                                                                                                        activityObservable.subscribe(action);
                                                                                                                                                        // Added to disposables so onDestroy stops the click
                                                                                                                                                        // stream.
                                                                                                                                                        disposables.add(action);

                                                                                                                                                        ((TextView) binding.i).setOnClickListener(new NoteEditorClickListener(this, 6));
                                                                                                                                                        toolbar.thirdIcon.setOnClickListener(new NoteEditorClickListener(this, 0));
                                                                                                                                                        ((ImageView) binding.d).setOnClickListener(new NoteEditorClickListener(this, 1));
                                                                                                                                                        ((TextView) binding.g).setOnClickListener(new NoteEditorClickListener(this, 2));
                                                                                                                                                        ((TextView) binding.f).setOnClickListener(new NoteEditorClickListener(this, 3));
                                                                                                                                                        ((EditText) binding.e).addTextChangedListener(new EditorTextWatcher(0, this));
                                                                                                                                                        ((EditText) binding.e).setOnEditorActionListener(new EditorActionListener(0, this));

                                                                                                                                                        ((WebView) binding.b).setFindListener(new FindResultListener(this));
                                                                                                                                                        // Renders the empty search state before any search
                                                                                                                                                        // has run.
                                                                                                                                                        updateSearchControls();

                                                                                                                                                        EditorWebSetup togglePreview = containerTools;
                                                                                                                                                        if (togglePreview == null) {
                                                                                                                                                            // containerTools was assigned unconditionally above,
                                                                                                                                                            // so this uninitialized-property branch is not
                                                                                                                                                            // reached here.
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("containerTools");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        togglePreview.configureWebView(this, (WebView) binding.b);

                                                                                                                                                        ForumApi note = api;
                                                                                                                                                        if (note == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("api");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        // Requests the note by its id; the response goes to
                                                                                                                                                        // ResponseSubscriber(2, this).
                                                                                                                                                        note.getNote(model.nid, new ResponseSubscriber(2, this));
                                                                                                                                                        updateTitle();

                                                                                                                                                        // The WebView background follows AppConfig's
                                                                                                                                                        // black-theme setting.
                                                                                                                                                        int colorResId = AppConfig.isThemeBlack(this) ? R.color.mockup_black_background4 : R.color.mockup_light_background4;
                                                                                                                                                        ((WebView) binding.b).setBackgroundColor(getColor(colorResId));

                                                                                                                                                        ActivitySetup.apply(this);

                                                                                                                                                        return;
                                                                                                                                                    }

                                                                                                                                                    // Not signed in: opens sign-in with CLEAR_TOP,
                                                                                                                                                    // passing this screen's extras under REQUEST_BUNDLE
                                                                                                                                                    // and this class's name under REQUEST. It then
                                                                                                                                                    // finishes this activity.
                                                                                                                                                    Intent signInIntent = new Intent(this, SignInActivity.class);
                                                                                                                                                    signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                                                                                                    signInIntent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
                                                                                                                                                    signInIntent.putExtra("REQUEST", NoteEditorActivity.class.getName());
                                                                                                                                                    startActivity(signInIntent);

                                                                                                                                                    this.finish();
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                // Only update_title is missing at this point, and i
                                                                                                                                                // is set so that the message names it.
                                                                                                                                                i = R.id.update_title;
                                                                                                                                                ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        ho1.B("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(toolbarId)));
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ho1.B("Missing required view with ID: ".concat(menuBar.getResources().getResourceName(menuId)));
                return;
            }
        }

        // Reached when the WebView container or the menu bar is missing; i still holds the ID of
        // the one not found.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Releases what onCreate set up: search highlights, the menu popup and cache, the Rx
     * subscriptions and the note cache. super.onDestroy runs last.
     */
    @Override
    public final void onDestroy() {
        clearSearch();

        if (menusTools != null) {
            NoteEditorMenu note = menusTools;
            if (note != null) {
                if (note.popupWindow != null) {
                    PopupWindow popup = note.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
                // The popup reference is dropped even when it was already null.
                note.popupWindow = null;

                if (note.cacheTools != null) {
                    if (note.cacheTools != null) {
                        note.cacheTools.closeCacheDao();
                    }
                }
            }
        }

        // clear() disposes every pending save, reset and click subscription but leaves the
        // container usable.
        disposables.clear();
        if (disposable != null) {
            DisposableHelper.dispose(disposable);
        }
        disposable = null;

        // A failure to close the cache is logged rather than thrown, so super.onDestroy still
        // runs. An uninitialized dao raises a RuntimeException that this catch also logs.
        try {
            NoteCacheHelper note = dao;
            if (note == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dao");
                throw null;
            }
            note.close();
        } catch (Exception e) {
            Logger2.errorWithCause(e, "close note editor cache dao failed");
        }

        super.onDestroy();
    }

    /**
     * Back first closes an open search bar and consumes the key. Otherwise it posts
     * NoteEditorRunnable(this, 5) to run 500 ms later and returns false, leaving the event
     * unconsumed. Other keys get the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (isSearchBarVisible()) {
            closeSearchBar();
            return true;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new NoteEditorRunnable(this, 5), 500L);
        return false;
    }

    /**
     * Hides the keyboard and, unless draftSaveSuppressed is set, asks for an immediate save.
     * scheduleSave still drops that request if resumed is false or the activity is finishing or
     * destroyed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        com.bumptech.glide.CommonUtils2.hideKeyboard(this);
        if (!draftSaveSuppressed) {
            scheduleSave(0);
        }
    }

    /**
     * Reacts only to request code 100, showing a success toast when both the image-reading
     * permission and CAMERA are granted. From API level TIRAMISU (33) it checks READ_MEDIA_IMAGES,
     * and before that READ_EXTERNAL_STORAGE. A denial shows nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Throws NullPointerException early if either array is null.
        permissions.getClass();
        grantResults.getClass();

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show();
                    }
                    // Returns so that the older storage-permission check is skipped on newer
                    // releases.
                    return;
                }

                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show();
                }
        }

    }

    /**
     * Locks the BaseActivity slide menu, then relays out the menu bar on every resume once the
     * menu handler exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.lockSlideMenu();
        if (menusTools != null) {
            NoteEditorMenu note = menusTools;
            if (note != null) {
                note.relayoutMenus();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("menusTools");
            throw null;
        }
    }

    /**
     * Resets the counts to no matches and no selection, removes the WebView's highlights and
     * re-renders the controls. It runs for an empty query, when the bar closes and in onDestroy.
     */
    public final void clearSearch() {
        searchMatchCount = 0;
        currentMatchIndex = -1;
        ((WebView) binding.b).clearMatches();
        updateSearchControls();

    }

    /**
     * Searches the WebView for the trimmed query, and does nothing unless resumed. A blank query
     * clears the search instead: "   " trims to "" and resets the controls.
     */
    public final void startSearch(String query) {
        if (!this.resumed) {
            return;
        }

        if (query != null) {
            query = StringsKt.trim(query).toString();
        }

        if (query == null) {
            query = "";
        }

        if (query.length() == 0) {
            clearSearch();
            return;
        }

        searchMatchCount = 0;
        currentMatchIndex = -1;
        // Resetting before the asynchronous search keeps the previous query's counts from showing
        // while results are pending.
        updateSearchControls();

        ((WebView) binding.b).findAllAsync(query);
    }

    // Compares the trimmed title and the normalized content with the original ones
    public final boolean hasChanges(String title, String content) {
        // The baseline content is pendingTitle when offerRecovery has set it, and otherwise the
        // note's original content from the intent.
        String oldContent = pendingTitle;
        if (oldContent == null) oldContent = model.originalContent;

        String oldTitle = model.originalTitle;
        // Titles are trimmed and null counts as empty, so " Hi" against "Hi " is unchanged, and
        // null matches a blank original.
        if (title != null) {
            title = StringsKt.trim(title).toString();
        }
        if (title == null) title = "";

        if (oldTitle != null) {
            oldTitle = StringsKt.trim(oldTitle).toString();
        }
        if (oldTitle == null) oldTitle = "";
        // Contents are compared only after DisplaySettings.normalize on both sides, so any
        // difference that normalization removes is not a change.
        return !title.equals(oldTitle)
                || !DisplaySettings.normalize(content).equals(DisplaySettings.normalize(oldContent));
    }


    /**
     * Hides the search bar, empties and unfocuses the keyword field, and clears the search. It
     * then hides the keyboard and gives focus back to the WebView so input goes to the editor.
     */
    public final void closeSearchBar() {
        ((LinearLayout) binding.c).setVisibility(View.GONE);
        ((EditText) binding.e).setText("");
        ((EditText) binding.e).clearFocus();
        clearSearch();
        com.bumptech.glide.CommonUtils2.hideKeyboardFromView(this, (EditText) binding.e);
        ((WebView) binding.b).requestFocus();
    }

    /**
     * Shows the current title in the update-title text through a format string. A fixed
     * placeholder literal takes its place when the title is null or empty.
     */
    public final void updateTitle() {
        String string;
        String str = model.title;
        string = getString(R.string.editor_menu_title_text,
                TextUtils.isEmpty(str) ? "\u9ede\u64ca\u6b64\u8655\u8f38\u5165\u6a19\u984c" : str);
        ((TextView) binding.i).setText(string);
    }

    /**
     * Only VISIBLE counts as open; INVISIBLE and GONE both read as closed.
     */
    public final boolean isSearchBarVisible() {
        return ((LinearLayout) binding.c).getVisibility() == View.VISIBLE;
    }

    /**
     * Steps to the next or previous match of the keyword field's text; forward true moves to the
     * next one. A blank keyword does nothing.
     */
    public final void findNextMatch(boolean forward) {
        Editable srcText = ((EditText) binding.e).getText();
        String searchText = srcText != null ? srcText.toString() : null;

        if (searchText != null) {
            searchText = StringsKt.trim(searchText).toString();
        }

        if (searchText == null) searchText = "";
        if (searchText.length() == 0) {
            return;
        }

        // With zero recorded matches there is nothing to step through, so a fresh search runs
        // instead, for example after an earlier query reset the count.
        if (searchMatchCount <= 0) {
            startSearch(searchText);
            return;
        }
        ((WebView) binding.b).findNext(forward);
    }

    /**
     * May be called from any thread: off the main thread it posts IndexedRunnable(6, this,
     * content) to the main looper and returns. On the main thread it ignores the call if an offer
     * is already pending or the activity is finishing or destroyed. Otherwise it records the
     * content, marks the offer pending and shows the dialog.
     */
    public final void offerRecovery(String content) {
        // Compares loopers to detect the main thread, since showing the dialog must happen there.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new IndexedRunnable(6, this, content));
            return;
        }
        if (recoveryPending || isFinishing() || isDestroyed()) return;

        // Set before showRecoveryDialog so that its hasChanges check compares the draft against
        // this content.
        pendingTitle = content;
        recoveryPending = true;
        showRecoveryDialog();
    }
}
