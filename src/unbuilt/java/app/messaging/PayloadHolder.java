/*
 * Immutable wrapper carrying one MessagePayload reference, fixed at construction.
 */
package app.messaging;

public final class PayloadHolder {
  public final MessagePayload payload;

  public PayloadHolder(MessagePayload payload) {
    this.payload = payload;
  }
}
