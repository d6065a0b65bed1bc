package format;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.Map;

/**
 * Facade for the renamed static holder format.PriceFormatter (an R8-merged holder). Members, from
 * all call sites in src/unbuilt: format(context, price) = MarketUITools.getFormatPrice(context,
 * price) (the market dialogs' "$85,000" text); formatPrice(context, price, needNoSymbol,
 * needDollar) = MarketUITools.getFormatPrice with the same flags; encodeQrCode(contents, hints) =
 * ZXing QRCodeWriter.encode(contents, QR_CODE, 0, 0, hints), the matrix at its natural size (one
 * cell per pixel, as QrCodeFragment draws it).
 */
public final class PriceFormatter {
    private PriceFormatter() {}

    public static String format(Context context, int price) {
        return MarketUITools.getFormatPrice(context, price);
    }

    public static String formatPrice(Context context, int price, boolean needNoSymbol, boolean needDollar) {
        return MarketUITools.getFormatPrice(context, price, needNoSymbol, needDollar);
    }

    public static BitMatrix encodeQrCode(String contents, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints);
    }
}
