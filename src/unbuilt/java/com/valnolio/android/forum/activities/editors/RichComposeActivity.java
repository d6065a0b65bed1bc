/*
 * Hosts a rich-text composer, built on an Icarus WebView editor, for new topics, replies and
 * edits; the "mode" extra picks which. onCreate reads the launch bundle, fills the subject,
 * category and editor, and wires up the formatting toolbar. Each action that needs the editor text
 * goes through contentMethod. It fetches the HTML asynchronously, turns it into text with newlines
 * and bracketed emoticon names, and then switches to ComposeActivity, confirms leaving, saves a
 * draft, or validates and sends. Sending and image uploads run on RxJava io threads and report
 * back on the main thread. Picker results arrive through onActivityResult and EventBus EditorEvent
 * messages.
 */
package com.valnolio.android.forum.activities.editors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.mr5.icarus.Callback;
import com.github.mr5.icarus.Icarus;
import com.github.mr5.icarus.TextViewToolbar;
import com.github.mr5.icarus.entity.Html;
import com.github.mr5.icarus.entity.Options;
import com.google.gson.Gson;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.ParticipatedActivity;
import com.valnolio.android.forum.activities.drafts.DraftActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.UploadImages;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.retrofit.RetrofitUtilInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.ObservableWebView;
import com.orhanobut.logger.Logger;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * emotionText, emotionIcon, dialog, popup and several helpers called below, such as
 * showMessageDialog, dialogShow and mobile01FromHtml, are inherited and not declared in this
 * class.
 */
public class RichComposeActivity extends EditorActivity {
	private Activity ac;
	/**
	 * Screen name used for analytics and passed to other screens as FROM_SCREEN_VIEW; onResume and
	 * category selection append "?f=<forum id>" to it.
	 */
	private final String thisScreenName = "/post";
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.subject)
	EditText subject;
	@BindView(R.id.category_box)
	LinearLayout categoryBox;
	@BindView(R.id.c_name)
	M01TextView cName;
	@BindView(R.id.c_arrow)
	ImageView cArrow;
	@BindView(R.id.f_name)
	M01TextView fName;
	@BindView(R.id.category_hint)
	M01TextView categoryHint;
	@BindView(R.id.hint_arrow)
	ImageView hintArrow;
	@BindView(R.id.subject_line)
	LinearLayout subjectLine;
	@BindView(R.id.editor)
	ObservableWebView editor;
	@BindView(R.id.upload_progress)
	ProgressBar uploadProgress;
	@BindView(R.id.menubar)
	HorizontalScrollView menubar;
	@BindView(R.id.toolbar2)
	LinearLayout toolbar2;
	@BindView(R.id.compose_html)
	ImageView composeHtml;
	@BindView(R.id.compose_italic)
	ImageView composeItalic;
	@BindView(R.id.compose_bold)
	ImageView composeBold;
	@BindView(R.id.compose_underline)
	ImageView composeUnderline;
	@BindView(R.id.compose_pic)
	ImageView composePic;
	@BindView(R.id.compose_emoji)
	ImageView composeEmoji;
	@BindView(R.id.compose_colors)
	FrameLayout composeColors;
	@BindView(R.id.compose_color_now)
	LinearLayout composeColorNow;
	@BindView(R.id.compose_camera)
	ImageView composeCamera;
	@BindView(R.id.compose_video)
	ImageView composeVideo;
	@BindView(R.id.compose_link)
	ImageView composeLink;
	@BindView(R.id.compose_gif)
	TextView composeGif;
	@BindView(R.id.recycler)
	RecyclerView recycler;
	@BindView(R.id.compose_album)
	ImageView composeAlbum;
	/**
	 * Wraps the editor WebView; every read or write of the post body goes through it, and reads
	 * come back only through callbacks.
	 */
	private Icarus icarus;
	/**
	 * Non-null while the bottom emoji or photo panel is open; composeEmoji and composePic use it
	 * as the toggle state, and removeCompose sets it back to null.
	 */
	private RecyclerView.Adapter adapter;

	private M01Dao m01Dao;
	private CacheDao cacheDao;
	/**
	 * Stops double sends: the send item sets it before calling content(), each validation failure
	 * clears it, and compose clears it in onCompleted.
	 */
	private boolean sending;
	/**
	 * Read from the launch bundle and only carried through the Observable in compose.
	 */
	private int page = 0;
	private String mode;
	private String formTid;
	private String formPid;
	private String formContent;
	private String formTitle;
	/**
	 * Row id of this post's saved draft; 0 or less means no row yet, so the first save inserts and
	 * keeps the returned id, and later saves update that row.
	 */
	private long draft;
	/**
	 * Selected category at levels 0, 1 and 2, filled by category(c, s, f); sending requires fid.
	 */
	private Category cid;
	private Category sid;
	private Category fid;
	private M01AQ m01;
	/**
	 * Launch bundle; case 0 of contentMethod writes the current text back into it before handing
	 * it to ComposeActivity.
	 */
	private Bundle fromBundle = null;

	/**
	 * Raw ids from the launch bundle, used as fallbacks when the category dialog opens and the
	 * matching Category object is still null.
	 */
	private String fromCid = null;
	private String fromSid = null;
	private String fromFid = null;

	private float floatDPI;
	private Handler handler = null;
	/**
	 * Scroll tracking for moveFastScroller: webViewUp sums upward scroll distance and webViewDown
	 * holds the latest downward step.
	 */
	private int webViewHeight = 0;
	private int webViewLastScrollY = 0;
	private int webViewUp = 0;
	private int webViewDown = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (BasicTools.isThemeBlack(this)) {
			setMainLayout(R.layout.black_rich_compose_fragment);
		} else {
			setMainLayout(R.layout.light_rich_compose_fragment);
		}
		ButterKnife.bind(this);
		ac = this;
		m01 = new M01AQ(this);
		m01Dao = new M01Dao(this);
		cacheDao = new CacheDao(this);

		this.floatDPI = BasicTools.getFloatDpi(this.ac);

		sending = false;

		// When coming from ComposeActivity, the extras sit inside "switch_bundle"; otherwise the
		// intent's own extras are used. Either way, the reads below expect a bundle to be present.
		Intent intent = getIntent();
		fromBundle = intent.getBundleExtra("switch_bundle");
		if (fromBundle == null) {
			fromBundle = intent.getExtras();
		}

		formContent = fromBundle.getString("content");
		page = fromBundle.getInt("page", 0);
		mode = fromBundle.getString("mode");
		draft = fromBundle.getLong("draft_id", 0);
		fromCid = fromBundle.getString("cid");
		fromSid = fromBundle.getString("sid");
		fromFid = fromBundle.getString("fid");
		formTid = fromBundle.getString("tid");
		formPid = fromBundle.getString("pid");
		formTitle = fromBundle.getString("title");

		// Only an all-digit forum id is looked up. fid is set first so a forum exists for sending;
		// category() replaces it when the database returns rows for this id.
		String temp = fromBundle.getString("fid");
		if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp)) {
			fid = new Category();
			fid.setId(temp);
			category(temp);
		}

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if ("edit".equals(mode))
			toolbar.setTitle(R.string.title_edit_topic);
		else if ("reply".equals(mode))
			toolbar.setTitle(R.string.title_reply_topic);
		else
			toolbar.setTitle(R.string.title_post_new_topic);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if (!KeepParamTools.isNite(ac)) {
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		} else {
			toolbar.setNavigationIcon(R.drawable.back_while);
		}

		subject.setTextSize(KeepParamTools.font(ac));
		cName.setTextSize(KeepParamTools.font(ac) - 2);
		fName.setTextSize(KeepParamTools.font(ac) - 2);
		categoryHint.setTextSize(KeepParamTools.font(ac) - 2);

		// This local TextViewToolbar shadows the toolbar field only inside onCreate; composeEmoji
		// and composePic later measure the field, which is the activity's Toolbar.
		TextViewToolbar toolbar = new TextViewToolbar();
		Options options = new Options();
		options.setPlaceholder("請輸入想要討論的內容");
		options.setCleanPaste(true);
		icarus = new Icarus(toolbar, options, editor);
		icarus.render();

		// Returning false lets the WebView still handle the touch; any finger-down in the editor
		// closes the emoji or photo panel.
		editor.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event != null) {
					if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
						removeCompose();
					}
				}
				return false;
			}
		});

		// The middle argument is passed on as the current scroll position; moveFastScroller
		// debounces these calls before acting.
		editor.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
			private int before = 0;
			private long lastScrollTime = System.currentTimeMillis();

			@Override
			public void onScroll(int top, int middle) {

				if (editor != null) {
					webViewHeight = editor.getMeasuredHeight();
					moveFastScroller(middle, editor.height);
				}

			}
		});

		if (KeepParamTools.isNite(ac)) {
			editor.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
		} else {
			editor.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
		}

		// Stored content uses plain newlines, so they become <br> for the HTML editor;
		// contentMethod turns <br> back into newlines.
		if (!TextUtils.isEmpty(formContent)) {
			String content = formContent.trim().replaceAll("\n", "<br>");
			icarus.setContent(content);
		}

		// Edit and reply load the small-header stylesheets and new topics the full ones, each in a
		// dark or light version that follows the night setting.
		if (KeepParamTools.isNite(ac)) {
			if ("edit".equals(mode) || "reply".equals(mode)) {
				icarus.loadCSS("file:///android_asset/icarus-editor/styles/black_simditor_small_header.css");

			} else {
				icarus.loadCSS("file:///android_asset/icarus-editor/styles/black_simditor.css");
			}
		} else {
			if ("edit".equals(mode) || "reply".equals(mode)) {
				icarus.loadCSS("file:///android_asset/icarus-editor/styles/light_simditor_small_header.css");
			} else {
				icarus.loadCSS("file:///android_asset/icarus-editor/styles/light_simditor.css");
			}
		}

		composeHtml.setVisibility(View.VISIBLE);
		composeHtml.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				contentMethod(0, false);
			}
		});

		// Edit keeps the subject but hides category selection; reply hides the subject, its
		// divider line and the category box.
		if ("edit".equals(mode)) {
			categoryBox.setVisibility(View.GONE);
		} else if ("reply".equals(mode)) {
			subject.setVisibility(View.GONE);
			categoryBox.setVisibility(View.GONE);
			subjectLine.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(formTitle)) {
			subject.setText(formTitle);
		}

		subject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeCompose();
			}
		});

		categoryBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeCompose();
				BasicTools.hideKeyboard(ac);

				// Each id prefers the resolved Category and falls back to the launch extra. It
				// stays null when neither exists, and the dialog is opened with those three
				// values.
				String c = null, s = null, f = null;
				if (cid != null) {
					c = cid.getId();
				} else if (!TextUtils.isEmpty(fromCid)) {
					c = fromCid;
				}

				if (sid != null) {
					s = sid.getId();
				} else if (!TextUtils.isEmpty(fromSid)) {
					s = fromSid;
				}

				if (fid != null) {
					f = fid.getId();
				} else if (!TextUtils.isEmpty(fromFid)) {
					f = fromFid;
				}

				MenuDialogFragment mdf = MenuDialogFragment.newInstance(c, s, f);
				dialogShow(mdf, "MenuDialogFragment");
			}
		});
		composeItalic.setOnClickListener(new ToolbarClick("italic"));
		composeBold.setOnClickListener(new ToolbarClick("bold"));
		composeUnderline.setOnClickListener(new ToolbarClick("underline"));

		composePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				composePic();
			}
		});
		composeEmoji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				composeEmoji();
			}
		});
		composeColors.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view != null)
					composeColor(view, floatDPI);
			}
		});
		composeCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				composeCamera();
			}
		});
		composeLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				composeLink();
			}
		});
		composeVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				composeVideo();
			}
		});
		// Opens the GIF picker with request code 2021; onActivityResult inserts the returned "gif"
		// value as an image.
		composeGif.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (ac != null) {
					BasicTools.hideKeyboard(ac);
					Intent intent = new Intent(ac, GifWebViewActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
					startActivityForResult(intent, 2021);
					removeCompose();
					BasicTools.sendGaEvent(ac, "Composer Toolbar", "GIF button tapped", "");
				}
			}
		});

		// These preference flags trigger an event once: a value of 1 sends the analytics event,
		// then the flag is set to 2 so later launches skip it.
		if (ac != null) {
			if ("reply".equals(mode) && BasicTools.getIntSP(ac, "OnboardingFunnelNotReplyTopic") == 1) {
				BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Reply Topic - session ended and added posts", "");
				BasicTools.setIntSP(ac, "OnboardingFunnelNotReplyTopic", 2);
			}

			if (!"reply".equals(mode) && !"edit".equals(mode) && BasicTools.getIntSP(ac, "OnboardingFunnelNotAddTopic") == 1) {
				BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Add Topic - session ended and added topic", "");
				BasicTools.setIntSP(ac, "OnboardingFunnelNotAddTopic", 2);
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Adds the forum id to the screen name when one is known, matching what category selection
		// reports.
		if (fid != null && !TextUtils.isEmpty(fid.getId())) {
			BasicTools.initGaScreenNames(ac, thisScreenName + "?f=" + fid.getId());
		} else {
			BasicTools.initGaScreenNames(ac, thisScreenName);
		}
	}

	/**
	 * Debounces scroll callbacks: each call drops everything pending on this handler and posts a
	 * new check 50 ms later, so only the last scroll in a burst is judged. Scrolling up adds to
	 * webViewUp and shows toolbar2 once the total passes 100. A downward step over 20 hides it.
	 * For example, last position 500 and t = 380 adds 120, so toolbar2 is shown; last 300 and t =
	 * 330 gives 30, so it is hidden.
	 */
	private void moveFastScroller(final int t, final int h) {
		if (handler == null) {
			handler = new Handler();
		}
		if (editor != null) {
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new Runnable() {
				public void run() {
					if (editor != null) {
						if (webViewLastScrollY > t) {
							webViewUp = webViewUp + (webViewLastScrollY - t);
							webViewDown = 0;
							if (toolbar2 != null && toolbar2.getVisibility() == View.GONE) {
								if (webViewUp > 100) {
									toolbar2.setVisibility(View.VISIBLE);
								}
							}
						} else {
							webViewDown = 0;
							webViewDown = webViewDown + t - webViewLastScrollY;
							if (toolbar2 != null && webViewDown > 20 && toolbar2.getVisibility() == View.VISIBLE) {
								toolbar2.setVisibility(View.GONE);
							}
						}
						// The baseline for the next comparison is the editor's actual scroll
						// position at this moment, not t.
						webViewLastScrollY = editor.getScrollY();

					}
				}
			}, 50);
		}
	}

	/**
	 * One entry point for every action that needs the editor text, chosen by method: 0 switches to
	 * ComposeActivity, 1 confirms leaving, 2 saves a draft, 3 validates and sends. finish is read
	 * only by method 2. The result arrives later in the callback, so callers get nothing back
	 * directly. Exceptions inside are printed and swallowed.
	 */
	private void contentMethod(final int method, final boolean finish) {
		if (icarus != null) {
			icarus.getContent(new Callback() {
				@Override
				public void run(String params) {
					try {

						// The editor hands back JSON, which Gson maps to Html to get the body.
						Html html = new Gson().fromJson(params, Html.class);
						String content = html.getContent();
						// With an empty body, the leave check closes the screen at once; every
						// other method returns without doing anything.
						if (TextUtils.isEmpty(content) && method == 1) {
							finish();
							return;
						} else if (TextUtils.isEmpty(content)) {
							return;
						}

						// Turns editor HTML into stored text: entities are unescaped, <br>, <br/>
						// and </p> become newlines, and opening <p> tags (with or without
						// dir="ltr") are removed, then the result is trimmed. For example,
						// <p>a&amp;b</p><p>c</p> becomes "a&b" and "c" on two lines.
						content = StringEscapeUtils.unescapeHtml4(content).replaceAll("(<br\\s*>)|(<br\\s*/>)|(</p>)", "\n").replaceAll("(<p dir=\"ltr\">)|(<p\\s*>)", "").trim();
						// emotionText and emotionIcon are parallel arrays: each image tag pointing
						// at icon i in the high_emotions_2011 asset folder is replaced by "[" +
						// emotionText[i] + "]".
						for (int i = 0; emotionText != null && i < emotionText.length; i++) {
							String text = emotionText[i];
							String icon = emotionIcon[i];
							content = content.replaceAll("(<img src=\"file:///android_asset/high_emotions_2011/" + icon + "\">)", "[" + text + "]");
						}

						switch (method) {
						case 0:// method==0 -> composeHtml.setOnClickListener
							// The updated text is written into fromBundle before the switch, so
							// ComposeActivity opens with the current content and this screen
							// finishes.
							fromBundle.putString("content", content);
							BasicTools.sendGaEvent(ac, "Composer Toolbar", "Toggle html button tapped", "");
							Intent intent = new Intent(ac, ComposeActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
							if (fromBundle != null) {
								intent.putExtra("switch_bundle", fromBundle);
							} else if (getIntent() != null) {
								intent.putExtra("switch_bundle", (getIntent()).getExtras());
							}
							startActivity(intent);
							finish();
							break;
						case 1:// method==1 -> checkContent();
							// A confirm dialog is shown only when the plain text is non-empty
							// after removing newlines; choosing to leave saves a draft and
							// finishes, and a blank body just finishes.
							String noHtml = mobile01FromHtml(content).toString();
							if (noHtml != null && !TextUtils.isEmpty(noHtml.replaceAll("\n", ""))) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ac);
								builder.setMessage(R.string.compose_exit_description);
								builder.setNegativeButton(R.string.compose_exit_no, null);
								builder.setPositiveButton(R.string.compose_exit, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										deaftContent(true);
									}
								});
								dialog = builder.create();
								dialog.show();
							} else {
								finish();
							}
							break;
						case 2:// deaftContent(true/false)
							try {
								noHtml = mobile01FromHtml(content).toString();
								String subjectText = subject.getText().toString();
								String forum = null;
								if (fid != null)
									forum = fid.getId();
								// A draft is written only when the plain text is non-empty; an
								// insert stores the new row id in draft, so later saves update the
								// same row.
								if (!TextUtils.isEmpty(noHtml) && cacheDao != null) {
									if (draft <= 0) {
										draft = cacheDao.insertDraftWithId(subjectText, content, forum, formTid, formPid, mode);
									} else {
										cacheDao.updateDraftWithId(draft, subjectText, content, forum, formTid, formPid, mode);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Finishing happens even when saving threw, because the try block
							// above catches everything.
							if (finish) {
								finish();
							}
							break;
						case 3:// content()
							// toolbar2 is shown again in case scrolling hid it.
							if (toolbar2 != null) {
								toolbar2.setVisibility(View.VISIBLE);
							}
							noHtml = mobile01FromHtml(content).toString();
							String subjectText = subject.getText().toString();
							if (!TextUtils.isEmpty(subjectText)) {
								subjectText = subjectText.replaceAll("&nbsp;", "");
							}
							// Checks run in order: login, forum selected, helpers present, body
							// length, then per-mode rules. Each failure shows a dialog and clears
							// sending so the send item works again.
							if (!BasicTools.isLogin(ac)) {
								showMessageDialog(R.string.title_not_signin);
								sending = false;
							} else if (fid == null) {
								showMessageDialog(R.string.compose_no_forum);
								sending = false;
							} else if (m01 == null || ac == null) {
								showMessageDialog(R.string.title_error);
								sending = false;
							} else {
								// Both the HTML and the plain text must be at least 10 characters
								// long; for example, a body normalised to "hello" (5 characters)
								// is rejected.
								if (TextUtils.isEmpty(content) || content.length() < 10 || TextUtils.isEmpty(noHtml) || noHtml.length() < 10) {
									showMessageDialog(R.string.compose_no_content);
									sending = false;
								} else {
									// Reply needs an all-digit tid. Edit needs a subject plus
									// all-digit tid and pid. Any other mode posts a new topic and
									// needs only a subject.
									if ("reply".equals(mode)) {
										if (!TextUtils.isEmpty(formTid) && TextUtils.isDigitsOnly(formTid)) {
											compose("reply", null, content, fid.getId(), formTid, null);
										} else {
											showMessageDialog(R.string.message_load_nodata);
											sending = false;
										}
									} else {
										if (TextUtils.isEmpty(subjectText)) {
											showMessageDialog(R.string.compose_no_title);
											sending = false;
										} else {
											if ("edit".equals(mode)) {
												if (!TextUtils.isEmpty(formTid) && TextUtils.isDigitsOnly(formTid) && !TextUtils.isEmpty(formPid) && TextUtils.isDigitsOnly(formPid)) {
													compose("edit", subjectText, content, fid.getId(), formTid, formPid);
												} else {
													showMessageDialog(R.string.message_load_nodata);
													sending = false;
												}
											} else {
												compose("add", subjectText, content, fid.getId(), null, null);
											}
										}
									}
								}
							}
							break;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (BasicTools.isThemeBlack(ac)) {
			getMenuInflater().inflate(R.menu.compose_menu, menu);
		} else {
			getMenuInflater().inflate(R.menu.mockup2_light_compose_menu, menu);
		}

		// The send item is always enabled at full opacity; double sends are stopped by the sending
		// flag, not by disabling the item.
		if (menu != null && menu.findItem(R.id.send) != null) {
			MenuItem send = menu.findItem(R.id.send);
			send.setEnabled(true);
			send.getIcon().setAlpha(255);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		BasicTools.hideKeyboard(ac);

		int id = item.getItemId();
		// Up navigation dismisses any popup and closes the panel, then checkContent decides
		// whether to ask before leaving; errors from dismiss are ignored.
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

		} else if (id == R.id.draft) {
			Intent intent = new Intent(ac, DraftActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
			startActivity(intent);

		} else if (id == R.id.send) {
			// content() starts asynchronously, so the flag is set here first to reject further
			// taps until compose or a validation failure clears it.
			if (!sending) {
				sending = true;
				content();
			}
		}

		return super.onOptionsItemSelected(item);

	}

	@Override
	protected void onActivityResult(final int requestCode, int responseCode, final Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		// 2021 is the GIF picker started in onCreate; its "gif" extra is inserted as an image tag
		// followed by a line break.
		if (requestCode == 2021) {
			if (responseCode == Activity.RESULT_OK) {
				String gif = intent.getStringExtra("gif");

				if (icarus != null && editor != null) {
					editor.requestFocus();
					String text = "<img src=\"" + gif + "\" /><br/>";
					icarus.insertHtml(text);
				}
			}
		} else if (requestCode == 2023) {
			// For request 2023 the photo path is read from the "take_picture" preference rather
			// than from the result intent, then uploaded.
			if (responseCode == Activity.RESULT_OK) {
				String path = BasicTools.getStringSP(ac, "take_picture");
				try {
					if (ac != null && !TextUtils.isEmpty(path)) {
						File file = new File(path);
						Uri source = Uri.fromFile(file);
						upload(source);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				Logger.d("拍照失敗");
			}
		} else if (requestCode == Crop.REQUEST_PICK) {
			if (responseCode == Activity.RESULT_OK) {
				try {
					if (ac != null && intent != null) {
						Uri source = intent.getData();
						if (source != null) {
							upload(source);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				Logger.d("抓圖失敗");
			}
		}

		// The photo button icon is reset after every result, whichever request it was.
		if (ac != null) {
			composePic.setImageResource(R.drawable.compose_pic);
		}

	}

	/**
	 * Dispatches EditorEvent by type. 1000 uploads an image URI; 1001 inserts raw HTML; 1002
	 * applies the text as a foreColor value; 1003 closes the screen; 1004 wraps a video in
	 * [iframe] tags; 1005 inserts a link whose text is its own URL; 1006 applies a category
	 * choice.
	 */
	@Subscribe
	public void onEvent(EditorEvent event) {
		if (ac != null && event != null && icarus != null) {
			switch (event.getType()) {
			case 1000:// image
				Uri uri = event.getUri();
				if (uri != null) {
					removeCompose();
					try {
						upload(uri);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				break;
			case 1001:// insertHtml
				String text = event.getText();
				if (icarus != null && editor != null && !TextUtils.isEmpty(text)) {
					editor.requestFocus();
					icarus.insertHtml(text);
				}
				break;
			case 1002:// text color
				text = event.getText();
				if (!TextUtils.isEmpty(text)) {
					editor.requestFocus();
					icarus.jsExec("javascript: document.execCommand('foreColor', false, '" + text + "');");
				}
				break;
			case 1003:
				finish();
				break;
			case 1004:// video
				text = event.getText();
				if (icarus != null && editor != null && !TextUtils.isEmpty(text)) {
					editor.requestFocus();
					text = "[iframe]" + text + "[/iframe]";
					icarus.insertHtml(text);
				}
				break;
			case 1005:// link
				text = event.getText();
				if (icarus != null && editor != null && !TextUtils.isEmpty(text)) {
					editor.requestFocus();
					text = "<a href=\"" + text + "\">" + text + "</a>";
					icarus.insertHtml(text);
				}
				break;
			case 1006:// category selected
				if (event.isCateSelected()) {
					String cid = event.getCid();
					String sid = event.getSid();
					String fid = event.getFid();
					if (event != null && !TextUtils.isEmpty(fid)) {
						BasicTools.initGaScreenNames(ac, thisScreenName + "?f=" + fid);
					}
					category(cid, sid, fid);
				}
				break;
			}

		}
	}

	/**
	 * Looks up the parent level-0 and level-1 ids for a forum id; the selection is applied only
	 * when exactly two ids come back.
	 */
	private void category(String f) {
		if (ac != null && m01Dao != null) {
			String[] ids = m01Dao.selectCidSidByFid(f);
			if (ids != null && ids.length == 2) {
				category(ids[0], ids[1], f);
			}
		}
	}

	/**
	 * All three selections are reset before the loop, so a level missing from the results ends up
	 * null. For example, rows at levels 0 and 2 only leave sid null. An empty or null result
	 * leaves the previous selection and labels untouched.
	 */
	private void category(String c, String s, String f) {
		if (ac != null && m01Dao != null) {
			ArrayList<Category> cates = m01Dao.selectCategoryName(c, s, f);
			if (cates != null && cates.size() > 0) {
				cid = null;
				sid = null;
				fid = null;

				for (Category cate : cates) {
					if (cate.getLevel() == 0) {
						cid = cate;
					} else if (cate.getLevel() == 1) {
						sid = cate;
					} else if (cate.getLevel() == 2) {
						fid = cate;
					}
				}

				// Only the level-0 and level-2 names are displayed; the level-1 choice is stored
				// but never shown.
				if (cid != null) {
					cName.setVisibility(View.VISIBLE);
					cName.setText(cid.getName());
				} else {
					cName.setVisibility(View.GONE);
				}

				if (fid != null) {
					cArrow.setVisibility(View.VISIBLE);
					fName.setVisibility(View.VISIBLE);
					fName.setText(fid.getName());
				} else {
					cArrow.setVisibility(View.GONE);
					fName.setVisibility(View.GONE);
				}

				// Any non-empty lookup hides the "choose category" hint, even when no level-2 row
				// was found.
				categoryHint.setVisibility(View.GONE);
				hintArrow.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Maps a fixed command name to the editor's toolbar execCommand and logs an analytics event;
	 * names other than underline, bold and italic do nothing.
	 */
	@SuppressLint("NewApi")
	private class ToolbarClick implements View.OnClickListener {
		private String method;

		public ToolbarClick(String method) {
			this.method = method;
		}

		@Override
		public void onClick(View v) {
			if (icarus != null && !TextUtils.isEmpty(method)) {
				if ("underline".equals(method)) {
					BasicTools.sendGaEvent(ac, "Composer Toolbar", "Underline button tapped", "");
					icarus.jsExec("javascript: editor.toolbar.execCommand('underline')");
				} else if ("bold".equals(method)) {
					BasicTools.sendGaEvent(ac, "Composer Toolbar", "Bold button tapped", "");
					icarus.jsExec("javascript: editor.toolbar.execCommand('bold')");
				} else if ("italic".equals(method)) {
					BasicTools.sendGaEvent(ac, "Composer Toolbar", "Italics button tapped", "");
					icarus.jsExec("javascript: editor.toolbar.execCommand('italic')");
				}
			}
		}

	}

	/**
	 * Toggles the emoji panel: with no adapter it opens a six-column grid, otherwise it closes
	 * through removeCompose.
	 */
	public void composeEmoji() {

		BasicTools.sendGaEvent(ac, "Composer Toolbar", "Emoticons button tapped", "");
		BasicTools.hideKeyboard(ac);
		if (adapter == null) {
			composeEmoji.setImageResource(R.drawable.compose_keyboard);
			M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(ac, 6);
			// Positions 0 to 41 take one column (six per row), 42 to 50 take two (three per row),
			// and 51 onward take three (two per row).
			m01GridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					if (position >= 51) {
						return 3;
					} else if (position >= 42) {
						return 2;
					} else {
						return 1;
					}
				}
			});
			recycler.setVisibility(View.VISIBLE);
			// The panel height is half the Toolbar's measured width, so it follows the screen
			// width.
			recycler.getLayoutParams().height = toolbar.getMeasuredWidth() / 2;
			recycler.setLayoutManager(m01GridLayoutManager);
			recycler.setAdapter(adapter = new EditorEmojiAdapter(ac, emotionIcon, emotionText, floatDPI));
		} else {
			removeCompose();
		}
	}

	/**
	 * Toggles the recent-photo panel the same way as composeEmoji, using a horizontal list plus an
	 * album button whose pick comes back as Crop.REQUEST_PICK.
	 */
	public void composePic() {

		BasicTools.sendGaEvent(ac, "Composer Toolbar", "Recent photos menu opened", "");
		BasicTools.hideKeyboard(ac);

		if (adapter == null) {
			composePic.setImageResource(R.drawable.compose_keyboard);
			recycler.setVisibility(View.VISIBLE);

			composeAlbum.setVisibility(View.VISIBLE);
			composeAlbum.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ac != null) {
						BasicTools.sendGaEvent(ac, "Composer Toolbar", "Photo Library opened", "");
						removeCompose();
						Crop.pickImage(ac);
					}
				}
			});

			M01LinearLayoutManager m01LinearLayoutManager = new M01LinearLayoutManager(ac);
			m01LinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			recycler.getLayoutParams().height = toolbar.getMeasuredWidth() / 2;
			recycler.setLayoutManager(m01LinearLayoutManager);
			recycler.setAdapter(adapter = new EditorImageAdapter(ac, toolbar.getMeasuredWidth()));
		} else {
			removeCompose();
		}
	}

	/**
	 * These three wrappers choose the contentMethod branch; only deaftContent passes finish
	 * through.
	 */
	@Override
	protected void checkContent() {
		contentMethod(1, false);
	}

	@Override
	protected void deaftContent(boolean finish) {
		contentMethod(2, finish);
	}

	public void content() {
		contentMethod(3, false);
	}

	/**
	 * Posts through apiCompose and handles the response code. 200 logs the mode and finishes. 550
	 * shows the error, logs out and returns to HomeActivity. Other positive codes show the error
	 * or a fallback toast. A code of 0 or less stores a failure flag, opens ParticipatedActivity,
	 * saves a draft and finishes.
	 */
	public void compose(final String mode, final String title, final String text, final String fid, final String tid, final String pid) {
		// The first map runs on the main thread to show progress; the following observeOn moves
		// the blocking apiCompose call onto an io thread, and the result comes back on the main
		// thread.
		Observable.just(page).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Integer, Integer>() {
			@Override
			public Integer call(Integer page) {
				if (uploadProgress != null)
					uploadProgress.setVisibility(View.VISIBLE);
				return page;
			}
		}).observeOn(Schedulers.io()).map(new Func1<Integer, APIRes>() {
			@Override
			public APIRes call(Integer page) {
				sending = true;
				return apiCompose(mode, title, text, fid, tid, pid);
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<APIRes>() {
			@Override
			public void onNext(APIRes res) {
				// RetrofitTools.getCheckCode turns the response into a code; a value of 0 or less
				// is treated as a failed request, not as a server error.
				int code = RetrofitTools.getCheckCode(res);
				if (ac != null && code > 0) {
					if (code == 200) {
						if ("reply".equals(mode)) {
							BasicTools.sendGaEvent(ac, "Add Content", "New reply sent", "reply");
						} else if ("edit".equals(mode)) {
							BasicTools.sendGaEvent(ac, "Add Content", "Post edited", "edit");
						} else {
							BasicTools.sendGaEvent(ac, "Add Content", "New topic sent", "topic");
						}
						finish();
					} else {
						String error = RetrofitTools.getErrorMessage(res);
						if (code == 550) {
							if (!TextUtils.isEmpty(error)) {
								Toast.makeText(ac, error, Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(ac, "你的文章被歸類是詐騙，已被移動至資源回收桶。", Toast.LENGTH_LONG).show();
							}
							Mobile01Utils.logout(ac, true);
							KeepParamTools.setLastInitTime();
							Intent intent = new Intent(ac, HomeActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
							startActivity(intent);
							ac.finish();
						} else {
							if (!TextUtils.isEmpty(error)) {
								Toast.makeText(ac, error, Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(ac, "抱歉，回覆文章失敗。", Toast.LENGTH_LONG).show();
							}
						}
					}
				} else {
					Toast.makeText(ac, R.string.message_compose_failed, Toast.LENGTH_LONG).show();
					BasicTools.setBooleanSP(ac, "POST_FAILED_SAVE_DEAFT", true);
					Intent intent = new Intent(ac, ParticipatedActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
					startActivity(intent);
					if (ac != null) {
						if ("reply".equals(mode)) {
							BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/reply", "發送討論發生異常錯誤，進行草稿儲存");
						} else if ("edit".equals(mode)) {
							BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/edit", "發送討論發生異常錯誤，進行草稿儲存");
						} else {
							BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/add", "發送討論發生異常錯誤，進行草稿儲存");
						}
					}
					deaftContent(true);
				}
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			// Runs after onNext whatever the outcome, clearing sending and hiding the progress
			// bar.
			@Override
			public void onCompleted() {
				sending = false;
				if (uploadProgress != null)
					uploadProgress.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void removeCompose() {
		composePic.setImageResource(R.drawable.compose_pic);
		composeEmoji.setImageResource(R.drawable.compose_emoji);
		recycler.setVisibility(View.GONE);
		composeAlbum.setVisibility(View.GONE);
		adapter = null;
	}

	/**
	 * Needs a signed-in user (user id above 0). Glide decodes the image and re-encodes it as JPEG
	 * at quality 80. When bytes come back they are uploaded; empty bytes or a load failure pass
	 * null, so updateImages falls back to the file itself.
	 */
	public void upload(Uri tempUri) {
		if (ac != null && BasicTools.getUserId(ac) > 0 && tempUri != null) {
			if (uploadProgress != null)
				uploadProgress.setVisibility(View.VISIBLE);
			try {
				Glide.with(ac).load(tempUri).asBitmap().toBytes(Bitmap.CompressFormat.JPEG, 80).into(new SimpleTarget<byte[]>() {
					@Override
					public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
						if (tempUri != null) {
							if (resource != null && resource.length > 0) {
								uploadAPI(tempUri, resource);
							} else {
								uploadAPI(tempUri, null);
							}
						}
					}

					@Override
					public void onLoadFailed(Exception e, Drawable errorDrawable) {
						super.onLoadFailed(e, errorDrawable);
						uploadAPI(tempUri, null);
					}
				});

			} catch (Exception ex) {
				ex.printStackTrace();
				if (uploadProgress != null)
					uploadProgress.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Blocks on both future.get() and call.execute(), so it must run off the main thread;
	 * uploadAPI calls it on an io thread. Returns null when Glide yields no file or any exception
	 * is thrown.
	 */
	private UploadImages updateImages(Uri tempUri, byte[] resource) {
		try {
			// Gets a local file for the URI through Glide's download cache; it is used for the
			// MIME lookup and as a fallback upload body.
			FutureTarget<File> future = Glide.with(ac).load(tempUri).downloadOnly(120, 120);
			File file = future.get();
			if (file != null) {
				Map<String, RequestBody> map = new HashMap<>();
				map.put("method", toRequestBody("forumupload"));
				map.put("output", toRequestBody("json"));
				map.put("uid", toRequestBody(String.valueOf(BasicTools.getUserId(ac))));

				OkHttpClient okHttpClient = RetrofitTools.getOkHttpClient(180);
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl("https://upload.forum.example/")
						.addConverterFactory(GsonConverterFactory.create())
						.client(okHttpClient)
						.build();
				String name = "forumapp.jpg";
				String type = "image/jpg";
				// getMimeType is expected to return an extension and a MIME type. For example,
				// {"png", "image/png"} gives the name forumapp.png; any other shape keeps
				// forumapp.jpg and image/jpg.
				String[] mime = getMimeType(file.getPath());
				if (mime != null && mime.length == 2) {
					name = "forumapp." + mime[0];
					type = mime[1];
					if (TextUtils.isEmpty(name)) {
						name = "forumapp.jpg";
					}
					if (TextUtils.isEmpty(type)) {
						type = "image/jpg";
					}
				}
				RequestBody fileBody;
				// The re-encoded JPEG bytes are preferred; the cached file is sent only when there
				// are no bytes.
				if (resource != null && resource.length > 0) {
					fileBody = RequestBody.create(MediaType.parse(type), resource);
				} else {
					fileBody = RequestBody.create(MediaType.parse(type), file);
				}
				// The filename is placed inside the part name so the Content-Disposition header
				// built for this part also carries a filename.
				map.put("uploadfile[0]\"; filename=\"" + name + "\"", fileBody);

				RetrofitUtilInterface api = retrofit.create(RetrofitUtilInterface.class);
				// 同步
				Call<UploadImages> call = api.updateForumImage(map);
				Response<UploadImages> response = call.execute();
				// The body is null for an unsuccessful HTTP response, which uploadAPI reports as a
				// generic failure.
				return response.body();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Runs updateImages on an io thread and handles the result on the main thread. The upload
	 * counts as successful only with result 1, at least one accepted file and a non-empty file
	 * list. The first file's filename is then inserted as an image and the panel closed.
	 */
	private void uploadAPI(final Uri tempUri, final byte[] resource) {
		Observable.just(0).map(new Func1<Integer, UploadImages>() {
			@Override
			public UploadImages call(Integer count) {
				return updateImages(tempUri, resource);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UploadImages>() {
			@Override
			public void onNext(UploadImages uploadImages) {
				if (ac != null) {
					if (uploadImages != null) {
						if (uploadImages.getResult() == 1 && uploadImages.getAcceptFiles() > 0 && uploadImages.getUploadFiles() != null && uploadImages.getUploadFiles().size() > 0) {
							Toast.makeText(ac, "圖檔上傳完成", Toast.LENGTH_LONG).show();
							String link = uploadImages.getUploadFiles().get(0).getFilename();
							if (!TextUtils.isEmpty(link) && icarus != null && editor != null) {
								editor.requestFocus();
								String text = "<img src=\"" + link + "\" /><br/>";
								icarus.insertHtml(text);
								removeCompose();
							}
						} else {
							Toast.makeText(ac, "圖檔上傳失敗\n失敗原因：" + uploadImages.getError(), Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(ac, "圖檔上傳失敗", Toast.LENGTH_LONG).show();
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				Toast.makeText(ac, "圖檔上傳失敗：" + e.getMessage(), Toast.LENGTH_LONG).show();
			}

			@Override
			public void onCompleted() {
				// Hides the upload progress bar that upload showed.
				if (uploadProgress != null)
					uploadProgress.setVisibility(View.GONE);
			}
		});
	}

}
