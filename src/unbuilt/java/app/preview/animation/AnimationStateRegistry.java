/*
 * Keeps one static shared list of AnimationState entries; getState returns the entry at an index,
 * or null when the index is past the end.
 */
package app.preview.animation;

import java.util.ArrayList;

public abstract class AnimationStateRegistry {

  public static final ArrayList states = new ArrayList();

  public static AnimationState getState(int i) {
    ArrayList animationStates = states;
    if (animationStates.size() <= i) {
      return null;
    }
    return (AnimationState)animationStates.get(i);
  }
}
