/*
 * Login request body holding a grant type and a principal.
 */
package com.prirotix.mall.http.request;

public class MallLoginRequest {
    /**
     * 登录请求方式的参数
     */
    private String grant_type ="mini_app";

    /**
     * Leaves principal null; grant_type keeps its field default.
     */
    public MallLoginRequest() {}

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    private String principal;

    /**
     * Sets only principal; grant_type keeps its field default here too.
     */
    public MallLoginRequest(String principal) {
        this.principal = principal;
    }
}
