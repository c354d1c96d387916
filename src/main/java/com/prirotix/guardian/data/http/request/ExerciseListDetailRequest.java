/*
 * Holds DayTime, Id and UserId, and the no-argument constructor leaves all three at their
 * defaults.
 */
package com.prirotix.guardian.data.http.request;

public class ExerciseListDetailRequest {

	public long DayTime;
	public String Id;
	public int UserId;

	public ExerciseListDetailRequest() {
	}

	public ExerciseListDetailRequest(long DayTime, String Id, int UserId) {
		this.DayTime = DayTime;
		this.Id = Id;
		this.UserId = UserId;
	}
    /**
     * DayTime stays 0 with this form.
     */
    public ExerciseListDetailRequest(String Id, int UserId) {
        this.Id = Id;
        this.UserId = UserId;
    }
}
