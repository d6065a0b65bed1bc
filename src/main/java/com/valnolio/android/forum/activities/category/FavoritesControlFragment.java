/*
 * Shows the favourite categories as a list whose rows can be dragged to reorder or removed after a
 * confirmation dialog. FavoriteTools.getFavorites delivers data to UpdateData, which replaces the
 * shared list field and refreshes the Adapter, and onResume starts that load every time the
 * fragment returns. A drag reorders the local list step by step in onMove. When the drag is
 * released, onSelectedChanged sends one move request naming the dragged favourite and the
 * neighbour it last passed. Move and delete replies go through MoveDoUI and ReloadDoUI, which show
 * an error or reload the list with the forced flag.
 */
package com.valnolio.android.forum.activities.category;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.FavoriteTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.LoadFavorites;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.UtilDoObjUI;

import java.util.ArrayList;
import java.util.Collections;

public class FavoritesControlFragment extends Fragment {

    /**
     * Host activity, captured in onCreateView; callbacks check it for null before touching the UI.
     */
    private Activity ac;

    private ForumPostAPIV6 postApi;
    private AlertDialog alertDialog;
    private RecyclerView recycler = null;
    private Adapter adapter = null;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Shared by the adapter, the drag callback and UpdateData. Each load replaces it wholesale,
     * and onMove swaps entries in place so the adapter reads the reordered object.
     */
    private ArrayList<Favorite> list = null;
    /**
     * Default only; onCreateView overwrites it from settings, and row titles use font - 2.
     */
    private int font = 18;
    /**
     * init becomes true once the empty-list toast has been shown, so later empty loads stay silent
     * for this fragment instance.
     */
    private boolean isNight = false, init = false;

    public static FavoritesControlFragment newInstance() {
        Bundle args = new Bundle();
        FavoritesControlFragment fragment = new FavoritesControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The steps below run in order: ac must be set before the API, settings and layout manager
        // that need a context.
        View view = inflater.inflate(R.layout.recyclerview_only_fragment, container, false);

        ac = getActivity();
        postApi = new ForumPostAPIV6(ac);
        font = KeepParamTools.font(ac);
        isNight = KeepParamTools.isNight(ac);
        list = new ArrayList<>();

        recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // The adapter is kept in a field so UpdateData and the move callback can notify it.
        recycler.setAdapter(adapter = new Adapter());
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        // This must run after the recycler is set up, because the touch helper attaches to it.
        initFavoritesMoveControl();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting is re-read here, but only onCreateViewHolder uses it, so only rows created
        // later pick up a change.
        isNight = KeepParamTools.isNight(ac);
        // Passes false here, while the reloads after a move or delete pass true.
        FavoriteTools.getFavorites(ac, new UpdateData(), false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog left open would outlive the pause. Clearing the field makes the next delete
        // build a new one, and a failing dismiss is only logged.
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class UpdateData extends LoadFavorites {
        @Override
        public void onNext(ArrayList<Favorite> favoriteBeans) {
            super.onNext(favoriteBeans);
            // Replaces the list with the loaded one. The value may be null, and getItemCount then
            // reports 0 rows.
            list = favoriteBeans;
            // check empty...
            if (ac != null) {
                // The hint toast appears only for the first load that returns an empty, non-null
                // list. A null list does not set init.
                if (!init) {
                    if (list != null && list.size() == 0) {
                        android.widget.Toast.makeText(ac, "你收藏的分區會出現在這裡和你的分區選單內。", android.widget.Toast.LENGTH_LONG).show();
                        init = true;
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    // ##
    // ## Move...
    // ###############################################################################################
    private void initFavoritesMoveControl() {
        // Drags may go up or down. RIGHT is registered as a swipe direction, but
        // isItemViewSwipeEnabled returns false, so swipes never start.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT) {

            // These fields persist between onMove steps. After the drag, they hold the positions
            // and items of the last step.
            private int fromPosition = 0, toPosition = 0;
            private Favorite fItem, tItem;

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

                // check...
                int size = (list != null) ? list.size() + 1 : 1;

                if (list != null && adapter != null) {
                    fromPosition = viewHolder.getAdapterPosition();
                    toPosition = target.getAdapterPosition();
                    if (fromPosition != toPosition && fromPosition >= 0 && toPosition >= 0 && fromPosition <= size && toPosition <= size) {

                        // set move item...
                        fItem = list.size() > fromPosition ? list.get(fromPosition) : null;
                        tItem = list.size() > toPosition ? list.get(toPosition) : null;

                        // list...
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(list, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(list, i, i - 1);
                            }
                        }
                        // The list is changed first so the adapter animates against the updated
                        // order.
                        adapter.notifyItemMoved(fromPosition, toPosition);
                    }
                }
                // Returns true even when the checks skipped the move, so the helper treats every
                // step as accepted.
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // IDLE means the drag was released. Both ids must be non-empty digit strings
                // before parseLong runs. Moving down sends the passed neighbour as next with prev
                // 0; moving up sends it as prev with next 0.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (fItem != null && tItem != null && !TextUtils.isEmpty(fItem.getId()) && TextUtils.isDigitsOnly(fItem.getId()) && !TextUtils.isEmpty(tItem.getId()) && TextUtils.isDigitsOnly(tItem.getId())) {
                        if (fromPosition < toPosition) {
                            moveFavorite(Long.parseLong(fItem.getId()), 0L, Long.parseLong(tItem.getId()));
                        } else {
                            moveFavorite(Long.parseLong(fItem.getId()), Long.parseLong(tItem.getId()), 0L);
                        }
                    }
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-pressing the whole row does not drag. Drags start only from the reorder
                // handle's long-click in onBindViewHolder.
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(recycler);
    }

    /**
     * 0 marks "no neighbour on that side". A request is sent only when id is positive and at least
     * one neighbour is positive. The API call receives next before prev.
     */
    public void moveFavorite(long id, long prev, long next) {
        if (id > 0 && (prev > 0 || next > 0)) {
            MoveDoUI doUI = new MoveDoUI();
            postApi.postFavorcatQueue(id, next, prev, doUI);
        }
    }

    /**
     * On code 200, MoveDoUI reloads the list with the forced flag. On failure it only shows a
     * toast and does not reload, so the list keeps the dragged order.
     */
    private class MoveDoUI extends UtilDoObjUI {
        @Override
        public void onNext(Object obj) {
            super.onNext(obj);
            if (ac != null && adapter != null) {
                DefaultMetaBean bean = obj instanceof DefaultMetaBean ? (DefaultMetaBean) obj : null;
                int checkCode = RetrofitToolsV6.getCheckCode(bean);
                if (checkCode == 200) {
                    KeepParamTools.setLastInitTime();
                    FavoriteTools.getFavorites(ac, new UpdateData(), true);
                } else {
                    String message = RetrofitToolsV6.getErrorMessage(bean);
                    // Uses the plain failure text when the server gives no message; otherwise it
                    // wraps that message in the formatted failure string.
                    message = TextUtils.isEmpty(message) ? ac.getString(R.string.favorite_move_failed) : ac.getString(R.string.favorite_move_failed_with_message, message);
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    // ###############################################################################################
    // ## delete favorite...

    public void deleteFavorite(String id) {
        // A null or empty id is ignored, and no request is made.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ReloadDoUI doUI = new ReloadDoUI();
        postApi.postFavorcatRemove(id, doUI);
    }

    /**
     * Unlike MoveDoUI, ReloadDoUI reloads the list after both success and failure, so the rows
     * match the server either way.
     */
    private class ReloadDoUI extends UtilDoObjUI {
        @Override
        public void onNext(Object obj) {
            super.onNext(obj);
            if (ac != null && adapter != null) {
                DefaultMetaBean bean = obj instanceof DefaultMetaBean ? (DefaultMetaBean) obj : null;
                int checkCode = RetrofitToolsV6.getCheckCode(bean);
                if (checkCode == 200) {
                    KeepParamTools.setLastInitTime();
                } else {
                    String message = RetrofitToolsV6.getErrorMessage(bean);
                    // Falls back to the generic load-failed text when the reply carries no
                    // message.
                    message = TextUtils.isEmpty(message) ? ac.getString(R.string.message_load_failed) : message;
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }
                FavoriteTools.getFavorites(ac, new UpdateData(), true);
            }
        }
    }

    // ###############################################################################################
    // ## recycler view setup

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {

            // Uses the holder's layout position rather than the index argument. The size check
            // below guards against a list that has since shrunk.
            int location = viewHolder.getLayoutPosition();
            if (viewHolder instanceof M01ViewHolder) {

                M01ViewHolder holder = (M01ViewHolder) viewHolder;
                if (list != null && list.size() > location) {
                    // data...
                    final Favorite favorite = list.get(location);
                    Category category = favorite.getCategory();
                    // Rows whose favourite has no category get no title and no listeners.
                    if (category != null) {
                        if (!TextUtils.isEmpty(category.getName())) {
                            holder.title.setText(category.getName());
                        } else {
                            holder.title.setText("");
                        }

                        // The reorder handle's long-click is the only way a drag starts.
                        holder.reorder.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (itemTouchHelper != null && viewHolder != null) {
                                    itemTouchHelper.startDrag(viewHolder);
                                }
                                return true;
                            }
                        });

                        // Long-pressing the row opens the delete dialog. It returns false, so the
                        // event is not consumed.
                        holder.click.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                delete(favorite);
                                return false;
                            }
                        });
                        holder.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete(favorite);
                            }
                        });
                    }
                }
            }
        }

        /**
         * Builds a cancelable confirm dialog. It is kept in the fragment's alertDialog field so
         * onPause can dismiss it, and OK passes the favourite's id to deleteFavorite.
         */
        public void delete(final Favorite favorite) {
            if (ac != null && favorite != null) {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ac);
                    alertDialogBuilder.setTitle(R.string.tooltip_menu_title);
                    alertDialogBuilder.setMessage(R.string.favorites_control_remove_title);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setPositiveButton(FavoritesControlFragment.this.getText(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ok...
                            if (favorite != null) {
                                deleteFavorite(favorite.getId());
                            }
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.setNegativeButton(FavoritesControlFragment.this.getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing...
                            dialog.dismiss();
                        }
                    });
                    alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The night or light layout is picked when each holder is created. The title size is
            // font - 2 in sp, so the default 18 gives 16.
            @LayoutRes int layout = isNight ? R.layout.black_favorite_control_item : R.layout.light_favorite_control_item;
            View view = LayoutInflater.from(ac).inflate(layout, viewGroup, false);
            TextView titleTextView = view.findViewById(R.id.title);
            titleTextView.setTextSize(font - 2);
            return new M01ViewHolder(view);
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public View reorder;
            public View delete;
            public View click;

            public M01ViewHolder(@NonNull View itemView) {
                super(itemView);
                if (itemView != null) {
                    title = itemView.findViewById(R.id.title);
                    reorder = itemView.findViewById(R.id.reorder);
                    delete = itemView.findViewById(R.id.delete);
                    click = itemView.findViewById(R.id.click);
                }
            }
        }
    }
}
