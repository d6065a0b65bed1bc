package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import app.draft.DraftState;

import io.reactivex.rxjava3.core.Observable;

/**
 * Gap of the project's own (s10 e3), written from its callers: the tour reply helper, the later
 * (R8) version of the first-commit tour/detail/subscriber/ReplyChangeSubscriber (ac, doUI, tour,
 * replySubmit, postContent, clickSubject). tour/detail/DetailActivity builds it with new
 * ToolbarBinding() and sets activity, callback (the reply's ReplySubscriber = doUI), tour (the
 * app.draft.DraftState it puts under "tour"), submitButton and clickSubject (a PublishSubject whose
 * throttled taps go to MultiHandler kind 9, the reply); ImageHistoryCallback kind 28 (the reply
 * text watcher = ReplyChangeSubscriber.onNext) keeps the text in content and wires submitButton to
 * ClickDispatcher kind 14 (clickSubject.onNext); DialogClickListener kind 14 (sign-in) reads activity.
 * editor/toolbar/ContentEditorToolbar names the same class as its house-button helper (s11 g4): the later
 * build of the first-commit content_editor/tools/HouseTools (ac, binding, model, categoriesTools), set as
 * activity, viewModel (the editor layout binding), params (the ContentEditorModel), holder (its category
 * holder) and controller (the toolbar); refresh() = HouseTools.initButton(), which the first-commit
 * MenusTools calls in the same place (result code 7709 after setHouseResponse).
 */
public final class ToolbarBinding {
    public Activity activity;
    public Object callback;
    public DraftState tour;
    public TextView submitButton;
    public Observable clickSubject;
    public String content;
    public HtmlContentEditorLayoutBinding viewModel;
    public ContentEditorModel params;
    public Object holder;
    public Object controller;

    /** HouseTools.initButton(): the house menu text turns red once the model holds a house address, else green. */
    public void refresh() {
        if (activity != null && viewModel != null) {
            if (params != null) {
                HouseResponse response = params.getHouseResponse();
                if (response != null && !TextUtils.isEmpty(response.getResponseAddress())) {
                    viewModel.menus.menuHouse.setTextColor(ContextCompat.getColor(activity, R.color.color_red));
                } else {
                    viewModel.menus.menuHouse.setTextColor(ContextCompat.getColor(activity, R.color.new_green_color));
                }
            }
        }
    }
}
