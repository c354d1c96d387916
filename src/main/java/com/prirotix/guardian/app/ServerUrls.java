package com.prirotix.guardian.app;

/**
 * Addresses of the backend. The host comes from the system property guardian.apiHost, and the push
 * hub from guardian.pushHost.
 */
public class ServerUrls {
    public static String apiHost = System.getProperty("guardian.apiHost", "http://localhost:18080/");
    public static String pushHost = System.getProperty("guardian.pushHost", apiHost + "signalr");
    public static String SHOP_QR_URL = apiHost + "app/download.html";

    public static String getAvatarUrl(long userId) {
        return apiHost + "LMService/Health/HealthUser/Avatar/" + userId;
    }

    /**
     * The page on finding a watch's ICCID; the caller appends "guideType=" and the model.
     */
    public static String getGuideUrl() {
        return apiHost + "app/guide.html?";
    }

    public static String getUserAgreementUrl() {
        return apiHost + "app/agreement.html";
    }

    public static String getPrivacyUrl() {
        return apiHost + "app/privacy.html";
    }

    /**
     * The page that shows a report of the given kind: 0 the TCM report, 1 to 5 the other kinds.
     */
    public static String getReportUrl(int type) {
        return apiHost + "app/report" + type + ".html";
    }

    /**
     * The watch SIM card's real-name page, whose iccid and puk fields the home fills in.
     */
    public static String getRealNameUrl() {
        return apiHost + "app/realname.html";
    }
}
