/*
 * Implements a no-argument action that opens HeadlinesActivity with the headlines held in
 * HomeData. classId only chooses between two identical branches.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import homemenu.HomeData;

public final class HeadlinesLauncher implements Function0 {
    public final int classId;
    public final Context context;
    public final HomeData homeData;

    public HeadlinesLauncher(int i, Context context, HomeData homeData) {
        classId = i;
        this.context = context;
        this.homeData = homeData;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                Intent intent = new Intent(this.context, (Class<?>) HeadlinesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The headlines are copied into a new ArrayList because
                // putParcelableArrayListExtra takes an ArrayList. Each element must be Parcelable,
                // and a null headlines collection makes the ArrayList constructor throw
                // NullPointerException.
                intent.putParcelableArrayListExtra("headlines", new ArrayList<>((Collection) this.homeData.headlines));
                // Unlike the Activity-based handlers, this context is used without a null check.
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent(this.context, (Class<?>) HeadlinesActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putParcelableArrayListExtra("headlines", new ArrayList<>((Collection) this.homeData.headlines));
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
