/*
 * Dialog fragment for keyword search within one UserActivity's invitations. onCreate reads the
 * activity from the arguments. onCreateView checks that the required views exist, binds them, and
 * attaches an InviteWishOfferAdapter in "search" mode to a flexbox recycler before loading its
 * first page. A search runs when the enter key is pressed in the dialog or when the search button
 * is clicked, with clicks throttled. On dismiss, an attached InvitationsActivity is told to
 * refresh. onStart sizes and centres the window.
 */
package app.ui.events;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.UserActivitySearchDialogFragmentBinding;
import callbacks.ImageHistoryCallback;
import app.categorycache.ScreenTracker;
import app.wishlist.InviteWishOfferAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;

public class InvitationSearchDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    public UserActivitySearchDialogFragmentBinding binding = null;
    public InviteWishOfferAdapter adapter = null;
    public FragmentActivity activity = null;
    public Dialog dialog = null;
    public InvitationsActivity invitationsActivity = null;
    public UserActivity userActivity = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are optional; without them userActivity stays null and the adapter's model
        // receives null.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.userActivity = (UserActivity) bundle2.getParcelable("item");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Hides the dialog title; it must happen before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the dialog window supplies the layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.user_activity_search_dialog_fragment, (ViewGroup) null, false);
        // i always holds the id being checked, so the failure message names the first missing
        // view; if the recycler is absent, i is R.id.recycler.
        int i = R.id.keyword;
        EditText editText = (EditText) e10.d_2.l(inflate, R.id.keyword);
        if (editText != null) {
            i = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) e10.d_2.l(inflate, R.id.recycler);
            if (recyclerView != null) {
                i = R.id.search;
                ImageView imageView = (ImageView) e10.d_2.l(inflate, R.id.search);
                if (imageView != null) {
                    i = R.id.title;
                    TextView textView = (TextView) e10.d_2.l(inflate, R.id.title);
                    if (textView != null) {
                        // The binding is created only after all four views were found.
                        this.binding = UserActivitySearchDialogFragmentBinding.bind(inflate);
                        this.activity = getActivity();
                        this.adapter = new InviteWishOfferAdapter(this.activity, this, new InvitationsModel(this.userActivity, "search"));
                        FragmentActivity hostActivity = this.activity;
                        // Without a host activity the view is still returned, but no adapter is
                        // attached and no load starts.
                        if (hostActivity != null) {
                            FlexboxLayoutManager flexboxLayoutManager = new M01FlexboxLayoutManager(hostActivity);
                            // 0 is FlexDirection.ROW, so items are laid out along the horizontal
                            // axis.
                            flexboxLayoutManager.setFlexDirection(0);
                            this.binding.recycler.setLayoutManager(flexboxLayoutManager);
                            this.binding.recycler.setAdapter(this.adapter);
                            this.adapter.loadPage(true);
                            // clicks on the search button, throttled to one per 2 seconds
                            com.jakewharton.rxbinding4.view.RxView.clicks(this.binding.search).throttleFirst(2L, java.util.concurrent.TimeUnit.SECONDS).subscribe(new io.reactivex.rxjava3.internal.observers.LambdaObserver(new ImageHistoryCallback(23, this), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
                        }
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached when any required view is absent; the message includes the resource name of id
        // i, and the method returns null.
        ho1.B("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records the screen each time the dialog resumes, not only the first time it opens.
        ScreenTracker.trackScreen(this.activity, 2, "/dialog/keyword", null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog j0 = super.onCreateDialog(bundle);
        this.dialog = j0;
        // 1 is Window.FEATURE_NO_TITLE, requested on the new dialog's window before any content
        // exists.
        j0.getWindow().requestFeature(1);
        // Makes this fragment the dialog's key listener, which is what routes the enter key to
        // onKey.
        this.dialog.setOnKeyListener(this);
        return this.dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The host refresh runs before the framework dismiss handling.
        InvitationsActivity invitationsActivity = this.invitationsActivity;
        if (invitationsActivity != null) {
            invitationsActivity.refreshFragments(true);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 66 is the enter key: search with the typed keyword
        if (i != 66) {
            // Other keys return false, so the dialog's default handling (for example, back) still
            // works.
            return false;
        }
        // Enter is consumed even when no search can run because the activity or binding is
        // missing.
        if (this.activity != null) {
            UserActivitySearchDialogFragmentBinding draftDialogBinding = this.binding;
            if (draftDialogBinding != null) {
                String obj = draftDialogBinding.keyword.getText().toString();
                // The typed keyword is stored on the adapter before the reload, so loadPage uses
                // it.
                this.adapter.items = obj;
                this.adapter.loadPage(true);
            }
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-reads the dialog, because the framework may hold a different instance from the one
        // stored in onCreateDialog.
        this.dialog = getDialog();
        Dialog dialog = this.dialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (!(this.dialog == null || window == null)) {
            window.setGravity(Gravity.CENTER);
            // Full width with content height; the transparent background lets the layout's own
            // background show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        com.bumptech.glide.f_2.s(this.activity, this.binding.keyword);
    }
}
