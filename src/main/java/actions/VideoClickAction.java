/*
 * Passes its video to onClick when invoked; the kind 0 branch and the default branch make the same
 * call, so kind does not change the behaviour, and the result is always kotlin.Unit.INSTANCE.
 */
package actions;

import com.valnolio.android.forum.bean.Video;

public final class VideoClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Video video;

    public VideoClickAction(kotlin.jvm.functions.Function1 function1, Video video, int i) {
        this.kind = i;
        this.onClick = function1;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.video);
                break;
            default:
                this.onClick.invoke(this.video);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
