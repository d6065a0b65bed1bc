/*
 * Computes an integer position; VerticalAlignment implements it from bounds, a packed j and a size
 * i.
 */
package app.forum.lambdas;

public interface Arrangement {
  int arrange(androidx.compose.ui.unit.IntRect bounds, long j, int i);
}
