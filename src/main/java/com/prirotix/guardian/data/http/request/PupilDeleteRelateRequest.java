/*
 * Pairs a long user id with an Id string, both set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class PupilDeleteRelateRequest {

	public long UserId;
	public String Id;

	public PupilDeleteRelateRequest(long userId, String id) {
		super();
		UserId = userId;
		Id = id;
	}

}
