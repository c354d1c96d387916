/*
 * Pages through reports for one user, ten per page by default, and adds a MinVersion field set to
 * 5.0 unless changed.
 */
package com.prirotix.guardian.data.http.request;

import com.prirotix.guardian.data.http.request.base.UserPageRequest;

public class ReportPageRequest extends UserPageRequest {
    public double MinVersion = 5.0;
    public ReportPageRequest(int userId, int startIndex) {
        super(userId, startIndex);
    }
}
