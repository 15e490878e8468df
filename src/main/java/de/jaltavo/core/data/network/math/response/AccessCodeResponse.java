package de.jaltavo.core.data.network.math.response;

/**
 * Answer of the math API's access code call.
 */
public class AccessCodeResponse {
    public String accessCode;
}
