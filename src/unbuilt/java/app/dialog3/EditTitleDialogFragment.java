/*
 * Builds an AlertDialog around a single title field, prefilled from the title model when one is
 * set. The confirm button hands this fragment and the field to a ConfirmClickListener, and
 * resuming reports the edit-title screen.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.listener.ConfirmClickListener;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;

import java.util.HashMap;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

public class EditTitleDialogFragment extends DialogFragment {

  /**
   * Read only when the dialog is created; if it is still null then, the field keeps whatever text
   * the layout gives it.
   */
  public ContentEditorModel title = null;

  public FragmentActivity activity = null;

  public ContentEditorActivity editor = null;

  @Override public void onResume() {
    super.onResume();

    HashMap<String, String> params = new HashMap<>();
    ScreenTracker.trackScreen(activity, 2, "/dialog/edit_title", params);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction

    LayoutInflater inflater = getActivity().getLayoutInflater();
    View view = inflater.inflate(R.layout.edit_title_dialog_fragment, null);

    activity = getActivity();

    EditText edittext = (EditText) view.findViewById(R.id.title);
    edittext.setSelection(edittext.getText().length());
    if (title != null) edittext.setText(title.getTitle());

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // A null negative listener still dismisses the dialog, since AlertDialog buttons close it
    // after a click.
    builder.setPositiveButton(R.string.message_confirm, new ConfirmClickListener(6, this, edittext))
        .setNegativeButton(R.string.message_cancel, null);

    builder.setView(view);
    // Create the AlertDialog object and return it
    return builder.create();
  }

}
