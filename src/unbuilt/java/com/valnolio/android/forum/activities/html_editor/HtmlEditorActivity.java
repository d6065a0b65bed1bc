/*
 * Hosts a WebView rich-text editor in one of three modes, chosen by the integer "type" extra:
 * 3000, 3001 or 3002. onCreate reads the intent extras into an EditorModel and the container and
 * menu helpers. Unless sign-in is required, init then wires the toolbar, reads the editor HTML
 * asset off the main thread and loads it into the WebView; type 3001 first fetches the existing
 * note. Preview and send run JavaScript in the page that turns the editor contents into HTML. Back
 * navigation goes through checkContent, and EditorEvent 1003 refreshes the category button.
 */
package com.valnolio.android.forum.activities.html_editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.html_editor.dialog.EditTitleDialog;
import com.valnolio.android.forum.activities.html_editor.dialog.EditUserDialog;
import com.valnolio.android.forum.activities.html_editor.javascript.HtmlEditorInterface;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.activities.html_editor.tools.ContainerTools;
import com.valnolio.android.forum.activities.html_editor.tools.MenusTools;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.NoteContent;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.databinding.EditorToolbarBinding;
import com.valnolio.android.forum.databinding.HtmlEditorLayoutBinding;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoTextUI;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.util.UtilActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HtmlEditorActivity extends UtilActivity implements HtmlEditorInterface {
	/* tag */
	public static final int NOTE_CHANGE = 2000;

	/* private */
	private Activity ac = null;
	private ForumGetAPIV6 api = null;
	/**
	 * Holds the exit confirmation built in checkContent so onDestroy can dismiss it if it is still
	 * showing.
	 */
	private Dialog dialog = null;
	private HtmlEditorLayoutBinding binding = null;
	private EditorToolbarBinding toolbar = null;
	private EditorModel model = null;
	private ContainerTools containerTools = null;
	private MenusTools menusTools = null;
	private CategoryTools categoryTools = null;
	/**
	 * Last resolved category set, seeded from the "fid" extra in onCreate and replaced by
	 * initCategory after a category pick.
	 */
	private Categories categories = null;
	/**
	 * Editor mode, 3000 when the extra is missing; it selects the EditorModel constructor, the
	 * visible toolbar buttons and whether a note is fetched first.
	 */
	private int type = 3000;

	/* public */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window window = getWindow();
		// Keeps the soft keyboard closed when the window first appears; onPause hides it again
		// when leaving.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		binding = HtmlEditorLayoutBinding.inflate(getLayoutInflater());
		toolbar = binding.toolbar;
		setMainLayout(binding.getRoot());
		ac = this;

		// api
		api = new ForumGetAPIV6(ac);

		// 看板分類
		categoryTools = new CategoryTools(ac, false);

		// 取得編輯模式
		Intent intent = getIntent();
		type = intent.getIntExtra("type", 3000);
		long nid = intent.getLongExtra("nid", 0L);
		long uid = intent.getLongExtra("uid", 0L);
		String fid = intent.getStringExtra("fid");

		// The category button is only labelled up front when a forum id is passed; otherwise
		// categories stays null until an event supplies one.
		if (!TextUtils.isEmpty(fid)) {
			categories = categoryTools.selectCategoriesById(fid, "forum", null);
			initCategory(categories);
		}

		String title = intent.getStringExtra("title");
		String content = intent.getStringExtra("content");
		String username = intent.getStringExtra("username");
		// Any type other than 3000, 3001 or 3002 leaves model null, so updateTitle and initTitle
		// do nothing and checkContent returns false.
		switch (type) {
			case 3000:
				model = new EditorModel(type, title, content);
				break;
			case 3001:
				// EditMode
				model = new EditorModel(type, nid, title, content);
				break;
			case 3002:
				model = new EditorModel(type, uid, username, title, content);
				break;
		}

		containerTools = new ContainerTools(ac, binding, model, type);
		menusTools = new MenusTools(ac, binding, model);
		menusTools.init();

		// When sign-in is needed onCreate stops here, so toolbar listeners, the WebView content
		// and the title label are never set up, though model and menus already exist.
		if (SignInActivity.needLogin(ac)) {
			return;
		}

		init();
	}

	@Override
	protected void onResume() {
		// 先執行
		super.onResume();

		// 不允許滑動選單
		lockSlideMenu();
	}

	@Override
	protected void onPause() {
		super.onPause();

		BasicTools.hideKeyboard(ac);
	}

	@Override
	protected void onDestroy() {
		try {
			// Guarded because the confirmation is only created when the user tried to leave with
			// content.
			if (null != dialog) {
				dialog.dismiss();
			}
			dialog = null;
		} catch (Exception e) {
			e.printStackTrace();
		}// try
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// checkContent returns true whenever a model exists, so the back key is consumed and
			// the activity closes only through doFinish.
			return checkContent();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void updateTitle(String title) {
		if (null != binding && null != model) {
			model.setTitle(title);
			initTitle();
		}
	}

	@Subscribe
	public void onEvent(EditorEvent event) {
		if (null == ac) {
			return;
		}

		if (null == event) {
			return;
		}

		if (event.getType() == 1003) {
			String cid = event.getCid();
			String sid = event.getSid();
			String fid = event.getFid();
			// runSelectCategories resolves the three ids and passes the result to initCategory,
			// which ignores a null result.
			categoryTools.runSelectCategories(cid, sid, fid, (io.reactivex.rxjava3.functions.Consumer<Categories>) this::initCategory);
		}
	}

	/* private */

	private void init() {
		// Toolbar
		initToolbar();

		// WebView
		containerTools.initWebView();
		// Types 3000 and 3002 load the editor page directly into the WebView.
		switch (type) {
			case 3000:
			case 3002:
				initContent();
				break;
			case 3001:
				// EditMode
				if (null != model) {
					// For an existing note the WebView content waits for this request; LoadUI
					// calls initContent whether or not the request succeeded.
					api.getNote(model.getNid(), new LoadUI());
				} else {
					initContent();
				}
				break;
		}

		// 主題
		initTitle();

		// 底色
		int resId = KeepParamTools.isNight(ac) ? R.color.mockup_black_background4 : R.color.mockup_light_background4;
		// Follows the same night-mode setting that LoadHtml uses to pick the dark or light asset.
		binding.container.setBackgroundColor(ContextCompat.getColor(ac, resId));
	}

	// Toolbar
	private void initToolbar() {
		if (null == binding) {
			return;
		}

		toolbar.backButton.setOnClickListener(view -> {
			checkContent();
		});

		toolbar.title.setText(R.string.title_edit_topic);

		toolbar.preview.setOnClickListener(view -> {
			preview();
		});

		toolbar.send.setOnClickListener(view -> {
			send();
		});

		// 3000 shows title and category, 3001 title only, 3002 title and user; any other type
		// keeps the layout's own visibility.
		switch (type) {
			case 3000:
				binding.updateTitle.setVisibility(View.VISIBLE);
				binding.updateCategory.setVisibility(View.VISIBLE);
				binding.updateUser.setVisibility(View.GONE);
				break;
			case 3001:
				binding.updateTitle.setVisibility(View.VISIBLE);
				binding.updateCategory.setVisibility(View.GONE);
				binding.updateUser.setVisibility(View.GONE);
				break;
			case 3002:
				binding.updateTitle.setVisibility(View.VISIBLE);
				binding.updateCategory.setVisibility(View.GONE);
				binding.updateUser.setVisibility(View.VISIBLE);
				break;
		}

		// Title
		binding.updateTitle.setOnClickListener(view -> {
			EditTitleDialog dialog = EditTitleDialog.newInstance();
			// Passing the model and this activity as HtmlEditorInterface lets the dialog report a
			// new title back through updateTitle.
			dialog.setInterface(model, this);
			Mobile01UiTools.showDialogFragment(ac, dialog, "EditTitleDialog");
		});

		// Category
		binding.updateCategory.setOnClickListener(v -> {
			MenuDialogFragment dialog = MenuDialogFragment.newInstance(null, null, null);
			Mobile01UiTools.showDialogFragment(ac, dialog, "MenuDialog");
		});

		// User
		binding.updateUser.setOnClickListener(view -> {
			EditUserDialog dialog = EditUserDialog.newInstance();
			dialog.setInterface(model, this);
			Mobile01UiTools.showDialogFragment(ac, dialog, "EditUserDialog");
		});
	}

	public void initTitle() {
		if (null != binding && null != model) {
			String text = model.getTitle();
			// An empty or null title puts the placeholder into the format resource; a title of
			// "Hello" formats the resource with "Hello".
			String titleText = getString(R.string.editor_menu_title_text, TextUtils.isEmpty(text) ? "點擊此處輸入標題" : text);
			binding.updateTitle.setText(titleText);
		}
	}

	private void initContent() {
		// The emitted 0 only starts the chain and LoadHtml ignores it; the asset is read on the IO
		// scheduler and handed to LoadWeb on the main thread, where the WebView must be touched.
		Observable
				.just(0)
				.observeOn(Schedulers.io())
				.map(new LoadHtml())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new LoadWeb());
	}

	// | 預覽
	public void preview() {
		if (null == ac) {
			return;
		}
		if (null == binding) {
			return;
		}

		// Built on the thread that calls preview, the main thread when reached from the toolbar
		// click, so the script runs there after 100 ms.
		Handler handler = new Handler();
		// The script reads the Quill delta, converts it with the page's convertDeltaToHtml and
		// passes the HTML to the page bridge's preview method; send differs only by calling html
		// instead.
		Runnable runnable = () -> Mobile01UiTools.runJavaScript(binding.container, "(function(){ var delta = quill.getContents(); var html = convertDeltaToHtml(delta); mobile01js.preview(html);})();");
		handler.postDelayed(runnable, 100);
	}

	public void send() {
		if (null == ac) {
			return;
		}
		if (null == binding) {
			return;
		}

		Handler handler = new Handler();
		Runnable runnable = () -> Mobile01UiTools.runJavaScript(binding.container, "(function(){ var delta = quill.getContents(); var html = convertDeltaToHtml(delta); mobile01js.html(html);})();");
		handler.postDelayed(runnable, 100);
	}

	// | logic
	// 檢查內容, 詢問是否離開
	private boolean checkContent() {
		if (null == ac) {
			return false;
		}
		if (null == model) {
			return false;
		}

		// 檢查 contents
		String content = model.getContent();
		// Empty content finishes at once; otherwise the positive button finishes and the negative
		// button only closes the dialog.
		if (TextUtils.isEmpty(content)) {
			doFinish();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(ac);
			builder.setMessage(R.string.compose_exit_description);
			builder.setNegativeButton(R.string.compose_exit_no, null);
			builder.setPositiveButton(R.string.compose_exit, (dialogInterface, i) -> doFinish());
			// Stored in the field so onDestroy can dismiss it if the activity goes away while it
			// is open.
			dialog = builder.create();
			dialog.show();
		}

		// 不執行系統動作
		return true;
	}

	private void initCategory(Categories categories) {
		if (null == ac) {
			return;
		}

		if (null == binding) {
			return;
		}

		if (null == categories) {
			return;
		}

		this.categories = categories;
		// Only the forum-level name is shown; if getForum is null the label keeps its old text
		// although categories has already been replaced.
		Category forum = this.categories.getForum();
		if (null != forum) {
			binding.updateCategory.setText(forum.getName());
		}
	}

	private void doFinish() {
		if (null == ac) {
			return;
		}

		Intent intent = new Intent();
		// RESULT_OK with an empty intent is returned on every exit through doFinish, whether or
		// not anything was sent.
		ac.setResult(Activity.RESULT_OK, intent);
		ac.finish();
	}

	/* class */

	// 取內容
	private class LoadUI extends UtilDoUI {
		@Override
		public void onNext(DefaultMetaBean defaultMetaBean) {
			NoteContent noteContent = defaultMetaBean instanceof NoteContent ? (NoteContent) defaultMetaBean : null;

			int checkCode = RetrofitToolsV6.getCheckCode(defaultMetaBean);
			// Both 200 and 201 count as success, and only a NoteContent body is read; otherwise
			// the model keeps the values from the intent.
			if ((checkCode == 200 || checkCode == 201) && null != noteContent) {
				Note note = noteContent.getResponse().getNote();
				if (null != model && null != note) {
					// 內容
					model.setNid(note.getId());
					model.setTitle(note.getTitle());
					model.setContent(note.getText());
				}
			}

			initContent();
		}
	}

	// 讀 HTML
	private class LoadHtml implements Function<Integer, String> {
		@Override
		public String apply(Integer number) {
			String fileName = null;

			if (null == ac) {
				return fileName;
			}

			// Picks the dark or light editor page from the same night-mode flag used for the
			// container background.
			fileName = KeepParamTools.isNight(ac) ? "editor/index_black.html" : "editor/index_light.html";

			StringBuilder buf = new StringBuilder();
			try {
				String charsetName = "UTF-8";
				Charset charset = Charset.forName(charsetName);
				InputStream json = ac.getAssets().open(fileName);
				BufferedReader in = new BufferedReader(new InputStreamReader(json, charset));
				String str;

				// readLine drops line terminators, so the file's lines are joined with no
				// separator between them.
				while ((str = in.readLine()) != null) {
					buf.append(str);
				}

				in.close();
			} catch (Exception e) {
				// On a read failure the error is printed and whatever was read so far is returned,
				// possibly an empty string that LoadWeb then skips.
				e.printStackTrace();
			}

			return buf.toString();
		}
	}

	// 載入 WebView
	private class LoadWeb extends UtilDoTextUI {
		@Override
		public void onNext(String text) {
			if (null == ac) {
				return;
			}

			if (null == binding) {
				return;
			}

			if (!TextUtils.isEmpty(text)) {
				// Loading with a fixed base URL makes relative references in the page resolve
				// against that origin rather than the asset folder.
				binding.container.loadDataWithBaseURL("https://www.forum-site.example", text, "text/html", "UTF-8", null);
			}
		}
	}

}
