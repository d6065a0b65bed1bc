/*
 * Arrangement variant whose arrange call also receives the layout direction.
 */
package app.forum.lambdas;

public interface ArrangementWithDensity {
  int arrange(androidx.compose.ui.unit.IntRect bounds, long j, int i, androidx.compose.ui.unit.LayoutDirection layoutDirection);
}
