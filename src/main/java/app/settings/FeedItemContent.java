/*
 * Renders one of three Compose content blocks chosen by `kind`. Kind 0 shows a membership-status
 * text for a settings state. Kind 1 shows a news card with a cover image, title, date and author.
 * Any other kind shows a video card with a cover, an optional play icon, a title, a date and a
 * view count. The first constructor fixes kind 0 for an `AppSettingsUiState`. The second takes the
 * kind with a `Parcelable` payload, which `invoke` casts to `PopularTopicsNewsItem` for 1 and to
 * `Video` otherwise, so a kind that does not match its payload fails with `ClassCastException`.
 * `invoke` emits layout nodes directly through `ComposerImpl`, and every start call has to be
 * matched by its end call in the same nesting order.
 */
package app.settings;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.Video;

import app.background2.IconComposable;
import app.background2.TextComposable;
import app.dispatch4.TextWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import app.reporting.AppSettingsUiState;

import bytes.HashCombiner;

import checks.Preconditions;

import draw.ClipModifier;

import kotlin.jvm.functions.Function3;

import graphics.AppTheme;

import groups.NodeGroups;

import image.RemoteImage;

import kotlin.Unit;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import layout.Arrangements;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.AlignmentLine;
import measure.AlignmentLines;
import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import res.StringResUtils;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shape.RoundedShapes;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.ColorPalette;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FeedItemContent implements Function3 {
    /**
     * Picks the branch in `invoke`: 0 for the status text, 1 for the news card, and any other
     * value for the video card.
     */
    public final int kind;
    /**
     * Cast in `invoke` according to `kind`, so its type must agree with the kind chosen at
     * construction.
     */
    public final Object payload;
    /**
     * Base text size; each text subtracts a fixed offset from it. With scale 16 the status text
     * gets 15, titles get 14, the VIP date gets 13 and the card dates and names get 11.
     */
    public final float scale;
    /**
     * Color for the main texts: status lines, the VIP date and card titles.
     */
    public final long primaryColor;
    /**
     * Color for the VIP label and for the secondary card texts: dates, author name and view count.
     */
    public final long secondaryColor;

    /**
     * Always yields kind 0; note that its argument order (primary color before scale) differs from
     * the other constructor.
     */
    public FeedItemContent(AppSettingsUiState payload, long primaryColor, float scale, long secondaryColor) {
        this.kind = 0;
        this.payload = payload;
        this.primaryColor = primaryColor;
        this.scale = scale;
        this.secondaryColor = secondaryColor;
    }

    public FeedItemContent(Parcelable payload, float scale, long primaryColor, long secondaryColor, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.scale = scale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        // Starting modifier that every layout and size modifier below is built on.
        Modifier.Companion base = ColorPalette.INSTANCE;
        float scale = this.scale;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                AppSettingsUiState state = (AppSettingsUiState) payload;
                ConfirmDialogScope scope = (ConfirmDialogScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Fails fast with `NullPointerException` if the composer passes a null scope.
                scope.getClass();
                // The flag test feeds `shouldExecute`. When it returns false, `skipToGroupEnd`
                // keeps whatever the previous composition emitted here instead of rebuilding it.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, intValue & 1)) {
                    boolean loggedIn = state.isLogin;
                    long primaryColor = this.primaryColor;
                    // Each of the status cases sits in its own replace group with a distinct key,
                    // so the composer can tell the branches apart when login or VIP state flips
                    // between recompositions.
                    if (loggedIn) {
                        impl.startReplaceGroup(-1411806124);
                        if (state.isVip) {
                            impl.startReplaceGroup(-1411789260);
                            // The quoted literal in the pattern is appended after the date. This
                            // format object is built anew each time this branch recomposes.
                            Format format = new SimpleDateFormat("yyyy/MM/dd' 到期'", Locale.getDefault());
                            androidx.compose.ui.Alignment.Horizontal alignment = AlignmentHolder.END;
                            // An end-aligned column, so the VIP label and its expiry line are
                            // right-aligned under each other.
                            androidx.compose.ui.layout.MeasurePolicy policy = LayoutFactory.column(Arrangements.TOP, alignment, impl, 48);
                            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                            Modifier modifier = ModifierComposer.materialize(impl, base);
                            NodeComposeKeys.COMPANION.getClass();
                            kotlin.jvm.functions.Function0 op = LayoutNodeKeys.CONSTRUCTOR;
                            // Node emission pattern repeated throughout this class. `createNode`
                            // runs only while new content is being inserted; otherwise `useNode`
                            // reuses the existing node. Then the measure policy, composition
                            // locals, key hash and modifier are written before any children are
                            // emitted.
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(op);
                            } else {
                                impl.useNode();
                            }
                            ComposeStates.set(impl, policy, LayoutNodeKeys.SET_MEASURE_POLICY);
                            ComposeStates.set(impl, locals, LayoutNodeKeys.SET_LOCALS);
                            ComposeStates.set(impl, hash, LayoutNodeKeys.SET_HASH);
                            ComposeStates.apply(impl, LayoutNodeKeys.APPLY_HASH);
                            ComposeStates.set(impl, modifier, LayoutNodeKeys.SET_MODIFIER);
                            // The label size is scale minus 1, e.g. 16 gives 15, and the date
                            // below uses scale minus 3, giving 13.
                            long textSize = com.bumptech.glide.d_2.v(scale - 1, 4294967296L);
                            TextComposable.text("VIP", null, secondaryColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262122);
                            // The expiry is stored in seconds and multiplied into milliseconds:
                            // 1,700,000,000 becomes 1,700,000,000,000, which `DateFormat` treats
                            // as epoch milliseconds when given a `Number`.
                            String dateText = format.format(Long.valueOf(state.vipExpiryDate * 1000));
                            dateText.getClass();
                            TextComposable.text(dateText, null, primaryColor, com.bumptech.glide.d_2.v(scale - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
                            // The column node has to be closed before its enclosing replace group
                            // ends; swapping these two calls would break the group nesting.
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else if (!state.isVerified) {
                            impl.startReplaceGroup(-1411254045);
                            TextComposable.text(StringResources_androidKt.stringResource(R.string.settings_vip_status_unverified, impl, 0), null, primaryColor, com.bumptech.glide.d_2.v(scale - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-1411002201);
                            TextComposable.text(StringResources_androidKt.stringResource(R.string.settings_vip_status_normal, impl, 0), null, primaryColor, com.bumptech.glide.d_2.v(scale - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1410740840);
                        TextComposable.text(StringResources_androidKt.stringResource(R.string.settings_vip_status_not_logged_in, impl, 0), null, primaryColor, com.bumptech.glide.d_2.v(scale - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
                        impl.endReplaceGroup();
                    }
                } else {
                    // Skipped composition keeps the previously emitted status text.
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                PopularTopicsNewsItem item = (PopularTopicsNewsItem) payload;
                ColumnScope scope2 = (ColumnScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                scope2.getClass();
                boolean changed2 = (intValue2 & 0x11) != 16;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(changed2, intValue2 & 1)) {
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangements.TOP;
                    androidx.compose.ui.Alignment.Horizontal horizontal = AlignmentHolder.START;
                    // Outer column of the news card: the cover image on top, then a padded column
                    // holding the title and the date/author row.
                    androidx.compose.ui.layout.MeasurePolicy policy2 = LayoutFactory.column(arrangement, horizontal, impl2, 0);
                    int hash1 = Long.hashCode(impl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierComposer.materialize(impl2, base);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 op = LayoutNodeKeys.CONSTRUCTOR;
                    impl2.startReusableNode();
                    if (impl2.getInserting()) {
                        impl2.createNode(op);
                    } else {
                        impl2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
                    ComposeStates.set(impl2, policy2, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
                    ComposeStates.set(impl2, locals2, setLocals);
                    Integer boxedHash = hash1;
                    kotlin.jvm.functions.Function2 setHash = LayoutNodeKeys.SET_HASH;
                    ComposeStates.set(impl2, boxedHash, setHash);
                    kotlin.jvm.functions.Function1 setComposeKeys = LayoutNodeKeys.APPLY_HASH;
                    ComposeStates.apply(impl2, setComposeKeys);
                    kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
                    ComposeStates.set(impl2, modifier2, setModifier);
                    // The item's cover value is what gets loaded as the image.
                    String title = item.getCover();
                    // Full width with a 1.6 width-to-height ratio: a 320-wide card gets a 200-high
                    // image.
                    Modifier imageModifier = ModifierFactory.aspectRatio(ComposeUtils.fillMaxWidth(base, 1.0F), 1.6F);
                    float spacing = 8;
                    // The same drawable painter is supplied for both painter arguments.
                    RemoteImage.show(title, ClipModifier.clip(imageModifier, RoundedShapes.rounded(spacing, spacing)), com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl2), com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl2), impl2, 36912);
                    // Padding of 8 around the text column, the same value used for the image's
                    // corner rounding.
                    Modifier paddedModifier = ModifierFactory.padding(base, spacing);
                    androidx.compose.ui.layout.MeasurePolicy policy3 = LayoutFactory.column(arrangement, horizontal, impl2, 0);
                    int hash2 = Long.hashCode(impl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierComposer.materialize(impl2, paddedModifier);
                    impl2.startReusableNode();
                    if (impl2.getInserting()) {
                        impl2.createNode(op);
                    } else {
                        impl2.useNode();
                    }
                    ComposeStates.set(impl2, policy3, setPolicy);
                    ComposeStates.set(impl2, locals3, setLocals);
                    // For nested nodes the hash is written through `HashCombiner`, which receives
                    // both the hash setter and the apply step that the outer node calls
                    // separately.
                    HashCombiner.setHash(hash2, impl2, setHash, impl2, setComposeKeys);
                    ComposeStates.set(impl2, modifier3, setModifier);
                    String subtitle = item.getTitle();
                    // A missing title becomes empty, so the text call never receives null.
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    // Titles use scale minus 2, e.g. 16 gives 14.
                    long textSize = com.bumptech.glide.d_2.v(scale - 2, 4294967296L);
                    androidx.compose.ui.text.font.FontWeight style = TextWeight.MEDIUM;
                    TextComposable.text(subtitle, null, this.primaryColor, textSize, style, 0L, null, null, 0L, 2, false, 2, 0, null, impl2, 1572864, 24960, 241578);
                    Modifier spacedModifier = ModifierFactory.paddingOf(ComposeUtils.fillMaxWidth(base, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = AlignmentHolder.CENTER_VERTICALLY;
                    // Horizontal row under the title, vertically centered, holding the date, a
                    // flexible spacer and the author name.
                    androidx.compose.ui.layout.MeasurePolicy columnScope = RowLayout.row(Arrangements.START, rowAlignment, impl2, 48);
                    int hash3 = Long.hashCode(impl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ModifierComposer.materialize(impl2, spacedModifier);
                    impl2.startReusableNode();
                    if (impl2.getInserting()) {
                        impl2.createNode(op);
                    } else {
                        impl2.useNode();
                    }
                    ComposeStates.set(impl2, columnScope, setPolicy);
                    ComposeStates.set(impl2, locals4, setLocals);
                    HashCombiner.setHash(hash3, impl2, setHash, impl2, setComposeKeys);
                    ComposeStates.set(impl2, modifier4, setModifier);
                    // Starts empty. A time of zero or less, or any exception while formatting,
                    // leaves it empty, and the date text is then left out.
                    String dateText2 = "";
                    try {
                        long time = item.getTime();
                        // The item time is in seconds and is scaled to milliseconds for `Date`,
                        // e.g. 1,600,000,000 becomes 1,600,000,000,000.
                        dateText2 = time > 0 ? new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time * 1000)) : "";
                    } catch (Exception ignored) {
                    }
                    dateText2.getClass();
                    int length = dateText2.length();
                    long secondaryColor = this.secondaryColor;
                    // Both branches open a replace group with different keys and share the single
                    // `endReplaceGroup` below, so the date text exists only inside the non-empty
                    // group.
                    if (length > 0) {
                        impl2.startReplaceGroup(257553514);
                        TextComposable.text(dateText2, null, secondaryColor, com.bumptech.glide.d_2.v(scale - 5, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl2, 0, 0, 262122);
                    } else {
                        impl2.startReplaceGroup(245724317);
                    }
                    impl2.endReplaceGroup();
                    // The constant weight 1.0 always passes this check.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // A weight-1 spacer takes all width the date does not use, which pushes the
                    // author name to the right end of the row.
                    ModifierFactory.spacer(impl2, new LayoutWeightElement(1.0F, true));
                    User user = item.getUser();
                    // A missing user yields a null name. `TextUtils.isEmpty` treats null and empty
                    // alike, so in both cases no name is shown.
                    String userName = user != null ? user.getUsername() : null;
                    if (!TextUtils.isEmpty(userName)) {
                        impl2.startReplaceGroup(257985499);
                        if (userName == null) {
                            userName = "";
                        }
                        TextComposable.text(userName, null, secondaryColor, com.bumptech.glide.d_2.v(scale - 5, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, impl2, 0, 24960, 241642);
                    } else {
                        impl2.startReplaceGroup(245724317);
                    }
                    impl2.endReplaceGroup();
                    // Three nodes are still open here (outer column, padded column and row), and
                    // this call is relied on to close them before the branch returns.
                    NodeGroups.endAll(impl2, true, true, true);
                } else {
                    // Skipped composition keeps the previously emitted news card.
                    impl2.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Video video = (Video) payload;
                ColumnScope scope3 = (ColumnScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue3 = (Integer) arg3;
                scope3.getClass();
                boolean changed3 = (intValue3 & 0x11) != 16;
                int mask2 = intValue3 & 1;
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(changed3, mask2)) {
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement2 = Arrangements.TOP;
                    androidx.compose.ui.Alignment.Horizontal horizontal2 = AlignmentHolder.START;
                    // Outer column of the video card: the image box on top, then the padded title
                    // and date/views column.
                    androidx.compose.ui.layout.MeasurePolicy policy4 = LayoutFactory.column(arrangement2, horizontal2, impl3, 0);
                    int hash4 = Long.hashCode(impl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ModifierComposer.materialize(impl3, base);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 op = LayoutNodeKeys.CONSTRUCTOR;
                    impl3.startReusableNode();
                    if (impl3.getInserting()) {
                        impl3.createNode(op);
                    } else {
                        impl3.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
                    ComposeStates.set(impl3, policy4, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
                    ComposeStates.set(impl3, locals5, setLocals);
                    Integer boxedHash = hash4;
                    kotlin.jvm.functions.Function2 setHash = LayoutNodeKeys.SET_HASH;
                    ComposeStates.set(impl3, boxedHash, setHash);
                    kotlin.jvm.functions.Function1 setComposeKeys = LayoutNodeKeys.APPLY_HASH;
                    ComposeStates.apply(impl3, setComposeKeys);
                    kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
                    ComposeStates.set(impl3, modifier5, setModifier);
                    // A box, so the play icon can be layered over the cover image inside the same
                    // bounds.
                    androidx.compose.ui.layout.MeasurePolicy padding = ComposableHelper.boxPolicy(AlignmentHolder.TOP_START, false);
                    int hash5 = Long.hashCode(impl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals6 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ModifierComposer.materialize(impl3, base);
                    impl3.startReusableNode();
                    if (impl3.getInserting()) {
                        impl3.createNode(op);
                    } else {
                        impl3.useNode();
                    }
                    ComposeStates.set(impl3, padding, setPolicy);
                    ComposeStates.set(impl3, locals6, setLocals);
                    HashCombiner.setHash(hash5, impl3, setHash, impl3, setComposeKeys);
                    ComposeStates.set(impl3, modifier6, setModifier);
                    String title2 = video.getCover();
                    // A 16:9 ratio at full width: a 320-wide card gets an image 180 high.
                    Modifier imageModifier2 = ModifierFactory.aspectRatio(ComposeUtils.fillMaxWidth(base, 1.0F), 1.7777778f);
                    float spacing = 8;
                    RemoteImage.show(title2, ClipModifier.clip(imageModifier2, RoundedShapes.rounded(spacing, spacing)), com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl3), com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl3), impl3, 36912);
                    // The icon is drawn only when this is false. If start time or end time is zero
                    // or negative, the play icon appears; if both are positive, the branch emits
                    // nothing.
                    boolean showPlay = video.getStartTime() > 0 && video.getEndTime() > 0;
                    if (showPlay) {
                        impl3.startReplaceGroup(1453934581);
                    } else {
                        impl3.startReplaceGroup(1468334918);
                        Painter playButton = com.bumptech.glide.h_2.E(R.drawable.play_button, 0, impl3);
                        long themeColor = AppTheme.TINT;
                        androidx.compose.ui.Alignment themeLocal = AlignmentHolder.CENTER;
                        // The icon is 40 in size and centered in the box over the cover image.
                        IconComposable.icon(playButton, null, ComposeUtils.size(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(base, themeLocal), 40), themeColor, impl3, 3128, 0);
                    }
                    impl3.endReplaceGroup();
                    // Closes the box, so the column that follows is a sibling placed below the
                    // image inside the outer column.
                    impl3.endNode();
                    Modifier paddedModifier2 = ModifierFactory.padding(base, spacing);
                    androidx.compose.ui.layout.MeasurePolicy policy5 = LayoutFactory.column(arrangement2, horizontal2, impl3, 0);
                    int hash6 = Long.hashCode(impl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals7 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ModifierComposer.materialize(impl3, paddedModifier2);
                    impl3.startReusableNode();
                    if (impl3.getInserting()) {
                        impl3.createNode(op);
                    } else {
                        impl3.useNode();
                    }
                    ComposeStates.set(impl3, policy5, setPolicy);
                    ComposeStates.set(impl3, locals7, setLocals);
                    HashCombiner.setHash(hash6, impl3, setHash, impl3, setComposeKeys);
                    ComposeStates.set(impl3, modifier7, setModifier);
                    String subtitle2 = video.getTitle();
                    if (subtitle2 == null) {
                        subtitle2 = "";
                    }
                    long textSize2 = com.bumptech.glide.d_2.v(scale - 2, 4294967296L);
                    androidx.compose.ui.text.font.FontWeight style2 = TextWeight.MEDIUM;
                    // Same title treatment as the news card: null becomes empty, and the size is
                    // scale minus 2.
                    TextComposable.text(subtitle2, null, this.primaryColor, textSize2, style2, 0L, null, null, 0L, 2, false, 2, 0, null, impl3, 1572864, 24960, 241578);
                    Modifier spacedModifier2 = StringResUtils.paddedFill(base, 4, impl3, base, 1.0F);
                    androidx.compose.ui.Alignment.Vertical rowAlignment2 = AlignmentHolder.TOP;
                    // `SpaceBetween` puts the date at the start of the row and the view count at
                    // its end.
                    androidx.compose.ui.layout.MeasurePolicy columnScope2 = RowLayout.row(Arrangements.SPACE_BETWEEN, rowAlignment2, impl3, 6);
                    int hash7 = Long.hashCode(impl3.getCompositeKeyHashCode());
                    CompositionLocalMap locals8 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ModifierComposer.materialize(impl3, spacedModifier2);
                    impl3.startReusableNode();
                    if (impl3.getInserting()) {
                        impl3.createNode(op);
                    } else {
                        impl3.useNode();
                    }
                    ComposeStates.set(impl3, columnScope2, setPolicy);
                    ComposeStates.set(impl3, locals8, setLocals);
                    HashCombiner.setHash(hash7, impl3, setHash, impl3, setComposeKeys);
                    ComposeStates.set(impl3, modifier8, setModifier);
                    // The formatter is remembered in this composition slot, so it is created once
                    // on first composition and reused on later recompositions. The default locale
                    // is therefore read only at that first creation.
                    Object cached = impl3.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                        impl3.updateRememberedValue(cached);
                    }
                    Format format2 = (SimpleDateFormat) cached;
                    String dateText3 = "";
                    // A publish time of zero or less, or a formatting exception, leaves the date
                    // empty; the empty text is still emitted.
                    if (video.getPublishTime() > 0) {
                        try {
                            dateText3 = format2.format(Long.valueOf(video.getPublishTime() * 1000L));
                        } catch (Exception ignored) {
                        }
                    }
                    // The date and the view count share one size, scale minus 5 (16 gives 11).
                    long dateSize = com.bumptech.glide.d_2.v(scale - 5, 4294967296L);
                    dateText3.getClass();
                    AlignmentLine baseline = AlignmentLines.FIRST_BASELINE;
                    // Both row texts carry a first-baseline alignment element, so the row lines
                    // them up by their text baseline rather than by their top edges.
                    WithAlignmentLineElement baselineModifier = new WithAlignmentLineElement(baseline);
                    long secondaryColor2 = this.secondaryColor;
                    TextComposable.text(dateText3, baselineModifier, secondaryColor2, dateSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl3, 0, 24576, 245736);
                    // view counts are shortened to whole thousands ("k") or millions ("m")
                    String viewText = video.getViews() > 0
                            ? video.getViews() >= 1000000
                            ? g1_2.withSuffix(video.getViews() / 1000000, "m")
                            : video.getViews() < 1000
                            ? String.valueOf(video.getViews())
                            : g1_2.withSuffix(video.getViews() / 1000, "k")
                            : "";
                    // Boundary cases of the view text: 999 stays "999", 1000 takes the "k" branch
                    // with 1000/1000, 2,500,000 takes the "m" branch with 2, and zero or fewer
                    // views give an empty string.
                    String displayViewText;
                    if (viewText.length() > 0) {
                        impl3.startReplaceGroup(1270001944);
                        // A non-empty count is inserted as the argument of the views string
                        // resource; the two branches use separate replace groups.
                        displayViewText = StringResources_androidKt.stringResource(R.string.feed_views, new Object[]{viewText}, impl3, 0);
                        impl3.endReplaceGroup();
                    } else {
                        impl3.startReplaceGroup(715482661);
                        impl3.endReplaceGroup();
                        displayViewText = "";
                    }
                    // An empty string still emits a text node, so the row keeps the same two
                    // children whether or not views exist.
                    TextComposable.text(displayViewText, new WithAlignmentLineElement(baseline), secondaryColor2, dateSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, impl3, 0, 24960, 241640);
                    // Closes the three nodes still open here (outer column, padded column and
                    // row); the box was already closed after the image.
                    NodeGroups.endAll(impl3, true, true, true);
                } else {
                    // Skipped composition keeps the previously emitted video card.
                    impl3.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
