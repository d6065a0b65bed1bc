/*
 * Emits one gallery entry for a BonusGalleryItem by driving the Compose Composer directly. Unless
 * its group is skipped, invoke opens four nested nodes: an outer node, a row with the first
 * photo's image and a text column, and inside that the title plus an info row holding the
 * description and hint. Two remembered ItemClickCallback instances feed onPhotoClick with the item
 * id and onCategoryClick with the category. All text sizes derive from titleTextSizeDp.
 */
package app.bonus2;

import android.content.Context;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.NewPhoto;

import e9.i_2;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.h_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import androidx.compose.material3.Typography;
import app.background2.m9_2;
import app.background2.s8_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.o2_2;
import j1.s_2;

import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import z.o_2;

import z1.n_2;

public final class BonusItemContent implements Function3 {
    public final Function1 $onPhotoClick;
    public final BonusGalleryItem $item;
    public final Context context;
    public final int $titleTextSizeDp;
    public final String $title;
    public final Function1 $onCategoryClick;
    public final String $description;
    public final String $hint;

    public BonusItemContent(Function1 function1, BonusGalleryItem bonusGalleryItem, Context context, int i, String str, Function1 function12, String str2, String str3) {
        this.$onPhotoClick = function1;
        this.$item = bonusGalleryItem;
        this.context = context;
        this.$titleTextSizeDp = i;
        this.$title = str;
        this.$onCategoryClick = function12;
        this.$description = str2;
        this.$hint = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 must be a ComposerImpl and obj3 a boxed Integer of change flags, or these casts
        // throw ClassCastException.
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Only bits 0x11 are tested, so shouldCompose is false exactly when bit 4 is set and bit 0
        // is clear. For example, flags 16 gives 16 & 17 = 16 and so false, while 0 or 17 gives
        // true.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, only skipToGroupEnd runs, so no node or remembered
        // callback below is touched.
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Function1 onPhotoClick = this.$onPhotoClick;
            boolean photoClickChanged = composerImpl.changed(onPhotoClick);
            BonusGalleryItem item = this.$item;
            // The photo callback is keyed on both the lambda and the item instance, and a change
            // to either one replaces it.
            boolean itemClickChanged = photoClickChanged | composerImpl.changedInstance(item);
            // rememberedValue reads the next slot in order, so the photo and category callbacks
            // must keep this read order or each would pick up the other's stored value.
            Object itemClick = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            // A fresh mode-0 ItemClickCallback is built when an input changed or the slot still
            // holds the value of j1.l_2.a; otherwise the stored one is reused.
            if (itemClickChanged || itemClick == empty) {
                itemClick = new ItemClickCallback(onPhotoClick, item);
                composerImpl.updateRememberedValue(itemClick);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) itemClick;
            androidx.compose.ui.Modifier modifier = n_2.a;
            androidx.compose.ui.Modifier clickableModifier = o_2.j(modifier, false, null, onItemClick, 15);
            // The value 12 serves both the call producing paddedModifier and the f0.c_2.h call
            // between the image and the text column.
            float gap = 12;
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.z(clickableModifier, gap);
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = h_2.c;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = z1.b_2.m;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = z1.a_2.c(composerImpl, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // Opens the outer node. While inserting, a new node comes from nodeFactory; otherwise
            // the existing one is reused. The s_2.A calls then apply the policy, locals, key hash
            // and modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            s_2.A(composerImpl, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            s_2.A(composerImpl, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, columnKey, setKeyHash);
            Function1 keyHashInit = y2.g_2.h;
            s_2.w(composerImpl, keyHashInit);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, columnModifier, setModifier);

            androidx.compose.ui.Modifier rowFill = f2_2.c(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical rowAlignment = z1.b_2.k;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = h_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(rowArrangement, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = z1.a_2.c(composerImpl, rowFill);
            // Opened while the outer node is still open, so the row becomes its child. Its
            // key-hash steps go through v6.a_2.m instead of separate s_2.A and s_2.w calls.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, rowPolicy, setPolicy);
            s_2.A(composerImpl, rowLocals, setLocals);
            v6.a_2.m(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashInit);
            s_2.A(composerImpl, rowModifier, setModifier);

            ArrayList imageItems = item.getImageItems();
            NewPhoto photo;
            String photoUrl;
            // A null or empty imageItems leaves photoUrl null, because firstOrNull returns null
            // for an empty list. Otherwise only the first NewPhoto's getMedium value is used, and
            // that value may itself be null.
            if (imageItems != null && (photo = (NewPhoto) kotlin.collections.CollectionsKt.firstOrNull(imageItems)) != null) {
                photoUrl = photo.getMedium();
            } else {
                photoUrl = null;
            }
            e9.h_2 requestBuilder = new e9.h_2(this.context);
            // photoUrl is stored directly in the builder's c field, and the same drawable resource
            // goes to both d and c before a builds the request.
            requestBuilder.c = photoUrl;
            requestBuilder.d(R.drawable.mobile01_image);
            requestBuilder.c(R.drawable.mobile01_image);
            i_2 request = requestBuilder.a();
            float imageSize = 48;
            // imageSize 48 is passed to both f2_2.o and f2_2.d, and cornerRadius 8 is passed to
            // n0.e_2.a for the image.
            androidx.compose.ui.Modifier imageModifier = f2_2.d(f2_2.o(modifier, imageSize), imageSize);
            float cornerRadius = 8;
            u8.l_2.c(request, null, d2.h_2.b(imageModifier, n0.e_2.a(cornerRadius)), composerImpl, 1572912, 4024);
            f0.c_2.h(composerImpl, f2_2.o(modifier, gap));
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column whatever row space is left after the
            // image and the gap.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnModifier = z1.a_2.c(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, textColumnPolicy, setPolicy);
            s_2.A(composerImpl, textColumnLocals, setLocals);
            v6.a_2.m(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashInit);
            s_2.A(composerImpl, textColumnModifier, setModifier);

            o2_2 typographyKey = m9_2.a;
            // Typography is read through typographyKey for each text: bodyLarge for the title, and
            // bodySmall for the description and the hint.
            TextStyle titleStyle = composerImpl.consume(typographyKey).getBodyLarge();
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            int textSize = this.$titleTextSizeDp;
            // With titleTextSizeDp 16, the title gets 14 as its font size and 20 as its line
            // height, each passed through com.bumptech.glide.d_2.r. The description and hint get
            // 16 - 4 = 12.
            long titleFontSize = com.bumptech.glide.d_2.r(textSize - 2);
            long titleLineHeight = com.bumptech.glide.d_2.r(textSize + 4);
            s8_2.b(this.$title, null, titleColor, titleFontSize, null, 0L, null, null, titleLineHeight, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 108522);
            f0.c_2.h(composerImpl, f2_2.d(modifier, 4));

            androidx.compose.ui.layout.MeasurePolicy infoRowPolicy = y1_2.a(rowArrangement, rowAlignment, composerImpl, 48);
            int infoRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap infoRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoRowModifier = z1.a_2.c(composerImpl, modifier);
            // The fourth node is opened inside the text column and left open to the end, so the
            // description, the f0.c_2.h call and the hint all become its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, infoRowPolicy, setPolicy);
            s_2.A(composerImpl, infoRowLocals, setLocals);
            v6.a_2.m(infoRowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashInit);
            s_2.A(composerImpl, infoRowModifier, setModifier);

            TextStyle descriptionStyle = composerImpl.consume(typographyKey).getBodySmall();
            long descriptionColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            int smallTextSize = textSize - 4;
            long descriptionFontSize = com.bumptech.glide.d_2.r(smallTextSize);
            // The category callback is keyed on the item instance and onCategoryClick. The
            // item-first constructor puts ItemClickCallback in mode 1, which sends the category
            // and does nothing when it is null.
            boolean itemChanged = composerImpl.changedInstance(item);
            Function1 onCategoryClick = this.$onCategoryClick;
            boolean categoryClickChanged = itemChanged | composerImpl.changed(onCategoryClick);
            Object categoryClick = composerImpl.rememberedValue();
            if (categoryClickChanged || categoryClick == empty) {
                categoryClick = new ItemClickCallback(item, onCategoryClick);
                composerImpl.updateRememberedValue(categoryClick);
            }
            // Only the description gets the remembered category callback through o_2.j; the hint
            // passes null in that position.
            androidx.compose.ui.Modifier descriptionModifier = o_2.j(modifier, false, null, (kotlin.jvm.functions.Function0) categoryClick, 15);
            s8_2.b(this.$description, descriptionModifier, descriptionColor, descriptionFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131048);
            f0.c_2.h(composerImpl, f2_2.o(modifier, cornerRadius));
            String hint = this.$hint;
            TextStyle hintStyle = composerImpl.consume(typographyKey).getBodySmall();
            // The hint's colour comes from the hintTextColor theme attribute through
            // UiHelpers.resolveThemeColor, while the description's colour came from
            // new_green_color through com.bumptech.glide.g_2.j.
            s8_2.b(hint, null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), com.bumptech.glide.d_2.r(smallTextSize), null, 0L, null, null,
                    0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131050);
            // These four endNode calls close the info row, text column, row and outer node in that
            // order. The count must match the four startReusableNode calls above, or the
            // composer's node nesting is left unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
