package app.login.legacy;

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.user.User;
import de.jaltavo.core.util.placeholder.CardUtils;

import io.reactivex.functions.Function;

public final class AliasSetupFunction implements Function {
    public final LoginRequirementsCountrySpecific requirements;
    public final User user;
    public final LoginMode loginMode;

    public AliasSetupFunction(LoginRequirementsCountrySpecific loginRequirementsCountrySpecific, User user, LoginMode loginMode) {
        this.requirements = loginRequirementsCountrySpecific;
        this.user = user;
        this.loginMode = loginMode;
    }

    @Override
    public final Object apply(Object obj) {
        LoginRequirementsCountrySpecific requirements = this.requirements;
        User user = this.user;
        LoginMode loginMode = this.loginMode;
        // Fall back to the card number as alias when the user has none
        if (StringUtils.isNullOrBlank(user.getAlias())) {
            user.setAlias(CardUtils.formatCardNumber(user.getCardNumber()), AliasType.CARDNUMBER.getAliasType());
        }
        // A relogin must not sync the uuid again; only other modes reach it. The new login's token
        // lets the pending uuid be registered with the backend.
        if (loginMode != LoginMode.RELOGIN) {
            requirements.userManager.getOrCreateUuid();
        }
        return obj;
    }
}
