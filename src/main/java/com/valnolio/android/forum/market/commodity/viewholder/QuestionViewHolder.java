/*
 * Builds a row with a question label and an editable text field, inflated from a night or day
 * layout. The constructor binds both fields through ButterKnife before setting their sizes.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Callers must handle a null result, which comes back whenever activity is null.
     */
    public static QuestionViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_question_item
                : R.layout.light_question_item;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(layout, parent, false);
        return new QuestionViewHolder(activity, view);
    }

    @BindView(R.id.question) public M01TextView question;
    @BindView(R.id.text) public EditText text;

    public QuestionViewHolder(Activity activity, View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The label and the input both use base minus 4, so a base of 16 gives each a size of 12.
        // The binding above must run first or both fields are still null.
        int font = KeepParamTools.font(activity);
        text.setTextSize(font - 4);
        question.setTextSize(font - 4);
    }
}
