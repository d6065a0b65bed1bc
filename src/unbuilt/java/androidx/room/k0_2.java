package androidx.room;

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel;

/**
 * Gap of the project's own, written from its only caller app/compose/ComposeLambda: the
 * R8-merged two-argument function references (the arity-2 sibling of androidx.room.j_2). The
 * variant picks the method the reference names: 2 = SortCategoryViewModel::moveItem (descriptor
 * moveItem(II)V, the sort screen's onMove(from, to)), 4 = StoreSettingViewModel::updateDeliveryFee
 * (descriptor (JLjava/lang/String;)V). No other variant is constructed by any file.
 */
public final class k0_2 extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
    /** Selects the branch of invoke. */
    public final int h;

    /** The first seven arguments are only passed to super; variant is kept for the switch. */
    public k0_2(int arity, Object thisRef, Class ownerClass, String fnName, String fnSignature, int receiverCount, int shape, int variant) {
        // receiverCount and shape are summed into the single flags value of super; variant never
        // reaches super.
        super(arity, thisRef, ownerClass, fnName, fnSignature, receiverCount + shape);
        this.h = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only variant 2 calls moveItem; every other value, including 4, takes the
        // updateDeliveryFee branch.
        switch (this.h) {
            case 2:
                ((app.sort.SortCategoryViewModel) this.receiver).moveItem(((Number) p0).intValue(), ((Number) p1).intValue());
                break;
            // The receiver must be a StoreSettingViewModel, p0 a Number read as a long and p1 a
            // String, or the casts throw.
            default:
                ((StoreSettingViewModel) this.receiver).updateDeliveryFee(((Number) p0).longValue(), (String) p1);
                break;
        }
        // Both methods return nothing, so Unit.INSTANCE is what Kotlin callers of the Function2
        // receive.
        return kotlin.Unit.INSTANCE;
    }
}
