/*
 * Holds a fixed type scale of thirty TextStyle values: display, headline, title, body and label
 * roles at large, medium and small sizes, plus an emphasized twin for each of those fifteen. The
 * no-argument constructor reads the fifteen base styles from TypographyTokens and points each
 * emphasized field at the very same TextStyle object as its base. equals, hashCode and toString
 * all visit the thirty fields in one fixed order, the fifteen base fields first and the emphasized
 * ones after. A field added to the class therefore has to be added to the constructor and all
 * three methods to keep them consistent.
 */
package app.background2;

import bytes.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import tokens.TypographyTokens;

/**
 * Every field is final, public and assigned exactly once in the constructor, so callers read
 * styles directly and no instance changes which style objects it holds after construction.
 */
public final class Typography {

    /**
     * Base styles, three sizes per role, taken from the same-named TypographyTokens fields when
     * the instance is built.
     */
    public final TextStyle displayLarge;


    public final TextStyle displayMedium;
    public final TextStyle displaySmall;


    public final TextStyle headlineLarge;

    public final TextStyle headlineMedium;

    public final TextStyle headlineSmall;


    public final TextStyle titleLarge;


    public final TextStyle titleMedium;

    public final TextStyle titleSmall;


    public final TextStyle bodyLarge;

    public final TextStyle bodyMedium;

    public final TextStyle bodySmall;


    public final TextStyle labelLarge;

    public final TextStyle labelMedium;

    public final TextStyle labelSmall;



    /**
     * Emphasized styles are never read from the tokens; the constructor stores the base style's
     * reference in each, so for every instance built here displayLargeEmphasized == displayLarge,
     * and likewise for the other fourteen pairs.
     */
    public final TextStyle displayLargeEmphasized;

    public final TextStyle displayMediumEmphasized;

    public final TextStyle displaySmallEmphasized;


    public final TextStyle headlineLargeEmphasized;

    public final TextStyle headlineMediumEmphasized;

    public final TextStyle headlineSmallEmphasized;


    public final TextStyle titleLargeEmphasized;

    public final TextStyle titleMediumEmphasized;

    public final TextStyle titleSmallEmphasized;


    public final TextStyle bodyLargeEmphasized;

    public final TextStyle bodyMediumEmphasized;

    public final TextStyle bodySmallEmphasized;


    public final TextStyle labelLargeEmphasized;

    public final TextStyle labelMediumEmphasized;

    public final TextStyle labelSmallEmphasized;

    /**
     * Reads every base style from TypographyTokens into locals first and only then assigns the
     * fields, so each field keeps the reference the token held at this moment; reassigning a token
     * later does not reach an instance already built.
     */
    public Typography() {

        TextStyle displayLarge = TypographyTokens.displayLarge;
        TextStyle displayMedium = TypographyTokens.displayMedium;
        TextStyle displaySmall = TypographyTokens.displaySmall;

        TextStyle headlineLarge = TypographyTokens.headlineLarge;
        TextStyle headlineMedium = TypographyTokens.headlineMedium;
        TextStyle headlineSmall = TypographyTokens.headlineSmall;

        TextStyle titleLarge = TypographyTokens.titleLarge;
        TextStyle titleMedium = TypographyTokens.titleMedium;
        TextStyle titleSmall = TypographyTokens.titleSmall;

        TextStyle bodyLarge = TypographyTokens.bodyLarge;
        TextStyle bodyMedium = TypographyTokens.bodyMedium;
        TextStyle bodySmall = TypographyTokens.bodySmall;

        TextStyle labelLarge = TypographyTokens.labelLarge;
        TextStyle labelMedium = TypographyTokens.labelMedium;
        TextStyle labelSmall = TypographyTokens.labelSmall;


        // The base fields must be assigned before the emphasized block below, because that block
        // reads these fields rather than the locals; with the order swapped, the final base fields
        // would be read before they are set, which Java rejects at compile time.
        this.displayLarge = displayLarge;

        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;

        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;

        this.headlineSmall = headlineSmall;

        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;

        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;

        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;


        // Emphasized styles default to the matching base styles.
        this.displayLargeEmphasized = this.displayLarge;

        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;

        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;

        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;

        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;

        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }


    /**
     * Two instances are equal only when all thirty styles are pairwise equal; the checks run base
     * fields first, then emphasized, and return false at the first mismatch, so no later field is
     * compared once one differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof Typography)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so the content of each TextStyle, not its identity, decides the result.
        Typography other = (Typography) o;

        TextStyle displayLarge = other.displayLarge;
        if (!Intrinsics.areEqual(this.displayLarge, displayLarge)) {
            return false;
        }

        TextStyle displayMedium = other.displayMedium;
        if (!Intrinsics.areEqual(this.displayMedium, displayMedium)) {
            return false;
        }

        TextStyle displaySmall = other.displaySmall;
        if (!Intrinsics.areEqual(this.displaySmall, displaySmall)) {
            return false;
        }

        TextStyle headlineLarge = other.headlineLarge;
        if (!Intrinsics.areEqual(this.headlineLarge, headlineLarge)) {
            return false;
        }

        TextStyle headlineMedium = other.headlineMedium;
        if (!Intrinsics.areEqual(this.headlineMedium, headlineMedium)) {
            return false;
        }

        TextStyle headlineSmall = other.headlineSmall;
        if (!Intrinsics.areEqual(this.headlineSmall, headlineSmall)) {
            return false;
        }

        TextStyle titleLarge = other.titleLarge;
        if (!Intrinsics.areEqual(this.titleLarge, titleLarge)) {
            return false;
        }

        TextStyle titleMedium = other.titleMedium;
        if (!Intrinsics.areEqual(this.titleMedium, titleMedium)) {
            return false;
        }

        TextStyle titleSmall = other.titleSmall;
        if (!Intrinsics.areEqual(this.titleSmall, titleSmall)) {
            return false;
        }

        TextStyle bodyLarge = other.bodyLarge;
        if (!Intrinsics.areEqual(this.bodyLarge, bodyLarge)) {
            return false;
        }

        TextStyle bodyMedium = other.bodyMedium;
        if (!Intrinsics.areEqual(this.bodyMedium, bodyMedium)) {
            return false;
        }

        TextStyle bodySmall = other.bodySmall;
        if (!Intrinsics.areEqual(this.bodySmall, bodySmall)) {
            return false;
        }

        TextStyle labelLarge = other.labelLarge;
        if (!Intrinsics.areEqual(this.labelLarge, labelLarge)) {
            return false;
        }

        TextStyle labelMedium = other.labelMedium;
        if (!Intrinsics.areEqual(this.labelMedium, labelMedium)) {
            return false;
        }

        TextStyle labelSmall = other.labelSmall;
        if (!Intrinsics.areEqual(this.labelSmall, labelSmall)) {
            return false;
        }

        // The locals declared for the base pass are reused to hold the other instance's emphasized
        // styles; only the field names on both sides change.
        displayLarge = other.displayLargeEmphasized;
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, displayLarge)) {
            return false;
        }

        displayMedium = other.displayMediumEmphasized;
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, displayMedium)) {
            return false;
        }

        displaySmall = other.displaySmallEmphasized;
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, displaySmall)) {
            return false;
        }

        headlineLarge = other.headlineLargeEmphasized;
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, headlineLarge)) {
            return false;
        }

        headlineMedium = other.headlineMediumEmphasized;
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, headlineMedium)) {
            return false;
        }

        headlineSmall = other.headlineSmallEmphasized;
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, headlineSmall)) {
            return false;
        }

        titleLarge = other.titleLargeEmphasized;
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, titleLarge)) {
            return false;
        }

        titleMedium = other.titleMediumEmphasized;
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, titleMedium)) {
            return false;
        }

        titleSmall = other.titleSmallEmphasized;
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, titleSmall)) {
            return false;
        }

        bodyLarge = other.bodyLargeEmphasized;
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, bodyLarge)) {
            return false;
        }

        bodyMedium = other.bodyMediumEmphasized;
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, bodyMedium)) {
            return false;
        }

        bodySmall = other.bodySmallEmphasized;
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, bodySmall)) {
            return false;
        }

        labelLarge = other.labelLargeEmphasized;
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, labelLarge)) {
            return false;
        }

        labelMedium = other.labelMediumEmphasized;
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, labelMedium)) {
            return false;
        }

        labelSmall = other.labelSmallEmphasized;
        if (!Intrinsics.areEqual(this.labelSmallEmphasized, labelSmall)) {
            return false;
        }

        // Reached only when all thirty comparisons matched.
        return true;
    }


    /**
     * Combines the same thirty fields as equals, in the same order, so two instances that equals
     * reports as equal get the same hash as long as TextStyle.hashCode agrees with
     * TextStyle.equals. The chain starts from displayLarge's hash times 31, feeds the next
     * twenty-eight fields through HashCombiner.combine with the running value and 31, and ends by
     * adding labelSmallEmphasized's hash with no further multiply.
     */
    @Override
    public final int hashCode() {

        // displayLarge and labelSmallEmphasized are dereferenced directly, so a null in either
        // throws NullPointerException here even though equals would compare it; e.g. a
        // displayLarge hash of 5 starts the chain at 155, and any overflow simply wraps in int
        // arithmetic.
        int hash = this.displayLarge.hashCode() * 31;

        hash = HashCombiner.combine(this.displayMedium, hash, 31);
        hash = HashCombiner.combine(this.displaySmall, hash, 31);

        hash = HashCombiner.combine(this.headlineLarge, hash, 31);

        hash = HashCombiner.combine(this.headlineMedium, hash, 31);
        hash = HashCombiner.combine(this.headlineSmall, hash, 31);

        hash = HashCombiner.combine(this.titleLarge, hash, 31);
        hash = HashCombiner.combine(this.titleMedium, hash, 31);
        hash = HashCombiner.combine(this.titleSmall, hash, 31);

        hash = HashCombiner.combine(this.bodyLarge, hash, 31);
        hash = HashCombiner.combine(this.bodyMedium, hash, 31);
        hash = HashCombiner.combine(this.bodySmall, hash, 31);

        hash = HashCombiner.combine(this.labelLarge, hash, 31);
        hash = HashCombiner.combine(this.labelMedium, hash, 31);
        hash = HashCombiner.combine(this.labelSmall, hash, 31);


        hash = HashCombiner.combine(this.displayLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.displayMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.displaySmallEmphasized, hash, 31);

        hash = HashCombiner.combine(this.headlineLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.headlineMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.headlineSmallEmphasized, hash, 31);

        hash = HashCombiner.combine(this.titleLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.titleMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.titleSmallEmphasized, hash, 31);

        hash = HashCombiner.combine(this.bodyLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.bodyMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.bodySmallEmphasized, hash, 31);

        hash = HashCombiner.combine(this.labelLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.labelMediumEmphasized, hash, 31);
        // The last field is added rather than combined, so the result is not multiplied by 31
        // again after it; e.g. a running value of 310 and a hash of 7 give 317.
        hash = hash + this.labelSmallEmphasized.hashCode();

        return hash;
    }


    /**
     * Lists all thirty fields as name=value pairs inside Typography(...), in declaration order,
     * using each TextStyle's own toString; string concatenation prints a null style as null rather
     * than throwing.
     */
    @Override
    public final String toString() {

        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }

}
