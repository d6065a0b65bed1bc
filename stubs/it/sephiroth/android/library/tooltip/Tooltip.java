// Stand-in for Tooltip of the target-tooltip library (it.sephiroth.android.library.tooltip), which
// no registry here serves. Only the members the app calls. make(...).show() puts the text in a
// popup above the anchor (Gravity.TOP, the only side the app asks for), styled by the style id
// (text colour, background). It shows after showDelay, closes on a touch when the close policy
// says so, and closes by itself after the policy's duration. The arrow, overlay, activate delay
// and floating animation are kept but not drawn.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    public enum Gravity { TOP }

    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }

    public static final class ClosePolicy {
        boolean insideTouch;
        boolean outsideTouch;

        /**
         * The consume argument is ignored in this stub, unlike the library, where it decides
         * whether the touch that closes the tooltip is also consumed. outsidePolicy below drops it
         * the same way.
         */
        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            this.insideTouch = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            this.outsideTouch = close;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.TOP;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        long activateDelay;
        long showDelay;
        CharSequence text;
        boolean arrow;
        boolean overlay;
        int styleId;
        AnimationBuilder animation;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long duration) {
            this.closePolicy = policy;
            this.showDuration = duration;
            return this;
        }

        public Builder activateDelay(long delay) {
            this.activateDelay = delay;
            return this;
        }

        public Builder showDelay(long delay) {
            this.showDelay = delay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.animation = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public interface TooltipView {
        void show();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    static final class PopupTooltip implements TooltipView {
        final Builder builder;
        final PopupWindow popup;
        final Handler handler = new Handler(Looper.getMainLooper());

        PopupTooltip(Context context, Builder builder) {
            this.builder = builder;
            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            textView.setOnClickListener(v -> {
                if (builder.closePolicy.insideTouch) {
                    hide();
                }
            });
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.outsideTouch);
        }

        @Override
        public void show() {
            handler.postDelayed(() -> {
                View anchor = builder.anchor;
                if (anchor == null || anchor.getWindowToken() == null) {
                    return;
                }
                View content = popup.getContentView();
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
                if (builder.showDuration > 0) {
                    handler.postDelayed(this::hide, builder.showDuration);
                }
            }, builder.showDelay);
        }

        void hide() {
            handler.removeCallbacksAndMessages(null);
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
    }
}
