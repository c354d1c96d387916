/*
 * Login result carrying access and refresh tokens, token type, expiry, and the user's id, nickname
 * and picture.
 */
package com.prirotix.mall.http.response;

public class MallLoginResponse {
    /**
     * Field names keep their underscores, and the accessors mirror them, e.g. getAccess_token.
     */
    private String access_token;
    /**
     * A primitive long, so it reads 0 until set; this class fixes no unit for it.
     */
    private long expires_in;
    private String nickName;
    private String pic;
    private String refresh_token;
    private String token_type;
    /**
     * Kept as a String, unlike the long ids in the other mall responses.
     */
    private String userId;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
