package app.topic.ui;

import app.forum.camera.WishComposeKt;
import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

/**
 * Adapts three composables to one Function2. The constructor used fixes variant and, with it, how
 * content and extra are cast: variants 0 and 1 hold a List and a Function1, and variant 2 holds
 * two Strings.
 */
public final class ComposableBridge implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object extra;
    public final int number;

    public ComposableBridge(int number, List content, Function0 onClick, Function1 extra, boolean enabled) {
        variant = 0;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = extra;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    List content = (List) this.content;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Sets bit 0 of number before passing it on as changed flags, e.g. 6 becomes
                    // 7.
                    int changedFlags = ComposeStates.updateChangedFlags(number | 1);
                    com.valnolio.android.forum.activities.hero.compose.HeroScreenKt.HeroContent(content, this.enabled, onClick, extra, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    List content = (List) this.content;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here number goes to showCategoryList as an argument, and the changed flags
                    // are built from 1 alone.
                    int changedFlags = ComposeStates.updateChangedFlags(1);
                    VideoScreenKt.VideoContent(content, this.enabled, number, extra, onClick, composer,
                            changedFlags);
                    break;
                }
            default:
                {
                    String content = (String) this.content;
                    String extra = (String) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedFlags = ComposeStates.updateChangedFlags(number | 1);
                    WishComposeKt.SelectableField(content, extra, this.enabled, onClick, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2: content and extra are the two Strings passed to SelectableField.
     */
    public ComposableBridge(String content, String extra, boolean enabled, Function0 onClick, int number) {
        variant = 2;
        this.content = content;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.number = number;
    }

    /**
     * Variant 1: number is a value for showCategoryList, not a set of flags.
     */
    public ComposableBridge(List content, boolean enabled, int number, Function1 extra, Function0 onClick,
            int unused) {
        variant = 1;
        this.content = content;
        this.enabled = enabled;
        this.number = number;
        this.extra = extra;
        this.onClick = onClick;
    }
}
