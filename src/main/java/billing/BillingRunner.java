/*
 * Contract for running a deferred operation on behalf of one product type.
 */
package billing;

public interface BillingRunner {
    void executeFor(ProductType type, Runnable futureOperation);
}
