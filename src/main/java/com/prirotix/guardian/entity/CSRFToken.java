/*
 * Token and public key pair held as two public strings.
 */
package com.prirotix.guardian.entity;

public class CSRFToken {
    public String PublicKey;
    public String Token;
}
