/*
 * Holds one immutable snapshot of the settings screen: account, VIP, ads, subscription, topic and
 * display flags, plus loading and dialog flags. An instance is never modified after construction.
 * copy$default builds a new snapshot from an existing one and a bitmask that picks which of the 25
 * fields keep their old value. Observers such as SwitchAdsObserver call it inside MutableStateFlow
 * compareAndSet loops to change one or two fields at a time. equals and hashCode cover every
 * field, which matters because a StateFlow does not emit a new value equal to its current one.
 */
package app.reporting;

public final class AppSettingsUiState {
   /**
    * Bit 1 of the copy$default mask; each later field in declaration order takes the next power of
    * two, up to 16777216 for shouldReloadAfterDismiss, so 33554431 sets all 25 bits.
    */
   public final boolean isLogin;
   public final boolean isVip;
   public final boolean isAllowVip;
   public final boolean isVipTrial;
   /**
    * Mask bit 16; SwitchAdsObserver's ads branch replaces it together with isLoading by passing
    * mask 29360111.
    */
   public final boolean isShowAds;
   /**
    * Must be non-null, because equals calls username.equals and hashCode calls username.hashCode
    * without a null check; mask bit 32.
    */
   public final String username;
   public final boolean canChangeUsername;
   /**
    * Must be non-null for the same reason as username; mask bit 128.
    */
   public final String email;
   public final boolean isEmailVerified;
   /**
    * Must be non-null for the same reason as username; mask bit 512.
    */
   public final String phoneNumber;
   public final boolean isPhoneVerified;
   public final long vipExpiryDate;
   public final boolean isVerified;
   public final long replyNum;
   /**
    * Mask bit 16384; SwitchAdsObserver type 0 replaces only this field after a 200 or 201 reply,
    * using mask 33538047.
    */
   public final boolean edmEnabled;
   /**
    * Must be non-null, since equals and hashCode dereference it; mask bit 32768.
    */
   public final String orientation;
   public final int startupScreen;
   public final boolean topicAllHot;
   public final boolean topicAllRecent;
   public final boolean topicAllRecommend;
   public final int fontSize;
   public final boolean isNightMode;
   /**
    * Mask bit 4194304; masks 29360127 and 29360111 both leave this bit clear, so observers can
    * reset it to false.
    */
   public final boolean isLoading;
   /**
    * copy$default has no parameter for this field, and every mask used in SwitchAdsObserver keeps
    * bit 8388608 set, so those updates carry the current value forward.
    */
   public final boolean isAppearanceChanged;
   public final boolean shouldReloadAfterDismiss;

   /**
    * Stores each argument as given with no checks; callers must pass non-null strings, since
    * equals and hashCode call methods on them.
    */
   public AppSettingsUiState(boolean isLogin, boolean isVip, boolean isAllowVip, boolean isVipTrial, boolean isShowAds, String username, boolean canChangeUsername, String email, boolean isEmailVerified, String phoneNumber, boolean isPhoneVerified, long vipExpiryDate, boolean isVerified, long replyNum, boolean edmEnabled, String orientation, int startupScreen, boolean topicAllHot, boolean topicAllRecent, boolean topicAllRecommend, int fontSize, boolean isNightMode, boolean isLoading, boolean isAppearanceChanged, boolean shouldReloadAfterDismiss) {
      this.isLogin = isLogin;
      this.isVip = isVip;
      this.isAllowVip = isAllowVip;
      this.isVipTrial = isVipTrial;
      this.isShowAds = isShowAds;
      this.username = username;
      this.canChangeUsername = canChangeUsername;
      this.email = email;
      this.isEmailVerified = isEmailVerified;
      this.phoneNumber = phoneNumber;
      this.isPhoneVerified = isPhoneVerified;
      this.vipExpiryDate = vipExpiryDate;
      this.isVerified = isVerified;
      this.replyNum = replyNum;
      this.edmEnabled = edmEnabled;
      this.orientation = orientation;
      this.startupScreen = startupScreen;
      this.topicAllHot = topicAllHot;
      this.topicAllRecent = topicAllRecent;
      this.topicAllRecommend = topicAllRecommend;
      this.fontSize = fontSize;
      this.isNightMode = isNightMode;
      this.isLoading = isLoading;
      this.isAppearanceChanged = isAppearanceChanged;
      this.shouldReloadAfterDismiss = shouldReloadAfterDismiss;
   }

   // A set bit in mask keeps the state's current value; isAppearanceChanged becomes true unless its bit is set.
   public static AppSettingsUiState copy$default(AppSettingsUiState state, boolean isLogin, boolean isVip, boolean isAllowVip, boolean isVipTrial, boolean isShowAds, String username, boolean canChangeUsername, String email, boolean isEmailVerified, String phoneNumber, boolean isPhoneVerified, long vipExpiryDate, boolean isVerified, long replyNum, boolean edmEnabled, String orientation, int startupScreen, boolean topicAllHot, boolean topicAllRecent, boolean topicAllRecommend, int fontSize, boolean isNightMode, boolean isLoading, boolean shouldReloadAfterDismiss, int mask) {
      // Every field follows the same pattern: a set bit reads the field from state, a clear bit
      // takes the argument. Example: 29360127 is 33554431 minus 4194304, so only isLoading takes
      // its argument and all other fields are copied. With mask 0, state is never read and may be
      // null.
      boolean isLoginValue;
      if ((mask & 1) != 0) {
         isLoginValue = state.isLogin;
      } else {
         isLoginValue = isLogin;
      }

      boolean isVipValue;
      if ((mask & 2) != 0) {
         isVipValue = state.isVip;
      } else {
         isVipValue = isVip;
      }

      boolean isAllowVipValue;
      if ((mask & 4) != 0) {
         isAllowVipValue = state.isAllowVip;
      } else {
         isAllowVipValue = isAllowVip;
      }

      boolean isVipTrialValue;
      if ((mask & 8) != 0) {
         isVipTrialValue = state.isVipTrial;
      } else {
         isVipTrialValue = isVipTrial;
      }

      boolean isShowAdsValue;
      if ((mask & 16) != 0) {
         isShowAdsValue = state.isShowAds;
      } else {
         isShowAdsValue = isShowAds;
      }

      String usernameValue;
      if ((mask & 32) != 0) {
         usernameValue = state.username;
      } else {
         usernameValue = username;
      }

      boolean canChangeUsernameValue;
      if ((mask & 64) != 0) {
         canChangeUsernameValue = state.canChangeUsername;
      } else {
         canChangeUsernameValue = canChangeUsername;
      }

      String emailValue;
      if ((mask & 128) != 0) {
         emailValue = state.email;
      } else {
         emailValue = email;
      }

      boolean isEmailVerifiedValue;
      if ((mask & 256) != 0) {
         isEmailVerifiedValue = state.isEmailVerified;
      } else {
         isEmailVerifiedValue = isEmailVerified;
      }

      String phoneNumberValue;
      if ((mask & 512) != 0) {
         phoneNumberValue = state.phoneNumber;
      } else {
         phoneNumberValue = phoneNumber;
      }

      boolean isPhoneVerifiedValue;
      if ((mask & 1024) != 0) {
         isPhoneVerifiedValue = state.isPhoneVerified;
      } else {
         isPhoneVerifiedValue = isPhoneVerified;
      }

      long vipExpiryDateValue;
      if ((mask & 2048) != 0) {
         vipExpiryDateValue = state.vipExpiryDate;
      } else {
         vipExpiryDateValue = vipExpiryDate;
      }

      boolean isVerifiedValue;
      if ((mask & 4096) != 0) {
         isVerifiedValue = state.isVerified;
      } else {
         isVerifiedValue = isVerified;
      }

      long replyNumValue;
      if ((mask & 8192) != 0) {
         replyNumValue = state.replyNum;
      } else {
         replyNumValue = replyNum;
      }

      boolean edmEnabledValue;
      if ((mask & 16384) != 0) {
         edmEnabledValue = state.edmEnabled;
      } else {
         edmEnabledValue = edmEnabled;
      }

      String orientationValue;
      if ((mask & 32768) != 0) {
         orientationValue = state.orientation;
      } else {
         orientationValue = orientation;
      }

      int startupScreenValue;
      if ((mask & 65536) != 0) {
         startupScreenValue = state.startupScreen;
      } else {
         startupScreenValue = startupScreen;
      }

      boolean topicAllHotValue;
      if ((mask & 131072) != 0) {
         topicAllHotValue = state.topicAllHot;
      } else {
         topicAllHotValue = topicAllHot;
      }

      boolean topicAllRecentValue;
      if ((mask & 262144) != 0) {
         topicAllRecentValue = state.topicAllRecent;
      } else {
         topicAllRecentValue = topicAllRecent;
      }

      boolean topicAllRecommendValue;
      if ((mask & 524288) != 0) {
         topicAllRecommendValue = state.topicAllRecommend;
      } else {
         topicAllRecommendValue = topicAllRecommend;
      }

      int fontSizeValue;
      if ((mask & 1048576) != 0) {
         fontSizeValue = state.fontSize;
      } else {
         fontSizeValue = fontSize;
      }

      boolean isNightModeValue;
      if ((mask & 2097152) != 0) {
         isNightModeValue = state.isNightMode;
      } else {
         isNightModeValue = isNightMode;
      }

      boolean isLoadingValue;
      if ((mask & 4194304) != 0) {
         isLoadingValue = state.isLoading;
      } else {
         isLoadingValue = isLoading;
      }

      // Because a clear bit writes true rather than a passed value, copy$default can mark the
      // appearance as changed but can never turn a true value back to false.
      boolean isAppearanceChangedValue;
      if ((mask & 8388608) != 0) {
         isAppearanceChangedValue = state.isAppearanceChanged;
      } else {
         isAppearanceChangedValue = true;
      }

      boolean shouldReloadAfterDismissValue;
      if ((mask & 16777216) != 0) {
         shouldReloadAfterDismissValue = state.shouldReloadAfterDismiss;
      } else {
         shouldReloadAfterDismissValue = shouldReloadAfterDismiss;
      }

      // Arguments follow constructor order, so the result differs from state only in fields whose
      // bits were clear, plus isAppearanceChanged when bit 8388608 is clear.
      return new AppSettingsUiState(isLoginValue, isVipValue, isAllowVipValue, isVipTrialValue, isShowAdsValue, usernameValue, canChangeUsernameValue, emailValue, isEmailVerifiedValue, phoneNumberValue, isPhoneVerifiedValue, vipExpiryDateValue, isVerifiedValue, replyNumValue, edmEnabledValue, orientationValue, startupScreenValue, topicAllHotValue, topicAllRecentValue, topicAllRecommendValue, fontSizeValue, isNightModeValue, isLoadingValue, isAppearanceChangedValue, shouldReloadAfterDismissValue);
   }

   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise other must be an AppSettingsUiState whose 25
      // fields all match.
      if (this != other) {
         if (other instanceof AppSettingsUiState) {
            AppSettingsUiState state = (AppSettingsUiState)other;
            // String fields go through equals, so a null string in this throws
            // NullPointerException while a null in other just yields false; all other fields are
            // compared with ==.
            if (this.isLogin == state.isLogin && this.isVip == state.isVip && this.isAllowVip == state.isAllowVip && this.isVipTrial == state.isVipTrial && this.isShowAds == state.isShowAds && this.username.equals(state.username) && this.canChangeUsername == state.canChangeUsername && this.email.equals(state.email) && this.isEmailVerified == state.isEmailVerified && this.phoneNumber.equals(state.phoneNumber) && this.isPhoneVerified == state.isPhoneVerified && this.vipExpiryDate == state.vipExpiryDate && this.isVerified == state.isVerified && this.replyNum == state.replyNum && this.edmEnabled == state.edmEnabled && this.orientation.equals(state.orientation) && this.startupScreen == state.startupScreen && this.topicAllHot == state.topicAllHot && this.topicAllRecent == state.topicAllRecent && this.topicAllRecommend == state.topicAllRecommend && this.fontSize == state.fontSize && this.isNightMode == state.isNightMode && this.isLoading == state.isLoading && this.isAppearanceChanged == state.isAppearanceChanged && this.shouldReloadAfterDismiss == state.shouldReloadAfterDismiss) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      // Folds fields in declaration order as result * 31 + field hash, over exactly the fields
      // equals compares, so equal states hash alike; overflow wraps silently. int fields are added
      // directly.
      int result = Boolean.hashCode(this.isLogin);
      result = result * 31 + Boolean.hashCode(this.isVip);
      result = result * 31 + Boolean.hashCode(this.isAllowVip);
      result = result * 31 + Boolean.hashCode(this.isVipTrial);
      result = result * 31 + Boolean.hashCode(this.isShowAds);
      result = result * 31 + this.username.hashCode();
      result = result * 31 + Boolean.hashCode(this.canChangeUsername);
      result = result * 31 + this.email.hashCode();
      result = result * 31 + Boolean.hashCode(this.isEmailVerified);
      result = result * 31 + this.phoneNumber.hashCode();
      result = result * 31 + Boolean.hashCode(this.isPhoneVerified);
      result = result * 31 + Long.hashCode(this.vipExpiryDate);
      result = result * 31 + Boolean.hashCode(this.isVerified);
      result = result * 31 + Long.hashCode(this.replyNum);
      result = result * 31 + Boolean.hashCode(this.edmEnabled);
      result = result * 31 + this.orientation.hashCode();
      result = result * 31 + this.startupScreen;
      result = result * 31 + Boolean.hashCode(this.topicAllHot);
      result = result * 31 + Boolean.hashCode(this.topicAllRecent);
      result = result * 31 + Boolean.hashCode(this.topicAllRecommend);
      result = result * 31 + this.fontSize;
      result = result * 31 + Boolean.hashCode(this.isNightMode);
      result = result * 31 + Boolean.hashCode(this.isLoading);
      result = result * 31 + Boolean.hashCode(this.isAppearanceChanged);
      return result * 31 + Boolean.hashCode(this.shouldReloadAfterDismiss);
   }

   public String toString() {
      // Prints every field in declaration order as name=value pairs inside
      // AppSettingsUiState(...), with null strings shown as null.
      StringBuilder builder = new StringBuilder();
      builder.append("AppSettingsUiState(isLogin=");
      builder.append(this.isLogin);
      builder.append(", isVip=");
      builder.append(this.isVip);
      builder.append(", isAllowVip=");
      builder.append(this.isAllowVip);
      builder.append(", isVipTrial=");
      builder.append(this.isVipTrial);
      builder.append(", isShowAds=");
      builder.append(this.isShowAds);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", canChangeUsername=");
      builder.append(this.canChangeUsername);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", isEmailVerified=");
      builder.append(this.isEmailVerified);
      builder.append(", phoneNumber=");
      builder.append(this.phoneNumber);
      builder.append(", isPhoneVerified=");
      builder.append(this.isPhoneVerified);
      builder.append(", vipExpiryDate=");
      builder.append(this.vipExpiryDate);
      builder.append(", isVerified=");
      builder.append(this.isVerified);
      builder.append(", replyNum=");
      builder.append(this.replyNum);
      builder.append(", edmEnabled=");
      builder.append(this.edmEnabled);
      builder.append(", orientation=");
      builder.append(this.orientation);
      builder.append(", startupScreen=");
      builder.append(this.startupScreen);
      builder.append(", topicAllHot=");
      builder.append(this.topicAllHot);
      builder.append(", topicAllRecent=");
      builder.append(this.topicAllRecent);
      builder.append(", topicAllRecommend=");
      builder.append(this.topicAllRecommend);
      builder.append(", fontSize=");
      builder.append(this.fontSize);
      builder.append(", isNightMode=");
      builder.append(this.isNightMode);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", isAppearanceChanged=");
      builder.append(this.isAppearanceChanged);
      builder.append(", shouldReloadAfterDismiss=");
      builder.append(this.shouldReloadAfterDismiss);
      builder.append(")");
      return builder.toString();
   }
}
