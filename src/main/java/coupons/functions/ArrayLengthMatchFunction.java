/*
 * Emits true when the given count equals the length of the name array captured at construction.
 * For example, a count of 3 against three names gives true, and 2 gives false.
 */
package coupons.functions;

import io.reactivex.functions.Function;

public final class ArrayLengthMatchFunction implements Function<Integer, Boolean> {
    public final String[] mNames;

    public ArrayLengthMatchFunction(String[] names) {
        super();
        this.mNames = names;
    }

    @Override
    public final Boolean apply(Integer count) {
        return Boolean.valueOf(((int)(((Integer) count)))  == this.mNames.length ? true : false);
    }
}
