/*
 * Shows a store's item list in a RecyclerView with pull-to-refresh. onCreate reads the store id
 * from the fragment arguments. onCreateView inflates a dark or light layout, builds a
 * WishPairModel and a WishListAdapter for that id, and wires up the list. Loading itself is left
 * to the adapter through loadData. The adapter is built with storeId, so onCreate must run before
 * onCreateView, which the fragment lifecycle ensures.
 */
package market.storelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.IxriNiaBinding;

import com.valnolio.android.forum.market.wishpair.model.WishPairModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import market.wishlist.WishListAdapter;

public final class StoreListFragment extends EventBusFragment implements OnRefreshListener {
   public long storeId;
   public WishListAdapter listAdapter;
   public WishPairModel itemCache;
   public RecyclerView recyclerView;
   public SwipeRefreshLayout swipeRefresh;
   public FrameLayout container;
   public ProgressBar progressBar;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no arguments or no "id" entry, storeId stays 0.
      if (getArguments() != null) {
         this.storeId = getArguments().getLong("id", 0L);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Throws NullPointerException for a null inflater.
      inflater.getClass();
      FragmentActivity activity = this.requireActivity();
      CoordinatorLayout root;
      // The theme picks the layout, and both branches keep the same views, so the code below does
      // not depend on the theme.
      if (AppConfig.isThemeBlack(activity)) {
         IxriNiaBinding binding = IxriNiaBinding.inflateBlackListing(inflater, container);
         this.recyclerView = binding.recyclerView;
         this.swipeRefresh = binding.swipeRefresh;
         // This field holds the binding's error page layout, not the parent container parameter of
         // the same name.
         this.container = binding.errorPageLayout;
         this.progressBar = binding.loadingProgress;
         root = binding.rootLayout;
         root.getClass();
      } else {
         IxriNiaBinding binding = IxriNiaBinding.inflateLightListing(inflater, container);
         this.recyclerView = binding.recyclerView;
         this.swipeRefresh = binding.swipeRefresh;
         this.container = binding.errorPageLayout;
         this.progressBar = binding.loadingProgress;
         root = binding.rootLayout;
         root.getClass();
      }

      // A new cache and adapter are made each time the view is created, so a recreated view gets a
      // fresh adapter.
      this.itemCache = new WishPairModel();
      this.listAdapter = new WishListAdapter(activity, this, this.itemCache, this.storeId);
      FragmentActivity currentActivity = this.getActivity();
      if (currentActivity != null) {
         RecyclerView list = this.recyclerView;
         SwipeRefreshLayout refreshLayout = this.swipeRefresh;
         if (list != null && refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            list.setLayoutManager(new M01GridLayoutManager(1));
            WishListAdapter adapter = this.listAdapter;
            if (adapter != null) {
               list.setAdapter(adapter);
            }

            // The list background follows the same theme check that chose the layout.
            if (AppConfig.isThemeBlack(currentActivity)) {
               list.setBackgroundResource(R.color.mockup_black_background5);
            } else {
               list.setBackgroundResource(R.color.mockup_light_background5);
            }
         }
      }

      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public final void onRefresh() {
      // SwipeRefreshLayout's callback: a pull reloads through loadData.
      this.loadData();
   }

   @Override
   public final void loadData() {
      WishListAdapter adapter = this.listAdapter;
      // Before onCreateView has run, the adapter is null and the call does nothing.
      if (adapter != null) {
         adapter.loadPage(true);
      }

   }
}
