/*
 * Composes a topic header inside a column scope. A 4:3 box holds the topic's first photo, or a
 * bundled drawable when there is none, followed by a padded column with the title and a full-width
 * row with the update date and the username. Each layout node is emitted by hand: the outer
 * column, the image box, the info column and the meta row each get a measure policy, key hash,
 * composition locals and materialized modifier on a reusable node. Text sizes derive from one base
 * size read from the Android context, and the body is skipped when the change flags allow it.
 */
package app.topic.ui;

import android.content.Context;

import checks.Preconditions;

import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.NewPhotos;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.User;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import groups.NodeGroups;

import helpers.NodeUpdates;

import images.ImageComposables;

import java.util.ArrayList;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutModifiers;
import layout.LayoutWeightElement;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import app.background2.TextComposable;

import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;

import node.UiNode;
import node.UiNodeSetters;

import platform.AndroidLocals;

import remoteimage.AsyncImages;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import text.TextSizes;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

/**
 * titleColor paints the title; metaColor paints both the date and the username.
 */
public final class TopicHeader implements Function3 {
    public final Topic topic;
    public final long titleColor;
    public final long metaColor;

    public TopicHeader(Topic topic, long titleColor, long metaColor) {
        this.topic = topic;
        this.titleColor = titleColor;
        this.metaColor = metaColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException if the scope is null; the scope is not used after this
        // check.
        columnScope.getClass();
        // Masks bits 0 and 4 of the flags: only a masked value of 16 (bit 4 set, bit 0 clear)
        // yields false, so 0x10 gives false while 0x11 or 0x01 gives true.
        boolean parametersChanged = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
            MeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int handed to the
            // key-hash setter.
            int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier outerModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNode.companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are set in this order on the node just
            // started; the box, info column and meta row repeat the same sequence.
            ComposeStates.set(composerImpl, outerPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = UiNodeSetters.setLocalMap;
            ComposeStates.set(composerImpl, outerLocals, setLocalMap);
            Integer outerKeyHashBoxed = outerKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeStates.set(composerImpl, outerKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 afterKeyHash = UiNodeSetters.afterKeyHash;
            ComposeStates.apply(composerImpl, afterKeyHash);
            kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.setModifier;
            ComposeStates.set(composerImpl, outerModifier, setModifier);

            // 4:3 image box
            Modifier imageBoxModifier = LayoutModifiers.aspectRatio(modifier, 1.3333334F);
            // The box places its content from the top-start corner; its one child, the image,
            // fills it.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, imageBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, boxLocals, setLocalMap);
            // applyKeyHash takes both setKeyHash and afterKeyHash, covering the two steps the
            // outer column performs as separate set and apply calls.
            NodeUpdates.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, afterKeyHash);
            ComposeStates.set(composerImpl, boxModifier, setModifier);
            Topic topic = this.topic;
            NewPhotos photos = topic.getPhotos();
            ArrayList list;
            NewPhoto photo;
            String imageUrl;
            // Each link is null-checked in turn, so a missing photos object, a null item list or
            // an empty list all leave imageUrl null and select the drawable.
            if (photos != null && (list = photos.getItems()) != null
                    && (photo = (NewPhoto) CollectionsKt.firstOrNull(list)) != null) {
                imageUrl = photo.getOriginal();
            } else {
                imageUrl = null;
            }
            if (imageUrl != null) {
                // Distinct group keys for the two branches let the composer tell the remote image
                // and the placeholder apart when the URL appears or disappears between
                // compositions.
                composerImpl.startReplaceGroup(907433113);
                AsyncImages.asyncImage(imageUrl, null, SizeModifiers.fillMaxSize, composerImpl, 1573296, 4024);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(907719925);
                // The bundled drawable is cropped to cover the whole 4:3 box.
                ImageComposables.image(com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl), null,
                        SizeModifiers.fillMaxSize, null, ContentScales.crop, 0.0F, null, composerImpl, 25016, 104);
                composerImpl.endReplaceGroup();
            }
            // Closing the box here makes the following info column a sibling of the box inside the
            // outer column rather than its child.
            composerImpl.endNode();
            float baseSize = TextSizes.baseSize((Context) composerImpl.consume(AndroidLocals.context), composerImpl);
            long titleSize = com.bumptech.glide.d_2.v(baseSize, 4294967296L);
            // Sizes share one base: the title uses the base, the date and username the base minus
            // 2, and the title line height the base plus 6, so a base of 16 gives 16, 14 and 22.
            long metaSize = com.bumptech.glide.d_2.v(baseSize - 2, 4294967296L);

            // title and meta column
            Modifier infoPadding = LayoutModifiers.padding(modifier, 8);
            // The info column uses the same top/start arrangement as the outer column, inside an
            // 8-unit padding.
            MeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int infoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoModifier = ModifierMaterializer.materialize(composerImpl, infoPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, infoPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, infoLocals, setLocalMap);
            NodeUpdates.applyKeyHash(infoKeyHash, composerImpl, setKeyHash, composerImpl, afterKeyHash);
            ComposeStates.set(composerImpl, infoModifier, setModifier);
            String title = topic.getTitle();
            // A null title becomes an empty string, so the text call always receives a non-null
            // value.
            String titleText = title == null ? "" : title;
            long lineHeight = com.bumptech.glide.d_2.v(baseSize + 6, 4294967296L);
            TextComposable.text(titleText, null, titleColor, titleSize, null, 0L, null, null, lineHeight, 2, false, 2, 2,
                    null, composerImpl, 0, 221568, 206826);

            // date and author row
            Modifier metaRowPadding = LayoutModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13);
            // Children are centered vertically with space-between arrangement, placing the date
            // first and the username after it in the full-width row.
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, metaRowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, rowLocals, setLocalMap);
            NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, afterKeyHash);
            ComposeStates.set(composerImpl, rowModifier, setModifier);
            // The value is scaled by 1000 before formatting, as from seconds to the milliseconds
            // given to the formatter; 90 becomes 90000.
            long updatedAtMillis = topic.getUpdatedAt() * 1000;
            String dateText = com.bumptech.glide.f_2.E(false).format(Long.valueOf(updatedAtMillis));
            // Throws NullPointerException if formatting returned null.
            dateText.getClass();
            long metaColor = this.metaColor;
            TextComposable.text(dateText, null, metaColor, metaSize, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composerImpl, 0, 24576, 245738);
            User user = topic.getUser();
            String username;
            // A missing user or username shows as an empty string.
            if (user == null || (username = user.getUsername()) == null) {
                username = "";
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 gives the username the row width left after the date.
            TextComposable.text(username, new LayoutWeightElement(1.0F, false), metaColor, metaSize, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241640);
            // Ends the node groups still open from the meta row, info column and outer column.
            NodeGroups.endNodes(composerImpl, true, true, true);
        } else {
            // When the flags allow skipping, the composer jumps past this group and keeps the
            // previously emitted nodes.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
