/*
 * Maps anchor keys to Float positions and answers position queries: the nearest anchor overall,
 * the nearest in one direction, the smallest position, and the position of a key.
 * AnchoredStateFunction uses positionOf and closestAnchorInDirection to snap a drag offset to a
 * value. Equality and hashing depend only on the map.
 */
package app.forum.lambdas;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableAnchors {

  public final Map anchors;

  public DraggableAnchors(Map map) {
    this.anchors = map;
  }

  /**
   * Linear scan that keeps the entry with the smallest absolute distance; an empty map gives null.
   * On a tie the earlier entry in iteration order is kept, because only a strictly smaller
   * distance replaces it. Example: {A=0, B=100} with f=60 gives distances 60 and 40, so the result
   * is B.
   */
  public final Object closestAnchor(float f) {
    Iterator it2 = ((Iterable) this.anchors.entrySet()).iterator();
    Object next = null;
    if (!it2.hasNext()) {
      next = null;
    } else {
      Object next2 = it2.next();
      if (it2.hasNext()) {
        float fAbs = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
        do {
          Object next3 = it2.next();
          float fAbs2 = Math.abs(f - ((Number) ((Map.Entry) next3).getValue()).floatValue());
          if (Float.compare(fAbs, fAbs2) > 0) {
            next2 = next3;
            fAbs = fAbs2;
          }
        } while (it2.hasNext());
      }
      next = next2;
    }
    Map.Entry entry = (Map.Entry) next;
    if (entry != null) {
      return entry.getKey();
    }
    return null;
  }

  /**
   * Same scan using calculateDistance. If no anchor lies on the requested side, every distance is
   * infinite and the first entry in iteration order is returned; null comes only from an empty
   * map. Example: {A=0, B=100, C=200} searched upward from 40 scores infinity, 60 and 160, and
   * returns B.
   */
  public final Object closestAnchorInDirection(float position, boolean isUpward) {
    Object closestAnchor = null;

    Iterator iterator = ((Iterable) anchors.entrySet()).iterator();
    if (iterator.hasNext()) {
      Object currentEntry = iterator.next();

      if (iterator.hasNext()) {

        // Calculate the initial minimum distance
        float minDistance = calculateDistance(position, ((Map.Entry) currentEntry).getValue(), isUpward);

        do {
          Object nextEntry = iterator.next();
          float nextDistance = calculateDistance(position, ((Map.Entry) nextEntry).getValue(), isUpward);

          if (Float.compare(minDistance, nextDistance) > 0) {
            // Update the closest anchor if nextDistance is smaller
            currentEntry = nextEntry;
            minDistance = nextDistance;
          }
        } while (iterator.hasNext());

        closestAnchor = currentEntry;
      } else {
        closestAnchor = currentEntry;
      }
    }

    Map.Entry entry = (Map.Entry) closestAnchor;
    return entry != null ? entry.getKey() : null;
  }

  // Anchors on the wrong side of the position count as infinitely far away
  private static float calculateDistance(float position, Object anchorPosition, boolean isUpward) {
    float distance;
    if (isUpward) {

      distance = ((Number) anchorPosition).floatValue() - position;
    } else {

      distance = position - ((Number) anchorPosition).floatValue();
    }

    // An anchor exactly at the position scores 0, so equality counts as being on the requested
    // side.
    if (distance < 0.0f) {
      return Float.POSITIVE_INFINITY;
    }
    return distance;
  }

  /**
   * Returns NaN for an empty map.
   */
  public final float minAnchorPosition() {
    Float f;
    Iterable iterable = (Iterable) this.anchors.values();
    iterable.getClass();
    Iterator it2 = iterable.iterator();
    if (!it2.hasNext()) {
      f = null;
    } else {
      float fFloatValue = ((Number) it2.next()).floatValue();
      while (it2.hasNext()) {
        fFloatValue = Math.min(fFloatValue, ((Number) it2.next()).floatValue());
      }
      f = fFloatValue;
    }
    if (f != null) {
      return f.floatValue();
    }
    return Float.NaN;
  }

  /**
   * Returns NaN for an unknown key; values are cast to Float, so every stored position must be a
   * Float.
   */
  public final float positionOf(Object obj) {
    Float f2 = (Float) this.anchors.get(obj);
    if (f2 != null) {
      return f2.floatValue();
    }
    return Float.NaN;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DraggableAnchors)) {
      return false;
    }
    Map map = ((DraggableAnchors) obj).anchors;
    return Intrinsics.areEqual(this.anchors, map);
  }

  /**
   * Consistent with equals, since both use only the map.
   */
  public final int hashCode() {
    return this.anchors.hashCode() * 31;
  }

  public final String toString() {
    return "MapDraggableAnchors(" + this.anchors + ')';
  }
}
