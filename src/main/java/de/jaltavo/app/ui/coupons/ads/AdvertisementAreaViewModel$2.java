/*
 * Error step of AdvertisementAreaViewModel.load. For any error that reaches it, it ends the area's
 * loading state and returns Result.Continue.
 */
package de.jaltavo.app.ui.coupons.ads;

import de.jaltavo.core.reactive.Command;

public class AdvertisementAreaViewModel$2 extends Command
{
    public final AdvertisementAreaViewModel viewModel;

    public AdvertisementAreaViewModel$2(AdvertisementAreaViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    public Result stopLoading()
    {
        viewModel.getObservable().setLoading(false);
        return Result.Continue;
    }

    @Override
    public Result process(final Object data)
    {
        Throwable throwable = (Throwable) data;
        return stopLoading();
    }
}
