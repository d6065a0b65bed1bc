/*
 * Shows a centered dialog with no title bar: a title line, an HTML message rendered in a WebView
 * and a confirm button. onCreate reads the title and message from the fragment arguments.
 * onCreateView binds the views by hand, fills them and wires the button, and onStart then sizes
 * the window to its content on a transparent background. onDestroyView stops the WebView and drops
 * the binding and activity so neither outlives the view. onResume reports the screen using the
 * activity captured in onCreateView.
 */
package app.messagedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.click.ClickDispatcher;
import androidx.viewbinding.ViewBindings;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.databinding.MessageDialogFragmentBinding;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

public final class MessageDialogFragment extends DialogFragment {
    public MessageDialogFragmentBinding binding;
    public FragmentActivity activity;
    public Dialog dialog;
    public String title;
    public String  message;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Missing keys fall back to an empty string, which the view code treats as nothing to
            // show. Without arguments both values stay null and are likewise skipped.
            this.title = bundle2.getString("title", "");
            this.message = bundle2.getString("message", "");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Both this method and onCreateDialog ask for no title bar, because the window feature
            // has to be set before the dialog's content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View inflate = layoutInflater.inflate(R.layout.message_dialog_fragment, viewGroup, false);
        // i always holds the id looked up last, so on failure the report names the view that was
        // missing. For example, a layout without the title view reports the resource name of
        // R.id.title.
        int i = R.id.confirm;
        TextView _confirm = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (_confirm != null) {
            i = R.id.message;
            WebView _message = (WebView) ViewBindings.findChildViewById(inflate, i);
            if (_message != null) {
                i = R.id.title;
                TextView _title = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (_title != null) {
                    this.binding = new MessageDialogFragmentBinding((LinearLayout) inflate, _confirm, _message, _title);

                    this.activity = getActivity();

                    MessageDialogFragmentBinding binding = this.binding;
                    if (binding != null && this.activity != null) {
                        // An empty title leaves the title view untouched.
                        if (!TextUtils.isEmpty(this.title)) {
                            Mobile01UiTools.setText(binding.title, this.title, false);
                        }

                        if (!TextUtils.isEmpty(this.message)) {
                            Context _context = this.activity;
                            if (_context != null && this.binding != null) {
                                WebView _wv = this.binding.message;
                                _wv.setHorizontalScrollBarEnabled(false);
                                _wv.setVerticalScrollBarEnabled(true);
                                _wv.resumeTimers();
                                // The black theme uses one background color resource and every
                                // other theme uses the light one.
                                _wv.setBackgroundColor(AppConfig.isThemeBlack(_context) ? _context.getColor(R.color.mockup_black_background0) : _context.getColor(R.color.mockup_light_background4));

                                WebSettings _settings = _wv.getSettings();

                                // The page is never served from cache, and images, JavaScript and
                                // DOM storage are enabled for the HTML message.
                                _settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                _settings.setLoadsImagesAutomatically(true);
                                _settings.setJavaScriptEnabled(true);
                                _settings.setBlockNetworkImage(false);

                                // Để hiển thị đúng kích thước
                                _settings.setUseWideViewPort(true);
                                // Together with the wide viewport, this zooms the page out so its
                                // width fits the WebView.
                                _settings.setLoadWithOverviewMode(true);
                                _settings.setDomStorageEnabled(true);
                                _settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                                _wv.setTransitionGroup(true);
                                _wv.setScrollbarFadingEnabled(true);
                                _wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                                _wv.setWebChromeClient(new WebChromeClient());
                            }

                            String result = this.message;
                            if (this.binding != null && this.activity != null && result != null) {
                                WebView _wv = this.binding.message;
                                // The message is loaded as inline UTF-8 HTML, and the fixed base
                                // address lets relative links and images inside it resolve.
                                _wv.loadDataWithBaseURL("https://www.forum.example/", result, "text/html", "UTF-8", null);
                            }
                        }

                        binding.confirm.setOnClickListener(new ClickDispatcher(10, this));
                    }

                    return inflate;
                }
            }
        }
        // Reached only when one of the three views is absent; the missing view is reported and
        // null is returned in place of a view.
        ho1.B("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        WebView _wv;
        if (this.binding != null) {
            _wv = this.binding.message;
            // Loading is stopped and the chrome client removed before the binding is dropped, so
            // no page work continues for a view that is gone.
            _wv.stopLoading();
        }
        if (this.binding != null) {
            _wv = this.binding.message;
            _wv.setWebChromeClient(null);
        }
        this.binding = null;
        this.activity = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Uses the activity set in onCreateView, which is null again after onDestroyView.
        ScreenTracker.trackScreen(this.activity, 2, "/dialog/message", null);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog = dialog;
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        this.dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (this.dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);

            // The window wraps its content and has a transparent background, so only the layout's
            // own drawing shows, centered on screen.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
