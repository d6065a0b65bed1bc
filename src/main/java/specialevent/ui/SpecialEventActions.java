/*
 * Wraps one of two no-argument actions on a SpecialEventActivity as a Kotlin Function0, picked by
 * the variant given at construction. Variant 0 finishes the activity. Any other value builds a
 * plain-text send intent carrying a link made from the activity's eventId and starts it inside a
 * chooser. invoke returns Unit in both cases.
 */
package specialevent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import sz.k;

public final class SpecialEventActions implements Function0 {
    /**
     * 0 selects closing and every other value selects sharing; SpecialEventContent creates one
     * instance with 0 for back and one with 1 for share.
     */
    public final int variant;
    public final SpecialEventActivity activity;

    public SpecialEventActions(SpecialEventActivity specialEventActivity, int variant) {
        this.variant = variant;
        this.activity = specialEventActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SpecialEventActivity specialEventActivity = this.activity;
        switch (variant) {
            case 0:
                // Closes the screen.
                specialEventActivity.finish();
                return unit;
            default:
                // Shares the event link through a chooser.
                try {
                    // The activity's ac field is read and null-checked three times. Any Exception
                    // raised by these checks or by the intent calls is caught below and only
                    // printed, so the share then does nothing visible.
                    Context context = specialEventActivity.ac;
                    if (context == null) {
                        k.h("ac");
                        throw null;
                    }
                    String chooserTitle = context.getString(R.string.share_description);
                    // The shared text is a fixed URL prefix followed by eventId, so an eventId of
                    // 42 ends the text with id=42.
                    String shareText = "https://www.forum.example/newsevent.php?id=" + specialEventActivity.eventId;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    Context subjectContext = specialEventActivity.ac;
                    if (subjectContext == null) {
                        k.h("ac");
                        throw null;
                    }
                    intent.putExtra("android.intent.extra.SUBJECT", subjectContext.getString(R.string.label_share));
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    Activity launcher = specialEventActivity.ac;
                    if (launcher == null) {
                        k.h("ac");
                        throw null;
                    }
                    // The chooser title comes from share_description, and the chooser is started
                    // through ac rather than through the activity itself.
                    launcher.startActivity(Intent.createChooser(intent, chooserTitle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
