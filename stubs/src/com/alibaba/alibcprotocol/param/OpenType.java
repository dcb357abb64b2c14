// Stand-in for the Alibaba Baichuan SDK enum com.alibaba.alibcprotocol.param.OpenType: whether a
// page is opened in the shop app or as a web page.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto,
    Native
}
