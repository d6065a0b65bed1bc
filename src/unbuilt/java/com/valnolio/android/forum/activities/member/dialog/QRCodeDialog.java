/*
 * Shows the signed-in member's name, user id, round avatar and a QR code of their profile address
 * in a full-screen, transparent, title-less dialog. The view is bound in onCreateView, and init
 * fills it from AccountTools on every onResume, so each return to the dialog rebuilds the QR
 * bitmap. A tap on the binding's click view dismisses the dialog.
 */
package com.valnolio.android.forum.activities.member.dialog;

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

import androidx.annotation.NonNull;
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

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.dialog = dialog;
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = MemberQrcodeDialogFragmentBinding.inflate(getLayoutInflater());
		ac = getActivity();
		return binding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
		this.dialog = this.getDialog();
		Window window = null;

		if (this.dialog != null)
			window = getDialog().getWindow();
		if (this.dialog != null && window != null) {
			window.setGravity(Gravity.CENTER);
			// Fills the screen in both directions; with the transparent background, only the
			// layout's own views are drawn.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen name, with no extra data, before init fills the views.
		UtilGA.SendScreenName(ac, "/dialog/member_qrcode", null);
		init();
	}

	/**
	 * QRCODE
	 */
	private void init() {
		// Nothing is filled for a signed-out user, and the close listener below is not attached
		// either.
		if (ac == null || binding == null || !AccountTools.isLogin(ac))
			return;

		Mobile01UiTools.setText(binding.title, AccountTools.getUsername(ac), true);
		String userIdTitle = ac.getString(R.string.member_userid_title, AccountTools.getUserId(ac));
		Mobile01UiTools.setText(binding.subtitle, userIdTitle, false);

		String avatar = AccountTools.getAvatar(ac);

		Mobile01UiTools.setCircleImage(ac, binding.avatar, avatar, R.drawable.profile_icon, 72);

		try {


			// Requests a 300 by 300 code for the profile address, which ends with the current user
			// id.
			Bitmap bmp = generateQRCode("https://www.forum-site.example/userinfo.php?id=" + AccountTools.getUserId(ac), 300);
			binding.qrcode.setImageBitmap(bmp);

		} catch (Exception e) {
			e.printStackTrace();

		}

		initFont();

		binding.click.setOnClickListener(view -> close());

	}

	/**
	 * QrCode 加 padding
	 */
	public Bitmap generateQRCode(String text, int size) {
		try {
			Map<EncodeHintType, Object> hints = new HashMap<>();
			// Level H is the highest error-correction level. A zero margin removes the quiet zone,
			// so the padding step below alone sets the white border.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 0);
			BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
			// Dimensions come from the matrix rather than from size. Each true cell becomes an
			// opaque black pixel and each false one an opaque white pixel.
			int imageWidth = bitMatrix.getWidth();
			int imageHeight = bitMatrix.getHeight();
			Bitmap qrCodeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
			for (int x = 0; x < imageWidth; x++) {
				for (int y = 0; y < imageHeight; y++) {
					qrCodeBitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
				}
			}

			// 將生成的二位碼放在較大的圖像
			int paddingSize = 16; // 調整內邊距大小
			// The expression evaluates left to right: 2 * 16 = 32, then / 4 = 8 extra pixels per
			// axis. With the draw offset of 16 / 4 = 4, there are 4 white pixels on each side, so
			// a 300 pixel code becomes 308 by 308.
			Bitmap paddedBitmap = Bitmap.createBitmap(
					qrCodeBitmap.getWidth() + 2 * paddingSize / 4,
					qrCodeBitmap.getHeight() + 2 * paddingSize / 4,
					Bitmap.Config.ARGB_8888
			);
			Canvas canvas = new Canvas(paddedBitmap);
			canvas.drawColor(Color.WHITE); // 設置背景為白色
			canvas.drawBitmap(qrCodeBitmap, paddingSize / 4, paddingSize / 4, null); // 重疊原始二維碼

			return paddedBitmap;

		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
	}


	private void initFont() {
		if (ac == null || binding == null)
			return;
		int font = KeepParamTools.font(ac);
		// The stored font value is applied to the title only, in scaled pixels, which is the unit
		// one-argument setTextSize uses.
		binding.title.setTextSize(font);
	}

	private void close() {
		try {
			dismissAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
