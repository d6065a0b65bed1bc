/*
 * Runs a screen for reporting a forum post. It requires login, shows the post's title, page marker
 * and author, and fetches the author's name and avatar in the background. Five buttons set the
 * report kind. Two of them first need a choice in the suggested area: a category, through a dialog
 * fragment and a ComposeEvent, or a violation type, through an AlertDialog. Those choices fill
 * m1type or m3type. Every path ends in showPopWindow, whose send button posts the collected fields
 * through sendtoRepotAsyncTask; when that request returns, the activity closes. Updates from
 * services and from the dialog are routed through UiMessageHandler.
 */
package com.valnolio.android.forum.activities.editors;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.entities.BaseJSONReader;
import com.valnolio.android.forum.entities.UserInfo;
import com.valnolio.android.forum.event.ComposeEvent;
import com.valnolio.android.forum.services.ImageDownloadIntentService;
import com.valnolio.android.forum.tools.Mobile01APIHandle;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 檢舉貼文程式
 */
public class ReportNewEditor extends Mobile01Activity implements View.OnClickListener {
	/**
	 * This is the what value that the violation area's click listener posts to uiMessageClient;
	 * the handler answers by building the violation-type dialog.
	 */
	private static final int MSG_SHOW_VIOLATION_SELECTOR = 10;

	private InputMethodManager imm;
	private int width;
	private int height;
	private PopupWindow pop = null;
	private EditText editText;

	/**
	 * Report kind, sent as the first report parameter: "1" to "4" come from button1 to button4,
	 * and "0" comes from button5. It is null until a button is pressed.
	 */
	private String bigtype;
	/**
	 * Category path text built by LoadCategoryAsyncTask, for example "A>B>C"; it stays null if no
	 * category has loaded before sending.
	 */
	private String m1type;
	/**
	 * Violation code "0" to "4", set in the violation dialog; it is null until a choice is made.
	 */
	private String m3type;
	private String mcomment;
	private String sid;
	private String cid;
	private String uid;
	private String fid;
	/**
	 * Filled from the integer FIELD_COMMENT_ID extra and sent as the last report parameter.
	 */
	private String tid;
	private String postid;
	private Context context;
	/**
	 * Created during field initialization, so it binds to the looper of the thread that constructs
	 * the activity, the main thread, and handleMessage runs there.
	 */
	private Handler uiMessageClient = new UiMessageHandler();
	private TextView usertitleTextView;
	private TextView pageTextView;
	private TextView usernameTextView;
	private ImageView usericoniImageView;
	private RelativeLayout relativeLayout1;
	private ProgressBar progressBar;
	private TextView suggestedArea;
	private TextView suggestedCategory;
	private TextView titleTextView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	/**
	 * Maps a user id, which is also sent to the download service as "position", to the ImageView
	 * that should receive that user's avatar bitmap.
	 */
	private HashMap<Integer, ImageView> iconHashMap;
	private Mobile01APIHandle handle;
	/**
	 * Index into R.array.violation_type_list. onCreate sets it to 4 before any use, so that array
	 * needs at least five entries.
	 */
	private int selectedViolationType = -1;
	private AlertDialog violationDialog;

	/**
	 * This message toggles the progress bar instead of setting a state, so sends must come in
	 * pairs: one when the report is sent and one when it returns.
	 */
	public static final int CHANGE_PROGRESSBAR_SHOW = 102;

	public static final String FIELD_FORUM_ID = "forum_id";
	public static final String FIELD_COMMENT_TITLE = "post_title";
	public static final String FIELD_COMMENT_PAGE = "post_page";
	public static final String FIELD_COMMENT_USERNAME = "post_username";
	public static final String FIELD_COMMENT_UID = "post_uid";
	public static final String FIELD_COMMENT_ID = "post_id";
	public static final String FIELD_TOPIC_ID = "topic_id";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setMainLayout(R.layout.report_msg_content_layout);

		// When the user is not logged in, LoginActivity receives the original extras and this
		// class name so it can forward back here. finish() does not end onCreate, so the setup
		// below still runs.
		if (!BasicTools.isLogin(this)) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("FORWARD_REQUEST", ReportNewEditor.class.getName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

		usernameTextView = (TextView) findViewById(R.id.contentName);
		usertitleTextView = (TextView) findViewById(R.id.contentPostTitle);
		pageTextView = (TextView) findViewById(R.id.contentpage);
		usericoniImageView = (ImageView) findViewById(R.id.contentUserIcon);
		titleTextView = (TextView) findViewById(R.id.category_textview);
		progressBar = (ProgressBar) findViewById(R.id.loading_progress);

		button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(this);
		button2 = (Button) findViewById(R.id.button2);
		button2.setOnClickListener(this);
		button3 = (Button) findViewById(R.id.button3);
		button3.setOnClickListener(this);
		button4 = (Button) findViewById(R.id.button4);
		button4.setOnClickListener(this);
		button5 = (Button) findViewById(R.id.button5);
		button5.setOnClickListener(this);

		// The activity's own onClick has no branch for this id, so taps do nothing until button1
		// or button3 replace this listener.
		relativeLayout1 = (RelativeLayout) findViewById(R.id.suggestedArea);
		relativeLayout1.setOnClickListener(this);

		suggestedArea = (TextView) findViewById(R.id.suggestedAreaText);
		suggestedCategory = (TextView) findViewById(R.id.suggestedCategory);
		iconHashMap = new HashMap<Integer, ImageView>();

		selectedViolationType = 4;

		// popup window for the report comment
		DisplayMetrics dm = new DisplayMetrics();
		context = this;
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		height = dm.heightPixels;
		View popview = getLayoutInflater().inflate(R.layout.popwindow, null);

		titleTextView = (TextView) findViewById(R.id.category_textview);
		titleTextView.setText(getResources().getString(R.string.report_title_name));

		handle = new Mobile01APIHandle(context);

		// A focusable popup, so its EditText can take keyboard input. It is built once here, and
		// showPopWindow only reconfigures it.
		pop = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pop.setContentView(popview);
		pop.setAnimationStyle(android.R.anim.slide_in_left);
		pop.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.screen_background_light));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
			}
		});

		upUserContent();
	}

	/**
	 * Copies intent extras into the views and id fields, skipping empty ones so the layout
	 * defaults stay, then starts the user lookup.
	 */
	public void upUserContent() {
		if (!TextUtils.isEmpty(this.getIntent().getStringExtra(FIELD_COMMENT_TITLE))) {
			usertitleTextView.setText(this.getIntent().getStringExtra(FIELD_COMMENT_TITLE));
		}

		if (!TextUtils.isEmpty(this.getIntent().getStringExtra(FIELD_COMMENT_PAGE))) {
			pageTextView.setText("#" + this.getIntent().getStringExtra(FIELD_COMMENT_PAGE));
		}

		if (!TextUtils.isEmpty(this.getIntent().getStringExtra(FIELD_FORUM_ID))) {
			fid = this.getIntent().getStringExtra(FIELD_FORUM_ID);
		}

		if (this.getIntent().hasExtra(FIELD_COMMENT_ID)) {
			// Read as an int extra; if no int is stored under this key, getIntExtra returns 0 and
			// tid becomes "0".
			tid = String.valueOf(this.getIntent().getIntExtra(FIELD_COMMENT_ID, 0));
		}

		if (!TextUtils.isEmpty(this.getIntent().getStringExtra(FIELD_COMMENT_UID))) {
			uid = this.getIntent().getStringExtra(FIELD_COMMENT_UID);
		}

		// Requires FIELD_COMMENT_UID to hold a numeric string, because Long.parseLong throws on
		// null or non-numeric text.
		new GetUserInfoAsyncTask(Long.parseLong(uid)).execute();
	}

	/**
	 * Loads the reported user's info off the main thread, then on the main thread shows the name
	 * and starts the avatar download.
	 */
	private class GetUserInfoAsyncTask extends AsyncTask<Void, Void, UserInfo> {

		private long userId;

		public GetUserInfoAsyncTask(long userId) {
			this.userId = userId;
		}

		protected UserInfo doInBackground(Void... param) {
			return handle.getUserInfo(userId);
		}

		protected void onPostExecute(UserInfo result) {
			super.onPostExecute(result);

			UserInfo userInfo = result;
			if (userInfo != null) {
				usernameTextView.setText(userInfo.getName());

				// Only a non-empty icon starts a download. The uid, parsed as an int, keys both
				// iconHashMap and the "position" extra, so the reply can find usericoniImageView.
				// The Messenger wraps uiMessageClient so the service can post the bitmap back to
				// this handler.
				if (userInfo.getIcon().length() > 0) {
					iconHashMap.put(Integer.parseInt(uid), usericoniImageView);

					Intent intent = new Intent(context, ImageDownloadIntentService.class);
					intent.putExtra("message", new Messenger(uiMessageClient));
					intent.putExtra("position", Integer.parseInt(uid));
					intent.putExtra("link", "http://attach.forum.example/avatar/"
							+ userInfo.getIcon());
					context.startService(intent);
				}
			}
		}
	}

	/**
	 * Each button records bigtype and shows or hides the suggested area. Buttons 1 and 3 show it
	 * and wait for a further choice; 2, 4 and 5 hide it, toggle the keyboard and open the comment
	 * popup directly.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			bigtype = "1";
			if (relativeLayout1.getVisibility() == View.GONE) {
				relativeLayout1.setVisibility(View.VISIBLE);
			}
			// Resets the area to the category prompt when it still shows the violation prompt or
			// is empty (for example, after button3), and clears any chosen text.
			if (suggestedArea.getText().toString().equalsIgnoreCase(getResources().getString(R.string.title_violation_type))
					|| suggestedArea.getText().toString().equalsIgnoreCase("")) {
				suggestedArea.setText(getResources().getString(R.string.title_suggested_category));
				suggestedCategory.setText("");
			}
			ViewGroup suggestArea = (ViewGroup) findViewById(R.id.suggestedArea);
			suggestArea.setVisibility(View.VISIBLE);
			// Replaces the area's listener. The chosen category arrives later through onEvent,
			// which loads the category path and opens the popup.
			suggestArea.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MenuDialogFragment mdf = MenuDialogFragment.newInstance(null, null, null);
					mdf.show(getSupportFragmentManager(), "MenuDialogFragment");
				}
			});
			break;
		case R.id.button2:
			bigtype = "2";
			if (relativeLayout1.getVisibility() == View.VISIBLE) {
				relativeLayout1.setVisibility(View.GONE);
			}
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			showPopWindow();
			break;
		case R.id.button3:
			bigtype = "3";
			if (relativeLayout1.getVisibility() == View.GONE) {
				relativeLayout1.setVisibility(View.VISIBLE);
			}
			// Clears category text chosen under button1; the code below then shows the violation
			// prompt and the current violation label.
			if (suggestedArea.getText().toString().equalsIgnoreCase(getResources().getString(R.string.title_suggested_category))) {
				suggestedArea.setText(getResources().getString(R.string.title_violation_type));
				suggestedCategory.setText("");
			}
			ViewGroup suggestArea3 = (ViewGroup) findViewById(R.id.suggestedArea);
			suggestArea3.setVisibility(View.VISIBLE);

			TextView text = (TextView) suggestArea3.findViewById(R.id.suggestedAreaText);
			text.setText(R.string.title_violation_type);
			TextView category = (TextView) suggestArea3.findViewById(R.id.suggestedCategory);
			// Shows the label at selectedViolationType (4 on first use), so a label is visible
			// before the dialog is opened.
			category.setText(v.getContext().getResources().getStringArray(R.array.violation_type_list)[selectedViolationType]);
			suggestArea3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dialog is built in UiMessageHandler when this message is handled.
					if (uiMessageClient != null) {
						uiMessageClient.sendEmptyMessage(MSG_SHOW_VIOLATION_SELECTOR);
					}

				}

			});
			break;
		case R.id.button4:
			bigtype = "4";
			if (relativeLayout1.getVisibility() == View.VISIBLE) {
				relativeLayout1.setVisibility(View.GONE);
			}
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			showPopWindow();
			break;
		case R.id.button5:
			bigtype = "0";
			if (relativeLayout1.getVisibility() == View.VISIBLE) {
				relativeLayout1.setVisibility(View.GONE);
			}
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			showPopWindow();
			break;
		default:
			break;
		}
	}

	/**
	 * Reuses the single popup and rebinds its text, EditText and button listeners on every call.
	 * The send listener reads bigtype, m1type and m3type only when tapped. The size comes from the
	 * screen captured in onCreate: 1080x1920 gives 1070 by 910 pixels.
	 */
	private void showPopWindow() {
		View popcontentview = pop.getContentView();
		TextView tvinfor = (TextView) popcontentview.findViewById(R.id.textview_popwindow_showinfo);
		tvinfor.setText(getResources().getString(R.string.pop_content_title));
		editText = (EditText) popcontentview.findViewById(R.id.pop_edittext);
		editText.requestFocus();
		pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		Button btCancel = (Button) popcontentview.findViewById(R.id.button_popwindow_showinfo);
		Button btSend = (Button) popcontentview.findViewById(R.id.button_popwindow_send);
		btSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				long userid = BasicTools.getUserId(context);
				mcomment = editText.getText().toString();
				// Parameters go in this order: bigtype, m1type, m3type, comment, current user id,
				// fid, tid. m1type or m3type may still be null.
				new sendtoRepotAsyncTask().execute(bigtype, m1type, m3type, mcomment, String.valueOf(userid), fid, tid);

				pop.dismiss();

				// This toggle is undone by the one that the task's onPostExecute sends.
				Message message = new Message();
				message.what = CHANGE_PROGRESSBAR_SHOW;
				uiMessageClient.sendMessage(message);
			}
		});

		btCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				pop.dismiss();
			}
		});
		pop.setWidth(width - 10);
		pop.setHeight((height / 2) - 50);
		pop.showAtLocation(findViewById(R.id.linearlayout_main_show), Gravity.CENTER, 0, 0);

	}

	@Subscribe
	public void onEvent(final ComposeEvent event) {
		// Only selected events act. The category path loads in the background while the popup
		// opens at once, so m1type may still be unset if send is tapped before loading ends.
		if (event != null && event.isSelected()) {
			// Also overwrites the activity's cid and sid through the task's constructor.
			new LoadCategoryAsyncTask(event.getCId(), event.getSId(), event.getFId()).execute();

			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			showPopWindow();
		}
	}

	/**
	 * Sends the report with a fresh API handle. Whatever the result, it toggles the progress bar
	 * back and closes the activity; the reply is not inspected.
	 */
	private class sendtoRepotAsyncTask extends AsyncTask<String, Void, BaseJSONReader> {

		@Override
		protected BaseJSONReader doInBackground(String... params) {
			BaseJSONReader result = null;
			if (params != null) {
				Mobile01APIHandle handle = new Mobile01APIHandle(context);
				result = handle.reportMessage(params);
			}

			return result;
		}

		@Override
		protected void onPostExecute(BaseJSONReader result) {
			super.onPostExecute(result);

			Message message = new Message();
			message.what = CHANGE_PROGRESSBAR_SHOW;
			uiMessageClient.sendMessage(message);
			finish();
		}
	}

	/**
	 * Resolves the chosen ids to category names through M01Dao. The constructor writes cid and sid
	 * on the activity, and doInBackground then reads them along with its own fId.
	 */
	private class LoadCategoryAsyncTask extends AsyncTask<Long, Void, Void> {

		private ArrayList<Category> list;
		private String fId;

		public LoadCategoryAsyncTask(String cId, String sId, String fId) {
			cid = cId;
			sid = sId;
			this.fId = fId;
		}

		@Override
		protected Void doInBackground(Long... params) {

			if (context != null) {
				M01Dao m01Dao = new M01Dao(context);
				list = m01Dao.selectCategoryName(cid, sid, this.fId);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Keeps the last category seen at each of levels 0, 1 and 2 and joins their names with
			// ">". Names "A", "B", "C" give "A>B>C"; without a level 0 name the text starts with
			// ">", as in ">B>C".
			if (findViewById(R.id.suggestedCategory) != null && list != null) {

				Category c = null;
				Category s = null;
				Category f = null;
				for (int i = 0; list != null && i < list.size(); i++) {
					Category cate = list.get(i);
					if (cate.getLevel() == 0) {
						c = cate;
					} else if (cate.getLevel() == 1) {
						s = cate;
					} else if (cate.getLevel() == 2) {
						f = cate;
					}
				}

				StringBuffer title = new StringBuffer();
				if (c != null && !TextUtils.isEmpty(c.getName())) {
					title.append(c.getName());
				}
				if (s != null && !TextUtils.isEmpty(s.getName())) {
					title.append(">" + s.getName());
				}
				if (f != null && !TextUtils.isEmpty(f.getName())) {
					title.append(">" + f.getName());
				}

				suggestedCategory.setText(title.toString());

				// The text that is shown also becomes m1type for the report.
				m1type = title.toString();
			}
		}
	}

	/**
	 * Runs on the main thread and serves three message kinds: avatar bitmaps keyed by position,
	 * progress bar toggles, and requests to show the violation dialog.
	 */
	private class UiMessageHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 53:
				// Expects a Bitmap in obj and the user id under "position" in the data. The bitmap
				// goes to the ImageView registered for that id; positions without an entry are
				// ignored.
				if (msg.getData() != null && msg.obj != null && msg.obj instanceof Bitmap) {
					Bundle bundle = msg.getData();
					Bitmap bitmap = (Bitmap) msg.obj;
					int index = bundle.getInt("position");

					if (iconHashMap != null && iconHashMap.containsKey(index)) {
						iconHashMap.get(index).setImageBitmap(bitmap);
					}

					if (bitmap != null && bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
				break;
			case CHANGE_PROGRESSBAR_SHOW:

				if (progressBar.getVisibility() == View.VISIBLE) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
				break;
			case MSG_SHOW_VIOLATION_SELECTOR:
				// Lists the labels in reverse order and preselects the entry whose text equals the
				// current label. With five labels and selectedViolationType 4, resort[0] is
				// vtList[4], so selection is 0.
				String[] resort;
				final String[] vtList = getResources().getStringArray(R.array.violation_type_list);
				int selection = selectedViolationType;// default sel
				resort = new String[vtList.length];
				for (int i = 0, j = vtList.length - 1; i < vtList.length; i++, j--) {
					resort[j] = vtList[i];
					// Matching is by text, and j counts down, so duplicate labels would select the
					// lowest reversed position holding that text.
					if (TextUtils.equals(resort[j], vtList[selectedViolationType]))
						selection = j;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(ReportNewEditor.this);
				builder.setTitle(R.string.title_violation_type);
				builder.setSingleChoiceItems(resort, selection, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, final int item) {

						// reverse
						for (int i = 0; i < vtList.length; i++) {
							if (TextUtils.equals(vtList[i], resort[item])) {
								selectedViolationType = i;
								TextView typeText = (TextView) findViewById(R.id.suggestedCategory);
								typeText.setText(resort[item]);
								// m3type is set from the position in the reversed list and
								// matches the original index.
								switch (item) {
								case 0:
									m3type = "4";
									break;
								case 1:
									m3type = "3";
									break;
								case 2:
									m3type = "2";
									break;
								case 3:
									m3type = "1";
									break;
								case 4:
									m3type = "0";
									break;
								}
								break;
							}
						}
						// After a choice the dialog closes and the compose popup opens, so
						// button3's flow reaches sending only through this dialog.
						dialog.dismiss();
						// show compose window
						imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
						showPopWindow();
					}
				});
				// Each message of this kind builds and shows a new dialog and stores it in
				// violationDialog.
				violationDialog = builder.create();
				violationDialog.show();

				break;
			default:
				break;
			}
		}
	};

}
