/*
 * Shows one message folder as a pull-to-refresh list. The folder name travels in the fragment
 * arguments. Each time the view is created, a new MessagesModel and MessagesAdapter are built
 * around that name, and the adapter does the paging and network calls. The adapter reports back
 * through the UtilDone callbacks: startAPI shows the progress bar, and endAPI hides it, clears the
 * swipe state and lets UITools show or hide the empty page.
 */
package com.valnolio.android.forum.activities.messages;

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

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.adapter.MessagesAdapter;
import com.valnolio.android.forum.activities.messages.model.MessagesModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class MessagesListFragment extends ForumControlFragment implements UtilDone , SwipeRefreshLayout.OnRefreshListener {

    private FragmentActivity    ac;
    private ProgressBar         onLoadingProgress;
    private SwipeRefreshLayout  swipe;
    private RecyclerView        recycler;
    private FrameLayout         errorPage;
    private MessagesAdapter     adapter = null;
    private String              folder  = null;

    private MessagesModel model;

    private ListingFragmentBinding binding = null;

    /**
     * Storing the folder in the arguments lets it survive the system recreating the fragment.
     */
    public static MessagesListFragment newInstance ( final String folder ) {
        Bundle args = new Bundle();
        args.putString( "folder" , folder );

        MessagesListFragment fragment = new MessagesListFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        Bundle args = getArguments();
        if ( args != null ) {
            // "inbox" is used only when the key is absent; with no arguments at all, folder stays
            // null and reaches the adapter as null.
            folder = args.getString( "folder" , "inbox" );
        }
    }

    @Override
    public View onCreateView ( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        // The layout is inflated without being attached to container, because the fragment system
        // attaches the returned root itself.
        binding = ListingFragmentBinding.inflate( getLayoutInflater() );
        recycler = binding.recycler;
        swipe = binding.swipe;
        errorPage = binding.errorPage;
        onLoadingProgress = binding.onloadingProgress;
        CoordinatorLayout root = binding.getRoot();
        ac = getActivity();

        // The model and adapter are rebuilt on every onCreateView, so a recreated view starts with
        // empty data. The adapter reads folder, so onCreate must already have run.
        model = new MessagesModel();

        adapter = new MessagesAdapter( ac , this , folder , model );

        init();
        return root;
    }

    @Override
    public void onResume () {
        super.onResume();
        UtilGA.SendScreenName( ac );
    }

    @Override
    public void onRefresh () {
        loadDataAPI();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Only the binding is cleared; the view fields taken from it keep their references.
        binding = null;
    }

    @Override
    public void scrollToTop () {
        if ( recycler == null || recycler.getAdapter() == null ) {
            return;
        }
        if ( recycler.getAdapter().getItemCount() <= 0 ) {
            return;
        }
        recycler.smoothScrollToPosition( 0 );
    }

    @Override
    protected void loadDataAPI () {
        super.loadDataAPI();
        // Passing true resets the adapter to page 1 and clears its done flag before requesting.
        adapter.getList( true );
    }

    // UtilDone

    @Override
    public void startAPI () {
        // Unlike endAPI, this assumes onCreateView has already bound the progress bar.
        onLoadingProgress.setVisibility( View.VISIBLE );
    }

    @Override
    public void endAPI ( DefaultMetaBean meta ) {
        if ( ac == null || model == null ) {
            return;
        }
        if ( onLoadingProgress != null ) {
            onLoadingProgress.setVisibility( View.GONE );
        }
        Mobile01UiTools.updateSwipe( swipe , false );
        // Whether the empty page shows is decided from the model's messages together with the
        // response meta.
        UITools.showEmpty( model.getMessages() , meta , errorPage , R.string.string_empty_content , R.drawable.empty_error_icon );
    }

    private void init () {
        swipe.setOnRefreshListener( this );
        M01GridLayoutManager layout = new M01GridLayoutManager( ac , 1 );
        recycler.setLayoutManager( layout );
        recycler.setAdapter( adapter );
    }

}
