/*
 * Handles a click in one of several dialogs, with the behaviour chosen by the action code given at
 * construction. The actions are restoring a note draft, acting on a pager, sending invitations,
 * changing the favourites sort order, opening full sign-up from two account screens, saving an
 * edited title, choosing a map place, or deleting a note. The target and extra fields are cast to
 * different types in each case, so the caller must pair the code with matching objects or the cast
 * throws ClassCastException. The int passed to onClick is the clicked button or list position, and
 * several cases use it as an index.
 */
package app.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.ql_2;
import com.google.android.gms.maps.model.LatLng;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.NoteRecoveryDraft;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.HtmlUtils;
import com.valnolio.android.forum.tools.WebViewTask;

import app.account.EmailFound;
import app.account.FullSignupRequired;
import app.account.request.ForumApi;
import app.account.request.UserApi;
import app.compose5.DeferredAction;
import app.dialog3.EditTitleDialogFragment;
import app.favorites.DropdownAdapter;
import app.forum.subscribers.ResponseSubscriber;
import app.map.whisper.MapMarkerUpdater;
import app.note.model.NoteEditorModel;
import app.notes2.NotesResponseObserver;
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel;
import app.useractivity2.UserActivityInvitationAdapter;
import forum.event.PostDraft;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import delivery.DeliveryBoxHelper;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ParcelClassAnchor;
import app.parcel2.PlaceDetails;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.tools.M01EventId;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch of onClick. Any value outside 0 to 7 falls through to the note deletion
     * branch.
     */
    public final int action;
    /**
     * This is the object the chosen branch acts on, such as an activity, adapter, helper or
     * dialog; its type depends on action.
     */
    public final Object target;
    /**
     * A second argument specific to each branch, such as a draft, a pager, an activity item, a
     * place list or a note.
     */
    public final Object extra;

    public DialogClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            // Restores a recovered draft into the note editor. Title and content go into the model
            // first, then the title view and the web view are refreshed from them.
            case 0:
                NoteEditorActivity editor = (NoteEditorActivity) target;
                NoteRecoveryDraft draft = (NoteRecoveryDraft) extra;

                NoteEditorModel model = editor.model;
                if (model == null) {
                    // The helper throws when the property is unset, so the editor's model, binding
                    // and containerTools must already be assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                model.title = draft.getTitle();
                model = editor.model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                model.content = draft.getContent();
                editor.updateTitle();

                String content = draft.getContent();

                // A draft without content is shown as an empty page instead of passing null to the
                // HTML helper.
                if (content == null) {
                    content = "";
                }
                ql_2 detailViews = editor.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HtmlUtils.setHtmlContent((WebView) detailViews.b, content);
                if (editor.containerTools == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerTools");
                    throw null;
                }
                detailViews = editor.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The WebView task runs 100 ms later on the main looper, after the HTML has been
                // handed to the view.
                new Handler(Looper.getMainLooper()).postDelayed(new WebViewTask((WebView) detailViews.b, 1), 100);
                break;

            case 1:
                Activity activity = (Activity) target;
                ViewPager viewPager = (ViewPager) extra;

                // The clicked index is passed to the pager action. runOnUiThread runs the action
                // at once when called on the main thread and posts it otherwise.
                activity.runOnUiThread(new DeferredAction(viewPager, i, 2));
                break;

            case 2:
                DeliveryBoxHelper dboxHelper = (DeliveryBoxHelper) target;
                UserActivity activity3 = (UserActivity) extra;

                // Nothing is sent unless the helper still holds its activity and an activity item
                // was given.
                if(dboxHelper.activity != null && activity3 != null) {
                    String[] follows = null;

                    UserActivityInvitationAdapter adapter = (UserActivityInvitationAdapter) dboxHelper.adapter;
                    InvitationsModel adapterViewModel = adapter.viewModel;
                    // With no view model or an empty selection, follows stays null and the invite
                    // is still sent, with a null list.
                    if (adapterViewModel != null) {
                        ArrayList inviteUsers = adapterViewModel.getSelected();
                        if (inviteUsers.size() > 0) {
                            follows = new String[inviteUsers.size()];
                            for (int i2 = 0; i2 < inviteUsers.size(); i2++) {
                                InviteUser inviteUser = (InviteUser) inviteUsers.get(i2);
                                // Each selected user becomes its numeric id as a string; for two
                                // users with ids 5 and 9 the array is {"5", "9"}.
                                follows[i2] = String.valueOf(inviteUser.getUser().getId());
                            }
                        }
                    }
                    UserApi api = new UserApi((Activity) dboxHelper.activity, 1);
                    ResponseSubscriber subscriber = new ResponseSubscriber(19, dboxHelper);
                    // The invite targets the activity item's id, and the subscriber built with
                    // code 19 gets the helper as its target.
                    api.sendInvite(activity3.getId(), follows, subscriber);
                }
                break;

            case 3:
                DropdownAdapter adapter2 = (DropdownAdapter) target;
                FavoritesActivity favoritesActivity = (FavoritesActivity) extra;
                int unset = FavoritesActivity.UNSET;

                // The clicked row's item is a string resource id. It is compared with the three
                // sort labels to choose the sort code to store.
                int sortItem = (Integer) adapter2.getItem(i);
                if (sortItem == R.string.favorites_sort_topictime) {
                    FavoritesActivity ac = favoritesActivity.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AppConfig.setFavoriteSortBy(ac, "pt");

                } else if (sortItem == R.string.favorites_sort_replytime) {
                    FavoritesActivity ac = favoritesActivity.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AppConfig.setFavoriteSortBy(ac, "rt");
                } else if (sortItem == R.string.favorites_sort_addtime) {
                    FavoritesActivity ac = favoritesActivity.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    AppConfig.setFavoriteSortBy(ac, "at");
                }else{
                    // Any other item only closes the dialog, and the early return skips the reload
                    // below.
                    dialogInterface.dismiss();
                    return;
                }

                FavoritesViewModel favoriteTopicsViewModel = favoritesActivity.viewModel;
                if (favoriteTopicsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The reload runs only after a new sort code has been saved, and the dialog closes
                // after it starts.
                favoriteTopicsViewModel.loadData(true, false);
                dialogInterface.dismiss();
                break;

            case 4:
                // Starts full sign-up from the email ownership check. The intent carries the
                // phone, its country code and the verification code, and names HomeActivity in the
                // REQUEST extra.
                CheckEmailOwnershipActivity checkEmailOwnershipActivity = (CheckEmailOwnershipActivity) target;
                FullSignupRequired signupRequired = (FullSignupRequired) extra;
                Intent intent = new Intent(checkEmailOwnershipActivity, SignUpActivity.class);
                intent.putExtra("REQUEST", HomeActivity.class.getName());
                intent.putExtra("phone", signupRequired.phone);
                intent.putExtra("phone_country_code", signupRequired.phoneCountryCode);
                intent.putExtra("is_full_signup", true);
                intent.putExtra("vcode", signupRequired.vCode);
                checkEmailOwnershipActivity.startActivity(intent);
                dialogInterface.dismiss();
                break;

            case 5:
                // This is the same sign-up launch as case 4, but the phone data comes from the
                // found-email result of the phone lookup screen.
                FindEmailByPhoneActivity findEmailByPhoneActivity = (FindEmailByPhoneActivity) target;
                app.account.SiteEmailFound emailFound = (app.account.SiteEmailFound) extra;
                Intent intent2 = new Intent(findEmailByPhoneActivity, SignUpActivity.class);
                intent2.putExtra("REQUEST", HomeActivity.class.getName());
                intent2.putExtra("phone", emailFound.phone);
                intent2.putExtra("phone_country_code", emailFound.phoneCountryCode);
                intent2.putExtra("is_full_signup", true);
                intent2.putExtra("vcode", emailFound.vCode);
                findEmailByPhoneActivity.startActivity(intent2);
                dialogInterface.dismiss();
                break;

            case 6:
                EditTitleDialogFragment dialogFragment = (EditTitleDialogFragment) target;
                EditText editText = (EditText) extra;
                // A typed title is saved only while the dialog is attached to both an activity and
                // an editor; otherwise the click does nothing.
                if (dialogFragment.activity != null && dialogFragment.editor != null) {
                    String title = editText.getText().toString();
                    if (!TextUtils.isEmpty(title)) {
                        // The new title is posted on the default EventBus before the editor's own
                        // model is updated.
                        EventBus.getDefault().post(new PostDraft(M01EventId.TITLE, title));
                        ContentEditorActivity editor2 = dialogFragment.editor;
                        // The editor's model and title text are updated only when its view binding
                        // and params exist. Once a title is given, the dialog closes either way.
                        if (editor2.viewBinding != null) {
                            ContentEditorModel params = editor2.params;
                            if (params != null) {
                                params.setTitle(title);
                                editor2.updateTitleText();
                            }
                        }
                        dialogFragment.dismiss();
                    } else {
                        // An empty title leaves the dialog open and shows a short toast.
                        Toast.makeText(dialogFragment.activity, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 7:
                MapDialog dialog2 = (MapDialog) target;
                List places = (List) extra;
                // The clicked position indexes the place list, so the list must be the one backing
                // the dialog's items. An empty list leaves the dialog open.
                if (dialog2.activity != null && !places.isEmpty()) {
                    ParcelClassAnchor place = (ParcelClassAnchor) places.get(i);
                    LatLng position = ((PlaceDetails) place).latLng;
                    // A place without coordinates changes nothing on the map, but the dialog still
                    // closes.
                    if (position != null) {
                        double lat = position.latitude;
                        dialog2.lat = lat;
                        double lng = position.longitude;
                        dialog2.lng = lng;
                        // The chosen coordinates are stored on the dialog and passed to
                        // setupWebView in a new JavaScript bridge. The marker update follows 2000
                        // ms later on the main looper.
                        MapDialog.UserWhisperMapJS js = dialog2.new UserWhisperMapJS(lat, lng);
                        dialog2.setupWebView(js);
                        new Handler(Looper.getMainLooper()).postDelayed(new MapMarkerUpdater(place, dialog2, 1), 2000);
                    }
                    dialogInterface.dismiss();
                }
                break;

            default:
                // Deletes the note given as extra through the forum API with the "del" action. The
                // observer is built around the notes activity.
                NotesActivity activity2 = (NotesActivity) target;
                Note note = (Note) extra;

                NotesActivity ac2 = activity2.activity;
                if (ac2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }

                ForumApi api2 = new ForumApi(ac2, 1);
                NotesResponseObserver observer = new NotesResponseObserver(activity2, 0);
                api2.manageNote("del", null, null, note.getId(), observer);
                break;
        }
    }
}
