package app.account.verify;

import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * ContainerLambda — restart lambda that calls AccountVerifyScreensKt.WhiteTextField
 * again with the captured arguments.
 */
public final class ContainerLambda implements Function2 {

    public final String title;
    public final Function1 spec;
    public final String subtitle;
    public final int size;
    public final Modifier     modifier;
    public final VisualTransformation textStyle;
    public final boolean   enabled;
    public final Function2 content;
    public final int           changedBits;
    public final int           defaultBits;

    /**
     * changedBits and defaultBits are kept separate because WhiteTextField takes them as two
     * distinct parameters.
     */
    public ContainerLambda(
            String title, Function1 spec, String subtitle, int size,
            Modifier modifier, VisualTransformation textStyle, boolean enabled,
            Function2 content,
            int changedBits, int defaultBits) {
        this.title       = title;
        this.spec  = spec;
        this.subtitle    = subtitle;
        this.size   = size;
        this.modifier    = modifier;
        this.textStyle   = textStyle;
        this.enabled     = enabled;
        this.content     = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer comp = (Composer) $composer;
        ((Integer) $changed).intValue();

        // Only changedBits gets bit 0 set. defaultBits is passed through untouched, so omitted
        // arguments keep their defaults on the repeated call.
        int changed1 = s_2.C(changedBits | 1);

        // The argument order must match WhiteTextField exactly, with the composer and the two
        // bit sets last.
        AccountVerifyScreensKt.WhiteTextField(
                title, spec, subtitle, size, modifier, textStyle,
                enabled, content, comp, changed1, defaultBits);

        return kotlin.Unit.INSTANCE;
    }
}
