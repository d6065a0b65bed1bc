package app.settings;

import j1.m_2;

import rz.a_2;

import z1.q_2;

import app.account.verify.AccountVerifyScreensKt;

// Re-invokes the row composable selected by kind with the captured arguments.
public final class ContentDispatcher implements rz.p_2 {
    public final int kind;
    public final String tag;
    public final boolean enabled;
    public final a_2 onDismiss;
    public final q_2 modifier;

    /**
     * The first argument is not stored.
     */
    public ContentDispatcher(int unused, int kind, String tag, a_2 onDismiss, q_2 modifier, boolean enabled) {
        this.kind = kind;
        this.tag = tag;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(49);
                SettingsItemsKt.SettingsItem(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            case 1: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(1);
                AccountVerifyScreensKt.VerifyTextRow(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            case 2: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(1);
                AccountVerifyScreensKt.VerifyActionRow(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
            // Any kind other than 0, 1 or 2 renders the option row.
            default: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(3073);
                AccountVerifyScreensKt.VerifyOptionRow(tag, this.enabled, onDismiss, modifier, composer, changed);
                break;
            }
        }
        return dz.s_2.a;
    }
}
