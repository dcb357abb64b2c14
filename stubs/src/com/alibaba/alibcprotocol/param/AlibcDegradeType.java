// Stand-in for the Alibaba Baichuan SDK enum com.alibaba.alibcprotocol.param.AlibcDegradeType: what
// to open when the shop app cannot be used.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    NONE,
    H5
}
