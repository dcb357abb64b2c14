/*
 * Hands out one shared instance, built on the first getInstance call through a holder class; its
 * public fields stay freely writable.
 */
package com.zendelia.funlife.constant;

/**
 * 事件的发送
 * 接收消息type
 */
public class MessageEvent {
    public int mCode;
    public Object mData;

    /**
     * 附加数据
     */
    public Object extraData;

    private static class MessageEventClass {
        private static final MessageEvent INSTANCE = new MessageEvent();
    }

    public static MessageEvent getInstance() {
        return MessageEventClass.INSTANCE;
    }
}
