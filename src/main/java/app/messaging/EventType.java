/*
 * Enumerates message events (delivered and opened) with UNKNOWN_EVENT as 0; getValue returns each
 * constant's fixed integer code.
 */
package app.messaging;

import app.proto.IntValue;

public enum EventType implements IntValue {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  EventType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
