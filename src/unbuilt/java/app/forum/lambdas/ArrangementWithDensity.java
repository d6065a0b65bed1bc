package app.forum.lambdas;

/**
 * Like Arrangement, but it also receives the layout direction for placements that depend on it.
 */
public interface ArrangementWithDensity {
  int arrange(v3.k bounds, long j, int i, v3.m_2 layoutDirection);
}
