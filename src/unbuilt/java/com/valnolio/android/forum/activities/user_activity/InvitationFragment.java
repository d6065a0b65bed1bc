/*
 * Shows the invitation page for one UserActivity, with a QR code built from the item's invite URL.
 * newInstance puts the item in the arguments, and onCreate reads it back. onCreateView then sets
 * up the binding, host activity and date format before calling init, which fills the title, QR
 * image, fonts, gift, times and location. Each row helper hides its views when the data is
 * missing. The helpers use binding and sdf without checking them, so they depend on init's guard
 * and on onCreateView having set both first.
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
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.UserActivityInvitationFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InvitationFragment extends ForumControlFragment {

    /**
     * Host activity from onCreateView; the row helpers hide their views when it is null.
     */
    private Activity ac;
    /**
     * Recreated in each onCreateView; only initTime uses it.
     */
    private SimpleDateFormat sdf = null;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private UserActivityInvitationFragmentBinding binding = null;
    private UserActivity item = null;

    /**
     * Stores the item under "item", the same key onCreate reads back, so the item is kept when the
     * framework recreates the fragment.
     */
    public static InvitationFragment newInstance(UserActivity item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);

        InvitationFragment fragment = new InvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, item stays null and init returns without touching any view.
            item = args.getParcelable("item");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container.
        binding = UserActivityInvitationFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name every time the fragment resumes.
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; any later use of binding before the next onCreateView would fail.
        binding= null;
    }

    private void init() {
        // The helpers below access binding without a null check, so this guard covers them as
        // well.
        if (ac == null || binding == null || item == null) {
            return;
        }
        Mobile01UiTools.setText(binding.title, item.getTitle(), true);
        // A WriterException yields a null bitmap, which clears the image. Other exceptions from
        // encoding or drawing are caught here, so the remaining rows are still set up.
        try {
            Bitmap qrCode = generateQRCode(item.getInviteUrl(), 300);
            binding.qrcode.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initFont();
        initGift(item.getGiftTitle());
        initTime(item.getEventTime());
        initLocation(item.getLocation());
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
                    // Set cells become opaque black and unset cells opaque white; x walks columns
                    // and y walks rows.
                    qrCodeBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }

            // 加入白色邊界
            width += 8; // 四個像素的邊界
            height += 8; // 四個像素的邊界
            // Extra 8 pixels per dimension give 4 pixels of white on each side once drawn at
            // (4,4).
            Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawColor(Color.WHITE); // 設定背景色為白色
            canvas.drawBitmap(qrCodeBitmap, 4, 4, null); // 將原圖畫在中央，四個像素的邊界

            return finalBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null rather than throwing; init passes it straight to the ImageView.
            return null;
        }
    }

    /**
     * Derives every size from one stored font setting. For example, 18 gives a title of 18, a gift
     * of 17, labels of 14 and values of 16.
     */
    private void initFont () {
        if (ac == null || binding == null){
            return;
        }

        int font = KeepParamTools.font(ac);
        binding.title.setTextSize(font);
        binding.gift.setTextSize(font - 1);
        binding.startTimeTitle.setTextSize(font - 4);
        binding.startTime.setTextSize(font - 2);
        binding.endTimeTitle.setTextSize(font - 4);
        binding.endTime.setTextSize(font - 2);
        binding.locationTitle.setTextSize(font - 4);
        binding.location.setTextSize(font - 2);
    }

    /**
     * Only the gift value view exists, so only it is hidden when the title is empty.
     */
    private void initGift(String giftTitle) {
        if (ac == null || TextUtils.isEmpty(giftTitle)) {
            binding.gift.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.gift, giftTitle, true);
    }

    /**
     * Unlike a single combined row, start and end get separate rows, and all four views are hidden
     * when there is no EventTime.
     */
    private void initTime(EventTime eventTime) {
        if (ac == null || eventTime == null) {
            binding.startTimeTitle.setVisibility(View.GONE);
            binding.startTime.setVisibility(View.GONE);
            binding.endTimeTitle.setVisibility(View.GONE);
            binding.endTime.setVisibility(View.GONE);
            return;
        }
        // Times are in seconds and multiplied by 1000L into milliseconds; 1,700,000,000 s becomes
        // 1,700,000,000,000 ms before formatting.
        String startTime = sdf.format(new Date(eventTime.getStartDate() * 1000L));
        String endTime = sdf.format(new Date(eventTime.getEndDate() * 1000L));

        Mobile01UiTools.setText(binding.startTime, startTime);
        Mobile01UiTools.setText(binding.endTime, endTime);
    }

    private void initLocation(String location) {
        // Hides the location label and value when the location is null or empty.
        if (ac == null || TextUtils.isEmpty(location)) {
            binding.locationTitle.setVisibility(View.GONE);
            binding.location.setVisibility(View.GONE);
            return;
        }
        Mobile01UiTools.setText(binding.location, location);
    }
}
