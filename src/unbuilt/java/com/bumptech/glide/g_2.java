/*
 * Static helpers that fall into a few groups: offline-topic storage under one fixed app directory,
 * image decoding maths, Compose and Glance UI pieces, RecyclerView scrollbar measurements, and
 * small adapters over Room, Okio, Firebase Analytics and Android permission APIs. C supplies the
 * root directory that B and z both check paths against, so the two apply the same containment
 * rule. k, l and m take the same six inputs and give the scrollbar extent, offset and range for
 * one layout pass. The composable methods b, c and d follow the Compose restart-group pattern:
 * start a group, compare parameters into a dirty bit mask, emit or skip, then register a lambda
 * that reruns the call with the same arguments. Most helpers are stateless; the listener holder of
 * t is kept in a view tag, and p removes an entry from Room's shared query pool under its lock.
 */
package com.bumptech.glide;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomSQLiteQuery;

import app.async.ForumContentRouter;
import app.async.WrappedAction;
import app.categorycache.DisplaySettings;
import app.compose.ComposeLambda;
import app.composables.ads.UiHelpers;
import app.imagehistory.ContentLambda;
import ixrinia.ListingsViewModelFactory;
import app.screens.ScreenRestartLambda;
import app.settings.ui.SettingsCallbacks;
import files.AppFiles;
import app.util4.EmptyStateUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.gms.internal.ads.ho1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolio.android.forum.R;

import e2.c0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.b2_2;
import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.p5_2;
import app.background2.s8_2;

import g2.b0_2;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import okio.Timeout;
import okio.Okio;

import app.forum.mapping.l0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import androidx.compose.ui.text.input.TextFieldValue;

import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;

import w00.r_2;

import z2.h2_2;

public abstract class g_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector a_4;

    /**
     * Reads the EXIF orientation tag and turns it into a clockwise rotation in degrees. For
     * example, a tag value of 6 gives 90. Any other value, a missing tag (which defaults to
     * ORIENTATION_NORMAL) or any exception while reading gives 0.
     */
    public static int A(Context context, String file) {
        InputStream stream = null;
        try {
            androidx.exifinterface.media.ExifInterface exif;
            // Content URIs cannot be opened as file paths, so they are read through an input
            // stream. Plain paths are handed to ExifInterface directly, and the stream stays null.
            if (EmptyStateUtils.isContentUri(file)) {
                stream = AppFiles.openInputStream(context, Uri.parse(file));
                exif = new androidx.exifinterface.media.ExifInterface(stream);
            } else {
                exif = new androidx.exifinterface.media.ExifInterface(file);
            }
            // EXIF values 3, 6 and 8 are the plain rotations. Mirrored orientations fall through
            // to 0 and are not reported.
            int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
            if (orientation == 3) {
                return 180;
            }
            if (orientation == 6) {
                return 90;
            }
            if (orientation == 8) {
                return 270;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            DisplaySettings.closeQuietly(stream);
        }
    }

    /**
     * Resolves topicMeta against the offline_topics directory and returns the canonical file, or
     * null when the result falls outside that directory. For example, "a/b" resolves to
     * files/offline_topics/a/b, while "../x" canonicalises to files/x and is rejected.
     */
    public static File B(Context context, String topicMeta) {
        try {
            // Both sides are canonicalised so that ".." segments and symbolic links are resolved
            // before the paths are compared.
            File canonicalFile = C(context).getCanonicalFile();
            File canonicalFile2 = new File(canonicalFile, topicMeta).getCanonicalFile();
            if (!sz.k.b(canonicalFile2.getPath(), canonicalFile.getPath())) {
                String path = canonicalFile2.getPath();
                // The separator is appended so that a sibling such as offline_topics2 does not
                // pass the prefix test.
                if (!kotlin.text.StringsKt.startsWith(path, canonicalFile.getPath() + File.separator, false)) {
                    return null;
                }
            }
            return canonicalFile2;
        } catch (Throwable thrown) {
            // Checked failures from getCanonicalFile, such as IOException, leave this method
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The root directory for offline topics. B and z both compare paths against it, so changing
     * this name moves every accepted path.
     */
    public static File C(Context context) {
        return new File(context.getFilesDir(), "offline_topics");
    }

    /**
     * Writes the bitmap into outputStream as JPEG at quality 60 on the 0–100 scale. The caller's
     * stream is closed by the time this returns, whether it succeeds or fails. Exceptions are
     * printed and not rethrown, so the caller cannot tell that a write failed.
     */
    public static void D(Bitmap bitmap, FileOutputStream outputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            // compress writes straight into outputStream. The byte array stream is then written
            // out after it.
            bitmap.compress(compressFormat, 60, outputStream);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again in finally covers the exception path, where the close calls inside the
            // try are skipped.
            DisplaySettings.closeQuietly(outputStream);
            DisplaySettings.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Logs an analytics event. Nothing is logged when context or categoryName is null, or when no
     * FirebaseAnalytics instance is available. Spaces become underscores in every value, so "Open
     * Topic" is logged as "Open_Topic".
     */
    public static void E(Context context, String eventName, String categoryName, String label) {
        if (context != null && categoryName != null) {
            FirebaseAnalytics firebaseAnalytics = DisplaySettings.getFirebaseAnalytics(context);
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                // eventName is used as the logged event name. An empty or null value is passed
                // through unchanged.
                String name = !TextUtils.isEmpty(eventName) ? eventName.replaceAll(" ", "_") : eventName;
                if (!TextUtils.isEmpty(categoryName)) {
                    // categoryName is stored under the "event_name" key, and label under
                    // "extra_label". Empty values are left out of the bundle.
                    bundle.putString("event_name", categoryName.replaceAll(" ", "_"));
                }
                if (!TextUtils.isEmpty(label)) {
                    bundle.putString("extra_label", label.replaceAll(" ", "_"));
                }
                FirebaseAnalytics measurement = firebaseAnalytics;
                measurement.logEvent(name, bundle);
            }
        }
    }

    /**
     * Wraps the input stream as an Okio Source. Reading or closing the returned source goes to
     * inputStream.
     */
    public static final okio.Source F(InputStream inputStream) {
        Logger logger = Logger.getLogger("okio.Okio");
        return Okio.source(inputStream);
    }

    /**
     * Updates the stored Glance preferences state for one app widget; the key comes from the
     * widget's numeric id. Because of the Continuation parameter this is called as a Kotlin
     * suspend function, and it returns whatever updateValue returns.
     */
    public static final Object G(Context context, androidx.glance.appwidget.AppWidgetId glanceId, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        if (glanceId != null) {
            androidx.glance.state.GlanceState manager = androidx.glance.state.GlanceState.INSTANCE;
            String key = d_2.j(glanceId.getAppWidgetId());
            return manager.updateValue(context, androidx.glance.state.PreferencesGlanceStateDefinition.INSTANCE, key, block, continuation);
        }
        // A null glanceId is rejected through throwIllegalArgumentMessage with this message. The
        // return of null is reached only if that call returns.
        SettingsCallbacks.throwIllegalArgumentMessage("The glance ID is not the one of an App Widget");
        return null;
    }

    /**
     * Obtains a ViewModel of modelClass from the owner's store. It picks a provider in order: the
     * explicit factory, then the owner's default factory, then a plain provider built from the
     * owner.
     */
    public static final ViewModel H(kotlin.reflect.KClass modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ListingsViewModelFactory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        ViewModelProvider provider;
        // A supplied factory wins over the owner's default factory. Both of these paths pass the
        // creation extras.
        if (factory != null) {
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            provider = new ViewModelProvider(viewModelStore, factory, extras);
        } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner)
                    .getDefaultViewModelProviderFactory();
            provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras);
        } else {
            // This plain provider is built from the owner alone, so the extras argument is not
            // passed on this path.
            provider = new ViewModelProvider(viewModelStoreOwner);
        }
        // With a key, each distinct key holds its own instance of the same class in the store.
        // Without one, the class's default key is used.
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }

    /**
     * Builds an autofill ContentType from a single hint string. A null element throws
     * NullPointerException before anything is built.
     */
    public static final androidx.compose.ui.autofill.ContentType a(String element) {
        return androidx.compose.ui.autofill.ContentType_androidKt.ContentType(Objects.requireNonNull(element));
    }

    /**
     * Emits a Glance text node with text, modifier, style and maxLines. Bit 1 of defaults marks
     * modifier as omitted, and bit 3 marks maxLines as omitted. Omitted values become the empty
     * GlanceModifier and Integer.MAX_VALUE, which puts no limit on lines.
     */
    public static final void b(String text, androidx.glance.GlanceModifier modifier, androidx.glance.text.TextStyle style, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-192911377);
        // Each parameter has a slot in the dirty mask, with "changed" and "unchanged" bits: 4/2
        // for text, 32/16 for modifier, 256/128 for style, 2048/1024 for maxLines. Defaulted
        // parameters get both bits, 0x30 or 0xc00.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty2 = (modifierDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.changed(modifier) ? 32 : 16))
                | (composerImpl.changed(style) ? 256 : 128);
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the "unchanged" bit of each slot. If all four are
        // unchanged and bit 0 is clear, it equals 2+16+128+1024 = 1170, and the body is skipped
        // while the composer is skipping.
        if ((dirty2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults block is
            // skipped. The values passed in are then kept and not replaced by defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.glance.GlanceModifier.Companion;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE stands for "no line limit" when the caller leaves maxLines
                    // out.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            composerImpl.endDefaults();
            i6.c_2 nodeFactory = i6.c_2.h;
            composerImpl.startReplaceableGroup(-1115894518);
            composerImpl.startReplaceableGroup(1886828752);
            // Composing this node under any applier other than Glance's ends the call with an
            // exception.
            if (!(composerImpl.getApplier() instanceof androidx.glance.Applier)) {
                s_2.s();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(new c0_2(nodeFactory));
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, text, i6.d_2.f);
            s_2.A(composerImpl, modifier, i6.d_2.g);
            s_2.A(composerImpl, style, i6.d_2.h);
            i6.d_2 setMaxLines = i6.d_2.i;
            // maxLines is kept as a remembered value. The setter runs only on first insertion or
            // when the value differs, which avoids redundant node updates.
            if (composerImpl.getInserting() || !sz.k.b(composerImpl.rememberedValue(), maxLines)) {
                composerImpl.updateRememberedValue(maxLines);
                composerImpl.apply(maxLines, setMaxLines);
            }
            u.i_2.endGroups(composerImpl, true, false, false);
        }
        androidx.glance.GlanceModifier finalModifier = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart scope reruns this function with the same arguments when its state is
        // invalidated. It is null when nothing read inside can trigger recomposition.
        if (scope != null) {
            scope.updateScope(new i6.e_2(text, finalModifier, style, maxLines, changed, defaults));
        }
    }

    /**
     * Composes the topic photos screen. It collects the view model's UI state into a Compose State
     * and hands two composable lambdas to p5_2.a. One wraps onBack; the other gets the view model
     * and that state. The screen background comes from the theme attribute background.
     */
    public static final void c(TopicPhotosViewModel viewModel, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1277699802);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // 0x13 keeps bit 0 and the two "unchanged" bits; 18 is 2+16. So the body runs when either
        // argument changed, or when bit 0 forces it even though both are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Converting the UI state flow into State here is what makes the content lambda
            // recompose when the view model emits.
            androidx.compose.runtime.State state = d_2.g(viewModel.getUiState(), composerImpl);
            p5_2.a(null, t1.d_2.e(-562747414, new ForumContentRouter(2, onBack), composerImpl), null, null, null, 0,
                    UiHelpers.resolveThemeColor(R.attr.background, composerImpl), 0L, null,
                    t1.d_2.e(629747253, new ComposeLambda(8, viewModel, state), composerImpl), composerImpl,
                    805306416, 445);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed flags, not the computed dirty mask, so
            // a rerun redoes the comparisons.
            scope.updateScope(new ScreenRestartLambda(viewModel, onBack, changed, 1));
        }
    }

    /**
     * Composes the VIP offer card: a column holding a bold 18 sp title, a row with a 40-unit icon
     * and a 15 sp message, and a button row with "not now" and price actions. onDismiss and
     * onSubscribe run when the matching action is clicked.
     */
    public static final void d(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSubscribe, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1106927763);
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onSubscribe) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // 12 is used both for the card's rounded corners and for the gap and padding of the
            // button row.
            float spacing = 12;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = n0.e_2.a(spacing);
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier clippedModifier = d2.h_2.b(baseModifier, cardShape);
            long cardBackground = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            Shape backgroundShape = b0_2.b;
            androidx.compose.ui.Modifier cardModifier = f0.c_2.z(z.o_2.e(clippedModifier, cardBackground, backgroundShape), 24);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = z1.b_2.n;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(f0.h_2.g(16), horizontalAlignment, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = z1.a_2.c(composerImpl, cardModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = y2.g_2.b;
            // The column, the icon/message row and the button row are all built with this one node
            // constructor. Each needs its own startReusableNode and a matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            s_2.A(composerImpl, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, columnKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, columnModifier, setModifier);
            String title = e10.d_2.P(R.string.new_vip_title, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long titleSize = d_2.r(18);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The constants after composerImpl are this call's own changed and default masks. They
            // decide which of the many null or zero arguments count as defaults.
            s8_2.b(title, null, titleColor, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597440, 0, 262058);
            androidx.compose.ui.Modifier rowModifier = f2_2.c(baseModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(f0.h_2.e, z1.b_2.k, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            s_2.A(composerImpl, rowLocals, setLocals);
            v6.a_2.m(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, rowMaterialized, setModifier);
            androidx.compose.ui.graphics.painter.Painter icon = h_2.E(R.drawable.vip_menu_icon, 0, composerImpl);
            androidx.compose.ui.Modifier iconModifier = f2_2.k(baseModifier, 40);
            float smallSpacing = 8;
            z.o_2.b(icon, null, f0.c_2.D(iconModifier, 0.0F, 0.0F, smallSpacing, 0.0F, 11), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            String message = e10.d_2.P(R.string.new_go_vip_title, composerImpl);
            long messageColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long messageSize = d_2.r(15);
            long lineHeightBase = d_2.r(15);
            // The base size is 15, so the computed line height is 15 × 1.1 = 16.5 in the same
            // unit.
            d_2.e(lineHeightBase);
            // Line height is 1.1 times the base size, keeping the base unit
            long lineHeight = d_2.v(v3.o_2.c(lineHeightBase) * 1.1F, lineHeightBase & 0xff00000000L);
            s8_2.b(message, b2_2.a(baseModifier, 1.0F), messageColor, messageSize, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 260072);
            // Closes the icon/message row. Anything emitted after this goes back into the column.
            composerImpl.endNode();
            androidx.compose.ui.Modifier buttonRowModifier = f2_2.c(baseModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = y1_2.a(f0.h_2.g(spacing), z1.b_2.j, composerImpl, 6);
            int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonRowMaterialized = z1.a_2.c(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, buttonRowPolicy, setMeasurePolicy);
            s_2.A(composerImpl, buttonRowLocals, setLocals);
            v6.a_2.m(buttonRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, buttonRowMaterialized, setModifier);
            String notNow = e10.d_2.P(R.string.new_go_vip_not_now, composerImpl);
            androidx.compose.ui.Modifier notNowModifier = z.o_2.e(d2.h_2.b(b2_2.a(baseModifier, 1.0F), n0.e_2.a(smallSpacing)),
                    UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), backgroundShape);
            // (dirty & 0xe) == 4 only when the onDismiss slot reports a changed instance. In that
            // case the click wrapper is rebuilt even though a remembered one exists.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissCallback = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            // j1.l_2.a is compared against the remembered value, so on first composition the
            // wrapper is created and stored. Later compositions reuse it unless onDismiss changed.
            if (dismissChanged != 0 || dismissCallback == empty) {
                dismissCallback = new WrappedAction(19, onDismiss);
                composerImpl.updateRememberedValue(dismissCallback);
            }
            s8_2.b(notNow, f0.c_2.B(z.o_2.j(notNowModifier, false, null, (kotlin.jvm.functions.Function0) dismissCallback, 15), 0.0F, spacing, 1),
                    UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), d_2.r(14), null, 0L, null,
                    new u3.k(3), 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261096);
            String price = e10.d_2.P(R.string.new_go_vip_price, composerImpl);
            androidx.compose.ui.Modifier priceModifier = z.o_2.e(d2.h_2.b(b2_2.a(baseModifier, 1.0F), n0.e_2.a(smallSpacing)),
                    j(R.color.new_green_color, composerImpl), backgroundShape);
            // 0x70 isolates the onSubscribe slot, and 32 means that argument changed. The
            // subscribe wrapper comes from the next remembered slot, after the dismiss wrapper's.
            int subscribeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object subscribeCallback = composerImpl.rememberedValue();
            if (subscribeChanged != 0 || subscribeCallback == empty) {
                subscribeCallback = new WrappedAction(20, onSubscribe);
                composerImpl.updateRememberedValue(subscribeCallback);
            }
            s8_2.b(price, f0.c_2.B(z.o_2.j(priceModifier, false, null, (kotlin.jvm.functions.Function0) subscribeCallback, 15), 0.0F, spacing, 1),
                    j(R.color.color_white, composerImpl), d_2.r(14), fontWeight, 0L, null, new u3.k(3), 0L, 0, false, 0,
                    0, null, composerImpl, 1597440, 0, 261032);
            // The first endNode closes the button row and the second closes the outer column. This
            // matches the three startReusableNode calls together with the earlier endNode at the
            // end of the icon row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reruns with the original arguments and flags when the restart scope is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(onDismiss, onSubscribe, changed, 2));
        }
    }

    /**
     * Creates a fixed thread pool sized from the core count minus one, kept between 2 and 4
     * threads. With 8 cores, min(7, 4) gives 4; with 2 cores, min(1, 4) gives 1 and max(2, 1)
     * gives 2. setDaemon is passed into the thread factory used for every thread.
     */
    public static final ExecutorService e(boolean setDaemon) {
        h8.d_2 threadFactory = new h8.d_2(setDaemon);
        ExecutorService executorService = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        return executorService;
    }

    /**
     * Walks each view produced from view by the sequence built here. For each one it takes the
     * listener holder from t, which creates an empty holder if the view has none, and calls e on
     * each listener's a.
     */
    public static final void f(View view) {
        a00.k views = a.a_2.x(new f1.a2_2(view, null, 2));
        while (views.hasNext()) {
            ArrayList listeners = t(views.next()).a;
            // Listeners are visited from the highest index down to 0. Every listener in each
            // holder is called once, in reverse order.
            for (int i = f_2.A(listeners); -1 < i; i--) {
                ((h2_2) listeners.get(i)).a.e();
            }
        }
    }

    /**
     * Does nothing when value is non-null. Only a null value passes message to ho1.B.
     */
    public static void g(String message, Object value) {
        if (value != null) {
            return;
        }
        ho1.B(message);
    }

    /**
     * Checks a permission for this process and returns 0 when granted, -1 when the permission
     * itself is denied or no package can be found, and -2 when the permission is held but its app
     * op is not allowed. A permission with no app op mapping returns 0 once checkPermission
     * passes.
     */
    public static int h(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // checkPermission returns -1 (PERMISSION_DENIED) when the permission is not held. Any
        // other result goes on to the app-op check.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // With no package name, the first package registered for this uid is used. A uid
                // with no packages counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    // From Android Q on, the op is first checked for the Binder calling uid. Only
                    // if that is allowed is it checked again for this process's uid under the op
                    // package name, so both must allow it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignoredMode = 1;
                        // Without an AppOpsManager, mode 1 is used, which is non-zero and so turns
                        // into -2 further down.
                        if (appOpsManager == null) {
                            mode = 1;
                        } else {
                            mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String ownPackageName = context.getOpPackageName();
                            mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, ownPackageName)
                                    : ignoredMode;
                        }
                    } else {
                        // Before Q, and whenever the uid or package differ, noteProxyOpNoThrow
                        // records and checks the op for the given package.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Only mode 0, AppOpsManager.MODE_ALLOWED, counts as granted. Ignored, errored or
                // default modes all give -2.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Attaches action to the Glance modifier with the no-ripple override, so the element runs the
     * action when clicked, with no ripple setting of its own.
     */
    public static final androidx.glance.GlanceModifier i(androidx.glance.GlanceModifier modifier, androidx.glance.action.Action action) {
        return modifier.then(new androidx.glance.action.ActionModifier(action, androidx.glance.action.ActionKt.NoRippleOverride));
    }

    /**
     * Resolves a color resource from the composition's Context and Resources locals, using the
     * context's current theme, then converts the int color with b0_2.c. Reading the locals ties
     * the result to the composition that called it.
     */
    public static final long j(int resId, androidx.compose.runtime.Composer composer) {
        ProvidableCompositionLocal localContext = z2.h0_2.b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(localContext);
        Resources resources = composerImpl.consume(z2.h0_2.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = m4.l_2.a;
        return b0_2.c(resources.getColor(resId, theme));
    }

    /**
     * Computes the scrollbar extent for the visible children. When a layout has no children or no
     * items, or either edge child is null, it returns 0.
     */
    public static int k(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the extent is the number of adapter positions from
                // startChild to endChild inclusive. For example, positions 3 and 7 give |3−7|+1 =
                // 5.
                return Math.abs(layoutManager.getPosition(startChild)
                        - layoutManager.getPosition(endChild)) + 1;
            }
            // With smooth scrolling, the extent is the pixel span from the start child's decorated
            // start to the end child's decorated end, capped at the layout's total space.
            int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            return Math.min(orientation.getTotalSpace(), extend);
        }
        return 0;
    }

    /**
     * Computes the scrollbar offset. With the same empty or null inputs as k it returns 0.
     */
    public static int l(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            int itemsBefore;
            // In a reversed layout, the items counted are the ones after the highest visible
            // position. With 50 items and max position 39, that is 50−39−1 = 10. Otherwise it
            // counts the ones before the lowest position.
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // With smooth scrolling, the item count is scaled by the average pixel size of a
            // visible item, and the amount the first child is scrolled past the start padding is
            // added. For example, 10 items × (500 px / 5 items) = 1000, plus 0 − (−40) = 40, gives
            // 1040.
            return Math.round(itemsBefore * ((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild)
                    - layoutManager.getPosition(endChild)) + 1))
                    + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Computes the scrollbar range. Returns 0 for the same empty or null inputs as k and l.
     */
    public static int m(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            // With smooth scrolling, the range is the average pixel size of a visible item times
            // the item count. For example, 500 px over 5 visible items is 100 px, and with 50
            // items that gives 5000. The cast truncates any fraction.
            return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild)
                    - layoutManager.getPosition(endChild)) + 1) * state.getItemCount());
        }
        return 0;
    }

    // Picks a decode sample size from the image's dimensions and aspect ratio
    public static int n(int width, int height) {
        // Odd dimensions are rounded up to even, so 1001×750 is treated as 1002×750.
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int max = Math.max(width, height);
        float ratio = (float) Math.min(width, height) / max;
        // Near-square images, whose short side is more than 0.5625 of the long side, use fixed
        // steps. A 4000×3000 image has ratio 0.75 and max 4000, so it gets 2.
        if (ratio <= 1.0F && ratio > 0.5625) {
            if (max < 1664) {
                return 1;
            }
            if (max < 4990) {
                return 2;
            }
            // A max of exactly 4990 matches neither bound and falls to max / 1280, giving 3.
            // Anything 10240 or larger also uses max / 1280; for example, 12800 gives 10.
            if (max > 4990 && max < 10240) {
                return 4;
            }
            return max / 1280;
        }
        double ratioValue = ratio;
        // Ratios above 0.5 up to 0.5625 use max / 1280, floored, with a minimum of 1. A 1920×1080
        // image has ratio exactly 0.5625, so it lands here and gets 1.
        if (ratioValue <= 0.5625 && ratioValue > 0.5) {
            int sampleSize = max / 1280;
            if (sampleSize == 0) {
                return 1;
            }
            return sampleSize;
        }
        // Long narrow images scale by the short side: max / (1280 / ratio) works out to min /
        // 1280, rounded up. For example, 10000×2000 gives 1.5625, which becomes 2. A zero
        // dimension leads to an infinite or NaN divisor, and the int cast yields 0.
        return (int) Math.ceil(max / (1280.0 / ratioValue));
    }

    /**
     * Returns the factor that scales src to dst for the given coil Scale. Ordinal 0 (FILL) takes
     * the larger factor so the target is covered; ordinal 1 (FIT) takes the smaller so the image
     * fits inside. With src 200×100 and dst 100×100, FILL gives 1.0 and FIT gives 0.5.
     */
    public static final double o(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Math.min(widthPercent, heightPercent);
            }
            // Any other Scale ordinal goes to throwUnsupported. The 0.0 is returned only if that
            // call returns.
            SettingsCallbacks.throwUnsupported();
            return 0.0;
        }
        return Math.max(widthPercent, heightPercent);
    }

    /**
     * Copies a SupportSQLiteQuery into a RoomSQLiteQuery by taking its SQL and argument count,
     * reusing a pooled instance when one is large enough, then letting the source bind its
     * arguments into it.
     */
    public static RoomSQLiteQuery p(androidx.sqlite.db.SupportSQLiteQuery supportQuery) {
        String sql = supportQuery.getSql();
        int argCount = supportQuery.getArgCount();
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query;
        pooled: {
            // The pool is shared across threads. Removing the entry while holding its lock keeps
            // two callers from getting the same instance.
            synchronized (pool) {
                // ceilingEntry picks the smallest pooled query whose capacity is at least
                // argCount. With argCount 3 and pooled capacities 2 and 5, the one with capacity 5
                // is taken.
                Map.Entry entry = pool.ceilingEntry(argCount);
                if (entry != null) {
                    pool.remove(entry.getKey());
                    query = (RoomSQLiteQuery) entry.getValue();
                    query.init(sql,
                            argCount);
                    break pooled;
                }
            }
            // When no pooled entry fits, a query is obtained from acquire and then initialised,
            // just like the pooled case.
            query = RoomSQLiteQuery.acquire(sql, argCount);
            query.init(sql,
                    argCount);
        }
        // Binding happens after init, so the argument slots are sized for argCount before values
        // are written into them.
        supportQuery.bindTo(query);
        return query;
    }

    /**
     * Builds the widget's "last updated" label. A time of 0 or below means the widget has never
     * been updated and gives the not-yet-updated string.
     */
    public static final String q(Context context, long lastUpdateTimeMillis) {
        if (lastUpdateTimeMillis <= 0L) {
            String string = context.getString(R.string.widget_not_yet_updated);
            return string;
        }
        // The time is shown as 24-hour HH:mm in the device's default time zone, formatted with the
        // Taiwan locale.
        String string = context.getString(R.string.widget_last_update,
                new SimpleDateFormat("HH:mm", Locale.TAIWAN).format(new Date(lastUpdateTimeMillis)));
        return string;
    }

    /**
     * Parses a media type string with the r_2.d pattern for type and subtype, then reads
     * parameters one after another with r_2.e. It returns an r_2 holding the original string, the
     * lowercased type and a flat array of name/value pairs.
     */
    public static r_2 r(String mediaType) {
        Matcher typeMatcher = r_2.d.matcher(mediaType);
        if (typeMatcher.lookingAt()) {
            String typeGroup = typeMatcher.group(1);
            Locale locale = Locale.US;
            // Locale.US is used so lowercasing does not depend on the device locale; the Turkish
            // dotless i is one case where it would differ.
            String type = typeGroup.toLowerCase(locale);
            String subtypeGroup = typeMatcher.group(2);
            subtypeGroup.toLowerCase(locale);
            ArrayList parameters = new ArrayList<>();
            Matcher parameterMatcher = r_2.e.matcher(mediaType);
            int end = typeMatcher.end();
            // Each match starts where the previous one ended, so the parameters must cover the
            // rest of the string with nothing in between.
            while (end < mediaType.length()) {
                parameterMatcher.region(end, mediaType.length());
                // The first part that fails to match stops parsing. The exception quotes both that
                // remainder and the full input.
                if (!parameterMatcher.lookingAt()) {
                    String message = "Parameter is not formatted correctly: \"" + mediaType.substring(end)
                            + "\" for: \"" + mediaType + "\"";
                    throw new IllegalArgumentException(message.toString());
                }
                String name = parameterMatcher.group(1);
                // A match with no name group adds nothing, and parsing just moves past it.
                if (name == null) {
                    end = parameterMatcher.end();
                    continue;
                }
                String value = parameterMatcher.group(2);
                // If the second group is empty, the third group supplies the value.
                if (value == null) {
                    value = parameterMatcher.group(3);
                } else if (kotlin.text.StringsKt.startsWith(value, "'", false) && kotlin.text.StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                // Names and values are stored in alternating slots of one list, so index 2k is a
                // name and 2k+1 is its value.
                parameters.add(name);
                parameters.add(value);
                end = parameterMatcher.end();
            }
            return new r_2(mediaType, type, (String[]) parameters.toArray(new String[0]));
        }
        // A string with no match for type and subtype is rejected through throwIllegalArgument.
        // The null is returned only if that call returns.
        SettingsCallbacks.throwIllegalArgument(n.k.j('"', "No subtype found for: \"", mediaType));
        return null;
    }

    /**
     * Returns the autofill hint strings held by a ContentType, the reverse of a.
     */
    public static final String[] s(androidx.compose.ui.autofill.ContentType elements) {
        return androidx.compose.ui.autofill.ContentType_androidKt.getContentHints(elements);
    }

    /**
     * Returns the listener holder stored in the view's tag. The first call creates one and stores
     * it, so later calls, including those from f, get that same holder.
     */
    public static final d5.a_2 t(View view) {
        d5.a_2 holder = (d5.a_2) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new d5.a_2();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Returns the text currently selected in the field value.
     */
    public static final androidx.compose.ui.text.AnnotatedString u(TextFieldValue value) {
        return androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText(value);
    }

    /**
     * Returns up to maxChars characters that follow the selection.
     */
    public static final androidx.compose.ui.text.AnnotatedString v(TextFieldValue value, int maxChars) {
        return androidx.compose.ui.text.input.TextFieldValueKt.getTextAfterSelection(value, maxChars);
    }

    /**
     * Returns up to maxChars characters that come before the selection.
     */
    public static final androidx.compose.ui.text.AnnotatedString w(TextFieldValue value, int maxChars) {
        return androidx.compose.ui.text.input.TextFieldValueKt.getTextBeforeSelection(value, maxChars);
    }

    /**
     * Runs block in a coroutine for a broadcast receiver. The scope is built by adding the given
     * context to a base context from d00.b0_2.
     */
    public static final void x(BroadcastReceiver broadcastReceiver, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        kotlinx.coroutines.CoroutineScope scope = d00.b0_2.c(d00.b0_2.e().plus(context));
        // goAsync keeps the broadcast active after onReceive returns. The resulting pending result
        // is handed, together with block and scope, to the launched job.
        BroadcastReceiver.PendingResult pendingResult = broadcastReceiver.goAsync();
        d00.b0_2.A(scope, null, null, new y5.n_2(block, scope, pendingResult, null), 3);
    }

    /**
     * Returns true only for an AssertionError that has a cause and a message containing
     * "getsockname failed". Any other error, including one with no message, gives false.
     */
    public static final boolean y(AssertionError error) {
        Logger logger = Logger.getLogger("okio.Okio");
        if (error.getCause() != null) {
            String message = error.getMessage();
            if (message != null ? kotlin.text.StringsKt.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether file lies inside the offline_topics directory, using the same canonical
     * prefix rule as B. It returns a boolean and never a resolved file.
     */
    public static boolean z(Context context, File file) {
        try {
            File canonicalFile = C(context).getCanonicalFile();
            // The file is canonicalised on its own, with no joining step, so a path containing
            // ".." or a link is judged by where it really points.
            File canonicalFile2 = file.getCanonicalFile();
            if (!sz.k.b(canonicalFile2.getPath(), canonicalFile.getPath())) {
                String path = canonicalFile2.getPath();
                if (!kotlin.text.StringsKt.startsWith(path, canonicalFile.getPath() + File.separator, false)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            // Exceptions from canonicalisation are rethrown unchecked and not turned into false.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is never checked and the original exception is
        // thrown as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
