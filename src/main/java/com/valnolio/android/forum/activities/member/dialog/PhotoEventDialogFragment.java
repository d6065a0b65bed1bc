/*
 * Hosts a centered, title-less dialog that lists photo choices in one column and handles the
 * server reply to an avatar change. onCreateView picks the night or light binding, builds a
 * PhotoEventAdapter and hands it a PostList. On a successful reply, PostList stores the new
 * avatar, shows a toast, calls the optional ReloadPhoto callback and closes the dialog. The
 * activity field is set in onCreateView, so onResume's screen report and PostList both depend on
 * the view having been created first.
 */
package com.valnolio.android.forum.activities.member.dialog;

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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.dialog.adapter.PhotoEventAdapter;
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

	private Dialog dialog;
	private BlackPhotoEventDialogBinding blackBinding = null;
	private LightPhotoEventDialogBinding lightBinding = null;
	private RecyclerView recycler;
	private ImageView cancel;
	/**
	 * Optional; when null, a successful change is still saved and toasted but nothing is reloaded.
	 */
	private ReloadPhoto reloadPhoto = null;
	private PhotoEventAdapter adapter = null;


	public static PhotoEventDialogFragment newInstance() {
		Bundle args = new Bundle();
		PhotoEventDialogFragment fragment = new PhotoEventDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The no-title feature has to be requested before content is added to the window, so it is
		// done as soon as the dialog exists.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.dialog = dialog;
		return dialog;

	}

	@Override
	public void onResume() {
		super.onResume();
		HashMap<String, String> data = new HashMap<>();
		ForumGA.SendScreenName(ac, "/dialog/photo_event", data);

	}

	@Override
	public void onStart() {
		super.onStart();
		dialog = this.getDialog();
		if (dialog != null) {
			Window window = getDialog().getWindow();
			if (window != null) {
				window.setGravity(Gravity.CENTER);
				// A transparent window background leaves only the inflated layout's own background
				// visible.
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only one of the two bindings is ever set, depending on the mode at view creation;
		// clearing both drops the view references.
		blackBinding = null;
		lightBinding = null;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View root;
		if (KeepParamTools.isNight(getActivity())) {
			blackBinding = BlackPhotoEventDialogBinding.inflate(inflater, container, false);
			recycler = blackBinding.recycler;
			cancel = blackBinding.cancel;
			root = blackBinding.getRoot();
		} else {
			lightBinding = LightPhotoEventDialogBinding.inflate(inflater, container, false);
			recycler = lightBinding.recycler;
			cancel = lightBinding.cancel;
			root = lightBinding.getRoot();
		}

		ac = getActivity();

		adapter = new PhotoEventAdapter(ac);
		adapter.setPostDuUI(new PhotoEventDialogFragment.PostList());

		// A span count of one makes the grid a single column.
		int spanCount = 1;
		M01GridLayoutManager mLayoutManager = new M01GridLayoutManager(ac, spanCount);

		recycler.setLayoutManager(mLayoutManager);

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
		if (v == null)
			return;
		// Only the cancel view is registered with this listener, so any other id is ignored.
		if (v.getId() == R.id.cancel) {
			dismissDialog();
		}
	}

	public interface ReloadPhoto {
		void reload();
	}

	public void setReloadPhoto(ReloadPhoto reloadPhoto) {
		this.reloadPhoto = reloadPhoto;
	}


	/**
	 * 處理更換頭像的回應
	 */
	public class PostList extends UtilDoUI {
		/**
		 * Must be set through setPhotoBean before a reply arrives; while it is null, onNext does
		 * nothing.
		 */
		private String link;

		public void setPhotoBean(String link) {
			this.link = link;
		}


		@Override
		public void onNext(DefaultMetaBean defaultMetaBean) {

			// When toastError returns false or no link was set, nothing is saved and the dialog
			// stays open.
			if (Mobile01UiTools.toastError(ac, defaultMetaBean) && link != null) {
				int checkCode = RetrofitToolsV6.getCheckCode(defaultMetaBean);

				// A check code of 200 saves the link as the account avatar. Any other code, for
				// example 403, only shows the failure toast, and in both cases the dialog then
				// closes.
				if (checkCode == 200) {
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

	private void dismissDialog() {
		try {
			// Allowing state loss lets the dismissal go through even after the activity has saved
			// its state; any other exception is only printed.
			this.dismissAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
