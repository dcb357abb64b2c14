// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibcprotocol.param.AlibcShowParams: how a
// trade page is opened.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private String backUrl;
    private AlibcDegradeType degradeType = AlibcDegradeType.NONE;
    private String degradeUrl;
    private OpenType openType = OpenType.Auto;

    /**
     * Only stored, with no getter; the Baichuan SDK uses this URL to lead back from the shop app.
     */
    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public AlibcDegradeType getDegradeType() {
        return degradeType;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public String getDegradeUrl() {
        return degradeUrl;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }
}
