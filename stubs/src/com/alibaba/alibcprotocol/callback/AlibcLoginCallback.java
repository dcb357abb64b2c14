// Stand-in for the Alibaba Baichuan SDK interface com.alibaba.alibcprotocol.callback.AlibcLoginCallback,
// in the form the app implements it.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nickName);

    void onFailure(int code, String msg);
}
