/*
 * Deferred composable body that redraws one topic summary. It holds the topic's title, subtitle,
 * summary, author, count, date, pinned and replied flags, paper configuration, four click
 * callbacks and a corner radius. On invocation it passes them in that order to
 * UiHelpers.TopicSummary with the Composer it receives, then returns Unit.
 */
package app.composables.ads;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForumItemContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $summary;
    public final String $author;
    /**
     * Nullable boxed count, forwarded as it is without unboxing, so a null count reaches
     * TopicSummary.
     */
    public final Integer $count;
    public final String $date;
    public final boolean $pinned;
    public final boolean $replied;
    public final String $paperConfig;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $onMore;
    public final Function0 $onReply;
    public final float $cornerRadius;
    /**
     * Two flag words are kept because TopicSummary takes two; only the first gets its lowest bit
     * set before conversion.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ForumItemContent(String str, String str2, String str3, String str4, Integer num, String str5, boolean z, boolean z2, String str6, Function0 function0, Function0 function02, Function0 function03, Function0 function04, float f, int i, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$summary = str3;
        this.$author = str4;
        this.$count = num;
        this.$date = str5;
        this.$pinned = z;
        this.$replied = z2;
        this.$paperConfig = str6;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onMore = function03;
        this.$onReply = function04;
        this.$cornerRadius = f;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        int i;
        int i2;
        // Several neighbouring values share a type, such as four Strings in a row, so a swap in
        // the call below would still compile; the order must match TopicSummary's parameters
        // exactly.
        String str = this.$title;
        String str2 = this.$subtitle;
        String str3 = this.$summary;
        String str4 = this.$author;
        Integer num = this.$count;
        String str5 = this.$date;
        boolean z = this.$pinned;
        boolean z2 = this.$replied;
        String str6 = this.$paperConfig;
        Function0 function0 = this.$onClick;
        Function0 function02 = this.$onLongClick;
        Function0 function03 = this.$onMore;
        Function0 function04 = this.$onReply;
        float f = this.$cornerRadius;
        // The Integer argument is only null-checked through getClass.
        Composer composer = (Composer) obj;
        ((Integer) o).getClass();
        // Both flag words pass through j1.s_2.C, and $$default goes through unchanged as the last
        // argument.
        i = j1.s_2.C(this.$$changed | 1);
        i2 = j1.s_2.C(this.$$changed1);
        UiHelpers.TopicSummary(str, str2, str3, str4, num, str5, z, z2, str6, function0, function02, function03, function04, f, composer, i, i2, this.$$default);
        return Unit.INSTANCE;
    }
}
