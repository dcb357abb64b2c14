// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibcprotocol.param.AlibcBizParams: the
// item id and extra parameters of a page opened by code.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    private String id;
    private Map<String, String> extParams;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getExtParams() {
        return extParams;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
