/*
 * Holds the member response and the alias barcode response both as fields and as map entries.
 */
package de.jaltavo.app.ui.login;

import java.util.HashMap;

import retrofit2.Response;

public class LoginRequirementsCountrySpecific$1 extends HashMap<String, Response> {

    public final Response aliasBarcodeResponse;
    public final Response memberResponse;

    public LoginRequirementsCountrySpecific$1(LoginRequirementsCountrySpecific requirements, Response aliasBarcodeResponse, Response memberResponse) {
        this.aliasBarcodeResponse = aliasBarcodeResponse;
        this.memberResponse = memberResponse;
        // The map keys are ALIAS_BARCODE_CODE and MEMBER; the values are the same objects stored
        // in the fields.
        this.put("ALIAS_BARCODE_CODE", this.aliasBarcodeResponse);
        this.put("MEMBER", this.memberResponse);
    }
}
