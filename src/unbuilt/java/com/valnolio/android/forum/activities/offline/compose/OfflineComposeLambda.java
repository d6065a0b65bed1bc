package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.valnolio.android.forum.activities.video.viewmodel.VideoViewModel;

/**
 * Composable lambda that redraws one of two composables with the arguments captured at
 * construction. The constructor used fixes kind: 0 for PageTopBar, 1 for showPageContent.
 */
public final class OfflineComposeLambda implements Function2 {
    public final int kind;
    public final int index;
    public final int count;
    public final Object action;
    public final Function1 callback;
    public final int flags;

    public OfflineComposeLambda(int index, int count, Function0 function0, Function1 function1, int flags) {
        this.kind = 0;
        this.index = index;
        this.count = count;
        this.action = function0;
        this.callback = function1;
        this.flags = flags;
    }

    public OfflineComposeLambda(VideoViewModel videoListViewModel, int index, int count, Function1 function1, int flags) {
        this.kind = 1;
        this.action = videoListViewModel;
        this.index = index;
        this.count = count;
        this.callback = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedRaw) {
        // The incoming changed value is unboxed but not used; the captured flags are passed on
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) changedRaw).intValue();
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.action;
                // flags is passed with its lowest bit set, the same way in both branches.
                int c = j1.s_2.C(this.flags | 1);
                OfflinePageUi.PageTopBar(this.index, this.count, function0, this.callback, composer, c);
                break;
            default:
                // action holds a VideoListViewModel only when the second constructor ran, so this
                // cast depends on kind being 1.
                VideoViewModel videoListViewModel = (VideoViewModel) this.action;
                int c2 = j1.s_2.C(this.flags | 1);
                VideoScreenKt.VideoPage(videoListViewModel, this.index, this.count, this.callback, composer, c2);
                break;
        }
        return Unit.INSTANCE;
    }
}
