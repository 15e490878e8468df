package de.jaltavo.core.data.network.math.request;

/**
 * Body of the math API's access code call: only the member's token.
 */
public class AccessCodeRequest {
    public String token;
}
