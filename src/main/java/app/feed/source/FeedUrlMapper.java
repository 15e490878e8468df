/*
 * Turns a loyalty program into its feed base URL by passing the program's sub-program name to the
 * environment config's URL function, for use as an RxJava mapping step.
 */
package app.feed.source;

import de.jaltavo.core.config.environment.interfaces.Payback;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;

import io.reactivex.functions.Function;

public final class FeedUrlMapper implements Function<LoyaltyProgram, String> {

    public final Payback payback;

    public FeedUrlMapper(Payback payback) {
        this.payback = payback;
    }

    @Override
    public String apply(LoyaltyProgram loyaltyProgram) {
        return payback.getUrlFeed().invoke(loyaltyProgram.getSubProgramName());
    }
}
