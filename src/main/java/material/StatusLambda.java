package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own: R8-merged Function0 of the seller-management listing row
 * (ui/market/MarketCommodityContent), written from its caller and from the first-commit
 * ManagementViewController, whose status button sends the same two changes: kind 7 (shown for a
 * closed, pending or sold-out listing) moves it to "selling", kind 6 (shown for a selling
 * listing) moves it to "closed". No other kind is constructed by any file.
 */
public final class StatusLambda implements Function0 {
    public final Function1 onStatusClick;
    public final int kind;

    public StatusLambda(Function1 onStatusClick, int kind) {
        this.onStatusClick = onStatusClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 6 sends "closed". Every other kind, not just 7, sends "selling", so an
        // unlisted kind never throws.
        switch (this.kind) {
            case 6:
                // These literals are all onStatusClick receives, so renaming either changes what
                // the handler gets.
                this.onStatusClick.invoke("closed");
                break;
            default:
                this.onStatusClick.invoke("selling");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
