/*
 * Renders one market question card by driving the Compose composer directly: an outer column holds
 * a header row (remote image, spacer, bold title), an optional row with the asker's name and time,
 * the description, and an optional rounded answer box with its text and time. Every layout node
 * follows one sequence: read the key hash and locals, materialize the modifier, start a reusable
 * node, create or reuse it, then set the policy, locals, key hash and modifier, and later close it
 * with endNode. Optional parts sit in replace groups whose start and end calls stay paired on
 * every branch. Text sizes are offsets from containerWidth, and both times are seconds formatted
 * with dateFormat.
 */
package app.market.ui2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketQuestion;

import compat.Strings;

import androidx.compose.runtime.CompositionLocalMap;

import draw.ClipModifiers;

import androidx.compose.ui.text.font.FontWeight;

import foundation.Backgrounds;

import kotlin.jvm.functions.Function3;

import graphics.Shapes;

import groups.GroupEnds;

import image.RemoteImage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutFactory;
import layout.LayoutHelpers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shape.RoundedCorners;

import kotlin.text.StringsKt;

import theme.ThemeColors;

import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import ui.ModifierComposer;
import ui.ModifierCompanion;

/**
 * Kotlin Function3 invoked by Compose with a scope, the composer and change flags; the scope
 * argument is not read.
 */
public final class MarketQuestionItem implements Function3 {
    public final MarketQuestion question;
    /**
     * Base value from which every text size here is derived by subtracting a fixed offset; for
     * example 16 gives title 14, user name 12, description and answer 13, and both times 11.
     */
    public final float containerWidth;
    /**
     * Supplies the image, title and answer; the user, time and description come from question
     * instead.
     */
    public final MarketMyQuestion myQuestion;
    /**
     * Used for both the question time and the answer time, each converted from seconds to a Date
     * first.
     */
    public final SimpleDateFormat dateFormat;

    public MarketQuestionItem(MarketQuestion question, float containerWidth, MarketMyQuestion myQuestion, SimpleDateFormat dateFormat) {
        this.question = question;
        this.containerWidth = containerWidth;
        this.myQuestion = myQuestion;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer composerInstance = (Composer) composer;
        int flagsInt = (Integer) flags;
        // Worked values: flags 16 gives 16 & 0x11 = 16, so shouldRender is false and the body may
        // be skipped; flags 17 or 0 give 17 or 0, so it renders. Bit 0 is passed on as changedBit.
        boolean shouldRender = (flagsInt & 0x11) != 16;
        int changedBit = flagsInt & 1;
        ComposerImpl composerBox = (ComposerImpl) composerInstance;
        // When the composer reports no need to execute, the else branch skips to the group end and
        // the previous output stays.
        if (composerBox.shouldExecute(shouldRender, changedBit)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Outer column: full width with padding 14, children stacked from the top and aligned
            // to the start.
            Modifier columnModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangement.TOP;
            androidx.compose.ui.Alignment.Horizontal startAlignment = AlignmentHolder.START;
            MeasurePolicy measurePolicy = LayoutFactory.measurePolicy(topArrangement, startAlignment, composerBox, 0);
            // Read before the node starts, so the key hash stored on the node belongs to the
            // current position.
            int compositionId = Long.hashCode(composerBox.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerBox.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(composerBox, columnModifier);
            kotlin.jvm.functions.Function0 updateOp = LayoutNodeKeys.CONSTRUCTOR;
            // Each node opens with startReusableNode and must be closed by a matching endNode; the
            // outer column's endNode is the last call of the render branch.
            composerBox.startReusableNode();
            // While inserting, a new layout node is created with the constructor from
            // LayoutNodeKeys; on recomposition the existing node is reused.
            if (composerBox.getInserting()) {
                composerBox.createNode(updateOp);
            } else {
                composerBox.useNode();
            }
            kotlin.jvm.functions.Function2 setLayoutAction = LayoutNodeKeys.SET_MEASURE_POLICY;
            // These setters run on every pass in this order: measure policy, composition locals,
            // key hash, the deferred-recompose apply step, then the modifier.
            ComposeStates.set(composerBox, measurePolicy, setLayoutAction);
            kotlin.jvm.functions.Function2 setLocalMapAction = LayoutNodeKeys.SET_COMPOSITION_LOCALS;
            ComposeStates.set(composerBox, compositionLocalMap, setLocalMapAction);
            Integer compositionKey = compositionId;
            kotlin.jvm.functions.Function2 setCompositionKeyAction = LayoutNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeStates.set(composerBox, compositionKey, setCompositionKeyAction);
            kotlin.jvm.functions.Function1 setUpdateAction = LayoutNodeKeys.APPLY_ON_DEFERRED_RECOMPOSE;
            ComposeStates.apply(composerBox, setUpdateAction);
            kotlin.jvm.functions.Function2 setModifierAction = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.set(composerBox, composedModifier, setModifierAction);

            // Header row: full width, children from the start and centred vertically; it holds the
            // image, a spacer and the title.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlign = AlignmentHolder.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalAlign = Arrangement.START;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(horizontalAlign, verticalAlign, composerBox, 48);
            int rowKey = Long.hashCode(composerBox.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerBox.getCurrentCompositionLocalMap();
            Modifier rowComposedModifier = ModifierComposer.materialize(composerBox, rowModifier);
            composerBox.startReusableNode();
            if (composerBox.getInserting()) {
                composerBox.createNode(updateOp);
            } else {
                composerBox.useNode();
            }
            ComposeStates.set(composerBox, rowPolicy, setLayoutAction);
            ComposeStates.set(composerBox, rowLocalMap, setLocalMapAction);
            // Receives the same key-hash and apply actions that the column passed separately
            // through ComposeStates.
            Strings.setCompositeKeyHash(rowKey, composerBox, setCompositionKeyAction, composerBox, setUpdateAction);
            ComposeStates.set(composerBox, rowComposedModifier, setModifierAction);
            MarketMyQuestion myQuestion = this.myQuestion;
            String mainPic = myQuestion.getMainPic();
            // The same drawable resource is loaded twice and passed as the two fallback painters
            // of RemoteImage.show.
            Painter placeholder = com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerBox);
            Painter errorImage = com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerBox);
            Modifier imageModifier = SizeModifiers.size(modifier, 48);
            float smallSpacing = 4;
            // The image uses size 48 and is clipped to rounded corners of 4.
            RemoteImage.show(mainPic, ClipModifiers.clip(imageModifier, RoundedCorners.of(smallSpacing)), placeholder,
                    errorImage, composerBox, 36912);
            float mediumSpacing = 8;
            LayoutHelpers.spacer(composerBox, SizeModifiers.width(modifier, mediumSpacing));
            String commodityTitle = myQuestion.getCommodityTitle();
            // A missing title becomes an empty string so the text call always gets a value.
            String title = commodityTitle == null ? "" : commodityTitle;
            long textColor = ThemeColors.fromAttr(R.attr.titleTextColor, composerBox);
            float titleOffset = 2;
            float baseSize = this.containerWidth;
            // Title size is containerWidth minus 2.
            long titleSize = com.bumptech.glide.d_2.v(baseSize - titleOffset, 4294967296L);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with weight 1 and fill true lets the title take the row width
            // left after the image and spacer; it is bold and in the title colour.
            TextComposable.text(title, new LayoutWeightElement(1.0F, true), textColor, titleSize, fontWeight, 0L, null, null,
                    0L, 2, false, 2, 2, null, composerBox, 1572864, 221568, 208808);
            // Closes the header row node; the spacer after it belongs to the outer column.
            composerBox.endNode();
            LayoutHelpers.spacer(composerBox, SizeModifiers.height(modifier, smallSpacing));
            MarketQuestion question = this.question;
            // A missing user and a null name both become an empty string, so the blank check below
            // treats them alike.
            MarketQuestion.User user = question.getUser();
            String userName;
            if (user != null) {
                userName = user.getName();
            } else {
                userName = null;
            }
            if (userName == null) {
                userName = "";
            }
            boolean nameBlank = StringsKt.isBlank(userName);
            DateFormat formatter = this.dateFormat;
            // The info row is left out only when the name is blank and the time is not positive;
            // an empty group stands in so this branch still opens and closes a group.
            if (nameBlank && question.getTime() <= 0L) {
                composerBox.startReplaceGroup(517238444);
                composerBox.endReplaceGroup();
            } else {
                composerBox.startReplaceGroup(528636741);
                Modifier infoModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Same row settings as the header row.
                MeasurePolicy infoPolicy = RowLayout.measurePolicy(horizontalAlign, verticalAlign, composerBox, 48);
                int infoKey = Long.hashCode(composerBox.getCompositeKeyHashCode());
                CompositionLocalMap infoLocalMap = composerBox.getCurrentCompositionLocalMap();
                Modifier infoComposedModifier = ModifierComposer.materialize(composerBox, infoModifier);
                composerBox.startReusableNode();
                if (composerBox.getInserting()) {
                    composerBox.createNode(updateOp);
                } else {
                    composerBox.useNode();
                }
                ComposeStates.set(composerBox, infoPolicy, setLayoutAction);
                ComposeStates.set(composerBox, infoLocalMap, setLocalMapAction);
                Strings.setCompositeKeyHash(infoKey, composerBox, setCompositionKeyAction, composerBox, setUpdateAction);
                ComposeStates.set(composerBox, infoComposedModifier, setModifierAction);
                // The name is drawn in the green colour, bold, at containerWidth minus 4; a blank
                // name gets an empty group with its own key instead.
                if (!nameBlank) {
                    composerBox.startReplaceGroup(-1505037941);
                    TextComposable.text(userName, null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerBox),
                            com.bumptech.glide.d_2.v(baseSize - smallSpacing, 4294967296L), fontWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerBox, 1572864, 0, 262058);
                } else {
                    composerBox.startReplaceGroup(-1516600693);
                }
                composerBox.endReplaceGroup();
                // The time and its leading spacer appear only for a positive time; the spacer of 8
                // is added only when a name sits before it.
                if (question.getTime() > 0L) {
                    composerBox.startReplaceGroup(-1504705342);
                    if (!nameBlank) {
                        composerBox.startReplaceGroup(-1504673164);
                        LayoutHelpers.spacer(composerBox, SizeModifiers.width(modifier, mediumSpacing));
                    } else {
                        composerBox.startReplaceGroup(-1516600693);
                    }
                    composerBox.endReplaceGroup();
                    // Times are seconds and Date takes milliseconds, hence the factor 1000: a time
                    // of 90 becomes 90000 ms.
                    String questionTime = formatter.format(new Date(question.getTime() * 1000));
                    TextComposable.text(questionTime, null, ThemeColors.fromAttr(R.attr.subtitleTextColor, composerBox),
                            com.bumptech.glide.d_2.v(baseSize - 5, 4294967296L), null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerBox, 0, 0, 262122);
                } else {
                    composerBox.startReplaceGroup(-1516600693);
                }
                composerBox.endReplaceGroup();
                composerBox.endNode();
                // Closes the replace group opened for the visible info row, after its row node.
                composerBox.endReplaceGroup();
            }
            String description = question.getDescription();
            // The description is always drawn, empty when null, at containerWidth minus 3 with
            // padding built from titleOffset.
            String descriptionText = description == null ? "" : description;
            long descriptionColor = ThemeColors.fromAttr(R.attr.titleTextColor, composerBox);
            float bodySize = baseSize - 3;
            long descriptionSize = com.bumptech.glide.d_2.v(bodySize, 4294967296L);
            TextComposable.text(descriptionText, LayoutHelpers.paddingEach(modifier, 0.0F, titleOffset, 0.0F, 0.0F, 13),
                    descriptionColor, descriptionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerBox, 48,
                    0, 262120);
            MarketMyQuestion.Answer answer = myQuestion.getAnswer();
            String answerText;
            // The answer box appears only when there is an answer whose description is neither
            // null nor empty; otherwise an empty group stands in.
            if (answer != null && (answerText = answer.getDescription()) != null && answerText.length() != 0) {
                composerBox.startReplaceGroup(529913445);
                LayoutHelpers.spacer(composerBox, SizeModifiers.height(modifier, mediumSpacing));
                // Full width, clipped to radius 4, filled with the customBackground colour, then
                // padded by 8 inside that background.
                Modifier answerModifier = LayoutHelpers.padding(Backgrounds.background(
                        ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), RoundedCorners.of(smallSpacing)),
                        ThemeColors.fromAttr(R.attr.customBackground, composerBox), Shapes.RECTANGLE), mediumSpacing);
                // A box aligned top-start wraps an inner column, so the answer text and time stack
                // over the background.
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentHolder.TOP_START, false);
                int boxKey = Long.hashCode(composerBox.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerBox.getCurrentCompositionLocalMap();
                Modifier boxComposedModifier = ModifierComposer.materialize(composerBox, answerModifier);
                composerBox.startReusableNode();
                if (composerBox.getInserting()) {
                    composerBox.createNode(updateOp);
                } else {
                    composerBox.useNode();
                }
                ComposeStates.set(composerBox, boxPolicy, setLayoutAction);
                ComposeStates.set(composerBox, boxLocalMap, setLocalMapAction);
                Strings.setCompositeKeyHash(boxKey, composerBox, setCompositionKeyAction, composerBox, setUpdateAction);
                ComposeStates.set(composerBox, boxComposedModifier, setModifierAction);
                MeasurePolicy answerPolicy = LayoutFactory.measurePolicy(topArrangement, startAlignment, composerBox, 0);
                int answerKey = Long.hashCode(composerBox.getCompositeKeyHashCode());
                CompositionLocalMap answerLocalMap = composerBox.getCurrentCompositionLocalMap();
                Modifier answerComposedModifier = ModifierComposer.materialize(composerBox, modifier);
                composerBox.startReusableNode();
                if (composerBox.getInserting()) {
                    composerBox.createNode(updateOp);
                } else {
                    composerBox.useNode();
                }
                ComposeStates.set(composerBox, answerPolicy, setLayoutAction);
                ComposeStates.set(composerBox, answerLocalMap, setLocalMapAction);
                Strings.setCompositeKeyHash(answerKey, composerBox, setCompositionKeyAction, composerBox, setUpdateAction);
                ComposeStates.set(composerBox, answerComposedModifier, setModifierAction);
                // Read again from answer; the condition above already ruled out null and empty.
                String answerContent = answer.getDescription();
                TextComposable.text(answerContent, null, ThemeColors.fromAttr(R.attr.titleTextColor, composerBox),
                        com.bumptech.glide.d_2.v(bodySize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerBox, 0, 0, 262122);
                // The answer time follows the text only when positive, in the subtitle colour at
                // containerWidth minus 5.
                if (answer.getTime() > 0L) {
                    composerBox.startReplaceGroup(1991312586);
                    String answerTime = formatter.format(new Date(answer.getTime() * 1000));
                    long timeColor = ThemeColors.fromAttr(R.attr.subtitleTextColor, composerBox);
                    long timeSize = com.bumptech.glide.d_2.v(baseSize - 5, 4294967296L);
                    TextComposable.text(answerTime, LayoutHelpers.paddingEach(modifier, 0.0F, titleOffset, 0.0F, 0.0F, 13),
                            timeColor, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerBox, 48, 0,
                            262120);
                } else {
                    composerBox.startReplaceGroup(1978033178);
                }
                composerBox.endReplaceGroup();
                // The box and inner column nodes and this branch's replace group are not closed by
                // explicit endNode or endReplaceGroup calls here, so this call must leave the
                // composer balanced before the outer column is closed.
                GroupEnds.endGroups(composerBox, true, true, false);
            } else {
                composerBox.startReplaceGroup(517238444);
                composerBox.endReplaceGroup();
            }
            // Closes the outer column node opened first.
            composerBox.endNode();
        } else {
            // Skipping keeps the nodes and groups of the previous pass unchanged.
            composerBox.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
