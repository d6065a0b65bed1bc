/*
 * Carries a map of string keys to Bundles next to a parent view state, so the map can cross a
 * Parcel and be rebuilt. writeToParcel lays out the parent state, a count, a key array and a typed
 * Bundle array in that order, and the Parcel constructor reads them back in the same order.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import viewstate.AbstractSavedState;

import bytes.OfflinePageState;

import creators.StateCreator;

public final class StatesSavedState extends AbstractSavedState {

  /**
   * Used by the platform to rebuild instances that writeToParcel wrote.
   */
  public static final Parcelable.Creator<StatesSavedState> CREATOR = new StateCreator(1);

  public final OfflinePageState states;

  public StatesSavedState(Parcelable superState) {
    super(superState);
    states = new OfflinePageState(0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    OfflinePageState states = this.states;
    // Keys and values are copied into two arrays by the same index, so key i pairs with value i
    // again when read back.
    int size = states.size;
    dest.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      values[i] = states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  /**
   * Reads back the write order. A size of 0 gives an empty state map.
   */
  public StatesSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    int size = source.readInt();
    String[] keys = new String[size];
    source.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);

    // The map is built from the keys and values read above, so each restored key gets the Bundle
    // from the same position.
    OfflinePageState states2 = new OfflinePageState(size);
    for (int i = 0; i < size; i++) {
      states2.put(keys[i], states[i]);
    }
    this.states = states2;
  }
}
