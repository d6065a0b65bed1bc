package taglist;

import android.view.View;
import android.widget.ProgressBar;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.TagUser;
import com.valnolio.android.forum.bean.TagUserResponse;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;

import app.dialog3.TagUserDialogFragment;
import app.market.adapter.CheckoutAdapter2;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Gap class written from its one caller (app.dialog3.TagUserDialogFragment.loadTags): R8's merged response observer
 * handed to ApiClient.request for forum/post_taglist.php. Kind 1 is the tag-user list load, as the first-commit
 * content_editor TagUserAdapter.LoadUI with its dialog's endAPI: on a 200 or 201 code with a response body the
 * adapter's list is replaced by the response's taglist items (null when the taglist is missing); every response then
 * hides the owning dialog's progress bar (shown by loadTags); the list is redrawn on completion; errors are dropped,
 * leaving the previous list shown. No other kind is built by any file, so none is written.
 */
public final class TagListCallback extends DisposableObserver<DefaultMetaBean> {
    public final int kind;
    public final CheckoutAdapter2 adapter;

    public TagListCallback(int kind, CheckoutAdapter2 adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onNext(DefaultMetaBean defaultMetaBean) {
        // Kinds other than 1 ignore the response entirely.
        if (kind != 1) return;
        // A response that is not a TagUser leaves the list as it is but still hides the progress
        // bar below.
        TagUser tagUser = defaultMetaBean instanceof TagUser ? (TagUser) defaultMetaBean : null;
        TagUserResponse tagUserResponse = tagUser != null ? tagUser.getResponse() : null;
        int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
        // Only codes 200 and 201 with a body replace the list; any other code keeps the current
        // items.
        if ((code == 200 || code == 201) && tagUserResponse != null) {
            FollowActionList list = tagUserResponse.getTaglist();
            // A missing taglist sets items to null, so the adapter must accept a null list.
            adapter.items = list != null ? list.getItems() : null;
        }
        // The adapter's host is taken to be the TagUserDialogFragment that started the load.
        TagUserDialogFragment owner = (TagUserDialogFragment) adapter.host;
        // The bar is hidden only while the dialog still has its activity and binding.
        if (owner.activity != null && owner.binding != null) {
            ((ProgressBar) owner.binding.g).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        if (kind == 1) {
            // The redraw happens once on completion, not for each response.
            adapter.notifyDataSetChanged();
        }
    }
}
