// Stand-in for the Alibaba Baichuan SDK class
// com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard. There is no security component
// here; init() only marks it initialised.
package com.alibaba.baichuan.trade.common.security;

public class AlibcSecurityGuard {
    private static final AlibcSecurityGuard INSTANCE = new AlibcSecurityGuard();
    private volatile boolean initialized;

    public static AlibcSecurityGuard getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }
}
