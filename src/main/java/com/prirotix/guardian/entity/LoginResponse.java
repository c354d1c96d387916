/*
 * Holds a UserId and a Token string as public fields.
 */
package com.prirotix.guardian.entity;

public class LoginResponse {
    public int UserId;
    public String Token;
}
