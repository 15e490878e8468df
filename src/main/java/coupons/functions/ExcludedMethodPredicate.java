/*
 * Accepts a reflected method only when it is absent from the set given at construction. The set is
 * stored by reference, so later changes to it affect later tests.
 */
package coupons.functions;

import io.reactivex.functions.Predicate;

import java.lang.reflect.Method;
import java.util.Set;

public final class ExcludedMethodPredicate implements Predicate {
    public final Set mExcludedMethods;

    public ExcludedMethodPredicate(Set excludedMethods) {
        super();
        this.mExcludedMethods = excludedMethods;
    }

    @Override
    public final boolean test(Object method) {
        return !this.mExcludedMethods.contains(((Method) method));
    }
}
