/*
 * Applies the server's answer to a favorite toggle. onNext casts each item to DefaultMetaBean and
 * passes it to onMetaBean, which branches on kind. Kind 0 writes the new traced state into the
 * CommodityViewModel's contentState on status 200 and calls reportLoadFailure otherwise. Kind 1
 * swaps the toolbar icon and sets the viewer's favourite flag. Errors go to reportLoadFailure for
 * kind 0 and to BeanSubscriber for kind 1.
 */
package app.profile2;

import android.widget.ImageView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketViewer;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import com.valnolio.android.forum.databinding.ToolbarBinding;
import app.api.helper.ApiHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Completes a favorite toggle for one of two targets. The constructor fixes kind: 0 for a
 * CommodityViewModel, 1 for a ContentActivity.
 */
public final class FavoriteObserver extends BeanSubscriber {
    public final int kind;
    public final Object target;
    /**
     * The requested new state, applied only on a 200 response. Kind 0 writes it as traced; kind 1
     * uses it to choose the icon and the viewer flag.
     */
    public final boolean favorite;

    /**
     * Activity target, so kind is fixed at 1.
     */
    public FavoriteObserver(ContentActivity target, boolean favorite) {
        super(1);
        this.kind = 1;
        this.target = target;
        this.favorite = favorite;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        int i = this.kind;
        boolean z = this.favorite;
        Object obj = this.target;
        switch (i) {
            case 0: {
                int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
                CommodityViewModel commodityViewModel = (CommodityViewModel) obj;
                // Only 200 counts as success here; 201 and 204 go to reportLoadFailure.
                if (metaStatusCode == 200) {
                    MutableStateFlow mutableStateFlow = commodityViewModel.contentState;
                    // The read and compareAndSet are retried, so a concurrent change to
                    // contentState between them is not lost.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // Mask 2 keeps showTraceAction, sets traced to the requested state and
                        // clears isTraceUpdating.
                        if (mutableStateFlow.compareAndSet(value, TraceState.copy((TraceState) value, z, false, false, 2))) {
                            break;
                        }
                    }
                } else {
                    CommodityViewModel.reportLoadFailure(commodityViewModel);
                }
                return;
            }
            default: {
                // A null bean throws NullPointerException here, before any field of the activity
                // is read.
                defaultMetaBean.getClass();
                ContentActivity contentActivity = (ContentActivity) obj;
                // The icon and viewer change only when activity, commodity and viewer are non-null
                // and the status is 200. Otherwise the response is ignored.
                if (contentActivity.activity != null) {
                    MarketCommodity marketCommodity = contentActivity.commodity;
                    if (marketCommodity != null) {
                        MarketViewer viewer = marketCommodity.getViewer();
                        if (viewer != null && ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
                            ToolbarBinding toolbarBinding = (ToolbarBinding) contentActivity.contentBinding;
                            // The plain icon is the default; a true favorite switches to the
                            // highlighted one.
                            int i2 = R.drawable.icon_favorite_xml;
                            if (z) {
                                i2 = R.drawable.icon_favorite_on_xml;
                            }
                            if (toolbarBinding != null) {
                                contentActivity.setupIcon(toolbarBinding.toolbarImageButton4, i2);
                            }
                            // The viewer flag is updated even when the toolbar binding is null.
                            viewer.setFavourite(z);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // A null throwable throws NullPointerException before the failure is reported.
                th.getClass();
                CommodityViewModel.reportLoadFailure((CommodityViewModel) this.target);
                return;
            default:
                // The activity kind leaves error handling to BeanSubscriber.
                super.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        // Both kinds route through onMetaBean. An item that is not a DefaultMetaBean throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                onMetaBean((DefaultMetaBean) o);
                return;
            default:
                onMetaBean((DefaultMetaBean) o);
                return;
        }
    }

    /**
     * CommodityViewModel target, so kind is fixed at 0.
     */
    public FavoriteObserver(CommodityViewModel target, boolean favorite) {
        super(1);
        this.kind = 0;
        this.target = target;
        this.favorite = favorite;
    }
}
