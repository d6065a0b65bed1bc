/*
 * A value pairing a rank's label string resource with its background color resource, compared
 * field by field; hashCode and toString also use the fixed R.color.color_white resource as a text
 * color, which is not a field.
 */
package app.compose6;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import bytes.HashCombiner;

public final class RankStyle {
    public final int labelRes;
    public final int backgroundColor;

    public RankStyle(int i, int i2) {
        this.labelRes = i;
        this.backgroundColor = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal; otherwise only another RankStyle whose label and background
        // both match is equal.
        if (this != obj) {
            if (obj instanceof RankStyle) {
                RankStyle rankStyle = (RankStyle) obj;
                if (this.labelRes == rankStyle.labelRes && this.backgroundColor == rankStyle.backgroundColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The white term is the same for every instance, so it shifts all hashes equally and equal
        // styles still hash alike.
        int labelHash = Integer.hashCode(this.labelRes) * 31;
        int combined = HashCombiner.combine(this.backgroundColor, labelHash, 31);
        return Integer.hashCode(R.color.color_white) + combined;
    }

    @Override
    public final String toString() {
        return g1_2.appendAndClose(HashCombiner.startBuilder("RankStyle(labelRes=", this.labelRes, ", backgroundColor=", this.backgroundColor, ", textColor="), R.color.color_white, ")");
    }
}
