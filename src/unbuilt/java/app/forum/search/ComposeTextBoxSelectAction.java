package app.forum.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller app/forum/compose/TopicSearchContent
 * (the search field's onValueChange, as the first-commit MessageUsersScreen.kt toolbar writes it): kind 2
 * stores the new field value and reports its text to onKeywordChange only when it differs from the
 * current keyword. Other kinds of the merged class are left out: no file constructs them.
 */
public final class ComposeTextBoxSelectAction implements Function1 {
    public final String keyword;
    public final Function1 onKeywordChange;
    public final MutableState textFieldValue;
    public final int kind;

    public ComposeTextBoxSelectAction(String keyword, Function1 onKeywordChange, MutableState textFieldValue, int kind) {
        this.keyword = keyword;
        this.onKeywordChange = onKeywordChange;
        this.textFieldValue = textFieldValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TextFieldValue newValue = (TextFieldValue) value;
        // The whole field value, including selection and cursor, is stored on every edit, even one
        // that only moves the cursor.
        this.textFieldValue.setValue(newValue);
        // The comparison is against the keyword fixed at construction, so cursor-only changes
        // never reach onKeywordChange.
        if (!newValue.getText().equals(this.keyword)) {
            this.onKeywordChange.invoke(newValue.getText());
        }
        return Unit.INSTANCE;
    }
}
