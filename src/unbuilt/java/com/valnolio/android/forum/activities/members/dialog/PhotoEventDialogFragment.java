/*
 * Presents a dialog with a one-column grid of avatar photos from PhotoEventAdapter and a cancel
 * button. onCreateView inflates the dark or light binding, sets ac, and wires the adapter to a
 * PostList that receives the avatar update result. On code 200, PostList saves the avatar locally,
 * shows a success toast, calls the optional ReloadPhoto listener and closes the dialog. The screen
 * name is sent to analytics on each resume.
 */
package com.valnolio.android.forum.activities.members.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.members.adapter.PhotoEventAdapter;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackPhotoEventDialogBinding;
import com.valnolio.android.forum.databinding.LightPhotoEventDialogBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

public class PhotoEventDialogFragment extends DialogFragment implements View.OnClickListener {
    private Activity ac;
    private BlackPhotoEventDialogBinding blackBinding = null;
    private LightPhotoEventDialogBinding lightBinding = null;
    private RecyclerView recycler;
    private ImageView cancel;
    private Dialog dialog;
    private ReloadPhoto reloadPhoto = null;
    private PhotoEventAdapter adapter = null;

    public static PhotoEventDialogFragment newInstance() {
        Bundle args = new Bundle();
        PhotoEventDialogFragment fragment = new PhotoEventDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets content, so it is done
        // as the dialog is created.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        // Relies on ac having been set in onCreateView, which the fragment lifecycle runs before
        // onResume.
        ForumGA.SendScreenName(ac, "/dialog/photo_event", params);
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();

        if (dialog != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings are cleared so the destroyed fragment keeps no reference to its views.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root;

        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackPhotoEventDialogBinding.inflate(inflater, container, false);
            root = blackBinding.getRoot();
            recycler = blackBinding.recycler;
            cancel = blackBinding.cancel;
        } else {
            lightBinding = LightPhotoEventDialogBinding.inflate(inflater, container, false);
            root = lightBinding.getRoot();
            recycler = lightBinding.recycler;
            cancel = lightBinding.cancel;
        }

        // ac is assigned before the adapter is built because the adapter's constructor starts its
        // network request with it.
        ac = getActivity();
        adapter = new PhotoEventAdapter(ac);
        adapter.setPostDuUI(new PostList());

        // A span count of 1 makes the grid a single column.
        M01GridLayoutManager lm = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(true);

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        cancel.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        if (v != null && v.getId() == R.id.cancel) {
            dismissDialog();
        }
    }

    public void setReloadPhoto(ReloadPhoto reloadPhoto) {
        this.reloadPhoto = reloadPhoto;
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity has saved its state,
     * as can happen when a reply arrives late; other failures are printed.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class PostList extends UtilDoUI {
        /**
         * Set by the adapter just before each update request. While it is null, onNext does
         * nothing beyond the error check.
         */
        private String link;

        public void setPhotoBean(String link) {
            this.link = link;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {
            // Continues only when Mobile01UiTools.toastError returns true.
            if (!Mobile01UiTools.toastError(ac, bean)) {
                return;
            }

            if (link != null) {
                int code = RetrofitToolsV6.getCheckCode(bean);

                // Only a check code of exactly 200 counts as success; any other code shows the
                // failure toast. The dialog closes in both cases.
                if (code == 200) {
                    AccountTools.setAvatar(ac, link);
                    Toast.makeText(ac, R.string.string_send_successfully, Toast.LENGTH_LONG).show();

                    if (reloadPhoto != null) {
                        reloadPhoto.reload();
                    }
                } else {
                    Toast.makeText(ac, R.string.string_send_fail, Toast.LENGTH_LONG).show();
                }

                dismissDialog();
            }
        }
    }

    /**
     * Callback run after a successful update; optional, and nothing is called while it is null.
     */
    public interface ReloadPhoto {
        void reload();
    }
}
