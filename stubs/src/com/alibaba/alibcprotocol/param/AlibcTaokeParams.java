// Stand-in for the Alibaba Baichuan SDK class com.alibaba.alibcprotocol.param.AlibcTaokeParams: the
// affiliate ids attached to an opened page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;
    public String relationId;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
