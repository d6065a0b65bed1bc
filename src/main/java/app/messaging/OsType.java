/*
 * Enumerates client operating systems, mapping each to the stable integer code that getValue
 * returns.
 */
package app.messaging;

import app.proto.IntValue;

public enum OsType implements IntValue {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  OsType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
