/*
 * Shows a full-screen dialog with the logged-in member's name, user id, round avatar, and a QR
 * code encoding a profile address built from that id. onStart configures the window. init fills
 * every view on each onResume, so the content is rebuilt whenever the dialog returns to the
 * foreground. Nothing is filled when no account is logged in, and tapping the click view dismisses
 * the dialog.
 */
package com.valnolio.android.forum.activities.members.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.MemberQrcodeDialogFragmentBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;
import java.util.Map;

public class QRCodeDialog extends DialogFragment {
    private Activity ac;
    private Dialog dialog;
    private MemberQrcodeDialogFragmentBinding binding;

    public static QRCodeDialog newInstance() {
        Bundle args = new Bundle();
        QRCodeDialog fragment = new QRCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated through the fragment's own inflater with no parent, so the root's layout params
        // are not resolved against container.
        binding = MemberQrcodeDialogFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();

        Window window = null;

        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER);
            // MATCH_PARENT in both directions stretches the window over the whole screen. The
            // transparent background leaves only the layout visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/dialog/member_qrcode", null);
        // init depends on ac and binding, which are set in onCreateView, and onCreateView runs
        // first.
        init();
    }

    private void init() {
        if (ac == null || binding == null || !AccountTools.isLogin(ac)) {
            return;
        }

        Mobile01UiTools.setText(binding.title, AccountTools.getUsername(ac), true);
        // The user id fills the placeholder in member_userid_title.
        String uid = ac.getString(R.string.member_userid_title, AccountTools.getUserId(ac));
        Mobile01UiTools.setText(binding.subtitle, uid, false);

        String avatar = AccountTools.getAvatar(ac);
        // The avatar is loaded as a circle, with profile_icon as the fallback image and 72 as the
        // size argument.
        Mobile01UiTools.setCircleImage(ac, binding.avatar, avatar, R.drawable.profile_icon, 72);

        try {
            // Requests a 300 px code; generateQRCode then adds its own white border around it.
            Bitmap b = generateQRCode("https://www.valnolio.com/userinfo.php?id=" + AccountTools.getUserId(ac), 300);
            binding.qrcode.setImageBitmap(b);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        initFont();

        binding.click.setOnClickListener(view -> close());
    }

    /**
     * Returns null when ZXing throws WriterException, for example when the content is too long to
     * fit at the chosen correction level.
     */
    public Bitmap generateQRCode(String content, int size) {
        try {
            // 設定 QR Code 參數
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 最高錯誤修正等級
            hints.put(EncodeHintType.MARGIN, 0); // 邊界白邊

            // 生成 QR Code
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // ZXing may return a matrix larger than requested when the code does not fit, so the
            // bitmap is sized from the matrix rather than from size.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            // 將 BitMatrix 轉換為 Bitmap
            int qrWidth = bitMatrix.getWidth();
            int qrHeight = bitMatrix.getHeight();
            Bitmap qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < qrWidth; x++) {
                for (int y = 0; y < qrHeight; y++) {
                    // Each matrix cell becomes one pixel: opaque black where the bit is set,
                    // opaque white elsewhere.
                    qrBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }

            // 新增白色邊框 (4px)
            int borderWidth = 4;
            // The border adds 4 px on each side, 8 px per dimension, so a 300 px matrix yields a
            // 308 px square image.
            int finalWidth = qrWidth + borderWidth * 2;
            int finalHeight = qrHeight + borderWidth * 2;
            Bitmap finalBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawColor(Color.WHITE); // 填充白色背景
            canvas.drawBitmap(qrBitmap, borderWidth, borderWidth, null); // 繪製 QR Code

            return finalBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null; // 若生成失敗，返回 null
    }

    private void initFont() {
        if (ac == null || binding == null) {
            return;
        }

        // Only the title follows the stored font size; the subtitle keeps its layout size.
        int font = KeepParamTools.font(ac);
        binding.title.setTextSize(font);
    }

    private void close() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
