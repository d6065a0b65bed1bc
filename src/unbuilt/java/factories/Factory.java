package factories;

/**
 * Gap of the project's own, written from its only caller: R8-merged Function1 lambda class. Kind 22 =
 * the onValueChange of app.qrcode.QrCodeComposables' read-only QR text field (remembered once, the field is
 * readOnly so nothing is edited): `{}`. No other kind is constructed anywhere.
 */
public final class Factory implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The new text is dropped and Unit returned, so this callback never changes the field's
        // value.
        return kotlin.Unit.INSTANCE;
    }
}
