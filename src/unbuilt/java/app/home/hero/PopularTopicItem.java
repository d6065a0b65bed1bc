/*
 * Renders one popular-topic card as a composable function taking the Composer and the changed
 * flags. When the composer must run the body, it emits a column node. Inside it go a box holding
 * either an image for the item's cover string or a placeholder drawable, then a padded text
 * column. The text column holds the title and a row with the formatted update date and the
 * category name. The text size and two colours fixed at construction style all the texts; when the
 * body is not run, the existing group is skipped.
 */
package app.home.hero;

import app.compose2.d0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.s2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.s_2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import u8.l_2;

import androidx.compose.ui.layout.MeasurePolicy;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class PopularTopicItem implements Function2 {
    public final PopularTopicsNewsItem item;
    public final float textSize;
    public final long titleColor;
    public final long metaColor;

    public PopularTopicItem(PopularTopicsNewsItem item, float textSize, long titleColor, long metaColor) {
        this.item = item;
        this.textSize = textSize;
        this.titleColor = titleColor;
        this.metaColor = metaColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer rawComposer = (Composer) obj;
        int changed = (Integer) obj2;
        // changedDirty is false only when the two low bits equal 2 (changed = 6 gives 6 & 3 = 2,
        // so false). It and the lowest bit go to shouldExecute, which chooses between this body
        // and skipToGroupEnd.
        boolean changedDirty = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changedDirty, forceBit)) {
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal alignment = z1.b_2.m;
            MeasurePolicy columnPolicy = w_2.a(arrangement, alignment, composer, 0);
            // Compound key hash for this call site, stored into the node through setHash below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = n_2.a;
            Modifier columnModifier = z1.a_2.c(composer, baseModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // While inserting, a new node is built from nodeFactory; on recomposition the existing
            // node at this slot is reused instead. The same pattern opens every node below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These four setters are reused for every node below, always applied in the order
            // policy, locals, hash, modifier.
            Function2 setPolicy = y2.g_2.f;
            s_2.A(composer, columnPolicy, setPolicy);
            Function2 setLocals = y2.g_2.e;
            s_2.A(composer, locals, setLocals);
            Integer integer = hashCode;
            Function2 setHash = y2.g_2.g;
            s_2.A(composer, integer, setHash);
            kotlin.jvm.functions.Function1 setHashIfNeeded = y2.g_2.h;
            s_2.w(composer, setHashIfNeeded);
            Function2 setModifier = y2.g_2.d;
            s_2.A(composer, columnModifier, setModifier);
            Modifier imageModifier = d2.h_2.c(f0.c_2.k(f2_2.c(baseModifier, 1.0F), 1.3333334F));
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = z1.a_2.c(composer, imageModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, boxPolicy, setPolicy);
            s_2.A(composer, boxLocals, setLocals);
            v6.a_2.m(boxHash, composer, setHash, composer, setHashIfNeeded);
            s_2.A(composer, boxModifier, setModifier);
            // A null or empty cover string takes the placeholder branch. The two replace-group
            // keys keep each branch's slots apart when the cover switches between present and
            // absent across recompositions.
            PopularTopicsNewsItem item = this.item;
            String imageUrl = item.getCover();
            if (imageUrl != null && imageUrl.length() != 0) {
                composer.startReplaceGroup(-236437885);
                l_2.c(imageUrl, null, f2_2.c, composer, 1573296, 4024);
                composer.endReplaceGroup();
            } else {
                // no image: show the app placeholder drawable
                composer.startReplaceGroup(-236154111);
                o_2.b(com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composer), null, f2_2.c, null, w2.h_2.a, 0.0F,
                        null, composer, 25016, 104);
                composer.endReplaceGroup();
            }
            // Ends only the box node, so the text column opened next becomes the outer column's
            // second child.
            composer.endNode();
            Modifier textColumnBase = f0.c_2.z(baseModifier, 8);
            MeasurePolicy textColumnPolicy = w_2.a(arrangement, alignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = z1.a_2.c(composer, textColumnBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, textColumnPolicy, setPolicy);
            s_2.A(composer, textColumnLocals, setLocals);
            v6.a_2.m(textColumnHash, composer, setHash, composer, setHashIfNeeded);
            s_2.A(composer, textColumnModifier, setModifier);
            String title = item.getTitle();
            // A null title renders as empty text instead of failing.
            String titleText = title == null ? "" : title;
            float size = textSize;
            // Sizes derive from textSize: with 14 the title gets 14, its line height gets 20, and
            // the date and category below get 12.
            long fontSize = com.bumptech.glide.d_2.v(size, 4294967296L);
            long lineHeight = com.bumptech.glide.d_2.v(6 + size, 4294967296L);
            d0_2.b(titleText, null, this.titleColor, fontSize, null, 0L, lineHeight, 2, false, 2, 2, null, composer, 0, 27696, 103410);
            Modifier metaRowBase = f0.c_2.D(f2_2.c(baseModifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = y1_2.a(f0.h_2.g, z1.b_2.j, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = z1.a_2.c(composer, metaRowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, rowPolicy, setPolicy);
            s_2.A(composer, rowLocals, setLocals);
            v6.a_2.m(rowHash, composer, setHash, composer, setHashIfNeeded);
            s_2.A(composer, rowModifier, setModifier);
            // On the first pass the slot holds the marker compared here, so a formatter built with
            // the default locale is stored. Later recompositions reuse that same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == j1.l_2.a) {
                remembered = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            Format format = (SimpleDateFormat) remembered;
            // The updated value is multiplied by 1000 before formatting, so it is read as seconds;
            // 86400 becomes 86400000 milliseconds.
            long timeMillis = item.getUpdatedAt() * 1000;
            String dateText = "";
            try {
                dateText = format.format(Long.valueOf(timeMillis));
            } catch (Exception exception) {
                // an unformattable time leaves the date empty
            }
            // Date and category share this size, textSize minus 2, plus the same font and
            // metaColor.
            long metaFontSize = com.bumptech.glide.d_2.v(size - 2, 4294967296L);
            w2.m_2 metaFont = w2.d_2.a;
            s2_2 dateStyle = new s2_2(metaFont);
            long metaColor = this.metaColor;
            d0_2.b(dateText, dateStyle, metaColor, metaFontSize, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122864);
            Category category = item.getCategory();
            String categoryText;
            // A missing category, or a category without a name, shows empty text.
            if (category == null || (categoryText = category.getName()) == null) {
                categoryText = "";
            }
            d0_2.b(categoryText, new s2_2(metaFont), metaColor, metaFontSize, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120816);
            u.i_2.endGroups(composer, true, true, true);
        } else {
            // The previously emitted card stays as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
