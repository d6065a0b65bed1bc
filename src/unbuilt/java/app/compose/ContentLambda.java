/*
 * Adapts a seven-argument call into ContextMenuItem.show. It casts the arguments to their types
 * and fills in change bits the caller left open. It then either renders the item with a repacked
 * bit mask or skips the group.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import functions.Function7;

import ui.ColorPalette;

public final class ContentLambda implements Function7 {
    @Override
    public final Object invoke(Object titleArg, Boolean enabledArg, Object colorsArg, Object contentArg, Object actionArg, ComposerImpl composer, Integer changedArg) {
        String title = (String) titleArg;
        boolean enabled = enabledArg;
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        Function3 content = (Function3) contentArg;
        Function0 action = (Function0) actionArg;
        int changed = changedArg;
        androidx.compose.ui.Modifier.Companion palette = ColorPalette.DEFAULT;
        int dirty;
        // Each argument owns a three-bit slot in changed. When the slot's two low bits are 0, the
        // composer is asked, giving 4 for changed or 2 for same, shifted to that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // 0x92493 and 599186 differ only in bit 0, so the group is skipped only when bit 0 is
        // clear and bits 1, 4, 7, 10, 13, 16 and 19 are all set.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Moves the slots into the callee's argument order. Title, enabled and colors shift
            // down three bits, the palette slot moves up nine bits to follow them, and content and
            // action stay where they are.
            ContextMenuItem.show(title, enabled, colors, palette, content, action, composer, dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
