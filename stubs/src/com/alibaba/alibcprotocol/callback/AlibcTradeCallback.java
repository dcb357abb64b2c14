// Stand-in for the Alibaba Baichuan SDK interface com.alibaba.alibcprotocol.callback.AlibcTradeCallback,
// in the form the app implements it.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
