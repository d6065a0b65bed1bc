/*
 * Shows the check-in page for one UserActivity. newInstance stores the item in the fragment
 * arguments, and onCreate reads it back. onCreateView then inflates the binding, captures the host
 * activity, creates the date format and calls init. init fills the title and renders the item's QR
 * string into a bitmap with ZXing, then sizes the fonts. Each helper after that fills one row, or
 * hides the row's label and value when its data is empty. The helpers read binding and sdf without
 * checking them, so they rely on init's guard and must run only after onCreateView has set both.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.UserActivityCheckInFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CheckInFragment extends ForumControlFragment {

    /**
     * Host activity, captured in onCreateView; the helpers treat a null value as "hide the row".
     */
    private Activity ac;
    /**
     * Created anew on each onCreateView and used only by initTime to format the event start and
     * end times.
     */
    private SimpleDateFormat sdf = null;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private UserActivityCheckInFragmentBinding binding = null;
    private UserActivity item = null;

    /**
     * The item travels in the arguments Bundle under "item", which onCreate reads back, so it is
     * still there when the framework recreates the fragment.
     */
    public static CheckInFragment newInstance(UserActivity item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);

        CheckInFragment fragment = new CheckInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, item stays null and init leaves every view untouched.
            item = args.getParcelable("item");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater parameter, and
        // attaches nothing to container; the caller receives the root view.
        binding = UserActivityCheckInFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen name on every resume, not only on first display.
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the destroyed views from being kept alive; init must not be
        // called again until onCreateView has set it.
        binding= null;
    }

    private void init() {
        // This is the only binding check before the helpers, which dereference binding directly,
        // so it protects them too.
        if (ac == null || binding == null || item == null) {
            return;
        }
        Mobile01UiTools.setText(binding.title, item.getTitle(), true);
        // generateQRCode returns null on a WriterException, which clears the ImageView. Any other
        // exception raised while encoding or drawing is caught here, so the text rows below are
        // still filled.
        try {
            Bitmap qrCode = generateQRCode(item.getQrcode(), 300);
            binding.qrcode.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initFont();
        initGift(item.getGiftTitle());
        initTime(item.getEventTime());
        initLocation(item.getLocation());
        initAttendUname(item.getAttendUid(), item.getAttendUname());
        initInviterUname(item.getAttendInviterUid(), item.getAttendInviterUname());
        initAttendRemark(item.getAttendUserRemark());
        initStatus(item.getAttendStatusTitle());
    }

    /**
     * 產生 QR Code 圖片
     */
    public Bitmap generateQRCode(String content, int size) {
        try {
            // 設定產生 QR Code 的參數
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1); // 設定邊界空白

            // 建立 QR Code 寫入器
            QRCodeWriter qrCodeWriter = new QRCodeWriter();

            // 產生 QR Code 的位元矩陣
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // One setPixel call per cell, so 90,000 calls for a 300x300 matrix; x is the
                    // column and y is the row.
                    qrCodeBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }

            // 加入白色邊界
            width += 8; // 四個像素的邊界
            height += 8; // 四個像素的邊界
            // The final bitmap is 8 pixels wider and taller than the matrix. Drawing the matrix at
            // offset (4,4) leaves 4 white pixels on every side, on top of the quiet zone already
            // inside the matrix.
            Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawColor(Color.WHITE); // 設定背景色為白色
            canvas.drawBitmap(qrCodeBitmap, 4, 4, null); // 將原圖畫在中央，四個像素的邊界

            return finalBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Callers receive null here, not an exception.
            return null;
        }
    }

    /**
     * All sizes derive from one stored font setting. For example, a font of 18 gives a title of
     * 18, a gift of 17, labels of 14 and values of 16. Small settings can drive the labels to zero
     * or below.
     */
    private void initFont () {
        if (ac == null || binding == null){
            return;
        }

        int font = KeepParamTools.font(ac);
        binding.title.setTextSize(font);
        binding.gift.setTextSize(font - 1);
        binding.timeTitle.setTextSize(font - 4);
        binding.time.setTextSize(font - 2);
        binding.locationTitle.setTextSize(font - 4);
        binding.location.setTextSize(font - 2);
        binding.statusTitle.setTextSize(font - 4);
        binding.status.setTextSize(font - 2);
        binding.attendUnameTitle.setTextSize(font - 4);
        binding.attendUname.setTextSize(font - 2);
        binding.inviterUnameTitle.setTextSize(font - 4);
        binding.inviterUname.setTextSize(font - 2);
        binding.attendRemarkTitle.setTextSize(font - 4);
        binding.attendRemark.setTextSize(font - 2);
    }

    /**
     * The gift has no separate label, so only its value view is hidden when the title is null or
     * empty.
     */
    private void initGift(String giftTitle) {
        if (ac == null || TextUtils.isEmpty(giftTitle)) {
            binding.gift.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.gift, giftTitle, true);
    }

    /**
     * Both label and value are hidden when there is no EventTime. Otherwise the start and end are
     * formatted and placed into one string resource.
     */
    private void initTime(EventTime eventTime) {
        if (ac == null || eventTime == null) {
            binding.timeTitle.setVisibility(View.GONE);
            binding.time.setVisibility(View.GONE);
            return;
        }
        // The event times are treated as seconds and multiplied by 1000L to get milliseconds for
        // Date. For example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
        String startTime = sdf.format(new Date(eventTime.getStartDate() * 1000L));
        String endTime = sdf.format(new Date(eventTime.getEndDate() * 1000L));
        String time = ac.getString(R.string.user_activity_time_hint, startTime, endTime);
        Mobile01UiTools.setText(binding.time, time);
    }

    private void initLocation(String location) {
        if (ac == null || TextUtils.isEmpty(location)) {
            binding.locationTitle.setVisibility(View.GONE);
            binding.location.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.location, location);
    }

    /**
     * Shows the name followed by the uid in parentheses; for example, "abc" with uid 42 shows "abc
     * (42)". The row is hidden when the name is empty, whatever the uid.
     */
    private void initAttendUname(long attendUid, String attendUname) {
        if (ac == null || TextUtils.isEmpty(attendUname)) {
            binding.attendUnameTitle.setVisibility(View.GONE);
            binding.attendUname.setVisibility(View.GONE);
            return;
        }
        String attend = attendUname + " (" + attendUid + ")";
        Mobile01UiTools.setText(binding.attendUname, attend);
    }

    /**
     * Same format and hiding rule as the attendee row, applied to the inviter's name and uid.
     */
    private void initInviterUname(long inviterUid, String inviterUname) {
        if (ac == null || TextUtils.isEmpty(inviterUname)) {
            binding.inviterUnameTitle.setVisibility(View.GONE);
            binding.inviterUname.setVisibility(View.GONE);
            return;
        }
        String inviter = inviterUname + " (" + inviterUid + ")";
        Mobile01UiTools.setText(binding.inviterUname, inviter);
    }

    /**
     * Hides the remark label and value when the remark is null or empty.
     */
    private void initAttendRemark(String remark) {
        if (ac == null || TextUtils.isEmpty(remark)) {
            binding.attendRemarkTitle.setVisibility(View.GONE);
            binding.attendRemark.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.attendRemark, remark);
    }

    /**
     * Shows the attendance status title, or hides both status views when it is null or empty.
     */
    private void initStatus(String attinedStatus) {
        if (ac == null || TextUtils.isEmpty(attinedStatus)) {
            binding.statusTitle.setVisibility(View.GONE);
            binding.status.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.status, attinedStatus);
    }
}
