package textstyle;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose holder textstyle.TextStyles (FontWeight's companion values, read in a Text
 * fontWeight slot). Its one caller, app/ui/common/SettingsContentLambda kind 0, is the tab label of the R8 copy
 * (app/compose4/CategoryListContent) of ListingsScreen.kt's category tabs, where the Kotlin source says
 * `fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal`: Primary = Bold, Secondary = Normal.
 */
public final class TextStyles {
    private TextStyles() {}

    public static final FontWeight Primary = FontWeight.Companion.getBold();

    public static final FontWeight Secondary = FontWeight.Companion.getNormal();
}
