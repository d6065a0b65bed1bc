package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Facade for the renamed static holder qrcode.QrCodeEncoder (R8 folded ZXing's QR writer call into
 * it). encode(content, hints) = QRCodeWriter.encode(content, QR_CODE, 0, 0, hints): a requested size
 * of 0 gives the code at its natural size, one matrix cell per module, plus the MARGIN hint's quiet
 * zone.
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {}

    public static BitMatrix encode(String content, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
    }
}
