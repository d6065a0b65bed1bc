/*
 * Enumerates message kinds with fixed integer codes 0 to 3, returned by getValue for the IntValue
 * contract.
 */
package app.messaging;

import app.proto.IntValue;

public enum MessageType implements IntValue {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  MessageType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
