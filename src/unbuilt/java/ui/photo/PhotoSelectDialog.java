/*
 * Dialog fragment with photo, video and cancel options that reports choices to a PhotoPresenter.
 * Photo and video both call onCaptureChosen and request the CAMERA permissions, each with its own
 * continuation. They also clear notifyOnDismiss, so closing the dialog after a capture choice is
 * not reported as a cancel. Every click dismisses. onDismiss calls onSelectionCancelled only when
 * a dismiss callback is set, the presenter's config has closeOnCancel, and notifyOnDismiss is
 * still true.
 */
package ui.photo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.flags.MultiTask;
import app.core.flags.PermissionNames;
import app.dispatch4.ActivityHolder;
import app.dispatch5.TaskHandler;
import app.main.TaggedDelegate;
import app.util.TypedWrapper;
import app.util3.PhotoPresenter;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;

public class PhotoSelectDialog extends DialogFragment implements View.OnClickListener {

    public TypedWrapper presenterHolder;
    public ActivityHolder dismissCallback;
    /**
     * Starts true and is only ever set to false, so once a capture is chosen this instance never
     * reports a cancel.
     */
    public boolean notifyOnDismiss = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content view is added, and the
        // transparent window lets the inflated layout's own background show.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.ps_dialog_camera_selected, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView ps_tv_photo = view.findViewById(R.id.ps_tv_photo);
        TextView ps_tv_video = view.findViewById(R.id.ps_tv_video);
        TextView ps_tv_cancel = view.findViewById(R.id.ps_tv_cancel);
        ps_tv_video.setOnClickListener(this);
        ps_tv_photo.setOnClickListener(this);
        ps_tv_cancel.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        // The tag argument is ignored, and the fragment is always added under
        // "PhotoItemSelectedDialog".
        ft.add(this, "PhotoItemSelectedDialog");
        // Allowing state loss lets show run after the host state is saved, but then the add may
        // not survive a restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        final TypedWrapper listener = presenterHolder;
        // With no presenter holder the click only dismisses, and notifyOnDismiss stays true.
        if (listener != null) {
            PhotoPresenter presenter = (PhotoPresenter) listener.value;
            // Photo and video request the same permission set and differ only in the continuation
            // passed.
            String[] MediaPermission = PermissionNames.CAMERA;
            if (id == R.id.ps_tv_photo) {
                presenter.onCaptureChosen();
                MultiTask.getInstance();
                TaggedDelegate function = new TaggedDelegate(22, presenter);
                MultiTask.requestMissingPermissions(presenter, MediaPermission, function);
                notifyOnDismiss = false;
            } else if (id == R.id.ps_tv_video) {
                presenter.onCaptureChosen();
                MultiTask.getInstance();
                TaskHandler function = new TaskHandler(16, presenter);
                MultiTask.requestMissingPermissions(presenter, MediaPermission, function);
                notifyOnDismiss = false;
            }
        }
        // Every button ends here, including cancel, which leaves notifyOnDismiss true.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ActivityHolder onDismissCallback = dismissCallback;
        if (onDismissCallback != null) {
            boolean notify = notifyOnDismiss;
            PhotoPresenter p = onDismissCallback.target;
            // Both closeOnCancel and the notify flag must be true for a cancel to be reported.
            // Example: closeOnCancel true after a photo click returns without reporting.
            if (!p.config.closeOnCancel) {
                return;
            }
            if (!notify) {
                return;
            }
            p.onSelectionCancelled();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for the height, and the window sits at the bottom with the
                // dialog animation style.
                window.setLayout(h_2.s(requireContext()), -2);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }
}
