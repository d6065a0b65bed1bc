/*
 * Immutable pair of a user id and whether two-step authentication is on, compared and hashed by
 * both fields.
 */
package app.reporting;

/**
 * TwoStepSettingUiState.
 *
 * @property uid long，用於標識用戶的唯一識別碼
 * @property isTwoStepAuth boolean，true 表示雙重身份驗證已啟用；false 表示未啟用
 */
public final class TwoStepSettingUiState {
    public final long uid;
    public final boolean isTwoStepAuth;

    /**
     * 構建雙重身份驗證設臵 ui 狀態。
     *
     * @param uid long，當前登入用戶的 UID
     * @param isTwoStepAuth Z，指示目前是否啟用了雙重身份驗證的布林值
     */
    public TwoStepSettingUiState(boolean isTwoStepAuth, long uid) {
        // The constructor takes the flag first and the uid second, the reverse of the field order.
        this.uid = uid;
        this.isTwoStepAuth = isTwoStepAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepSettingUiState)) {
            return false;
        }
        TwoStepSettingUiState other = (TwoStepSettingUiState) obj;
        if (this.uid != other.uid) {
            return false;
        }
        if (this.isTwoStepAuth != other.isTwoStepAuth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int uidHash = Long.hashCode(this.uid);
        // Combines the two hashes with the usual 31 multiplier: for uid 1 and flag true, 1 * 31 +
        // 1231 gives 1262.
        return Boolean.hashCode(this.isTwoStepAuth) + (uidHash * 31);
    }

    @Override
    public final String toString() {
        return "TwoStepSettingUiState(uid=" + this.uid + ", isTwoStepAuth=" + this.isTwoStepAuth + ")";
    }
}
