package app.proto;

/**
 * A constant that reports a fixed integer (the message enums under app.messaging carry one each).
 */
public interface IntValue {
  /**
   * Each constant returns the same number on every call.
   */
  int getValue();
}
