/*
 * Event carrying a label and a text, paired with one fixed string resource that every instance
 * reports in hashCode and toString.
 */
package app.attend;

import com.valnolio.android.forum.R;

public final class CopyResult implements AttendEvent {
    public final String label;
    public final String text;

    public CopyResult(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyResult)) {
            return false;
        }
        CopyResult copyResult = (CopyResult) obj;
        // Only label and text decide equality; both must be non-null, since equals is called on
        // them directly.
        if (!this.label.equals(copyResult.label) || !this.text.equals(copyResult.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.label.hashCode();
        // The resource id is the same for every instance, so adding it keeps hashes consistent
        // with equals: equal label and text always give equal hashes.
        return Integer.hashCode(R.string.scan_qrcode_copy_toast) + ((hashCode * 31 + this.text.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CopyResult(label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", toastResId=");
        stringBuilder.append(R.string.scan_qrcode_copy_toast);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
