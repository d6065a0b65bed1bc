/*
 * Shows a menu grid inside an AlertDialog, configured through arguments written by one of four
 * factory methods. onCreate copies those arguments into fields, and onCreateDialog then inflates
 * the night or light binding and builds a MenuAdapter from them. The RecyclerView uses a two-span
 * grid in which category and subcategory rows fill a full line and other items take half. While
 * the dialog is started, it listens on the default EventBus and dismisses itself on any
 * EditorEvent. Each dismissal is forwarded to the listener set through setOnDismissListener.
 */
package com.valnolio.android.forum.activities.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.DrawerBlackMenuFragmentBinding;
import com.valnolio.android.forum.databinding.DrawerLightMenuFragmentBinding;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateDialog, which DialogFragment calls before onStart and onResume, so
     * onResume reads it after it is set.
     */
    private Activity ac;

    private DrawerBlackMenuFragmentBinding blackBinding = null;
    private DrawerLightMenuFragmentBinding lightBinding = null;

    /**
     * Despite its name, this holds the dismiss listener passed to setOnDismissListener.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    private MenuAdapter adapter;
    private RecyclerView recycler;
    private String cid = null;
    private String sid = null;
    private String fid = null;
    private boolean favorite = false;
    private boolean isMarket = false;
    private int menuPosition = 0;

    /**
     * An empty bundle still reaches onCreate as non-null, so every field keeps its default.
     */
    public static MenuDialogFragment newInstance() {
        Bundle args = new Bundle();
        MenuDialogFragment fragment = new MenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the menu position is set here; cid, sid and fid stay null and both flags stay false.
     */
    public static MenuDialogFragment newInstance(int menuPosition) {
        Bundle args = new Bundle();
        args.putInt("menu_position", menuPosition);
        MenuDialogFragment fragment = new MenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each factory writes only its own keys, and onCreate falls back to defaults for any missing
     * key, so mixed settings cannot be made through these methods.
     */
    public static MenuDialogFragment newInstance(boolean isFavorite, boolean isMarket) {
        Bundle args = new Bundle();
        args.putBoolean("favorite", isFavorite);
        args.putBoolean("is_market", isMarket);
        MenuDialogFragment fragment = new MenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MenuDialogFragment newInstance(String cid, String sid, String fid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("sid", sid);
        args.putString("fid", fid);
        MenuDialogFragment fragment = new MenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Must run before onCreateDialog, which passes these fields to MenuAdapter.
        if (args != null) {
            cid = args.getString("cid", null);
            sid = args.getString("sid", null);
            fid = args.getString("fid", null);
            favorite = args.getBoolean("favorite", false);
            isMarket = args.getBoolean("is_market", false);
            menuPosition = args.getInt("menu_position", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> path = new HashMap<>();
        // The path map is sent empty, so only the screen name is reported.
        ForumGA.SendScreenName(ac, "/dialog/menu", path);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // The check avoids a second registration when onStart runs again after onStop, because
            // unregistering happens only in onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // The bindings are dropped so the destroyed fragment no longer holds the inflated views.
        blackBinding = null;
        lightBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditorEvent event) {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final LinearLayout rootView;
        // The binding that is not chosen stays null; only one of the two is ever inflated per
        // dialog.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = DrawerBlackMenuFragmentBinding.inflate(inflater);
            recycler = blackBinding.recycler;
            rootView = blackBinding.getRoot();
        } else {
            lightBinding = DrawerLightMenuFragmentBinding.inflate(inflater);
            recycler = lightBinding.recycler;
            rootView = lightBinding.getRoot();
        }

        ac = getActivity();
        adapter = new MenuAdapter(ac, cid, sid, fid, favorite, isMarket, menuPosition);
        // Two spans, so a span size of 2 fills a line and 1 puts two items side by side.
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int postion) {
                int space = 12;
                if (adapter != null) {
                    Category category = adapter.getCategory(postion);
                    if (category != null) {
                        String type = category.getType();
                        // For example, a category row at position 0 gets 2 and takes a full line,
                        // while two following items of any other type get 1 each and share the
                        // next line.
                        switch (type) {
                            case "category":
                            case "subcategory":
                                space = 2;
                                break;
                            default:
                                space = 1;
                                break;
                        }
                    }
                }
                return space;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        // The inflated root becomes the dialog's custom view, with no title or buttons added.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base dismissal runs first, then the external listener is notified, if one has been
        // set.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }
}
