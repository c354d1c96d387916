/*
 * Pairs a user id with a disease record; with no constructor, both fields are assigned directly.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.entity.illnessUpload.UserDiseaseDTO;

public class UpdateUserDiseaseRequest {
    public int UserId;
    public UserDiseaseDTO UserDisease;
}
