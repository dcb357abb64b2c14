// Part of the stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk): the callback
// OneKeyLoginManager answers with (codes in OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
