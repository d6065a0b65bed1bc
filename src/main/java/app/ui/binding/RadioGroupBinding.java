/*
 * Holds a LinearLayout root and four RadioButtons in final, non-null fields, so code can read or
 * change the options directly.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

public final class RadioGroupBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  /**
   * Arguments are positional. optionFive and optionSix come second and third, ahead of optionOne,
   * so a caller that passes the buttons in numeric order would bind the wrong ones.
   */
  public RadioGroupBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull RadioButton optionFive,
      @NonNull RadioButton optionSix,
      @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree,
      @NonNull RadioButton optionFour
  ) {
    this.rootLayout = rootLayout;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }
}
