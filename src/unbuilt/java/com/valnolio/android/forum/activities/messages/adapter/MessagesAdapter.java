/*
 * Pages a message folder into a RecyclerView, one row per MessageItem in the shared MessagesModel.
 * getList asks PMGetAPIV6 for the current page and tells the fragment through UtilDone when a call
 * starts and ends. LoadUI stores the response in the model, rebuilds the row list and advances
 * page; notifyDataSetChanged follows in onComplete. Binding the second-to-last row fetches the
 * next page unless a load is running or a failed response has set done.
 */
package com.valnolio.android.forum.activities.messages.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.messages.model.MessagesModel;
import com.valnolio.android.forum.activities.messages.viewcontroller.MessagesViewController;
import com.valnolio.android.forum.activities.messages.viewholder.MessagesViewHolder;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.MessagesList;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.PMGetAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoTextUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings ( "FieldCanBeLocal" )
public class MessagesAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > {

    private final int TYPE_MESSAGE = 1001;
    private final FragmentActivity ac;
    private final UtilDone         utilDone;
    private final String           folder;
    private final MessagesModel    model;
    // Rows are rebuilt from the model as a whole after each response, not appended, so this
    // mirrors model.getMessages() as of the last rebuild.
    private ArrayList < HolderType > holders;
    private final PMGetAPIV6 api;
    // page is the next page to request. It starts at 1, is reset to 1 by getList(true) and goes up
    // by one after every response, whether it succeeded or not.
    private int     page = 1;
    private boolean loading = false;
    private boolean done = false;

    public MessagesAdapter ( FragmentActivity ac , UtilDone utilDone , String folder , MessagesModel model ) {
        this.ac        = ac;
        this.utilDone  = utilDone;
        this.folder    = folder;
        this.model    = model;
        api = new PMGetAPIV6( ac );
        holders  = getHolders();
    }

    @Override
    public int getItemCount () {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public int getItemViewType ( int position ) {
        return holders == null ? 0 : holders.get( position ).type;
    }

    @Override
    public void onBindViewHolder ( RecyclerView.ViewHolder holder , int position ) {
        if ( ac == null || holder == null ) {
            return;
        }
        HolderType data = holders.get( position );
        if ( holder instanceof MessagesViewHolder ) {
            MessagesViewHolder holder1 = ( MessagesViewHolder ) holder;
            new MessagesViewController( ac , holder1 ).fillData( folder , data.message , new PostUI() , new UpdateUI( data.message ) );
        }

        // Prefetch trigger: with 50 rows, binding position 48 (the second-to-last) calls
        // getList(false) for the next page.
        if ( holders.size() == ( position + 2 ) && !done && !loading ) {
            getList( false );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        if ( ac == null ) {
            return null;
        }
        switch ( viewType ) {
            case TYPE_MESSAGE:
                return MessagesViewHolder.newInstance( ac , parent );
        }
        return null;
    }

    private ArrayList < HolderType > getHolders () {
        final ArrayList < HolderType > result = new ArrayList<>();
        ArrayList < MessageItem > array = model.getMessages();
        for ( int x = 0 ; array != null && x < array.size() ; x++ ) {
            MessageItem message = array.get( x );
            HolderType holder = new HolderType( TYPE_MESSAGE , message );
            result.add( holder );
        }
        return result;
    }

    // loading is only checked by the prefetch in onBindViewHolder, so a direct call starts a
    // request even while one is running.
    public void getList ( boolean first ) {
        if ( first ) {
            done = false;
            page = 1;
        }
        loading = true;
        utilDone.startAPI();
        api.getList( folder , 99 , page , 50 , new LoadUI() );

        HashMap < String , String > params = new HashMap<>();
        params.put( "p" , String.valueOf( page ) );
        // SendScreenName carries the page just requested as "p".
        MarketGA.SendScreenName( ac , null , params );
    }

    private class LoadUI extends DefaultUI {

        @Override
        public void onNext ( DefaultBean meta ) {
            MessagesList list = null;
            if ( meta instanceof MessagesList ) {
                list = ( MessagesList ) meta;
            }
            // Only a check code of 200 stores data. Any other code sets done, which stops
            // prefetching until a getList(true).
            int code = RetrofitToolsV6.getCheckCode( meta );
            if ( code == 200 ) {
                RetrofitToolsV6.updateMessageInbox( ac , meta );
                model.setResponse( page , list );
            } else {
                done = true;
            }

            holders = getHolders();
            loading = false;
            // Incremented on failure too: a successful page 1 followed by a failed page 2 leaves
            // page at 3.
            page    += 1;
            utilDone.endAPI( meta );

        }

        @Override
        public void onComplete () {
            // holders was already replaced in onNext; the RecyclerView is only told here, once the
            // call completes.
            notifyDataSetChanged();
        }

    }

    private class PostUI extends DefaultUI {

        @Override
        public void onNext ( DefaultBean meta ) {
            // The list reloads from page 1 only when toastError returns true; a false result
            // leaves it as it is.
            if ( !Mobile01UiTools.toastError( ac , meta ) ) {
                return;
            }
            RetrofitToolsV6.updateMessageInbox( ac , meta );

            getList( true );
        }

    }

    private class UpdateUI extends UtilDoTextUI {

        private final MessageItem message;

        public UpdateUI ( final MessageItem message ) {
            this.message = message;
        }

        @Override
        public void onNext ( String title ) {
            super.onNext( title );
            if ( ac == null || message == null ) {
                return;
            }
            // The row's MessageItem is changed in place and the whole list is redrawn, without a
            // new request.
            message.setRead( true );
            notifyDataSetChanged();
        }

    }

    // Pairs a view type with its message. TYPE_MESSAGE is the only type assigned, and
    // onCreateViewHolder builds a MessagesViewHolder for it.
    private class HolderType {

        public int         type;
        public MessageItem message;

        public HolderType ( int type , MessageItem message ) {
            this.type = type;
            this.message = message;
        }
    }
}
