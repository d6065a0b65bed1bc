/*
 * Empty marker type shared by order screen states such as OrderSuccess.
 */
package app.market.orders;

public interface OrderState {
}
