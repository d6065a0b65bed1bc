package app.shape;

import app.categorycache.DisplaySettings;

/** Edge treatment that draws a quarter arc sized by the edge length and interpolation. */
public final class ArcEdgeTreatment extends DisplaySettings {

    @Override
    public void applyPath(
            IdleState shapePath,
            float interpolation,
            float length) {
        // Length 40 at interpolation 0.5 gives 20.
        float sagittaLength = length * interpolation;

        shapePath.addArc(sagittaLength, 180, 90);

        // This is 90 degrees, so the sine is 1 and opposite equals sagittaLength.
        double angleOfSagitta = Math.toRadians(180 - 180 / 2);
        float opposite = (float) (sagittaLength * Math.sin(angleOfSagitta));

        // The sine of 0 is 0, so the line ends on the axis at (sagittaLength, 0).
        float adjacent = (float) (sagittaLength * Math.sin(Math.toRadians(0)));
        shapePath.lineTo(opposite, adjacent);
    }
}
