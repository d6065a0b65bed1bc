/*
 * Runs one of thirty bodies, picked by the final index set at construction, each time the
 * two-argument invoke is called. Most bodies take a Compose Composer and a changed bitmask: when
 * ComposerImpl.shouldExecute passes they draw text, icons or a row, otherwise they call
 * skipToGroupEnd, and they return Unit. Cases 3, 9, 10, 11 and 15 and the default instead take a
 * boxed position and a list item, and return a String key built from a prefix, the position and an
 * id. Case 4 returns whatever f_2.Q gives. Apart from index, no state is kept between calls.
 */
package app.account.edit;

import androidx.compose.material.icons.filled.DeleteKt;

import app.category3.ListItem;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.widget.hero.GarvoMexContentKt;

import app.screens.ScreenComposables;

import androidx.compose.foundation.gestures.Orientation;

import com.bumptech.glide.f_2;

import com.valnolio.android.forum.R;

import com.valnolio.android.forum.bean.Category;

import com.valnolio.android.forum.bean.Favorite;

import com.valnolio.android.forum.bean.MarketCategoryCommodities;

import com.valnolio.android.forum.bean.MarketCommodity;

import com.valnolio.android.forum.bean.ReviewItem;

import kotlin.Unit;

import f0.f2_2;

import f0.y1_2;

import app.background2.d5_2;

import app.background2.s8_2;

import app.background2.w2_2;

import g2.b0_2;

import g2.u_2;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;

import j1.l_2;

import androidx.compose.runtime.Composer;

import app.sync.a1_2;

import app.sync.s0_2;

import kotlin.jvm.functions.Function2;

import y2.g_2;

import y3.j_2;

import z1.n_2;

import androidx.compose.ui.Modifier;

// Several two-argument lambdas merged into one class; the index selects which body runs.
public final class ComposeScreenLambdas implements Function2 {
    /**
     * Values 0 to 28 pick a case. Any other value, negative included, falls to the default, which
     * builds a commodity key.
     */
    public final int index;

    /**
     * Because index is final and read only by the switch, an instance runs the same body on every
     * call.
     */
    public ComposeScreenLambdas(int index) {
        this.index = index;
    }

    /**
     * Argument types depend on index. A wrong type throws ClassCastException at the cast, and a
     * null second argument in a drawing case throws NullPointerException when it is unboxed to
     * int.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        // Only cases 20, 23, 24, 25 and 28 use this base modifier.
        Modifier modifier = n_2.a;

        // The drawing cases break and return this value. The key cases (3, 9, 10, 11, 15, default)
        // return a String early instead.
        Unit returnValue = Unit.INSTANCE;

        // Key cases return from inside their block. Every drawing case breaks out and ends at the
        // shared return of Unit at the bottom.
        switch (index) {
            case 0: {
                Composer composer = (Composer) arg0;
                // The cast and unboxing come before any composer work, so a null changed value
                // fails before shouldExecute is reached.
                int changed = (Integer) arg1;
                // This tests the low two bits of changed. For example, changed = 2 gives false,
                // while 0, 1 and 3 give true. Bit 0 goes to Q as well.
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders only when the composer does not skip this group
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // The final mask 262138 is 262142 minus 4. Every call in this class that uses
                    // 262138 passes a non-zero third argument, and every call that uses 262142
                    // passes 0L there.
                    s8_2.b(e10.d_2.P(R.string.member_password_hint, composerImpl), null,
                            UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    // When the group is skipped, the composer still has to move past what it
                    // recorded earlier. Dropping this call while skipping would leave later groups
                    // read from the wrong place.
                    composerImpl.skipToGroupEnd();
                }
                // Falls through to the return of Unit.INSTANCE after the switch.
                break;
            }

            // Same pattern as case 0, but the third argument is 0L rather than a theme color.
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.label_save, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 2: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.settings_sort_category_save_description, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // The position argument is unboxed and then discarded. A null there still throws
            // NullPointerException, even though the key does not use it.
            case 3: {
                ((Integer) arg0).intValue();
                Category category = (Category) arg1;
                // Calling getClass throws NullPointerException on a null category before any key
                // is built.
                category.getClass();
                // The id is kept as an Object, so any id type is turned into text by
                // String.valueOf.
                Object id = category.getId();
                // Position is not part of this key, so it stays the same when the category moves.
                // Id 42 gives "sort_category_42". A null id falls back to the object's hash code.
                return "sort_category_" + String.valueOf(id != null ? id : category.hashCode());
            }

            // This case returns the f_2.Q result rather than a String key or Unit, and it never
            // touches a composer.
            case 4: {
                // arg0 is never read here. The second argument is true only when state.f holds
                // a2_2.Vertical.
                a1_2 state = (a1_2) arg1;
                // The enum is compared by identity. Orientation.Horizontal or a null state value
                // gives false.
                return f_2.Q(state.a.i(), state.f.getValue() == Orientation.Vertical);
            }

            // The first argument comes from t1_2.C() and the second is the label_add string.
            // Trailing flags 0 and 4 match case 8's 48 and 4 only in the last value.
            case 5: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    w2_2.b(t1_2.C(), e10.d_2.P(R.string.label_add, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 6: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.tooltip_menu_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 7: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.favorites_control_remove_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 8: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // This passes the filled Delete icon vector with a null second argument and
                    // flag 48, unlike case 5, which passes its label string in that position.
                    w2_2.b(DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 9: {
                int position = (Integer) arg0;
                Favorite favorite = (Favorite) arg1;
                // Fails on a null favorite before the key is built, as in case 3.
                favorite.getClass();
                Object id = favorite.getId();
                // Position 3 with id 7 gives "3_7". Unlike case 3, a moved item gets a new key.
                return position + "_" + String.valueOf(id != null ? id : favorite.hashCode());
            }

            case 10: {
                int position = (Integer) arg0;
                MarketCategoryCommodities commodities = (MarketCategoryCommodities) arg1;
                commodities.getClass();
                // The category's id is not null-checked. A category whose id is null also prints
                // "null", so at position 2 it shares the key "category_2_null" with a missing
                // category.
                Category cat = commodities.getCategory();
                // A null category still yields a key, because string concatenation prints null.
                // Position 2 gives "category_2_null".
                return "category_" + position + "_" + (cat != null ? cat.getId() : null);
            }

            case 11: {
                int position = (Integer) arg0;
                ReviewItem item = (ReviewItem) arg1;
                // With no null fallback on getId, two items at the same position whose ids are
                // both null both get "review_<position>_null".
                item.getClass();
                // Position 0 with id 5 gives "review_0_5". Whatever getId returns is concatenated
                // unchanged.
                return "review_" + position + "_" + item.getId();
            }

            // Cases 12, 13 and 14 differ from case 0 only in the string resource. All three pass
            // the hintTextColor theme color as the third argument.
            case 12: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.check_email_ownership_input_full_email, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 13: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.check_email_ownership_input_new_email, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 14: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.check_email_ownership_input_new_password, composerImpl), null, UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 15: {
                int position = (Integer) arg0;
                ListItem item = (ListItem) arg1;
                item.getClass();
                // getCategory() is called twice, once for the type and once for the id. Both calls
                // must return a non-null category for the key to be built.
                StringBuilder key = new StringBuilder("menu_dialog_");
                // getCategory() is not null-checked, so a null category throws here. Position
                // comes last, for example "menu_dialog_<type>_<id>_1".
                key.append(item.getCategory().getType()).append("_").append(item.getCategory().getId()).append("_").append(position);
                return key.toString();
            }

            // Cases 16, 18 and 26 keep the skip bookkeeping, so the composer stays in step even
            // though no content is emitted.
            case 16: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Nothing is drawn in either branch. The only call besides Q is T, made when Q
                // returns false.
                if (!composerImpl.shouldExecute(changedParams, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // Unlike most drawing cases, there is no shouldExecute check. The call runs on every
            // invocation.
            case 17: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The changed mask is ignored. EmptyState receives j1.s_2.C(1), built from the
                // constant 1 rather than from the caller's bits.
                GarvoMexContentKt.EmptyState(composer, j1.s_2.C(1));
                break;
            }

            case 18: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same empty body as case 16. Only T runs, and only when Q returns false.
                if (!composerImpl.shouldExecute(changedParams, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // The third argument is the fixed u_2.e value with flag 384, where cases 0 and 12 to
            // 14 look up a theme color and pass 0.
            case 19: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.label_share, composerImpl), null, u_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 20: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
                    // The row modifier is built from the base modifier with 1.0F. Later children
                    // each get their own modifier, derived from the same base.
                    Modifier rowModifier = f2_2.c(modifier, 1.0F);
                    // The measure policy comes from f0.h_2.a, the vertical alignment z1.b_2.k and
                    // flag 48. It is stored on the node by the first setter call below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y1_2.a(f0.h_2.a, verticalAlignment, composerImpl, 48);
                    // Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)). For
                    // example, 0x1_0000_0002 gives 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // The current local map is read here so the setter call below stores it on the
                    // new or reused node.
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = z1.a_2.c(composerImpl, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The factory is used only on the inserting path. Reused nodes never call it.
                    kotlin.jvm.functions.Function0 nodeFactory = g_2.b;
                    // The calls from e0 through p(true) form one block in this order. The d5_2,
                    // f0.c_2 and s8_2 calls must stay after the five setter calls and before
                    // p(true).
                    composerImpl.startReusableNode();
                    // When S is true, k(nodeFactory) is called; otherwise o0() is called. The
                    // setter calls that follow run in both cases.
                    if (composerImpl.getInserting()) {
                        // During first insertion a fresh node is created from the factory. On
                        // recomposition the existing node is reused instead, so the setters below
                        // update it rather than a new one.
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // The five calls pass measurePolicy, localMap, compositeKeyHash, nothing and
                    // materializedModifier, paired with g_2.f, e, g, h and d respectively.
                    j1.s_2.A(composerImpl, measurePolicy, g_2.f);
                    j1.s_2.A(composerImpl, localMap, g_2.e);
                    j1.s_2.A(composerImpl, compositeKeyHash, g_2.g);
                    j1.s_2.w(composerImpl, g_2.h);
                    j1.s_2.A(composerImpl, materializedModifier, g_2.d);

                    // Passes the fixed color value 4283215696L through b0_2.d. It is the only
                    // literal color value in this class. The size argument is 32 from the base
                    // modifier.
                    d5_2.a(f2_2.k(modifier, 32), b0_2.d(4283215696L), 3, 0L, 0, 0.0F, composerImpl, 438, 56);

                    // Built with f2_2.o on the base modifier with 16, sitting between the d5_2
                    // call and the label text.
                    f0.c_2.h(composerImpl, f2_2.o(modifier, 16));
                    // The download text uses the same u_2.e value, flag 384 and mask as cases 19
                    // and 21.
                    s8_2.b(e10.d_2.P(R.string.download_images_downloading, composerImpl), null, u_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                    // This closes the node opened by startReusableNode. Skipping it would leave
                    // the node open for whatever the composer emits next.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 21: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    s8_2.b(e10.d_2.P(R.string.title_error, composerImpl), null, u_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // Like case 17, this runs without any skip check and ignores the changed bits, passing
            // j1.s_2.C(1) to ScreenComposables.content.
            case 22: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ScreenComposables.content(j1.s_2.C(1), composer);
                break;
            }

            case 23: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // The icon comes from sf.b_2.D(), and the search hint string is passed as the
                    // second argument.
                    androidx.compose.ui.graphics.vector.ImageVector searchIcon = sf.b_2.D();
                    String searchHint = e10.d_2.P(R.string.search_keyword_hint, composerImpl);
                    long iconTint = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
                    // Flag 384 goes with the f2_2.k(modifier, 20) modifier. Case 25 uses the same
                    // 20 size with flag 440.
                    w2_2.b(searchIcon, searchHint, f2_2.k(modifier, 20), iconTint, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 24: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // The stored value persists across recompositions, so the same s0_2 instance
                    // is handed to j_2.a each time rather than a new one per pass.
                    Object rememberedObj = composerImpl.rememberedValue();
                    // Only when N() returns l_2.a is a new s0_2 built and passed to l0. Any other
                    // result is cast to kotlin.jvm.functions.Function1 and handed to j_2.a as it is.
                    if (rememberedObj == l_2.a) {
                        // Built with the constant 16 only on the first pass, when the stored value
                        // still equals the l_2.a sentinel.
                        rememberedObj = new s0_2(16);
                        // Without this store, every recomposition would see the sentinel again and
                        // create another s0_2.
                        composerImpl.updateRememberedValue(rememberedObj);
                    }
                    j_2.a((kotlin.jvm.functions.Function1) rememberedObj, f2_2.k(modifier, 20), null, composerImpl, 54, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 25: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // The painter is built from the icon_message drawable with 0. The label passed
                    // beside it is the fixed literal "Compose", not a string resource.
                    androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(R.drawable.icon_message, 0, composerImpl);
                    long tintColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
                    w2_2.a(painter, "Compose", f2_2.k(modifier, 20), tintColor, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 26: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same empty body as cases 16 and 18.
                if (!composerImpl.shouldExecute(changedParams, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // The icon comes from i8.u_2.x() with the literal "More" and the subtitle theme color,
            // using the same 48 and 4 flags as case 8.
            case 27: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    w2_2.b(i8.u_2.x(), "More", null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            case 28: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, changed & 1)) {
                    // This is the only painter here paired with a resource string (label_back). It
                    // is sized 24 from the base modifier, with flag 3464.
                    androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(R.drawable.back_while, 0, composerImpl);
                    String backLabel = e10.d_2.P(R.string.label_back, composerImpl);
                    long tintColor = u_2.e;
                    w2_2.a(painter, backLabel, f2_2.k(modifier, 24), tintColor, composerImpl, 3464, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            // Any index outside 0 to 28 ends here. Position 4 with id 9 gives "commodity_4_9". An
            // argument that is not a MarketCommodity throws ClassCastException.
            default: {
                // The position is unboxed before the commodity is cast. A null position throws
                // NullPointerException even when the second argument would fail the cast.
                int position = (Integer) arg0;
                MarketCommodity commodity = (MarketCommodity) arg1;
                commodity.getClass();
                // getId is concatenated without a fallback, so a null id gives, for example,
                // "commodity_4_null".
                return "commodity_" + position + "_" + commodity.getId();
            }
        }

        // Reached only by drawing cases that break. The key cases and case 4 have already
        // returned.
        return returnValue;
    }

    /**
     * The first argument is ignored. Both constructors set only index.
     */
    public ComposeScreenLambdas(int ignored, int index) {
        // The first parameter is never read. Calls with (x, 5) and (5) build instances that behave
        // the same.
        this.index = index;
    }
}
