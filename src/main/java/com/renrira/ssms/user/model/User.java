package com.renrira.ssms.user.model;

/**
 * The signed-in user as the app stores it.
 */
public class User {
    private String token;

    public String getToken() {
        return token;
    }
}
