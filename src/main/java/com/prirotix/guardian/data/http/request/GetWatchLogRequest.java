/*
 * Adds a start index, a time range, a type code and the device language to BaseWatchRequest. Each
 * constructor sets ISOLanguageCode from the default Locale when the object is built, and the two
 * int forms pass null as the second super argument.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.data.http.request.base.BaseWatchRequest;

import java.util.Locale;

public class GetWatchLogRequest extends BaseWatchRequest {

	public long StartIndex;

	public long StartTime;
	public long EndTime;

	public String ISOLanguageCode;
	public int Type;

	public GetWatchLogRequest(long WatchUserId, String IMEI, long StartIndex) {
		super(WatchUserId, IMEI);

		this.StartIndex = StartIndex;
		this.ISOLanguageCode = Locale.getDefault().getLanguage();
	}

	/**
	 * StartTime and EndTime stay 0 with this form.
	 */
	public GetWatchLogRequest(int WatchUserId, int Type, int StartIndex) {
		super(WatchUserId, null);
		this.Type = Type;
		this.StartIndex = StartIndex;
		this.ISOLanguageCode = Locale.getDefault().getLanguage();
	}

	/**
	 * StartIndex comes before StartTime and EndTime here, and Type stays 0.
	 */
	public GetWatchLogRequest(int WatchUserId, int StartIndex, long StartTime,
			long EndTime) {
		super(WatchUserId, null);
		this.StartIndex = StartIndex;
		this.EndTime = EndTime;
		this.StartTime = StartTime;
		this.ISOLanguageCode = Locale.getDefault().getLanguage();
	}
}
