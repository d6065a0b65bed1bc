/*
 * Composes the general settings card as a Compose content lambda: a scrolling column with an
 * appearance header, a text-size slider between two buttons, range labels, a reset link, a sample
 * text preview and light and dark theme rows. Every value and callback comes from the constructor
 * fields. Click and change handlers are kept in the composer's remembered slots and rebuilt only
 * when the callbacks they capture change. Each layout node follows one sequence: start a reusable
 * node, create or reuse it, set its properties, emit its children, then endNode, and the nesting
 * must match exactly. When the composer skips, nothing is emitted.
 */
package app.settings;

import app.async.WrappedAction;
import app.forum.compose.MenuItemContent;

import com.valnolio.android.forum.R;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.q2_2;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import f0.y1_2;

import androidx.compose.material3.SheetState;
import app.background2.f5_2;
import androidx.compose.material3.SliderColors;
import app.background2.m6_2;
import app.background2.s8_2;
import app.background2.w1_2;
import app.background2.x6_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ScrollState;

public final class GeneralSettingsContent implements Function3 {
    /**
     * Chooses which theme selector shows as selected and switches the preview's text and
     * background colours.
     */
    public final boolean isDarkTheme;
    /**
     * Colours the size value, the reset link and the selector colour arguments, and with 0.6F
     * gives the slider's first colour argument.
     */
    public final long labelColor;
    /**
     * Sets the digits in the value label, the slider position and the preview font size, so all
     * three agree within one composition.
     */
    public final int textSize;
    /**
     * Never receives raw slider floats; the remembered ArgumentAdapter of kind 0 rounds and clamps
     * them to an Int in 14..28 first.
     */
    public final Function1 onFontSizeChange;
    public final Function0 onFontSizeFinished;
    /**
     * Runs through WrappedAction 11 when the reset text is clicked; that wrapper is remembered
     * until this reference changes.
     */
    public final Function0 onTextReset;
    /**
     * Combined with host and state into one SettingsActionHandler for the header button; a change
     * to any of the three rebuilds it.
     */
    public final Function0 onAppearanceClick;
    /**
     * Click action of the button placed after the slider.
     */
    public final Function0 onThemeSectionClick;
    public final SheetState host;
    /**
     * Shared by four remembered w1_2 wrappers: codes 3 and 4 for the light row and its selector,
     * and codes 1 and 2 for the dark row and its selector.
     */
    public final Function1 onThemeChanged;
    public final kotlinx.coroutines.CoroutineScope state;
    /**
     * Click action of the button placed before the slider, passed as is without a remembered
     * wrapper.
     */
    public final Function0 sliderContent;
    /**
     * Colour of the descriptions, the range labels and the content of both slider buttons.
     */
    public final long descriptionColor;
    /**
     * Tint of both 0.5-thick dividers.
     */
    public final long dividerColor;
    public final long titleColor;

    /**
     * Stores every argument unchanged. The parameter order differs from the field order, so call
     * sites must follow this signature; several long colours sit next to each other and can be
     * swapped without a compile error.
     */
    public GeneralSettingsContent(
            long dividerColor, long descriptionColor, boolean isDarkTheme,
            int textSize, long titleColor, Function1 onThemeChanged,
            kotlinx.coroutines.CoroutineScope state, SheetState host,
            Function0 onAppearanceClick, long labelColor,
            Function0 sliderContent, Function1 onFontSizeChange,
            Function0 onFontSizeFinished, Function0 onThemeSectionClick,
            Function0 onTextReset) {
        this.dividerColor = dividerColor;
        this.descriptionColor = descriptionColor;
        this.isDarkTheme = isDarkTheme;
        this.textSize = textSize;
        this.titleColor = titleColor;
        this.onThemeChanged = onThemeChanged;
        this.state = state;
        this.host = host;
        this.onAppearanceClick = onAppearanceClick;
        this.labelColor = labelColor;
        this.sliderContent = sliderContent;
        this.onFontSizeChange = onFontSizeChange;
        this.onFontSizeFinished = onFontSizeFinished;
        this.onThemeSectionClick = onThemeSectionClick;
        this.onTextReset = onTextReset;
    }

    /**
     * The second argument must be a ComposerImpl and the third a boxed Integer of changed flags;
     * any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // Only the value 16 in bits 0x11 marks the call as skippable: flags of 16 give false,
        // while 0, 1 or 17 give true, and shouldExecute weighs this together with bit 0.
        boolean shouldCompose = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composerArg;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // Scrollable column holding the whole settings card
            ScrollState scrollState = z.o_2.p(composer);
            // Every modifier chain below starts from this same base z1.n_2.a, so no child inherits
            // another's modifiers.
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier scrollModifier = z.o_2.q(f2_2.c(modifier, 1.0F), scrollState, true);
            float sixteenDp = 16;
            androidx.compose.ui.Modifier columnModifier = f0.c_2.B(scrollModifier, sixteenDp, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal start = z1.b_2.m;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.w_2.a(top, start, composer, 0);
            // The composite key hash is read before the node starts and narrowed from long to int
            // with Long.hashCode, which XORs its high and low halves.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composer, columnModifier);
            Function0 nodeConstructor = y2.g_2.b;
            // While inserting, a fresh node is built from nodeConstructor; otherwise the node
            // already in this slot is reused. Every startReusableNode here needs a matching
            // endNode later, or the tree's structure breaks.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            // Node properties are applied in a fixed order: measure policy, locals, key hash,
            // key-hash init, then modifier. Every node below repeats this order.
            j1.s_2.A(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composer, columnLocals, setLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = y2.g_2.g;
            j1.s_2.A(composer, columnKeyHashValue, setCompositeKeyHash);
            Function1 initKeyHash = y2.g_2.h;
            j1.s_2.w(composer, initKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composer, columnMaterialized, setModifier);

            // Appearance header row
            androidx.compose.ui.Modifier headerModifier = f2_2.c(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = f0.h_2.g;
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            // The header row spreads the title and the button apart with spaceBetween and centres
            // them vertically.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = y1_2.a(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = z1.a_2.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, headerPolicy, setMeasurePolicy);
            j1.s_2.A(composer, headerLocals, setLocalMap);
            // v6.a_2.m receives the key hash with both key-hash functions, covering the two
            // separate calls made for the outer column.
            v6.a_2.m(headerKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, headerMaterialized, setModifier);
            String stringRes = e10.d_2.P(R.string.new_setting_general_appearance, composer);
            long titleFontSize = com.bumptech.glide.d_2.r(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long textColor = titleColor;
            // The title uses the bold weight created above, and the same weight object is reused
            // for the size value label.
            s8_2.b(stringRes, null, textColor, titleFontSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            kotlinx.coroutines.CoroutineScope scope = state;
            // The scope is compared by instance with changedInstance, while host and the callback
            // are compared with changed.
            boolean stateChanged = composer.changedInstance(scope);
            SheetState sheetHost = host;
            // The non-short-circuit | makes composer.changed run for every input on every pass;
            // with || an early true would skip the later checks and leave their stored values
            // stale.
            boolean hostChanged = stateChanged | composer.changed(sheetHost);
            Function0 appearanceClick = onAppearanceClick;
            boolean shouldRecompute = hostChanged | composer.changed(appearanceClick);
            // Remembered values are read in call order, so each rememberedValue and
            // updateRememberedValue pair here must run unconditionally and in the same sequence on
            // every composition, or later handlers would read the wrong slot.
            Object appearanceHandler = composer.rememberedValue();
            Object empty = j1.l_2.a;
            // j1.l_2.a is what the slot holds on first composition, so the handler is built then
            // and afterwards only when one of its three inputs changed.
            if (shouldRecompute || appearanceHandler == empty) {
                appearanceHandler = new SettingsActionHandler(sheetHost, scope, appearanceClick);
                composer.updateRememberedValue(appearanceHandler);
            }
            // The remembered handler is cast through FunctionReferenceImpl, so
            // SettingsActionHandler must be one or this throws ClassCastException; the button
            // content is MenuItemContent variant 25 in titleColor.
            f1.u_2.h((Function0) (kotlin.jvm.internal.FunctionReferenceImpl) appearanceHandler, null, false, null, null, t1.d_2.e(-1467639374, new MenuItemContent(textColor, 25), composer), composer,
                    1572864, 62);
            // Closes the header row; the outer column stays open until the final endNode.
            composer.endNode();
            f0.c_2.h(composer, f2_2.d(modifier, sixteenDp));
            // Thickness and tint are kept in locals so the second divider after the preview
            // matches this one.
            float dividerThickness = (float) 0.5;
            long dividerTint = dividerColor;
            f1.u_2.g(null, dividerThickness, dividerTint, composer, 48, 1);

            // Text size label and current value
            androidx.compose.ui.Modifier textSizeRowModifier = f2_2.c(modifier, 1.0F);
            float fourteenDp = 14;
            androidx.compose.ui.Modifier textSizeRowPadded = f0.c_2.B(textSizeRowModifier, 0.0F, fourteenDp, 1);
            androidx.compose.ui.layout.MeasurePolicy textSizeRowPolicy = y1_2.a(spaceBetween, centerVertically, composer, 54);
            int textSizeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textSizeRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textSizeRowMaterialized = z1.a_2.c(composer, textSizeRowPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, textSizeRowPolicy, setMeasurePolicy);
            j1.s_2.A(composer, textSizeRowLocals, setLocalMap);
            v6.a_2.m(textSizeRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, textSizeRowMaterialized, setModifier);
            s8_2.b(e10.d_2.P(R.string.new_setting_general_text_size, composer), null, textColor, com.bumptech.glide.d_2.r(16), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The value label shows textSize as decimal digits, so a size of 17 appears as "17".
            int fontSize = textSize;
            String fontSizeText = String.valueOf(fontSize);
            long valueFontSize = com.bumptech.glide.d_2.r(16);
            long valueColor = labelColor;
            s8_2.b(fontSizeText, null, valueColor, valueFontSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endNode();

            // Slider row with decrease and increase buttons
            androidx.compose.ui.Modifier sliderRowModifier = f2_2.c(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = f0.h_2.a;
            // This row uses rowArrangement instead of spaceBetween; the weighted slider takes the
            // free width between the buttons.
            androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = y1_2.a(rowArrangement, centerVertically, composer, 48);
            int sliderRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sliderRowMaterialized = z1.a_2.c(composer, sliderRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, sliderRowPolicy, setMeasurePolicy);
            j1.s_2.A(composer, sliderRowLocals, setLocalMap);
            v6.a_2.m(sliderRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, sliderRowMaterialized, setModifier);
            long descColor = descriptionColor;
            // Both slider buttons draw MenuItemContent in descriptionColor, variant 26 before the
            // slider and variant 27 after it.
            androidx.compose.runtime.internal.ComposableLambda decreaseIcon = t1.d_2.e(325991594, new MenuItemContent(descColor, 26), composer);
            f1.u_2.h(sliderContent, null, false, null, null, decreaseIcon, composer, 1572864, 62);
            long trackColor = g2.u_2.b(0.2F, textColor);
            // The 14..28 range matches the clamps in ArgumentAdapter kind 0 and FontSizeAction and
            // the literal range labels below, so all of them must change together.
            kotlin.ranges.ClosedFloatingPointRange sizeRange = kotlin.ranges.RangesKt.rangeTo(14.0F, 28.0F);
            androidx.compose.material3.SliderDefaults sliderDefaults = m6_2.a;
            long activeColor = g2.u_2.b(0.6F, valueColor);
            long transparentColor = g2.u_2.h;
            // textSize becomes the float slider value, so 17 sits 3 units into the 14-unit span,
            // about a fifth of the way along.
            float sliderValue = fontSize;
            // trackColor fills the second and fourth colour arguments, and the transparent colour
            // fills the third and fifth.
            SliderColors sliderColors = m6_2.d(activeColor, trackColor, transparentColor, trackColor, transparentColor, composer, 992);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the slider whatever width the two buttons leave in the
            // row.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            Function1 fontSizeChange = onFontSizeChange;
            boolean fontSizeChangeChanged = composer.changed(fontSizeChange);
            Object valueChangeHandler = composer.rememberedValue();
            // The adapter is rebuilt only when onFontSizeChange changes, so the slider keeps one
            // handler instance across recompositions.
            if (fontSizeChangeChanged || valueChangeHandler == empty) {
                valueChangeHandler = new ArgumentAdapter(fontSizeChange, 0);
                composer.updateRememberedValue(valueChangeHandler);
            }
            // onFontSizeFinished goes straight to the slider without a remembered wrapper.
            x6_2.b(sliderValue, (Function1) valueChangeHandler, weightModifier, false, sizeRange, 13, onFontSizeFinished, sliderColors, null, composer, 196608, 264);
            androidx.compose.runtime.internal.ComposableLambda increaseIcon = t1.d_2.e(-836297183, new MenuItemContent(descColor, 27), composer);
            f1.u_2.h(onThemeSectionClick, null, false, null, null, increaseIcon, composer, 1572864, 62);
            composer.endNode();

            // Range labels under the slider
            androidx.compose.ui.Modifier rangeRowModifier = f2_2.c(modifier, 1.0F);
            float twelveDp = 12;
            androidx.compose.ui.Modifier rangeRowPadded = f0.c_2.B(rangeRowModifier, twelveDp, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical topAlignment = z1.b_2.j;
            // spaceBetween puts "14" at the start and "28" at the end of the padded row.
            androidx.compose.ui.layout.MeasurePolicy rangeRowPolicy = y1_2.a(spaceBetween, topAlignment, composer, 6);
            int rangeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rangeRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rangeRowMaterialized = z1.a_2.c(composer, rangeRowPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, rangeRowPolicy, setMeasurePolicy);
            j1.s_2.A(composer, rangeRowLocals, setLocalMap);
            v6.a_2.m(rangeRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, rangeRowMaterialized, setModifier);

            s8_2.b("14", null, descColor, com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262122);
            s8_2.b("28", null, descColor, com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262122);

            composer.endNode();

            // Reset text row
            float fourDp = 4;
            androidx.compose.ui.Modifier resetRowModifier = n.k.s(modifier, fourDp, composer, modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy resetRowPolicy = y1_2.a(f0.h_2.b, topAlignment, composer, 6);
            int resetRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap resetRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resetRowMaterialized = z1.a_2.c(composer, resetRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, resetRowPolicy, setMeasurePolicy);
            j1.s_2.A(composer, resetRowLocals, setLocalMap);
            v6.a_2.m(resetRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, resetRowMaterialized, setModifier);

            String resetRawText = e10.d_2.P(R.string.new_setting_general_text_reset, composer);
            long resetFontSize = com.bumptech.glide.d_2.r(13);
            androidx.compose.ui.Modifier resetClipped = d2.h_2.b(modifier, n0.e_2.a(fourDp));
            Function0 textReset = onTextReset;
            boolean textResetChanged = composer.changed(textReset);
            Object resetHandler = composer.rememberedValue();
            // WrappedAction 11 over onTextReset is remembered like the other handlers and is
            // rebuilt only when onTextReset changes.
            if (textResetChanged || resetHandler == empty) {
                resetHandler = new WrappedAction(11, textReset);
                composer.updateRememberedValue(resetHandler);
            }
            // The remembered reset handler is attached through z.o_2.j with the same trailing
            // arguments that the theme rows use.
            androidx.compose.ui.Modifier resetModifier = z.o_2.j(resetClipped, false, null, (Function0) resetHandler, 15);
            float eightDp = 8;
            s8_2.b(
                    resetRawText,
                    f0.c_2.A(resetModifier, eightDp, fourDp),
                    valueColor,
                    resetFontSize,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262120
            );
            // Closes the reset row; the appearance description after it sits directly in the outer
            // column.
            composer.endNode();
            f0.c_2.h(composer, f2_2.d(modifier, fourDp));

            s8_2.b(
                    e10.d_2.P(
                            R.string.new_setting_general_appearance_description,
                            composer
                    ),
                    null,
                    descColor,
                    com.bumptech.glide.d_2.r(13),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );

            // Preview text shown at the selected size on a rounded background
            String previewText = n.k.q(
                    modifier,
                    eightDp,
                    composer,
                    R.string.new_setting_general_appearance_preview,
                    composer
            );

            boolean darkTheme = isDarkTheme;
            // The preview text colour switches on isDarkTheme: g2.u_2.e for dark, and one fixed
            // packed colour for light.
            long previewTextColor = darkTheme
                    ? g2.u_2.e
                    : g2.b0_2.d(4280032284L);
            // The preview font size comes from textSize, so the sample is drawn at the same size
            // the value label shows.
            long previewFontSize = com.bumptech.glide.d_2.r(fontSize);

            // The preview background colour also switches on isDarkTheme, with one fixed colour
            // per theme, on a chain that starts from full width.
            androidx.compose.ui.Modifier previewModifier = f0.c_2.z(
                    z.o_2.e(
                            d2.h_2.b(f2_2.c(modifier, 1.0F), n0.e_2.a(eightDp)),
                            g2.b0_2.d(darkTheme ? 4280427042L : 4294309365L),
                            g2.b0_2.b
                    ),
                    twelveDp
            );
            s8_2.b(
                    previewText,
                    previewModifier,
                    previewTextColor,
                    previewFontSize,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262120
            );

            f0.c_2.h(composer, f2_2.d(modifier, twelveDp));
            // The second divider reuses dividerThickness and dividerTint, so both dividers match.
            f1.u_2.g(null, dividerThickness, dividerTint, composer, 48, 1);

            // Theme section title
            long themeTitleFontSize = com.bumptech.glide.d_2.r(16);
            s8_2.b(
                    e10.d_2.P(R.string.new_setting_general_theme_title, composer),
                    f0.c_2.D(
                            modifier,
                            0.0F,
                            fourteenDp,
                            0.0F,
                            fourDp,
                            5
                    ),
                    textColor,
                    themeTitleFontSize,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24624,
                    0,
                    262120
            );

            // Light theme row
            androidx.compose.ui.Modifier lightModifier = f2_2.c(modifier, 1.0F);
            // All four theme handlers below read this one reference, and each checks it with
            // composer.changed in its own remembered slot.
            Function1 themeChanged = this.onThemeChanged;
            boolean changedComposition = composer.changed(themeChanged);
            Object lightRowClick = composer.rememberedValue();
            // Code 3 wraps onThemeChanged for clicks on the whole light row.
            if (changedComposition || lightRowClick == empty) {
                lightRowClick = new w1_2(themeChanged, 3);
                composer.updateRememberedValue(lightRowClick);
            }
            lightModifier = z.o_2.j(
                    lightModifier,
                    false,
                    null,
                    (Function0) lightRowClick,
                    15
            );
            float tenDp = 10;
            lightModifier = f0.c_2.B(lightModifier, 0.0F, tenDp, 1);
            // The theme rows use rowArrangement with centred vertical alignment, the same policy
            // as the slider row.
            androidx.compose.ui.layout.MeasurePolicy lightRow = y1_2.a(rowArrangement, centerVertically, composer, 48);
            int lightRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap lightRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier lightRowMaterialized = z1.a_2.c(composer, lightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, lightRow, setMeasurePolicy);
            j1.s_2.A(composer, lightRowLocals, setLocalMap);
            v6.a_2.m(lightRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, lightRowMaterialized, setModifier);

            boolean changedComposition2 = composer.changed(themeChanged);
            // The light selector is selected exactly when isDarkTheme is false, and the dark
            // selector below exactly when it is true, so one of them is always selected.
            boolean isNotDark = !darkTheme;
            Object lightSelectClick = composer.rememberedValue();
            if (changedComposition2 || lightSelectClick == empty) {
                // Code 4 wraps onThemeChanged for the light selector itself, separate from the
                // row's code 3 handler.
                lightSelectClick = new w1_2(themeChanged, 4);
                composer.updateRememberedValue(lightSelectClick);
            }
            // The selector's colour argument is built from labelColor by f1.u_2.u.
            f5_2.a(
                    isNotDark,
                    (Function0) lightSelectClick,
                    null,
                    false,
                    f1.u_2.u(valueColor, 0L, composer, 14),
                    composer,
                    0,
                    44
            );

            // Labels column next to the light theme selector
            androidx.compose.ui.Modifier lightLabelModifier = f0.c_2.D(modifier, fourDp, 0.0F, 0.0F, 0.0F, 14);
            // The label column sits inside the light row, so two nodes stay open until the two
            // endNode calls after its texts.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = f0.w_2.a(top, start, composer, 0);
            int lightLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap lightLabelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier lightLabelMaterialized = z1.a_2.c(composer, lightLabelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, columnPolicy2, setMeasurePolicy);
            j1.s_2.A(composer, lightLabelLocals, setLocalMap);
            v6.a_2.m(lightLabelKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, lightLabelMaterialized, setModifier);

            s8_2.b(
                    e10.d_2.P(R.string.new_setting_general_theme_light, composer),
                    null,
                    textColor,
                    com.bumptech.glide.d_2.r(16),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );
            s8_2.b(
                    e10.d_2.P(
                            R.string.new_setting_general_theme_light_description,
                            composer
                    ),
                    null,
                    descColor,
                    com.bumptech.glide.d_2.r(13),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );

            // The first endNode closes the label column and the second closes the light row;
            // dropping one would nest the dark row inside the light one.
            composer.endNode();
            composer.endNode();

            // Dark theme row
            androidx.compose.ui.Modifier darkModifier = f2_2.c(modifier, 1.0F);
            boolean changedComposition3 = composer.changed(themeChanged);
            Object darkRowClick = composer.rememberedValue();
            // Codes 1 and 2 wrap onThemeChanged for the dark row and the dark selector, mirroring
            // codes 3 and 4 for light.
            if (changedComposition3 || darkRowClick == empty) {
                darkRowClick = new w1_2(themeChanged, 1);
                composer.updateRememberedValue(darkRowClick);
            }
            // The dark row chains the click and then the padding in one expression, the same order
            // the light row builds in separate steps.
            darkModifier = f0.c_2.B(z.o_2.j(darkModifier, false, null, (Function0) darkRowClick, 15), 0.0F, tenDp, 1);
            androidx.compose.ui.layout.MeasurePolicy darkRow = y1_2.a(rowArrangement, centerVertically, composer, 48);
            int darkRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap darkRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier darkRowMaterialized = z1.a_2.c(composer, darkModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, darkRow, setMeasurePolicy);
            j1.s_2.A(composer, darkRowLocals, setLocalMap);
            v6.a_2.m(darkRowKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, darkRowMaterialized, setModifier);

            boolean changedComposition4 = composer.changed(themeChanged);
            Object darkSelectClick = composer.rememberedValue();
            if (changedComposition4 || darkSelectClick == empty) {
                darkSelectClick = new w1_2(themeChanged, 2);
                composer.updateRememberedValue(darkSelectClick);
            }
            f5_2.a(
                    darkTheme,
                    (Function0) darkSelectClick,
                    null,
                    false,
                    f1.u_2.u(valueColor, 0L, composer, 14),
                    composer,
                    0,
                    44
            );

            androidx.compose.ui.Modifier darkLabelModifier = f0.c_2.D(modifier, fourDp, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.layout.MeasurePolicy darkColumnPolicy = f0.w_2.a(top, start, composer, 0);
            int darkLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap darkLabelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier darkLabelMaterialized = z1.a_2.c(composer, darkLabelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            j1.s_2.A(composer, darkColumnPolicy, setMeasurePolicy);
            j1.s_2.A(composer, darkLabelLocals, setLocalMap);
            v6.a_2.m(darkLabelKeyHash, composer, setCompositeKeyHash, composer, initKeyHash);
            j1.s_2.A(composer, darkLabelMaterialized, setModifier);

            s8_2.b(
                    e10.d_2.P(R.string.new_setting_general_theme_dark, composer),
                    null,
                    textColor,
                    com.bumptech.glide.d_2.r(16),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );
            s8_2.b(
                    e10.d_2.P(
                            R.string.new_setting_general_theme_dark_description,
                            composer
                    ),
                    null,
                    descColor,
                    com.bumptech.glide.d_2.r(13),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );

            // Closes the dark label column and then the dark row.
            composer.endNode();
            composer.endNode();

            // The last two children are built from the base modifier with 8 and from the
            // navigation-bar WindowInsets through f0.c_2.I.
            f0.c_2.h(composer, f2_2.d(modifier, eightDp));
            WeakHashMap insetsCache = q2_2.w;
            f0.c_2.h(composer, f0.c_2.I(androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6)));
            // Closes the outer scrollable column, matching the first startReusableNode in this
            // method.
            composer.endNode();
        } else {
            // On the skip path nothing is emitted, and the nodes and remembered handlers from the
            // previous composition stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
