package app.feed.source;

import de.jaltavo.core.config.environment.interfaces.Payback;
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram;

import io.reactivex.functions.Function;

/**
 * Same mapping as FeedUrlMapper: the program's sub program name is passed to the environment's
 * feed URL function.
 */
public final class FeedUrlMapperAlt implements Function<LoyaltyProgram, String> {

    public final Payback payback;

    public FeedUrlMapperAlt(Payback payback) {
        this.payback = payback;
    }

    /**
     * Return an url to be called
     *
     * @param loyaltyProgram program to be used in the url
     * @return the url
     */
    @Override
    public String apply(LoyaltyProgram loyaltyProgram) {
        return payback.getUrlFeed().invoke(loyaltyProgram.getSubProgramName());
    }
}
