/*
 * Holds a user name, a password and Platform, which both constructors set to "APP".
 */
package com.prirotix.guardian.data.http.request;

public class LoginRequest {
    public String UserName;
    public String Password;
    public String Platform;

    public LoginRequest(String username, String password) {
        Platform = "APP";
        UserName = username;
        Password = password;
    }

    public LoginRequest() {
        Platform = "APP";
    }

    @Override
    public String toString() {
        // Prints all three fields, Password included, in the form LoginRequest{UserName='a',
        // Password='b', Platform='APP'}.
        return "LoginRequest{" +
                "UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", Platform='" + Platform + '\'' +
                '}';
    }
}
