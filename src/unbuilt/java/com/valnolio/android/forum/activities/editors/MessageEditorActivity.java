/*
 * Screen for writing and sending a private message. The user picks a recipient from debounced
 * search suggestions, enters a subject and a body, and sends it through the API helper m01, whose
 * replies come back to response() keyed by request id: 1015 for suggestions and 2007 for sending.
 * The body is one EditText with two modes: a rich mode, where bold, italic, underline and emoji
 * are spans and images, and a raw mode, where the same content is shown as markup text;
 * formatContent() turns either form into the HTML string that is sent. An emoji grid and a local
 * photo strip share one bottom panel, and the recycler and rvAdapter fields mark whether it is
 * open; removeCompose() resets them. Photos from the strip, the gallery or the camera are
 * re-encoded to JPEG by Upload and posted, and the returned file name is inserted at the cursor as
 * an img tag, while the sending flag keeps a second send from starting before the 2007 reply
 * arrives.
 */
package com.valnolio.android.forum.activities.editors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.members.ToastVerificationActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.event.ModifyMessageEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.CircleImageView;
import com.valnolio.android.forum.tools.GlideImageGetter;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01ViewHolder;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on its base activity for the static auth holder, setMainLayout, getSupportActionBar and
 * the response() callback through which m01 reports results.
 */
public class MessageEditorActivity extends Mobile01Activity {

	/**
	 * Screen name used as the prefix of the analytics names built in onResume, and passed as
	 * FROM_SCREEN_VIEW to the login and verification screens.
	 */
	private final String thisScreenName = "/pm";

	private Activity ac;

	private AQuery raq;
	private M01AQ m01;
	private Adapter adapter;
	private Toolbar toolbar;
	private DisplayMetrics dm;
	private CoordinatorLayout coordinator;

	/**
	 * Current suggestion list behind Adapter. Each successful 1015 reply replaces it, and an empty
	 * search box clears it.
	 */
	private ArrayList<User> users;
	/**
	 * Keyword waiting to be sent. friends() sets it back to null once its request goes out, so a
	 * non-null value after a reply means the user typed again while that request was running.
	 */
	private String lastKeyword = null;
	/**
	 * True while a suggestion request is running. It keeps friends() from starting a second,
	 * overlapping request.
	 */
	private boolean loading = false;

	/**
	 * Drives whether the send menu item is enabled, in onPrepareOptionsMenu.
	 */
	private boolean isContentFinish = false;

	/**
	 * Screen width from BasicTools. The bottom panel and the photo cells are sized as fractions of
	 * it.
	 */
	private int width = 0;
	private float floatDPI = 1.0f;
	private int font = 18;

	/**
	 * Chosen recipient, or null when none is chosen. Sending is refused while it is null.
	 */
	private User selected;
	private AutoCompleteTextView friends;

	private InputMethodManager imm;
	/**
	 * Guards against a double send. It is set when a send starts and cleared when validation fails
	 * or when the 2007 reply arrives.
	 */
	private boolean sending;

	private EditText composeEdit;
	/**
	 * false means rich mode, where the EditText holds spans and images; true means raw mode, where
	 * it holds markup text. Each tool button branches on this flag.
	 */
	private boolean isHTML = false;
	private int fontColorNow = Color.parseColor("#000000");

	/**
	 * Message being answered, if any. When present, it fills the quote and subject and adds
	 * message_id to the send request.
	 */
	private MessageItem reply;

	/**
	 * Parallel arrays: entry i of emotionIcon is the asset file and entry i of emotionText is the
	 * text code for the same emoji, so emotionIcon must have at least as many entries as
	 * emotionText.
	 */
	private String[] emotionIcon;
	private String[] emotionText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is picked by theme before any view lookups, because every later raq.id() call
		// finds its views in that layout.
		if (BasicTools.isThemeBlack(this)) {
			setMainLayout(R.layout.black_message_edit_fragment);
		} else {
			setMainLayout(R.layout.light_message_edit_fragment);
		}

		ac = this;

		raq = new AQuery(ac);
		m01 = new M01AQ(this);
		floatDPI = BasicTools.getFloatDpi(ac);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		width = BasicTools.getMonitorWidthDpi(ac);
		font = BasicTools.getFontSize(ac);
		coordinator = (CoordinatorLayout) raq.id(R.id.coordinator).getView();
		raq.id(R.id.friends).textSize(font);
		raq.id(R.id.subject).textSize(font);
		raq.id(R.id.compose_content).textSize(font);

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		floatDPI = BasicTools.getFloatDpi(ac);
		sending = false;

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.message_editor_add);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Only the light theme replaces the default up-arrow icon.
		if (!BasicTools.isThemeBlack(ac)) {
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		}

		// A user who is not logged in is sent to login. The original extras and this class name
		// are forwarded so that login can reopen this screen with the same request.
		if (!BasicTools.isLogin(this)) {
			Intent intent = new Intent(ac, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
			intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("FORWARD_REQUEST", MessageEditorActivity.class.getName());
			startActivity(intent);
			BasicTools.hideKeyboard(ac);
			finish();
		}

		// A loaded but unverified user goes to the verification screen. When no user is loaded,
		// the session check runs on an io thread and its outcome is handled on the main thread.
		if (Mobile01Activity.auth != null && Mobile01Activity.auth.getUser() != null) {
			if (!Mobile01Activity.auth.getUser().isVerified()) {
				Intent intent = new Intent(ac, ToastVerificationActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
				intent.putExtra("action", "發送私訊");
				startActivity(intent);
				finish();
			}
		} else {
			Observable.just(0)
					.map(new Func1<Integer, String>() {
						@Override
						public String call(Integer index) {
							return Mobile01Utils.checkAuthAutoLogout(ac);
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<String>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onNext(String error) {
							// Re-checks auth after checkAuthAutoLogout. If a user now exists but
							// is unverified, it redirects; if there is still no user, it shows the
							// returned error or a generic token error and closes the screen.
							if (Mobile01Activity.auth != null && Mobile01Activity.auth.getUser() != null) {
								if (!Mobile01Activity.auth.getUser().isVerified()) {
									Intent intent = new Intent(ac, ToastVerificationActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
									intent.putExtra("action", "在ForumApp發言");
									startActivity(intent);
									finish();
								}
							} else {
								if (Mobile01Activity.auth == null || Mobile01Activity.auth.getUser() == null) {
									if (!TextUtils.isEmpty(error)) {
										Toast.makeText(ac, error, Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
									}
									finish();
								}
							}
						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
						}
					});
		}

		composeEdit = raq.id(R.id.compose_content).getEditText();

		emotionIcon = getResources().getStringArray(R.array.compose_emoji_icon);
		emotionText = getResources().getStringArray(R.array.compose_emoji_text);

		imageGetter = new GlideImageGetter(ac, composeEdit);

		// The check runs on every edit. Sending needs both the formatted HTML and its plain-text
		// rendering to be at least 10 characters, so markup alone cannot pass.
		// invalidateOptionsMenu then re-runs onPrepareOptionsMenu to update the send icon.
		composeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (s != null && s.length() >= 10) {
					String content = formatContent();
					String human = Html.fromHtml(content).toString();
					if (!TextUtils.isEmpty(content) && content.length() >= 10 && !TextUtils.isEmpty(human) && human.length() >= 10) {
						isContentFinish = true;
					} else {
						isContentFinish = false;
					}
				} else {
					isContentFinish = false;
				}
				invalidateOptionsMenu();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Touching the body closes any open bottom panel. It returns false so that the EditText
		// still handles the touch itself (cursor placement and keyboard).
		composeEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
					removeCompose();
				}
				return false;
			}
		});

		// In rich mode a tap refreshes the bold, italic, underline and colour indicators for the
		// span under the cursor.
		composeEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isHTML) {
					checkStyle();
				}
			}
		});

		// A reply opens with a quote of at most 32 characters of the original. For example, a
		// 50-character text becomes its first 32 characters wrapped in blockquote tags, and the
		// subject becomes "Re: " plus the original title.
		reply = getIntent().getParcelableExtra("reply");

		if (reply != null && !TextUtils.isEmpty(reply.getText()) && !TextUtils.isEmpty(reply.getText())) {
			String text = reply.getText();
			if (text.length() > 32) {
				text = "<blockquote>" + text.substring(0, 32) + "</blockquote>";
			} else {
				text = "<blockquote>" + text + "</blockquote>";
			}
			composeEdit.setText(text);
			raq.id(R.id.subject).text("Re: " + reply.getTitle());
		}

		// A caller can preset the recipient with user_name and a positive user_id. Without a
		// profile image, selected() shows the default avatar.
		String user_name= getIntent().getStringExtra("user_name");
		long user_id = getIntent().getLongExtra("user_id", 0);
		if (!TextUtils.isEmpty(user_name) && user_id > 0) {
			selected = new User();
			selected.setId(user_id);
			selected.setUsername(user_name);
			selected();
		}

		friends = (AutoCompleteTextView) raq.id(R.id.friends).getView();
		// The adapter reads the shared users field instead of its own list, so changes to users
		// show only after notifyDataSetChanged.
		friends.setAdapter(adapter = new Adapter(ac, R.layout.message_friends_item));
		friends.setSelectAllOnFocus(true);
		friends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter != null) {
					selected = adapter.getItem(position);
					if (selected != null) {
						selected();
					}
				}
			}
		});

		// Suggestions are requested only after typing pauses for 600 ms. For example, typing "abc"
		// quickly yields one request for "abc". An emptied box clears the list without a request.
		RxTextView.textChanges(friends)
				  .debounce(600, TimeUnit.MILLISECONDS)
				  .observeOn(AndroidSchedulers.mainThread())
				  .subscribe(new Subscriber<CharSequence>() {
					  @Override
					  public void onCompleted() {
					  }

					  @Override
					  public void onError(Throwable e) {
						  e.printStackTrace();
					  }

					  @Override
					  public void onNext(CharSequence cs) {
						  if (cs != null && cs.length() >= 1) {
							  lastKeyword = cs.toString();
							  friends();
						  } else {
							  if (users != null) {
								  users.clear();
							  }
							  if (adapter != null) {
								  adapter.notifyDataSetChanged();
							  }
						  }
					  }
				  });

		// isHTML starts out false, so this shows the "off" icon on first display.
		if (isHTML) {
			raq.id(R.id.compose_html).image(R.drawable.compose_html_on);
		} else {
			raq.id(R.id.compose_html).image(R.drawable.compose_html);
		}

		// Tapping the recipient box or the subject closes the bottom panel, so it does not stay
		// open while another field is being edited.
		raq.id(R.id.friends_box).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeCompose();
			}
		});

		raq.id(R.id.subject).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeCompose();
			}
		});

		// AQuery calls the named public method on this activity by reflection, so these method
		// names and their public visibility must match the strings.
		raq.id(R.id.compose_html).clicked(this, "composeHtml");
		raq.id(R.id.compose_pic).clicked(this, "composePic");
		raq.id(R.id.compose_emoji).clicked(this, "composeEmoji");
		raq.id(R.id.compose_camera).clicked(this, "composeCamera");
		raq.id(R.id.compose_colors).clicked(this, "composeColor");
		raq.id(R.id.compose_link).clicked(this, "composeLink");
		raq.id(R.id.compose_video).clicked(this, "composeVideo");

		raq.id(R.id.compose_italic).clicked(new ToolbarClick("italic"));
		raq.id(R.id.compose_bold).clicked(new ToolbarClick("bold"));
		raq.id(R.id.compose_underline).clicked(new ToolbarClick("underline"));

		// Runtime permission is only requested from API 23 upward. Request code 100 is matched in
		// onRequestPermissionsResult.
		if (canMakeSmores() && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			ActivityCompat.requestPermissions(ac, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The analytics name records whether this is a reply, and to which user id, or a new
		// message.
		if (reply != null && reply.getUser() != null) {
			BasicTools.initGaScreenNames(ac, thisScreenName + "?compose=reply&recipient=" + reply.getUser().getId());
		} else {
			BasicTools.initGaScreenNames(ac, thisScreenName + "?compose=new");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Each release step is wrapped separately, so a failure in one does not skip the other.
		// Nulling the fields keeps late callbacks from reaching released objects.
		try {
			if (imageGetter != null) {
				imageGetter.recycle();
			}
			imageGetter = null;
		} catch (Exception e) {
		}

		try {
			if (popup != null) {
				popup.dismiss();
			}
			popup = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
		// Only code 100, the storage request from onCreate, is handled. A success toast appears
		// only if the permission is now held.
		switch (permsRequestCode) {
			case 100:
				if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					Toast.makeText(ac, R.string.title_success, Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (BasicTools.isThemeBlack(ac)) {
			getMenuInflater().inflate(R.menu.message_edit_menu, menu);
		} else {
			getMenuInflater().inflate(R.menu.mockup2_light_message_edit_menu, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Up navigation closes the colour popup and the panel, then either finishes at once or, if
		// the body has text, asks for confirmation.
		if (id == android.R.id.home) {
			BasicTools.hideKeyboard(ac);
			try {
				if (popup != null) {
					popup.dismiss();
				}
			} catch (Exception e) {
			}
			removeCompose();
			checkContent();
		} else if (id == R.id.send) {
			// The flag makes repeated taps send only once. getContentAfterSend clears it again
			// when validation fails.
			if (!sending) {
				sending = true;
				getContentAfterSend();
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (menu != null && menu.findItem(R.id.send) != null) {
			MenuItem send = menu.findItem(R.id.send);
			// A disabled item is dimmed to alpha 50 of 255, about 20%, instead of being hidden.
			if (isContentFinish) {
				send.setEnabled(true);
				send.getIcon().setAlpha(255);
			} else {
				send.getIcon().setAlpha(50);
				send.setEnabled(false);
			}
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handled the same way as up, so unsaved text always goes through the
		// confirmation in checkContent.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				if (popup != null) {
					popup.dismiss();
				}
			} catch (Exception e) {
			}
			removeCompose();
			checkContent();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		// Code 2023 is the camera request from composeCamera. The photo path comes from shared
		// preferences, is loaded at up to 940 px with rotation, uploaded on a 200 status, and the
		// stored path is then removed.
		if (responseCode == Activity.RESULT_OK && requestCode == 2023) {
			final String url = BasicTools.getStringSP(ac, "take_picture");
			if (!TextUtils.isEmpty(url)) {
				raq.id(R.id.camera_temp)
						.image(url, true, true, 940, R.drawable.image, new BitmapAjaxCallback() {
							@Override
							public void callback(String url, ImageView iv, Bitmap bitmap, AjaxStatus status) {
								if (status != null && status.getCode() == 200 && bitmap != null && iv != null) {
									new Upload(null, url, bitmap).execute();
								}
							}
						}.rotate(true));
				BasicTools.setRemoveSP(ac, "take_picture");
			}
		} else if (responseCode == Activity.RESULT_OK && requestCode == 2022) {
			if (intent != null && intent.getData() != null) {
				try {
					Bitmap bitmap = getBitmapFromUri(intent.getData());
					if (bitmap != null) {
						new Upload(System.currentTimeMillis() + ".jpg", null, bitmap).execute();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/* response request */
	@Override
	public void response(int api, int status, int code, Object object) {
		// Request id 2007 is the send started in getContentAfterSend. Codes 200 and 204 both count
		// as success. If m01 were null, c would stay 0 and the send would be treated as failed.
		if (api == 2007) {
			if (status == M01AQ.API_STATUS_SUCCESS && object != null && object instanceof JSONObject) {
				JSONObject json = (JSONObject) object;
				int c = 0;
				if ((m01 != null && (c = m01.codeV2(json)) == 200) || c == 204) {
					// Other screens are told that the message list changed before this screen
					// closes.
					EventBus.getDefault().post(new ModifyMessageEvent());

					snackbar(R.string.string_send_successfully);
					BasicTools.hideKeyboard(ac);
					finish();
				} else {
					// A server-supplied error message is preferred; the generic failure snackbar
					// is the fallback.
					String message = m01.getErrorMessageV2(json);
					if (!TextUtils.isEmpty(message) && ac != null) {
						Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
					} else {
						snackbar(R.string.string_send_fail);
					}
				}
			} else {
				snackbar(R.string.string_send_fail);
			}
			// Cleared for every 2007 reply, success or not, so the send button works again.
			sending = false;
		} else if (api == 1015) {
			// Reset on every response, before a newer keyword is sent below.
			loading = false;
			if (status == M01AQ.API_STATUS_SUCCESS && object != null) {
				JSONObject json = (JSONObject) object;
				int c = 0;
				if ((m01 != null && (c = m01.codeV2(json)) == 200) || c == 204) {
					try {
						// Only a reply carrying response.suggestions.items replaces users.
						// Otherwise the previous list stays and is shown again.
						if (!json.isNull("response") && json.getJSONObject("response").has("suggestions") && json.getJSONObject("response").getJSONObject("suggestions").has("items")) {
							String array = json.getJSONObject("response").getJSONObject("suggestions").getJSONArray("items").toString();
							Type type = new TypeToken<ArrayList<User>>(){}.getType();
							users = M01GSON.getGson().fromJson(array, type);
						}
					} catch (JSONException je) {
						je.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}

					if (friends != null) {
						friends.showDropDown();
					}

					// If a newer keyword arrived while this request ran, it is sent now. This is
					// how the last typed text always gets a query without two requests running at
					// once.
					if (m01 != null && !TextUtils.isEmpty(lastKeyword)) {
						friends();
					}
				}
			}
		}
	}

	@Subscribe
	public void onEvent(EditorEvent event) {
		// EventBus delivers link and video text from the dialog fragments. Both are inserted as
		// markup at the cursor.
		if (ac == null || event == null || composeEdit == null) {
			return;
		}

		switch (event.getType()) {
			case 1004:
				String youtubeText = event.getText();
				if (!TextUtils.isEmpty(youtubeText)) {
					// Type 1004 is a video: the entered text is wrapped in [iframe] and [/iframe]
					// as is.
					String video = "[iframe]" + youtubeText + "[/iframe]";
					composeEdit.getText().insert(composeEdit.getSelectionStart(), video);
				}
				break;
			case 1005:
				String linkText = event.getText();
				if (!TextUtils.isEmpty(linkText)) {
					// Type 1005 is a link: the same text is used as both the href and the visible
					// label.
					String url = "<a href=\"" + linkText + "\">" + linkText + "</a>";
					composeEdit.getText().insert(composeEdit.getSelectionStart(), url);
				}
				break;
		}
	}

	private boolean hasPermission(String permission) {
		// Below API 23 permissions are granted at install time, so this always returns true there.
		return !canMakeSmores() || (ActivityCompat.checkSelfPermission(ac, permission)) == PackageManager.PERMISSION_GRANTED;
	}

	private boolean canMakeSmores() {
		// True from API 23 (Marshmallow) up, where permissions are requested at runtime.
		return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	/**
	 * Called after composeHtml has flipped isHTML, so the flag already names the target mode.
	 * Entering raw mode turns br and closing p tags into newlines and emoji images into [text]
	 * codes. Leaving it turns newlines into br tags and codes back into images rendered through
	 * imageGetter.
	 */
	private void switchHtmlMode(String content) {
		if (!TextUtils.isEmpty(content)) {
			content = StringEscapeUtils.unescapeHtml4(content);
			if (isHTML) {
				content = content.replaceAll("(<br\\s*>)|(<br\\s*/>)|(</p>)", "\n")
						.replaceAll("(<p dir=\"ltr\">)", "");
				for (int i = 0; emotionText != null && i < emotionText.length; i++) {
					String emotion = emotionText[i];
					String emotionImage = emotionIcon[i];
					content = content.replaceAll("(<img src=\"assets://high_emotions_2011/" + emotionImage + "\">)", "[" + emotion + "]");
				}
				composeEdit.setText(content);
			} else {
				content = content.replaceAll("\n", "<br/>");
				for (int i = 0; emotionText != null && i < emotionText.length; i++) {
					String emotion = emotionText[i];
					String emotionImage = emotionIcon[i];
					content = content.replaceAll("(\\[" + emotion + "\\])", "<img src=\"assets://high_emotions_2011/" + emotionImage + "\">");
				}
				composeEdit.setText(Html.fromHtml(content, imageGetter, null));
			}
		}
	}

	/**
	 * Builds the string that is sent. Rich text is first serialized with Html.toHtml, then
	 * entities are unescaped, br and p tags are dropped, and the remaining newlines become br. For
	 * example, "a<br>\nb" becomes "a\nb" and then "a<br>b". Emoji images go back to [text] codes.
	 * A null or empty result is returned as "".
	 */
	private String formatContent() {
		String content = "";

		if (composeEdit != null) {
			if (isHTML) {
				content = composeEdit.getText().toString();
			} else {
				content = Html.toHtml(composeEdit.getText());
			}
			if (!TextUtils.isEmpty(content)) {
				content = StringEscapeUtils.unescapeHtml4(content);
				content = content.replaceAll("(<br\\s*>)|(<br\\s*/>)|(</p>)|(<p dir=\"ltr\">)", "")
						.replaceAll("(\r\n)|(\n)", "<br>")
						.trim();

				for (int i = 0; emotionText != null && i < emotionText.length; i++) {
					String emotion = emotionText[i];
					String emotionImage = emotionIcon[i];

					content = content.replaceAll("(<img src=\"assets://high_emotions_2011/" + emotionImage + "\">)", "[" + emotion + "]");
				}
			} else {
				content = "";
			}
		}

		return content;
	}

	/**
	 * Looks at spans covering the character after the cursor. The last colour span found wins;
	 * with none, black is assumed. Bold and italic are read from StyleSpan and underline from
	 * UnderlineSpan, to set the toolbar icons.
	 */
	public void checkStyle() {
		if (composeEdit != null) {
			ForegroundColorSpan colorSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, ForegroundColorSpan.class);
			if (colorSpans != null && colorSpans.length > 0) {
				ForegroundColorSpan span = colorSpans[colorSpans.length - 1];
				fontColorNow = span.getForegroundColor();

				raq.id(R.id.compose_color_now).backgroundColor(fontColorNow);
			} else {
				fontColorNow = Color.parseColor("#000000");
				raq.id(R.id.compose_color_now).backgroundColor(ContextCompat.getColor(ac, R.color.color_black));
			}

			StyleSpan styleSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, StyleSpan.class);
			boolean bold = false, italic = false;
			for (int i = 0; styleSpans != null && i < styleSpans.length; i++) {
				int style = styleSpans[i].getStyle();
				if (style == Typeface.BOLD) {
					bold = true;
				}
				if (style == Typeface.ITALIC) {
					italic = true;
				}
			}

			if (bold) {
				raq.id(R.id.compose_bold).image(R.drawable.compose_bold_on);
			} else {
				raq.id(R.id.compose_bold).image(R.drawable.compose_bold);
			}

			if (italic) {
				raq.id(R.id.compose_italic).image(R.drawable.compose_italic_on);
			} else {
				raq.id(R.id.compose_italic).image(R.drawable.compose_italic);
			}

			UnderlineSpan underlineSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, UnderlineSpan.class);
			if (underlineSpans != null && underlineSpans.length > 0) {
				raq.id(R.id.compose_underline).image(R.drawable.compose_underline_on);
			} else {
				raq.id(R.id.compose_underline).image(R.drawable.compose_underline);
			}
		} else {
			raq.id(R.id.compose_color_now).backgroundColor(ContextCompat.getColor(ac, R.color.color_black));
			raq.id(R.id.compose_bold).image(R.drawable.compose_bold);
			raq.id(R.id.compose_italic).image(R.drawable.compose_italic);
			raq.id(R.id.compose_underline).image(R.drawable.compose_underline);
		}
	}

	/**
	 * Decodes the full-size image through a read-only file descriptor, which works for content
	 * URIs that have no file path. The descriptor is closed before returning.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
		FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		parcelFileDescriptor.close();
		return image;
	}

	/**
	 * Colour picker popup. It is dismissed on back, on up, on a swatch click and in onDestroy.
	 */
	private PopupWindow popup;
	/**
	 * Both fields are non-null only while the bottom panel is open. composeEmoji and composePic
	 * use this to decide whether to open the panel or close it.
	 */
	private RecyclerView.Adapter rvAdapter;
	private RecyclerView recycler;
	private GlideImageGetter imageGetter;

	@SuppressLint("NewApi")
	private class ToolbarClick implements View.OnClickListener {
		private String method;

		public ToolbarClick(String method) {
			this.method = method;
		}

		@Override
		public void onClick(View v) {
			if (!TextUtils.isEmpty(method) && composeEdit != null) {
				if (isHTML) {
					String html = null;
					if ("underline".equals(method)) {
						// The tag pair is 7 characters. The cursor ends up after the insert, and
						// stepping back 4 (the closing tag) puts it between the tags; for example,
						// inserting at 10 leaves it at 17, then 13.
						html = "<u></u>";
					} else if ("bold".equals(method)) {
						html = "<b></b>";
					} else if ("italic".equals(method)) {
						html = "<i></i>";
					}

					if (!TextUtils.isEmpty(html)) {
						SpannableString spannableString = new SpannableString(html);
						composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
						composeEdit.setSelection(composeEdit.getSelectionStart() - 4);
					}
				} else {
					// If an underline already covers the cursor, it is cut to end at the cursor
					// and two unstyled spaces follow, which turns the style off. Otherwise two
					// underlined spaces are inserted. In both cases the cursor goes between the
					// spaces; for example, inserting at 5 gives 7, then 6.
					if ("underline".equals(method)) {
						UnderlineSpan underlineSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, UnderlineSpan.class);
						if (underlineSpans != null && underlineSpans.length > 0) {
							int to = composeEdit.getSelectionStart();
							UnderlineSpan span = underlineSpans[underlineSpans.length - 1];
							int from = composeEdit.getText().getSpanStart(span);
							composeEdit.getText().removeSpan(span);
							composeEdit.getText().setSpan(new UnderlineSpan(), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

							SpannableString spannableString = new SpannableString("  ");
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						} else {
							SpannableString spannableString = new SpannableString("  ");
							spannableString.setSpan(new UnderlineSpan(), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						}
					} else if ("bold".equals(method)) {
						// Same toggle as underline, but it only looks for StyleSpans whose style
						// is BOLD. The last one found is the one that gets cut.
						StyleSpan boldSpan = null;
						StyleSpan styleSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, StyleSpan.class);
						for (int i = 0; styleSpans != null && i < styleSpans.length; i++) {
							StyleSpan styleSpan = styleSpans[i];
							if (styleSpan.getStyle() == Typeface.BOLD) {
								boldSpan = styleSpan;
							}
						}

						if (boldSpan != null) {
							int to = composeEdit.getSelectionStart();
							int from = composeEdit.getText().getSpanStart(boldSpan);
							composeEdit.getText().removeSpan(boldSpan);
							composeEdit.getText().setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

							SpannableString spannableString = new SpannableString("  ");
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						} else {
							SpannableString spannableString = new SpannableString("  ");
							spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						}
					} else if ("italic".equals(method)) {
						// Same toggle, for ITALIC StyleSpans. The variable name boldSpan here
						// holds the italic span.
						StyleSpan boldSpan = null;
						StyleSpan styleSpans[] = composeEdit.getText().getSpans(composeEdit.getSelectionStart(), composeEdit.getSelectionStart() + 1, StyleSpan.class);
						for (int i = 0; styleSpans != null && i < styleSpans.length; i++) {
							StyleSpan styleSpan = styleSpans[i];
							if (styleSpan.getStyle() == Typeface.ITALIC) {
								boldSpan = styleSpan;
							}
						}

						if (boldSpan != null) {
							int to = composeEdit.getSelectionStart();
							int from = composeEdit.getText().getSpanStart(boldSpan);
							composeEdit.getText().removeSpan(boldSpan);
							composeEdit.getText().setSpan(new StyleSpan(Typeface.ITALIC), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

							SpannableString spannableString = new SpannableString("  ");
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						} else {
							SpannableString spannableString = new SpannableString("  ");
							spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
							composeEdit.setSelection(composeEdit.getSelectionStart() - 1);
						}
					}
					// Refreshes the toolbar icons so they show the new state at the cursor.
					checkStyle();
				}
			}
		}
	}

	public void composeEmoji() {
		BasicTools.hideKeyboard(ac);

		// The panel is a toggle: with nothing open it shows the emoji grid, otherwise the call
		// closes whatever panel is showing.
		if (recycler == null && rvAdapter == null) {
			raq.id(R.id.recycler).visible();

			M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(ac, 6);
			m01GridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// The grid has 6 columns. Positions 0–41 take 1 column (six per row), 42–50
					// take 2 (three per row), and 51 and above take 3 (two per row).
					return position >= 51 ? 3 : position >= 42 ? 2 : 1;
				}
			});

			recycler = (RecyclerView) raq.id(R.id.recycler).height(width / 2).getView();
			recycler.setLayoutManager(m01GridLayoutManager);
			recycler.setAdapter(rvAdapter = new EmojiAdapter());
		} else {
			removeCompose();
		}
	}

	/**
	 * One cell per entry in emotionIcon. Tapping a cell inserts that emoji at the cursor in the
	 * form the current mode expects.
	 */
	private class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.M01ViewHolder> {
		public EmojiAdapter() {
		}

		@Override
		public int getItemCount() {
			return emotionIcon != null ? emotionIcon.length : 0;
		}

		@Override
		public void onBindViewHolder(M01ViewHolder holder, int position) {
			if (holder != null && getItemCount() > position) {
				ImageView image = holder.aq.id(R.id.cover).getImageView();

				String file = "file:///android_asset/high_emotions_2011/" + emotionIcon[position];

				// Each icon is loaded from assets at 44 units scaled by the screen density; for
				// example, floatDPI 2.0 gives 88 × 88 px.
				Glide.with(ac)
						.load(file)
						.override(Float.valueOf((float) 44 * floatDPI).intValue(), Float.valueOf((float) 44 * floatDPI).intValue())
						.into(image);

				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (composeEdit != null) {
							// Raw mode gets the [text] code. Rich mode gets an img tag parsed
							// through imageGetter, which is first given start + 1.
							if (isHTML) {
								String emotion = "[" + emotionText[position] + "]";
								if (!TextUtils.isEmpty(emotion)) {
									SpannableString spannableString = new SpannableString(emotion);
									composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
								}
							} else {
								String emotion = "<img src=\"assets://high_emotions_2011/" + emotionIcon[position] + "\">";
								int start = composeEdit.getSelectionStart();
								imageGetter.setPosition(start + 1);

								Spanned span = Html.fromHtml(emotion, imageGetter, null);
								composeEdit.getText().insert(start, span);
							}
						}
					}
				});
			}
		}

		@Override
		public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(ac)
										  .inflate(R.layout.compose_emoji_item, parent, false);
			return new M01ViewHolder(itemView);
		}

		class M01ViewHolder extends RecyclerView.ViewHolder {
			public AQuery aq;

			public M01ViewHolder(View view) {
				super(view);
				aq = new AQuery(view);
			}
		}
	}

	/**
	 * Flips the mode first, so switchHtmlMode sees the new value. Entering raw mode converts the
	 * spans with Html.toHtml; leaving it hands over the typed markup as plain text.
	 */
	public void composeHtml() {
		if (composeEdit != null) {
			isHTML = !isHTML;
			if (isHTML) {
				raq.id(R.id.compose_html).image(R.drawable.compose_html_on);
				switchHtmlMode(Html.toHtml(composeEdit.getText()));
			} else {
				raq.id(R.id.compose_html).image(R.drawable.compose_html);
				switchHtmlMode(composeEdit.getText().toString());
			}
		}
	}

	public void composePic() {
		BasicTools.hideKeyboard(ac);

		// Same toggle as composeEmoji, but it opens a horizontal strip of local photos plus an
		// album button. The strip is 0.55 of width tall; for example, width 360 gives 198.
		if (recycler == null && rvAdapter == null) {
			raq.id(R.id.recycler).visible();
			raq.id(R.id.compose_album).visible()
					.clicked(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setType("image/*");
							intent.setAction(Intent.ACTION_GET_CONTENT);
							// The album pick returns with request code 2022 in onActivityResult.
							startActivityForResult(intent, 2022);
							removeCompose();
						}
					});

			M01LinearLayoutManager m01LinearLayoutManager = new M01LinearLayoutManager(ac);
			m01LinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

			recycler = (RecyclerView) raq.id(R.id.recycler).height(Float.valueOf((float) width * 0.55f).intValue()).getView();
			recycler.setLayoutManager(m01LinearLayoutManager);
			recycler.setAdapter(rvAdapter = new RecyclerViewAdapter());
		} else {
			removeCompose();
		}
	}

	private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.M01ViewHolder> {
		/**
		 * The photo list is queried once, when the adapter is built on the main thread by
		 * composePic.
		 */
		private ArrayList<String> list = getImages();

		public RecyclerViewAdapter() {
		}

		@Override
		public int getItemCount() {
			return list != null ? list.size() : 0;
		}

		@Override
		public void onBindViewHolder(M01ViewHolder holder, int position) {
			if (holder != null && getItemCount() > position) {
				final String url = list.get(position);

				BitmapAjaxCallback cb = new BitmapAjaxCallback();
				// Thumbnails are decoded at 400 px wide with rotation. Each cell is 0.45 × 0.55 of
				// width; for example, width 400 gives 180 × 220.
				cb.targetWidth(400).rotate(true);

				(holder.aq.id(R.id.cover)
						.width(Float.valueOf((float) width * 0.45f).intValue())
						.height(Float.valueOf((float) width * 0.55f).intValue()))
						.image(new File(url), false, 400, cb);

				(holder.aq.id(R.id.click)
						.width(Float.valueOf((float) width * 0.45f).intValue())
						.height(Float.valueOf((float) width * 0.55f).intValue()))
						.clicked(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The tap closes the panel, reloads the photo at up to 940 px, and
								// uploads it only when the load reports status 200 with a bitmap.
								removeCompose();
								holder.aq.id(R.id.cover)
										.image(url, true, true, 940, R.drawable.image, new BitmapAjaxCallback() {
											@Override
											public void callback(String url, ImageView iv, Bitmap bitmap, AjaxStatus status) {
												if (status != null && status.getCode() == 200 && bitmap != null && iv != null) {
													new Upload(null, url, bitmap).execute();
												}
											}
										}.rotate(true));
							}
						});
			}
		}

		@Override
		public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(ac)
										  .inflate(R.layout.compose_image_item, parent, false);
			return new M01ViewHolder(itemView);
		}

		class M01ViewHolder extends RecyclerView.ViewHolder {
			public AQuery aq;

			public M01ViewHolder(View view) {
				super(view);
				aq = new AQuery(view);
			}
		}
	}

	public void composeColor() {
		removeCompose();

		// The colour popup is built one second later. It needs the button's on-screen position,
		// which is read inside the delayed task. A screen left in that second shows no popup.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				View button = raq.id(R.id.compose_colors).getView();

				View layout = getLayoutInflater().inflate(R.layout.compose_colors, null);
				AQuery aq = new AQuery(layout);

				// Popup size is 282 × 100 units scaled by density. It sits 71 units left of the
				// button and its bottom is 16 px below the button's top; for example, floatDPI 2
				// and a button at (500, 1500) give 564 × 200 at x 358, y 1316.
				popup = new PopupWindow(layout, Float.valueOf(282 * floatDPI).intValue(), Float.valueOf(100 * floatDPI).intValue(), true);
				popup.setTouchable(true);
				popup.setOutsideTouchable(true);
				// A background drawable is set so that the outside-touch setting can close the
				// popup.
				popup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

				int[] location = new int[2];
				button.getLocationOnScreen(location);
				popup.showAtLocation(button, 0, Float.valueOf(location[0] - 71 * floatDPI).intValue(), location[1] - popup.getHeight() + 16);

				ColorClick cc = new ColorClick();
				aq.id(R.id.compose_color_000000_button).clicked(cc);
				aq.id(R.id.compose_color_ff0000_button).clicked(cc);
				aq.id(R.id.compose_color_800000_button).clicked(cc);
				aq.id(R.id.compose_color_800080_button).clicked(cc);
				aq.id(R.id.compose_color_0000ff_button).clicked(cc);
				aq.id(R.id.compose_color_32cd32_button).clicked(cc);
				aq.id(R.id.compose_color_ffff00_button).clicked(cc);
				aq.id(R.id.compose_color_f5f5dc_button).clicked(cc);
				aq.id(R.id.compose_color_ffff80_button).clicked(cc);
				aq.id(R.id.compose_color_a52a2a_button).clicked(cc);
				aq.id(R.id.compose_color_0a246a_button).clicked(cc);
				aq.id(R.id.compose_color_000080_button).clicked(cc);
				aq.id(R.id.compose_color_008000_button).clicked(cc);
				aq.id(R.id.compose_color_ffa500_button).clicked(cc);

				setColorSelect(aq.id(R.id.compose_color_000000).getView(), Color.parseColor("#000000") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_ff0000).getView(), Color.parseColor("#ff0000") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_800000).getView(), Color.parseColor("#800000") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_800080).getView(), Color.parseColor("#800080") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_0000ff).getView(), Color.parseColor("#0000ff") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_32cd32).getView(), Color.parseColor("#32cd32") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_ffff00).getView(), Color.parseColor("#ffff00") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_f5f5dc).getView(), Color.parseColor("#f5f5dc") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_ffff80).getView(), Color.parseColor("#ffff80") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_a52a2a).getView(), Color.parseColor("#a52a2a") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_0a246a).getView(), Color.parseColor("#0a246a") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_000080).getView(), Color.parseColor("#000080") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_008000).getView(), Color.parseColor("#008000") == fontColorNow);
				setColorSelect(aq.id(R.id.compose_color_ffa500).getView(), Color.parseColor("#ffa500") == fontColorNow);

				popup.update();
			}
		}, 1000);
	}

	/**
	 * Both states keep the same 8-pixel border and 32-pixel size; only the border colour differs,
	 * white for the current colour and light gray otherwise.
	 */
	public void setColorSelect(View im, boolean on) {
		CircleImageView civ = (CircleImageView) im;
		if (on) {
			civ.setBorderWidth((8));
			civ.setBorderColorResource(R.color.color_white);
			raq.id(civ).width((32)).height((32));
		} else {
			civ.setBorderWidth((8));
			civ.setBorderColorResource(R.color.new_light_gray_color);
			raq.id(civ).width((32)).height((32));
		}
	}

	public void composeLink() {
		// Link and video dialogs return their text through EventBus to onEvent.
		LinkDialogFragment mdf = LinkDialogFragment.newInstance();
		dialogShow(mdf, "LinkDialogFragment");
	}

	public void composeVideo() {
		VideoDialogFragment mdf = VideoDialogFragment.newInstance();
		dialogShow(mdf, "VideoDialogFragment");
	}

	public void composeCamera() {
		removeCompose();
		BasicTools.hideKeyboard(ac);

		// The photo goes to ForumAppCompose/<millis>.jpg in the external directory. The path is
		// kept in shared preferences under take_picture, so the 2023 result handler can find the
		// file after the camera app returns.
		if (BasicTools.isExternalWritable()) {
			try {
				String imageDir = BasicTools.getExternalDirectory() + "ForumAppCompose/";
				BasicTools.markExternalDirectory(imageDir, false);

				String image = imageDir + String.valueOf(System.currentTimeMillis()) + ".jpg";
				Uri uri = Uri.fromFile(new File(image));

				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

				startActivityForResult(intent, 2023);

				// Stored only if startActivityForResult did not throw. When no camera app exists,
				// the toast shows instead and nothing is stored.
				BasicTools.setStringSP(ac, "take_picture", image);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(ac, R.string.dialog_camera_message_exception, Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(ac, R.string.dialog_camera_message_no_sdcard, Toast.LENGTH_LONG).show();
		}
	}

	public void snackbar(int message) {
		// The text colour is forced to white so it stays readable on the snackbar background in
		// both themes.
		Snackbar snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG);
		((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(ContextCompat.getColor(ac, R.color.color_white));
		snackbar.show();
	}

	/* show friends layout */
	public void selected() {
		raq.id(friends).clear();
		raq.id(R.id.friends_box).gone();
		raq.id(R.id.friend).visible();

		if (!TextUtils.isEmpty(selected.getUsername())) {
			raq.id(R.id.username).text(selected.getUsername());
		} else {
			raq.id(R.id.username).clear();
		}

		if (!TextUtils.isEmpty(selected.getProfileImage())) {
			String imgURL = this.getString(R.string.web_service_image_server) + selected.getProfileImage();
			raq.id(R.id.avatar).image(imgURL);
		} else {
			raq.id(R.id.avatar).image(R.drawable.list_def_icon);
		}

		raq.id(R.id.friend_click).clicked(this, "remove");
	}

	/* remove friends layout */
	public void remove() {
		selected = null;
		raq.id(R.id.friends_box).visible();
		raq.id(R.id.friend).gone();
		friends.requestFocus();
	}

	/* user search suggestions api */
	private void friends() {
		// Does nothing while a request is running; the reply handler sends the pending keyword
		// afterwards. The keyword is cleared here, so only text typed after this point counts as
		// pending.
		if (m01 != null && !TextUtils.isEmpty(lastKeyword) && !loading) {
			StringBuffer params = new StringBuffer();
			params.append("&lang=zh-TW&ver=1.1&message=false&keyword=").append(Uri.encode(lastKeyword));
			if (BasicTools.isLogin(ac)) {
				params.append("&token=").append(BasicTools.getToken(ac));
			}
			loading = true;
			lastKeyword = null;
			m01.getV2(1015, 0, "v2/users/searchsuggestions", params.toString());
		}
	}

	private void checkContent() {
		if (composeEdit != null) {
			String content = formatContent();
			String fromHtml = Html.fromHtml(content).toString();

			// Any visible text, once newlines are removed, makes closing ask for confirmation
			// first; otherwise the screen closes at once.
			if (fromHtml != null && !TextUtils.isEmpty(fromHtml.replaceAll("\n", ""))) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ac);
				builder.setMessage(R.string.compose_exit_description);
				builder.setNegativeButton(R.string.compose_exit_no, null);
				builder.setPositiveButton(R.string.compose_exit, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				dialog = builder.create();
				dialog.show();
			} else {
				finish();
			}
		}
	}

	@SuppressLint("NewApi")
	private void getContentAfterSend() {
		if (composeEdit != null) {
			String message = formatContent();
			String title = raq.id(R.id.subject).getText().toString();

			// "&nbsp;" is removed from the subject, so a subject made only of those counts as
			// empty.
			if (!TextUtils.isEmpty(title)) {
				title = title.replaceAll("&nbsp;", "");
			}

			// Sending needs a chosen recipient, a subject that is not empty after "&nbsp;" is
			// removed, and a non-empty body.
			if (selected == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
				snackbar(R.string.message_editor_error);
				sending = false;
			} else {
				if (m01 != null) {
					HashMap<String, Object> params = new HashMap<>();
					params.put("lang", "zh-TW");
					params.put("ver", "1.1");
					params.put("token", BasicTools.getToken(ac));
					params.put("subject", title);
					params.put("text", message);
					params.put("recipient", selected.getId());
					// A reply carries the original message id along with the recipient.
					if (reply != null) {
						params.put("message_id", reply.getId());
					}

					m01.postV2(2007, 0, "v2/messages/add", params);
					// Stays true until the 2007 reply resets it in response().
					sending = true;
				} else {
					sending = false;
				}
			}
		} else {
			sending = false;
		}
	}

	/**
	 * Hides the panel and the album button and nulls the two fields, so the next emoji or photo
	 * tap opens a panel again.
	 */
	public void removeCompose() {
		raq.id(R.id.recycler).gone();
		raq.id(R.id.compose_album).gone();

		rvAdapter = null;
		recycler = null;
	}

	@SuppressLint("NewApi")
	public ArrayList<String> getImages() {
		String path = Environment.getExternalStorageDirectory().toString();
		MediaScannerConnection.scanFile(ac, new String[]{"file://" + path}, null, null);

		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver mContentResolver = ac.getContentResolver();
		String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE};
		String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
		String[] selectionArgs = {"image/jpeg", "image/bmp", "image/png"};
		String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";

		Cursor mCursor = mContentResolver.query(mImageUri, projection, selection, selectionArgs, sortOrder);

		ArrayList<String> arr = new ArrayList<>();
		if (mCursor != null) {
			while (mCursor.moveToNext()) {
				if (mCursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
					String url = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
					if (!TextUtils.isEmpty(url)) {
						arr.add(url);
					}
				}
			}
			mCursor.close();
		}

		return arr;
	}

	/**
	 * commitAllowingStateLoss lets the dialog be added even after the state was saved, where a
	 * plain commit would throw. Any other failure is only logged.
	 */
	private void dialogShow(DialogFragment dialogFragment, String tag) {
		try {
			if (this.getSupportFragmentManager() != null) {
				FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
				if (ft != null) {
					ft.add(dialogFragment, tag);
					ft.commitAllowingStateLoss();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * One listener serves all 14 swatches. It closes the popup and inserts a font tag for the
	 * clicked colour.
	 */
	private class ColorClick implements View.OnClickListener {
		private void insertFontColor(String code) {
			if (composeEdit != null) {
				composeEdit.requestFocus();

				int selectionStart = composeEdit.getSelectionStart();
				composeEdit.getText().insert(selectionStart, code);
				// Steps back 7 characters, the length of "</font>", so typing lands inside the
				// tag; for example, inserting at 0 leaves the cursor at 29, then 22.
				composeEdit.setSelection(composeEdit.getSelectionStart() - 7);

				removeCompose();
			}
		}

		@Override
		public void onClick(View v) {
			if (v != null && composeEdit != null) {
				if (popup != null) {
					popup.dismiss();
				}

				switch (v.getId()) {
					case R.id.compose_color_000000_button:
						insertFontColor("<font color=\"#000000\"></font>");
						break;
					case R.id.compose_color_000080_button:
						insertFontColor("<font color=\"#000080\"></font>");
						break;
					case R.id.compose_color_0a246a_button:
						insertFontColor("<font color=\"#0a246a\"></font>");
						break;
					case R.id.compose_color_a52a2a_button:
						insertFontColor("<font color=\"#a52a2a\"></font>");
						break;
					case R.id.compose_color_ff0000_button:
						insertFontColor("<font color=\"#ff0000\"></font>");
						break;
					case R.id.compose_color_ffa500_button:
						insertFontColor("<font color=\"#ffa500\"></font>");
						break;
					case R.id.compose_color_ffff00_button:
						insertFontColor("<font color=\"#ffff00\"></font>");
						break;
					case R.id.compose_color_008000_button:
						insertFontColor("<font color=\"#008000\"></font>");
						break;
					case R.id.compose_color_0000ff_button:
						insertFontColor("<font color=\"#0000ff\"></font>");
						break;
					case R.id.compose_color_800080_button:
						insertFontColor("<font color=\"#800080\"></font>");
						break;
					case R.id.compose_color_800000_button:
						insertFontColor("<font color=\"#800000\"></font>");
						break;
					case R.id.compose_color_32cd32_button:
						insertFontColor("<font color=\"#32cd32\"></font>");
						break;
					case R.id.compose_color_ffff80_button:
						insertFontColor("<font color=\"#ffff80\"></font>");
						break;
					case R.id.compose_color_f5f5dc_button:
						insertFontColor("<font color=\"#f5f5dc\"></font>");
						break;
				}
			}
		}
	}

	/**
	 * Suggestion dropdown backed by the shared users list. getItem returns null past its end,
	 * which the click handler checks.
	 */
	private class Adapter extends ArrayAdapter<User> {
		private int resource;

		public Adapter(Context context, int resource) {
			super(context, resource);
			this.resource = resource;
		}

		@Override
		public int getCount() {
			return users != null ? users.size() : 0;
		}

		@Override
		public User getItem(int position) {
			return users != null && users.size() > position ? users.get(position) : null;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Views are reused when offered. A user without a profile image gets the default
			// picture.
			if (convertView == null) {
				convertView = raq.inflate(convertView, resource, parent);
			}

			AQuery aq = new AQuery(convertView);
			User user = getItem(position);

			if (user != null) {
				if (!TextUtils.isEmpty(user.getProfileImage())) {
					String imgURL = ac.getString(R.string.web_service_image_server) + user.getProfileImage();
					aq.id(R.id.avatar).image(imgURL);
				} else {
					aq.id(R.id.avatar).image(R.drawable.profileimage);
				}

				if (!TextUtils.isEmpty(user.getUsername())) {
					aq.id(M01ViewHolder.get(convertView, R.id.textview)).text(user.getUsername());
				} else {
					aq.id(M01ViewHolder.get(convertView, R.id.textview)).clear();
				}
			}

			return convertView;
		}
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 to ForumAppCompose/conversion_<name> and posts
	 * that file. It needs a bitmap plus either a name (gallery picks) or an existing file path
	 * (camera and strip photos).
	 */
	private class Upload extends AsyncTask<Void, Void, Void> {
		private String path, name;
		private Bitmap bitmap;

		public Upload(String name, String path, Bitmap bitmap) {
			this.name = name;
			this.path = path;
			this.bitmap = bitmap;
		}

		@Override
		protected Void doInBackground(Void... voids) {
			if ((!TextUtils.isEmpty(name) || ((!TextUtils.isEmpty(path) && new File(path).exists()))) && bitmap != null) {
				String imageDir = BasicTools.getExternalDirectory() + "ForumAppCompose/";
				BasicTools.markExternalDirectory(imageDir, false);

				File file = null;
				if (!TextUtils.isEmpty(name)) {
					// For example, a gallery pick named "1234.jpg" gives "conversion_1234.jpg",
					// and a camera path ending in "/5678.jpg" gives "conversion_5678.jpg".
					file = new File(imageDir + "conversion_" + name);
				} else {
					File src = new File(path);
					file = new File(imageDir + "conversion_" + src.getName());
				}

				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					} catch (OutOfMemoryError oom) {
						oom.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							// The bitmap is recycled as soon as it has been written, to free its
							// memory before the upload.
							if (bitmap != null && !bitmap.isRecycled()) {
								bitmap.recycle();
							}
							bitmap = null;
						} catch (Exception e) {
						}
						try {
							if (fos != null) {
								fos.flush();
							}
							fos.close();
						} catch (Exception e) {
						}
					}
				}

				if (ac != null && file != null) {
					AQuery aq = new AQuery(ac);

					HashMap<String, Object> param = new HashMap<String, Object>();
					param.put("method", "forumupload");
					param.put("output", "json");
					// The form holds the method name, json output, the user id and the file as
					// uploadfile[0].
					param.put("uid", String.valueOf(BasicTools.getUserId(ac)));
					param.put("uploadfile[0]", file);

					String url = "https://upload.forumapp.example/appupload.php";
					AjaxCallback.setAgent(MessageEditorActivity.this.getString(R.string.request_user_agent));
					aq.ajax(url, param, JSONObject.class, new AjaxCallback<JSONObject>() {
						@Override
						public void callback(String url, JSONObject json, AjaxStatus status) {
							if (status != null && status.getCode() == 200 && json != null) {
								try {
									// Success needs get_result equal to 1. Only the first entry of
									// upload_files is used, and its filename becomes the image
									// source.
									if (json.has("get_result") && json.getInt("get_result") == 1 && json.has("upload_files")) {
										JSONArray files = json.getJSONArray("upload_files");
										if (files != null && files.length() > 0) {
											JSONObject file = files.getJSONObject(0);
											if (file != null && file.has("filename")) {
												String filename = file.getString("filename");
												if (!TextUtils.isEmpty(filename)) {
													final String image = filename;
													if (composeEdit != null) {
														// Raw mode gets the img tag as text plus a newline.
														// Rich mode renders it through imageGetter, which is
														// first given the position plus 3, followed by a
														// line break.
														if (isHTML) {
															String html = "<img src=\"" + image + "\" />\n";
															if (!TextUtils.isEmpty(html)) {
																SpannableString spannableString = new SpannableString(html);
																composeEdit.getText().insert(composeEdit.getSelectionStart(), spannableString);
															}
														} else {
															int position = composeEdit.getSelectionStart();
															imageGetter.setPosition(position + 3);

															String html = "<img src=\"" + image + "\" /><br/>";
															Spanned span = Html.fromHtml(html, imageGetter, null);
															composeEdit.getText().insert(position, span);
														}

														removeCompose();
													}
												}
											}
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								// A failed or non-200 upload reuses the send-failure snackbar.
								snackbar(R.string.string_send_fail);
							}
						}
					});
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			try {
				// Recycles the bitmap if doInBackground did not, for example when external storage
				// was not mounted and nothing was written.
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				bitmap = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
