/*
 * Compose content lambda that takes a layout scope, the Composer and the change flags, and draws
 * one of four blocks picked by $action. Codes 0 to 2 read an AppSettingsUiState from $item and
 * render its username, email or phone number text. Any other code treats $item as a PromotionItem
 * and draws an image with its title beneath it. The promotion constructor fixes the code at 3, so
 * it always reaches that card branch, while the settings constructor takes the code from its
 * caller. $itemSize is a base size that each block reduces by a fixed step before passing it on.
 */
package app.settings;

import app.reporting.AppSettingsUiState;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PromotionItem;

import f0.b2_2;
import f0.f2_2;

import app.background2.s8_2;

public final class PromotionBlockAction implements kotlin.jvm.functions.Function3 {
    /**
     * Typed as Object because it holds either an AppSettingsUiState or a PromotionItem. Each
     * drawing method casts it, so a code that does not match the stored item throws
     * ClassCastException.
     */
    public final Object $item;
    // Selects which block this instance draws; the promotion constructor always uses 3.
    public final int $action;
    /**
     * This is the long passed as the third argument to every text call, whatever its name. It
     * comes from the textStyle or j constructor parameter.
     */
    public final long $description;
    public final float $itemSize;

    public PromotionBlockAction(PromotionItem item, float itemSize, long textStyle) {
        this.$action = 3;
        this.$item = item;
        this.$itemSize = itemSize;
        this.$description = textStyle;
    }

    private Object userNameColumn(b2_2 rowScope, androidx.compose.runtime.Composer composer, int i) {
        AppSettingsUiState appSettingsUiState = (AppSettingsUiState) this.$item;
        rowScope.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // This is the Compose skip check: when shouldExecute declines, skipToGroupEnd keeps the
        // content emitted before instead of drawing it again.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            androidx.compose.ui.layout.MeasurePolicy Column = f0.w_2.a(f0.h_2.c, z1.b_2.o, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c = z1.a_2.c(composerImpl, z1.n_2.a);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // startReusableNode and endNode bracket one layout node, which is created when the
            // composer is inserting and reused otherwise. The username text is emitted inside it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, Column, y2.g_2.f);
            j1.s_2.A(composerImpl, l, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, c, y2.g_2.d);
            // The username's size argument is $itemSize - 1, so 16 becomes 15.
            s8_2.b(appSettingsUiState.username, null, this.$description, com.bumptech.glide.d_2.v(this.$itemSize - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object promotionCard(androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, int i) {
        PromotionItem promotionItem = (PromotionItem) this.$item;
        float itemSize = this.$itemSize;
        columnScope.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            String image = promotionItem.getImage();
            androidx.compose.ui.Modifier M = f0.c_2.k(f2_2.c(z1.n_2.a, 1.0f), 1.0f);
            float corner = 8;
            // The same drawable resource is loaded for both the third and the fourth argument.
            u8.l_2.b(image, d2.h_2.b(M, n0.e_2.b(corner, corner)),
                    com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl),
                    com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl), composerImpl, 36912);
            // A null title is replaced by an empty string, so the text call never receives null.
            String str = promotionItem.getTitle();
            if (str == null) {
                str = "";
            }
            long j = this.$description;
            // The title uses $itemSize - 2, one step below the username: 16 gives 14.
            s8_2.b(str, f0.c_2.z(f2_2.c(z1.n_2.a, 1.0f), corner), j, com.bumptech.glide.d_2.v(itemSize - 2, 4294967296L), null, 0L, null, new u3.k(3), 0L, 2, false, 2, 0, null, composerImpl, 48, 24960, 240616);
            return kotlin.Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }

    private Object emailText(b2_2 rowScope, androidx.compose.runtime.Composer composer, int i) {
        AppSettingsUiState appSettingsUiState = (AppSettingsUiState) this.$item;
        float f = this.$itemSize;
        rowScope.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // The email uses $itemSize - 3, the smallest of the offsets: 16 gives 13.
            s8_2.b(appSettingsUiState.email, null, this.$description, com.bumptech.glide.d_2.v(f - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for the settings rows, where the caller's code selects username (0), email (1) or phone
     * number (2). Any other value reaches the card branch, which casts $item to PromotionItem.
     */
    public PromotionBlockAction(AppSettingsUiState appSettingsUiState, long j, float f, int i) {
        this.$action = i;
        this.$item = appSettingsUiState;
        this.$description = j;
        this.$itemSize = f;
    }

    private Object phoneNumberText(b2_2 rowScope, androidx.compose.runtime.Composer composer, int i) {
        AppSettingsUiState appSettingsUiState = (AppSettingsUiState) this.$item;
        float f = this.$itemSize;
        rowScope.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // The phone number uses $itemSize - 1, the same offset as the username.
            s8_2.b(appSettingsUiState.phoneNumber, null, this.$description, com.bumptech.glide.d_2.v(f - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return switch (this.$action) {
            case 0 -> {
                yield userNameColumn((b2_2) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
            }
            case 1 -> {
                yield emailText((b2_2) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
            }
            case 2 -> {
                yield phoneNumberText((b2_2) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
            }
            default -> {
                yield promotionCard((androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
            }
        };
    }
}
