/*
 * Supplies the tag screen's composable content as a function of a Composer and change flags, with
 * kind choosing the layer. Kind 0 calls d3_2.b, passing a new kind-1 instance for the same
 * activity and tag name; kind 1 reads the activity's view model, remembers three callbacks and
 * renders TagScreen. Both layers skip their body when shouldExecute returns false.
 */
package app.tag;

import com.valnolio.android.forum.activities.tag.compose.TagScreenKt;
import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel;

import com.valnolio.android.forum.activities.tag.TagActivity;

import kotlin.Unit;

import app.background2.d3_2;

import home.content.ActionCallback;

import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import sz.k;

import t1.d_2;

public final class TagPageContent implements Function2 {
    public final TagActivity activity;
    public final int kind;
    public final String tagName;

    /**
     * kind 0 selects the outer layer; every other value selects the screen layer.
     */
    public TagPageContent(TagActivity tagActivity, String tagName, int kind) {
        this.kind = kind;
        this.activity = tagActivity;
        this.tagName = tagName;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TagActivity tagActivity = this.activity;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                // Low two bits equal to 2 make shouldRender false; for example flags 2 give false
                // and 0, flags 3 give true and 1, and shouldExecute decides from these whether to
                // run the body.
                boolean shouldRender = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(shouldRender, i)) {
                    TagPageContent tagPageContent2 = new TagPageContent(tagActivity, this.tagName, 1);
                    // The kind-1 instance keeps this tag name and activity, so both layers stay
                    // tied to one screen.
                    d3_2.b(null, null, null, d_2.e(315799286, tagPageContent2, composerImpl3), composerImpl3, 3072);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean shouldRender = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute(shouldRender, i)) {
                    TagViewModel viewModel = tagActivity.viewModel;
                    // A view model not yet set on the activity ends in a thrown exception, so the
                    // activity must assign it before this content composes.
                    if (viewModel == null) {
                        k.h("viewModel");
                        throw null;
                    }
                    // Each callback is remembered and only recreated when the activity changes.
                    boolean changed = composerImpl4.changedInstance(tagActivity);
                    // The three rememberedValue reads take slots in this fixed order on every
                    // pass, so reordering or inserting one would hand a read another callback's
                    // stored value.
                    Object rememberedValue = composerImpl4.rememberedValue();
                    Object empty = l_2.a;
                    // A new handler is stored on the first pass, when the slot holds the empty
                    // marker, or when the activity instance differs from last time.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TagTopicClickHandler(tagActivity, 0);
                        composerImpl4.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onTopicClick = (kotlin.jvm.functions.Function1) rememberedValue;
                    boolean changed1 = composerImpl4.changedInstance(tagActivity);
                    Object rememberedValue1 = composerImpl4.rememberedValue();
                    if (changed1 || rememberedValue1 == empty) {
                        // Kind 1 of TagTopicClickHandler handles categories, kind 0 topics.
                        rememberedValue1 = new TagTopicClickHandler(tagActivity, 1);
                        composerImpl4.updateRememberedValue(rememberedValue1);
                    }
                    kotlin.jvm.functions.Function1 onCategoryClick = (kotlin.jvm.functions.Function1) rememberedValue1;
                    boolean changed2 = composerImpl4.changedInstance(tagActivity);
                    Object rememberedValue2 = composerImpl4.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionCallback(20, tagActivity);
                        composerImpl4.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue2;
                    // The tag name given at construction reaches TagScreen unchanged, together
                    // with the three remembered callbacks.
                    TagScreenKt.TagScreen(viewModel, this.tagName, onTopicClick, onCategoryClick, actionCallback, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
