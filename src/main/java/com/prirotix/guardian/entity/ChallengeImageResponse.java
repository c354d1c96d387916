/*
 * Response holding a single challenge string.
 */
package com.prirotix.guardian.entity;

public class ChallengeImageResponse {
    public String Challenge;
}
