/*
 * Holds mall ID constants; getMallId maps mall type 2 to JINGDONG (1002) and type 3 to PINDUODUO
 * (1003).
 */
package com.zendelia.funlife.constant;

public interface MallId {

    /**
     * 推荐
     */
    int RECOMMEND = 1000;

    /**
     * 淘宝
     */
    int TAOBAO = 1001;

    /**
     * 京东
     */
    int JINGDONG = 1002;

    /**
     * 拼多多
     */
    int PINDUODUO = 1003;

    /**
     * 唯品会
     */
    int VIPSHOP = 1004;

    /**
     * 严选
     */
    int YANXUAN = 1005;

    int KOALA = 1006;

    static int getMallId(int mallType) {
        switch (mallType) {
            case 2:
                return JINGDONG;
            case 3:
                return PINDUODUO;
            // Every other type, such as 1, 0 or 5, falls through to TAOBAO.
            default:
                break;
        }
        return TAOBAO;
    }

}
