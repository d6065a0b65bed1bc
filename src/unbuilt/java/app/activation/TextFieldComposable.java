package app.activation;

import j1.m_2;
import j1.s_2;
import rz.a_2;
import rz.l_2;
import rz.p_2;
import z1.q_2;

/**
 * Deferred call that re-invokes ActivationComposables.showActivationSection with the captured
 * values and callbacks.
 */
public final class TextFieldComposable implements p_2 {
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final boolean enabled;
    public final String text;
    public final l_2 onTextChange;
    public final a_2 onFirstClick;
    public final a_2 onSecondClick;
    public final q_2 modifier;
    public final int firstValue;
    public final int flags;

    public TextFieldComposable(int firstValue, int secondValue, int thirdValue, int fourthValue, boolean enabled, String text, l_2 onTextChange, a_2 onFirstClick, a_2 onSecondClick, q_2 modifier, int flags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.enabled = enabled;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        m_2 composer = (m_2) object;
        ((Integer) n).intValue();
        // The second argument is unboxed but ignored. The captured flags get bit 0 set before
        // s_2.C, so flags 4 become 5.
        int changedFlags = s_2.C(this.flags | 0x1);
        ActivationComposables.showActivationSection(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.enabled, this.text, this.onTextChange, this.onFirstClick, this.onSecondClick, this.modifier, composer, changedFlags);
        return dz.s_2.a;
    }
}
