/*
 * Keeps the paused state of PostalCodeRepository.lookupCities, with two saved object slots in L$0
 * and L$1; on resumption invokeSuspend stores the delivered value, sets label's sign bit and
 * re-enters lookupCities with null as its first argument.
 */
package de.obrevex.podologix.features.customers.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerDataContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final PostalCodeRepository this$0;

    public CustomerDataContinuation(PostalCodeRepository postalCodeRepository, Continuation<? super CustomerDataContinuation> continuation) {
        super(continuation);
        this.this$0 = postalCodeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupCities(null, this);
    }
}
