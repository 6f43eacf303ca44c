/*
 * Two shared string keys, for token-sent and registration-complete states.
 */
package com.example.unteirestapi;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

}
