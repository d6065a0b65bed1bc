/*
 * Final step of the listing editor: three view controllers fill the general, specification and
 * delivery sections from the EditorModel, and the button validates the listing and sends it.
 * ButtonClick builds the request parameters from the model and runs checkPostToast. It then posts
 * to the bid endpoint when the mode is "bid" and to the buy endpoint for every other mode. PostUI
 * treats a check code of 200 or 201 as success, showing a toast and finishing the host activity,
 * and otherwise shows the server's error message or a generic failure text.
 */
package com.valnolio.android.forum.market.editor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.editor.interfaces.PostChangeInterface;
import com.valnolio.android.forum.market.editor.model.EditorModel;
import com.valnolio.android.forum.market.editor.viewcontroller.PostDetailDeliveryViewController;
import com.valnolio.android.forum.market.editor.viewcontroller.PostDetailSpecsViewController;
import com.valnolio.android.forum.market.editor.viewcontroller.PostDetailViewController;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class PostDetailFragment extends Mobile01LoadingControlFragment implements PostChangeInterface {

    private PostDetailViewController vc;
    private PostDetailSpecsViewController svc;
    private PostDetailDeliveryViewController dvc;

    private Activity ac;

    private EditorModel model;

    private TextView button;

    private LinearLayout specsBox;
    private LinearLayout deliveriesBox;

    public static PostDetailFragment newInstance(EditorModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            model = arguments.getParcelable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_post_detail_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_post_detail_layout, container, false);
        }

        button = view.findViewById(R.id.button);
        specsBox = view.findViewById(R.id.specs_box);
        deliveriesBox = view.findViewById(R.id.deliveries_box);

        ac = getActivity();

        // Each controller gets its own container: vc the whole page view, svc the specs box and
        // dvc the deliveries box; init() must run only after all three exist.
        vc = new PostDetailViewController(ac, getLayoutInflater(), view);
        svc = new PostDetailSpecsViewController(ac, getLayoutInflater(), specsBox);
        dvc = new PostDetailDeliveryViewController(ac, getLayoutInflater(), deliveriesBox);

        init();

        return view;
    }

    private void init() {
        vc.fillData(model);
        svc.fillData(model);
        dvc.fillData(model);

        button.setOnClickListener(new ButtonClick());
    }

    /**
     * Nothing is filled again on refresh; the controllers keep what init() gave them.
     */
    @Override
    public void refresh() {

    }

    /**
     * Returns true only when every check passes; checks run in order and only the first failure is
     * shown, e.g. with a valid title and content but a bad price, the price message appears even
     * if no delivery is chosen. Returns false without a toast when activity or model is null.
     */
    public boolean checkPostToast(Activity activity) {
        if (activity == null || model == null) return false;
        MarketCommodity commodity = model.getCommodity();

        String msg = null;
        if (TextUtils.isEmpty(commodity.getTitle()) || TextUtils.isEmpty(commodity.getContent())) {
            msg = "請檢查名稱、說明等資訊是否正確？";
        } else if (!model.checkPrice()) {
            msg = "請檢查價格是否填寫正確？";
        } else if (!model.checkDelivery()) {
            msg = "至少需選取一種寄送方式";
        } else if (!model.checkSpecification()) {
            msg = "請檢查產品規格是否填寫正確(總數量不得為0)？";
        } else if (!model.checkTime()) {
            msg = "請確認刊登時間(刊登期限為30日)";
        } else if (!model.checkTime2()) {
            msg = "結束日期需大於開始日期";
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private class ButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The parameter map is built from the model before validation, and this same map is
            // what gets posted below.
            HashMap<String, String> map = model.getCommodityParams(ac);
            model.showCommodityParams(map);
            if (ac == null || model == null) return;
            if (!checkPostToast(ac)) return;
            MarketCommodity commodity = model.getCommodity();

            MarketPostAPIV6 api = new MarketPostAPIV6(ac);
            // Only the exact mode "bid" uses postListingsBid; "buy", "preorder" and any other
            // value go through postListingsBuy.
            if ("bid".equals(commodity.getMode())) {
                api.postListingsBid(map, new PostUI());
            } else {
                api.postListingsBuy(map, new PostUI());
            }
        }
    }

    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean o) {
            if (ac == null) return;

            // A check code of 200 or 201 counts as success; any other code keeps the activity open
            // so the user can correct the listing.
            int checkCode = RetrofitToolsV6.getCheckCode(o);
            if (checkCode == 200 || checkCode == 201) {
                Toast.makeText(ac, R.string.market_post_add_success, Toast.LENGTH_LONG).show();
                ac.finish();
            } else {
                // An empty server message falls back to the market_post_add_failed string.
                String message = RetrofitToolsV6.getErrorMessage(o);
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(ac, R.string.market_post_add_failed, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
