// Stand-in for the interface com.randy.alibcextend.auth.AuthCallback (shop authorisation add-on to
// Alibaba Baichuan), in the form the app implements it.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String token, String expireTime);

    void onError(String code, String msg);
}
