/*
 * Shows an invitation card for one user activity: title, a QR code of its invite URL, an optional
 * gift, start and end times, and location. onCreate reads the item from the arguments.
 * onCreateView checks each required view, then fills the views, sizes the text from the screen DPI
 * value and hides rows whose data is empty. createQrBitmap encodes the URL with ZXing and pads it
 * with white. onResume reports the screen through UtilGA.
 */
package app.useractivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.common.UtilGA;
import androidx.viewbinding.ViewBindings;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.databinding.UserActivityInvitationFragmentBinding;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QrCodeFragment extends EventBusFragment {
    public FragmentActivity activity;
    public UserActivityInvitationFragmentBinding binding;
    public UserActivity userActivity;
    /**
     * Created in onCreateView with minute precision and the Taiwan locale. It formats in the
     * device's default time zone.
     */
    public SimpleDateFormat dateFormat;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userActivity = args.getParcelable("item");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = getLayoutInflater()
                .inflate(R.layout.user_activity_invitation_fragment, null, false);
        // Tracks the view being looked up, so the error message names the first missing one.
        int missingId = R.id.end_time;
        TextView endTimeView = (TextView) ViewBindings.findChildViewById(contentView, R.id.end_time);
        if (endTimeView != null) {
            missingId = R.id.end_time_title;
            TextView endTimeTitleView = (TextView) ViewBindings.findChildViewById(contentView, R.id.end_time_title);
            if (endTimeTitleView != null) {
                missingId = R.id.gift;
                TextView giftView = (TextView) ViewBindings.findChildViewById(contentView, R.id.gift);
                if (giftView != null) {
                    missingId = R.id.location;
                    TextView locationView = (TextView) ViewBindings.findChildViewById(contentView, R.id.location);
                    if (locationView != null) {
                        missingId = R.id.location_title;
                        TextView locationTitleView = (TextView) ViewBindings.findChildViewById(contentView,
                                R.id.location_title);
                        if (locationTitleView != null) {
                            missingId = R.id.qrcode;
                            ImageView qrCodeView = (ImageView) ViewBindings.findChildViewById(contentView, R.id.qrcode);
                            if (qrCodeView != null) {
                                missingId = R.id.start_time;
                                TextView startTimeView = (TextView) ViewBindings.findChildViewById(contentView,
                                        R.id.start_time);
                                if (startTimeView != null) {
                                    missingId = R.id.start_time_title;
                                    TextView startTimeTitleView = (TextView) ViewBindings.findChildViewById(contentView,
                                            R.id.start_time_title);
                                    if (startTimeTitleView != null) {
                                        missingId = R.id.title;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(contentView,
                                                R.id.title);
                                        if (titleView != null) {
                                            binding = UserActivityInvitationFragmentBinding.bind(
                                                    contentView
                                                    );
                                            // Set only after every view is found. onResume passes
                                            // it on even when it is still null.
                                            activity = getActivity();
                                            dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);

                                            // If the item or activity is missing, the views keep
                                            // their layout defaults and no row is hidden.
                                            if (activity != null && binding != null && userActivity != null) {
                                                Mobile01UiTools.setText(binding.title,
                                                        userActivity.getTitle(), true);

                                                // Any failure while encoding or showing the code is
                                                // printed, and the rest of the card is still filled.
                                                // A null bitmap leaves the image empty.
                                                try {
                                                    Bitmap bitmap = createQrBitmap(userActivity.getInviteUrl());
                                                    binding.qrcode.setImageBitmap(bitmap);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                if (activity != null && binding != null) {
                                                    // Text sizes step down from this value in sp. For
                                                    // 18, the title is 18, the gift 17, the times and
                                                    // location 16, and their labels 14.
                                                    int screenDpi = AppConfig.getScreenDpi(activity);
                                                    binding.title.setTextSize(screenDpi);
                                                    binding.gift.setTextSize(screenDpi - 1);
                                                    binding.startTimeTitle.setTextSize(screenDpi - 4);
                                                    binding.startTime.setTextSize(screenDpi - 2);
                                                    binding.endTimeTitle.setTextSize(screenDpi - 4);
                                                    binding.endTime.setTextSize(screenDpi - 2);
                                                    binding.locationTitle.setTextSize(screenDpi - 4);
                                                    binding.location.setTextSize(screenDpi - 2);
                                                }

                                                String gift_title = userActivity.getGiftTitle();
                                                // A null or empty gift hides its view rather than
                                                // showing blank text.
                                                if (activity != null && !TextUtils.isEmpty(gift_title)) {
                                                    Mobile01UiTools.setText(binding.gift, gift_title, true);
                                                } else {
                                                    binding.gift.setVisibility(View.GONE);
                                                }

                                                EventTime event = userActivity.getEventTime();
                                                // The times are seconds since the epoch and are
                                                // scaled by 1000 for Date. For example, startDate 60
                                                // becomes 60000 ms, one minute after the epoch.
                                                if (activity != null && event != null) {
                                                    final long startDate = event.getStartDate();
                                                    final long endDate = event.getEndDate();
                                                    Mobile01UiTools.setText(binding.startTime,
                                                            dateFormat.format(new Date(startDate * 1000L)), false);
                                                    Mobile01UiTools.setText(binding.endTime,
                                                            dateFormat.format(new Date(endDate * 1000L)), false);
                                                } else {
                                                    // Without an event time, both times and their labels
                                                    // are hidden together.
                                                    binding.startTimeTitle.setVisibility(View.GONE);
                                                    binding.startTime.setVisibility(View.GONE);
                                                    binding.endTimeTitle.setVisibility(View.GONE);
                                                    binding.endTime.setVisibility(View.GONE);
                                                }

                                                String location = userActivity.getLocation();
                                                if (activity != null && !TextUtils.isEmpty(location)) {
                                                    Mobile01UiTools.setText(binding.location, location, false);
                                                } else {
                                                    // An empty location hides both the value and its
                                                    // label.
                                                    binding.locationTitle.setVisibility(View.GONE);
                                                    binding.location.setVisibility(View.GONE);
                                                }
                                            }

                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. No view is returned.
        ho1.B("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views once they are destroyed, so later code must check binding for null.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

    public final Bitmap createQrBitmap(final String inviteUrl) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Level H keeps the code readable with about 30% of it damaged. The margin is a
            // one-module quiet zone.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // A requested size of 0 makes ZXing return the matrix at its own size, one pixel per
            // module.
            BitMatrix bitMatrix = new QRCodeWriter().encode(inviteUrl, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints);

            final int w = bitMatrix.getWidth();
            final int h = bitMatrix.getHeight();

            Bitmap inner = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    // Each set module becomes an opaque black pixel and every other pixel opaque
                    // white. x is the column and y the row.
                    inner.setPixel(x, y, bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }

            // Surround the code with a 4px white border
            int WIDTH = w + 8;
            int HEIGHT = h + 8;
            // The padded bitmap is 8 pixels larger each way, so a 23×23 matrix gives 31×31.
            Bitmap result = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);
            canvas.drawColor(0xffffffff);
            // The code is drawn 4 pixels in on a white background, leaving equal margins on every
            // side.
            canvas.drawBitmap(inner, 4, 4, null);
            return result;

        } catch (WriterException ee) {
            ee.printStackTrace();
            // An encoding failure yields null. onCreateView then sets a null image, which leaves
            // the view blank.
            return null;
        }
    }
}
