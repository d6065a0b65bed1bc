package i6;

import androidx.glance.text.EmittableText;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Glance node factory i6.c_2 (R8's singleton for the constructor
 * reference ::EmittableText that Glance's Text hands to Composer.createNode). h is that
 * singleton; invoke builds a new androidx.glance.text.EmittableText.
 */
public final class c_2 implements Function0<EmittableText> {

    public static final c_2 h = new c_2();

    private c_2() {
    }

    @Override
    public EmittableText invoke() {
        return new EmittableText();
    }
}
