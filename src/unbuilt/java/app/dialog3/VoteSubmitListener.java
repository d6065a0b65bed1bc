/*
 * Handles two buttons of the vote dialog. Type 0 validates the title and options and sends the
 * poll to forum/votes/mgt.php, and any other type dismisses the dialog.
 */
package app.dialog3;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.api.helper.ApiHelper;
import app.account.request.ForumApi;
import app.account.request.VoteRequest;
import app.forum.popup.RequestWrapper;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class VoteSubmitListener implements View.OnClickListener {
  public final VoteDialogFragment owner;
  public final int type;

  public VoteSubmitListener(VoteDialogFragment owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    switch (type) {
    case 0: {
      VoteDialogFragment dialog = owner;
      if (dialog.activity != null) {
        String title = dialog.titleInput.getText().toString();
        String option1 = dialog.option1Input.getText().toString();
        String option2 = dialog.option2Input.getText().toString();
        String option3 = dialog.option3Input.getText().toString();
        String option4 = dialog.option4Input.getText().toString();
        String option5 = dialog.option5Input.getText().toString();

        ArrayList<String> options = new ArrayList<String>();
        // Empty options are skipped and the rest keep their order, so filling options 1, 3 and 5
        // yields a three-item list.
        if (!TextUtils.isEmpty(option1)) options.add(option1);
        if (!TextUtils.isEmpty(option2)) options.add(option2);
        if (!TextUtils.isEmpty(option3)) options.add(option3);
        if (!TextUtils.isEmpty(option4)) options.add(option4);
        if (!TextUtils.isEmpty(option5)) options.add(option5);

        // An empty title is reported first. The check for at least two non-empty options runs only
        // when a title is present, and either failure sends nothing.
        if (TextUtils.isEmpty(title)) {
          Toast.makeText(dialog.activity, "問題請勿空白", Toast.LENGTH_LONG).show();
        } else if (options.size() < 2) {
          Toast.makeText(dialog.activity, "至少需兩筆選項", Toast.LENGTH_LONG).show();
        } else {
          ForumApi request = new ForumApi(dialog.activity, 1);
          // A missing vote item gives id 0, and poll_id is only sent for a positive id.
          long pollId = dialog.voteItem != null ? dialog.voteItem.getId() : 0;
          // isSending carries the multiple-choice flag that VoteTypeListener sets, and it is sent
          // as "true" or "false".
          boolean isMultiple = dialog.isSending;
          // The server reply goes to a VoteResultSubscriber around the dialog.
          VoteResultSubscriber subscriber = new VoteResultSubscriber(dialog);
          HashMap params = ApiHelper.baseParams(dialog.activity);
          params.put("multiple", String.valueOf(isMultiple));
          if (!TextUtils.isEmpty(title)) params.put("title", title);
          if (pollId > 0) params.put("poll_id", String.valueOf(pollId));
          ApiClient.request("forum/votes/mgt.php",
              new RequestWrapper(new VoteRequest(request, dialog.activity, params, options, 0)),
              subscriber);
        }
      }
      break;
    }
    default: {
      try {
        // Any exception from dismiss is printed and swallowed, so this click does not propagate
        // it.
        owner.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    }
  }
}
