/*
 * Lets the user search for users to tag and lists the results in a dialog. newInstance stores the
 * event id, thread id and action in the arguments, and onCreate reads them back. onCreateView
 * binds the required views, builds the adapter with the thread id, action and this fragment, wires
 * the icon clicks and keyword watcher, and runs a first load. loadTags sends the tag-list request
 * with the adapter's action and id plus an optional keyword, reports the search and shows the
 * progress bar. Results go to a TagListCallback around the adapter.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.market.adapter.CheckoutAdapter2;
import app.categorycache.ScreenTracker;
import app.api.helper.ApiHelper;
import app.utils.CollectionUtils;
import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import taglist.TagListCallback;
import app.forum.helper.ViewFinder;
import app.editor.MultiTextWatcher;
import app.forum.popup.RequestWrapper;

import com.google.android.gms.internal.ads.d00_2;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01EventId;

import network.ApiClient;

import java.util.HashMap;

public class TagUserDialogFragment extends DialogFragment {

  /**
   * Null until onCreateView finds every required view. It is set before the adapter, so a non-null
   * adapter means the binding is usable.
   */
  public d00_2 binding = null;

  public FragmentActivity activity = null;

  public Dialog dialog = null;
  public CheckoutAdapter2 adapter = null;

  /**
   * Kept at 1010 when the arguments lack the key; newInstance always stores M01EventId.TAG_USER
   * under it.
   */
  public int selectTagUser = 1010;
  public long threadId = 0;
  public String action = null;
  public Object extra = null;

  public static TagUserDialogFragment newInstance(long threadId, String action) {
    Bundle args = new Bundle();
    args.putInt("select_tag_user", M01EventId.TAG_USER);
    args.putLong("tid", threadId);
    args.putString("action", action);

    TagUserDialogFragment f = new TagUserDialogFragment();
    f.setArguments(args);
    return f;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      selectTagUser = args.getInt("select_tag_user", 1010);
      // Bundle getters return 0 and null for absent keys, so a fragment made without newInstance
      // keeps a zero thread id and a null action.
      threadId = args.getLong("tid");
      action = args.getString("action");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = getLayoutInflater().inflate(R.layout.tag_user_dialog_fragment, null, false);

    // missingId is moved to each view's id before its lookup, so the error path names the first
    // view that is absent. For example, a layout lacking only the search icon reports R.id.search.
    int missingId = R.id.background;
    LinearLayout background = (LinearLayout) ViewFinder.findDescendantById(view, R.id.background);
    if (background != null) {
      missingId = R.id.delete;
      ImageView delete = (ImageView) ViewFinder.findDescendantById(view, R.id.delete);
      if (delete != null) {
        FrameLayout root = (FrameLayout) view;
        missingId = R.id.keyword;
        EditText keyword = (EditText) ViewFinder.findDescendantById(view, R.id.keyword);
        if (keyword != null) {
          missingId = R.id.progress;
          ProgressBar progress = (ProgressBar) ViewFinder.findDescendantById(view, R.id.progress);
          if (progress != null) {
            missingId = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findDescendantById(view, R.id.recycler);
            if (recycler != null) {
              missingId = R.id.search;
              ImageView search = (ImageView) ViewFinder.findDescendantById(view, R.id.search);
              if (search != null) {
                binding = new d00_2(root, background, delete, root, keyword, progress, recycler, search);

                activity = getActivity();
                // The adapter keeps this fragment as its host; loadTags reaches the progress bar
                // back through that host.
                adapter = new CheckoutAdapter2(activity, threadId, action, this);

                ((RecyclerView) binding.h).setLayoutManager(new M01LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                ((RecyclerView) binding.h).setAdapter(adapter);
                // listener
                ((ImageView) binding.a).setOnClickListener(new DialogClickListener(this, 1));
                ((ImageView) binding.d).setOnClickListener(new DialogClickListener(this, 0));
                ((EditText) binding.f).addTextChangedListener(new MultiTextWatcher(2, this));

                // The first load passes a null keyword.
                loadTags(null);

                if (activity != null && binding != null) {
                  // The panel and the list share one color, chosen by whether AppConfig reports a
                  // black theme.
                  int resId = AppConfig.isThemeBlack(activity)
                      ? R.color.mockup_black_background1
                      : R.color.mockup_light_background1;
                  ((LinearLayout) binding.c).setBackgroundColor(activity.getColor(resId));
                  ((RecyclerView) binding.h).setBackgroundColor(activity.getColor(resId));
                }

                return (FrameLayout) binding.b;
              }
            }
          }
        }
      }
    }
    // Reached when any required view is missing; the message names missingId's resource, and null
    // is returned instead of a view.
    ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  @Override public void onResume() {
    super.onResume();

    HashMap<String, String> params = new HashMap<>();
    // Resuming reports "/dialog/edit_user", while each search in loadTags reports
    // "/dialog/tag_user" with its keyword.
    ScreenTracker.trackScreen(activity, 2, "/dialog/edit_user", params);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    return dialog;
  }

  /**
   * Does nothing until onCreateView has built the adapter. Each call scrolls the list to the top.
   * It then reads the API helper, action and id back from the adapter rather than from this
   * fragment's fields, so the request uses whatever the adapter was built with.
   */
  public void loadTags(String query) {
    if (this.adapter != null) {
      ((RecyclerView) this.binding.h).scrollToPosition(0);

      CheckoutAdapter2 tags = this.adapter;
      ForumApi api = (ForumApi) tags.helper;
      String tagAction = (String) tags.data;
      long tagThreadId = tags.sellerId;
      TagListCallback callback = new TagListCallback(1, tags);
      Context context = api.context;
      HashMap params = ApiHelper.baseParams(context);
      CollectionUtils.putStringIfNotEmpty(params, "act", tagAction);
      CollectionUtils.putLongIfAtLeast(params, "id", tagThreadId, 1L);
      CollectionUtils.putStringIfNotEmpty(params, "keyword", query);
      // Results reach the adapter through the TagListCallback built above, not through this
      // method.
      ApiClient.request("forum/post_taglist.php",
          new RequestWrapper(new ForumRequest(api, context, params, 28)), callback);

      HashMap<String, String> trackParams = new HashMap<>();
      // The keyword may be null here; HashMap accepts a null value.
      trackParams.put("keyword", query);
      ScreenTracker.trackScreen(tags.activity, 2, "/dialog/tag_user", trackParams);

      TagUserDialogFragment owner = (TagUserDialogFragment) tags.host;
      // The progress bar is shown after the request is issued, and only while the host still has
      // an activity and a binding.
      if (owner.activity != null && owner.binding != null) {
        ((ProgressBar) owner.binding.g).setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public void onStart() {
    super.onStart();

    Window window = null;
    dialog = getDialog();
    if (dialog != null) window = dialog.getWindow();

    // Centers the window, wraps it to its content and clears the window background; skipped when
    // there is no dialog or window.
    if (dialog != null && window != null) {
      window.setGravity(Gravity.CENTER);
      window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

}
