package billing;

/*
 * Stand-in for the Play Billing product-query params (QueryProductDetailsParams.Product) that R8
 * merged into PurchaseSecurity.buildPurchaseRequest(); the billing library is not a dependency.
 * It only holds the builder it was made from (PurchaseSecurity, still unbuilt, hence Object);
 * it queries and grants nothing.
 */
public final class PurchaseParams {
    public final Object builder;

    public PurchaseParams(Object builder) {
        this.builder = builder;
    }
}
