/*
 * A one-argument callback for OfflineTopicFragment chosen by kind: kind 0 takes a page number and
 * moves the hosting OfflineTopicActivity's pager to it, any other kind shows its String argument
 * as a short toast. It always returns Unit.
 */
package offline;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.activities.offline.OfflineTopicActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

public final class OfflineTopicAction implements Function1 {
    public final int kind;
    public final OfflineTopicFragment fragment;

    public OfflineTopicAction(OfflineTopicFragment offlineTopicFragment, int i) {
        this.kind = i;
        this.fragment = offlineTopicFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                // If the fragment is not hosted by an OfflineTopicActivity, or that activity has
                // no pager yet, the page request is dropped.
                OfflineTopicActivity offlineTopicActivity = fragmentActivity instanceof OfflineTopicActivity ? (OfflineTopicActivity) fragmentActivity : null;
                if (offlineTopicActivity != null) {
                    ViewPager viewPager = offlineTopicActivity.viewPager;
                    if (viewPager != null) {
                        // The page is clamped into 1..totalPages, so with 10 pages a request of 0
                        // gives 1 and 15 gives 10; coerceIn throws if totalPages is below 1.
                        viewPager.setCurrentItem(RangesKt.coerceIn(intValue, 1, offlineTopicActivity.totalPages));
                        break;
                    }
                }
                break;
            default:
                String str = (String) obj;
                Toast.makeText(this.fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
