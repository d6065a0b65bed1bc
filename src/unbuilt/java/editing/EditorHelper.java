package editing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.HouseResponse;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

/**
 * Gap of the project's own, written from its callers: the content editor's tool helper. The callers
 * name one EditorHelper for the later builds of the first-commit content_editor/tools VoteTools, HouseTools
 * and SendTools, which all hold ac, binding, model and a fourth value; this one class serves those roles:
 * - vote: editor/toolbar/ContentEditorToolbar builds new EditorHelper(host, binding, editorState, this) as its
 *   actionHandler and runs VoteTools.start()'s vote-menu rule and VoteClick's "already voted" check on
 *   activity, params and toolbar; VoteCallback (= VoteTools.VoteInfo) stores the vote on params and opens
 *   the vote dialog with the toolbar as its callback.
 * - house: ContentEditorToolbar builds new EditorHelper() as its controller and sets activity, viewModel
 *   (the binding), params (the model), holder (its category holder, HouseTools' categoriesTools) and toolbar;
 *   on result code 7709 it stores the house response and calls onHouseLoaded(), where the first-commit
 *   MenusTools calls houseTools.initButton(). editor/toolbar/HouseCallback is HouseTools' HouseStatusDoUI
 *   (default mode) and HouseDoUI (mode 0): its guard on activity, params and the binding (read there as
 *   owner, now viewModel) is HouseStatusDoUI.init's on ac, model and binding, and onHouseLoaded() is
 *   HouseTools.initButton(), which both DoUIs call.
 * - send: content_editor/javascript/ContentEditorJS (SendTools' page bridge) reads activity, viewModel, params
 *   and holder (SendTools' categoriesTools, whose own holder holds the categories; named data there).
 * holder is also what ContentEditorToolbar reads the categories from on its categoryHolder. HouseTools.start()
 * (the forum of the holder's categories, then the house/area.php request answered by HouseCallback's status
 * mode) runs inline in app/util/TypedWrapper's categories consumer on the toolbar's controller.
 */
public final class EditorHelper {
    /**
     * The fields are untyped so one instance can serve every role. activity, viewModel and params
     * are cast to Activity, HtmlContentEditorLayoutBinding and ContentEditorModel where they are
     * read, so other types throw there.
     */
    public Object activity;
    public Object viewModel;
    public Object params;
    public Object toolbar;
    public Object holder;
    /** HouseTools.forum: the forum of the holder's categories, whose house areas are requested. */
    public Object forum;

    /**
     * House role: the toolbar sets the fields one by one afterwards, so any of them may still be
     * null when a method runs.
     */
    public EditorHelper() {
    }

    /**
     * Vote role: only these four fields are set; holder and forum stay null.
     */
    public EditorHelper(Activity activity, HtmlContentEditorLayoutBinding viewModel, ContentEditorModel params, Object toolbar) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.params = params;
        this.toolbar = toolbar;
    }

    /** HouseTools.initButton(): the house menu text turns red once the model holds a house address, else green. */
    public void onHouseLoaded() {
        // Nothing changes until activity, binding and model are all set; until then the menu keeps
        // its previous color.
        if (activity != null && viewModel != null) {
            if (params != null) {
                HouseResponse response = ((ContentEditorModel) params).getHouseResponse();
                // A missing response or an empty address counts as no house and gives green.
                if (response != null && !TextUtils.isEmpty(response.getResponseAddress())) {
                    ((HtmlContentEditorLayoutBinding) viewModel).menus.menuHouse.setTextColor(ContextCompat.getColor((Activity) activity, R.color.color_red));
                } else {
                    ((HtmlContentEditorLayoutBinding) viewModel).menus.menuHouse.setTextColor(ContextCompat.getColor((Activity) activity, R.color.new_green_color));
                }
            }
        }
    }
}
