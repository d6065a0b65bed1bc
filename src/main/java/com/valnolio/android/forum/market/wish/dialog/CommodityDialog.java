/*
 * Shows the offers that can be linked to one WelveVan, in a centred, title-less dialog with a
 * transparent background. newInstance stores the WelveVan in the arguments under "market_wish",
 * and onCreate reads it back. onCreateView then inflates the night or light layout, binds the
 * views, builds a CommoditiesModel holding that WelveVan, and calls init to attach the adapter.
 * The adapter reports back through endAPI, which decides from the model's offer list and the
 * response whether the empty or error page is shown.
 */
package com.valnolio.android.forum.market.wish.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.wish.adapter.CommoditiesAdapter;
import com.valnolio.android.forum.market.wish.model.CommoditiesModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.UITools;

public class CommodityDialog extends DialogFragment implements
      View.OnClickListener, CommoditiesAdapter.APIDone {
   
   /**
    * Set only in onCreateView, so it stays null until the view exists; endAPI relies on this to
    * ignore early callbacks.
    */
   private Activity ac;
   private Dialog dialog = null;
   private WelveVan welveVan = null;
   private CommoditiesModel model = null;
   private CommoditiesAdapter adapter = null;
   
   @BindView(R.id.recycler) RecyclerView recycler = null;
   @BindView(R.id.error_page) FrameLayout errorPage = null;
   
   /**
    * Use this instead of the constructor so the WelveVan survives fragment re-creation through the
    * arguments Bundle.
    */
   public static CommodityDialog newInstance(WelveVan welveVan) {
      Bundle args = new Bundle();
      args.putParcelable("market_wish", welveVan);
      CommodityDialog dialog = new CommodityDialog();
      dialog.setArguments(args);
      return dialog;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = getArguments();
      if (args != null) {
         // Stays null when no arguments were set; the model then receives a null WelveVan.
         welveVan = args.getParcelable("market_wish");
      }
   }
   
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      dialog = super.onCreateDialog(savedInstanceState);
      // Must be requested before the dialog's content is set, which is why it happens here when
      // the dialog is created.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      return dialog;
   }
   
   @Override
   public void onStart() {
      super.onStart();
      // Size and background can only be applied once the window exists, so they are set here in
      // onStart rather than at creation.
      dialog = getDialog();
      if (dialog != null) {
         Window window = getDialog().getWindow();
         if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Full screen width, while the height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
      View VIEW = null;
      // Each theme has its own layout file, and both must contain the recycler and error_page ids
      // that the binding looks up.
      if (KeepParamTools.isNight(getActivity())) {
         VIEW = inflater.inflate(R.layout.black_market_wish_commodity_dialog, container, false);
      } else {
         VIEW = inflater.inflate(R.layout.light_market_wish_commodity_dialog, container, false);
      }
      // Binding must come before init, because init uses the recycler field.
      ButterKnife.bind(this, VIEW);
      ac = getActivity();
      // The model is built before init, because init passes it to the adapter.
      model = new CommoditiesModel(ac);
      model.setWelveVan(welveVan);
      init();
      return VIEW;
   }
   
   @Override public void onClick(View V) {}
   
   @Override public void endAPI(DefaultMetaBean response) {
      // Ignores callbacks that arrive before onCreateView has run.
      if (ac == null) return;
      UITools.showEmpty(model.getWishOffers(), response, errorPage, R.string.market_menu_market_wish_empty_commodity, R.drawable.empty_error_icon);                 
   }
   
   private void init() {
      // When the user is not logged in, no adapter or layout manager is attached, so the list
      // stays empty.
      if (model == null || !BasicTools.isLogin(ac)) return;
      adapter = new CommoditiesAdapter(ac, this, model);
      // A grid with a span count of 1 gives a single column.
      RecyclerView.LayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
      recycler.setLayoutManager(layoutManager);
      recycler.setAdapter(adapter);
      if (KeepParamTools.isNight(ac)) recycler.setBackgroundResource(R.color.mockup_black_background5);
      else recycler.setBackgroundResource(R.color.mockup_light_background5);
   }
}
