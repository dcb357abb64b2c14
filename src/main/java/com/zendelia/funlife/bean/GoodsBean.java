/*
 * Carries one product's display data (an ID, name, cover and three prices) as mutable fields read
 * and written through plain getters and setters. It is Serializable, so a whole object can pass
 * through Java serialization.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes older serialized copies fail to read back.
 */
public class GoodsBean implements Serializable {

    /**
     * 商品ID
     */
    private String itemId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 封面
     */
    private String coverPic;

    /**
     * 原价
     */
    private double originalPrice;

    /**
     * 折扣力度
     */
    private double discountIntensity;

    /**
     * 秒杀价
     */
    private double seckillPrice;


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Values are stored as given: nothing here checks that the seckill price or discount agree
     * with this one, and doubles hold decimals such as 0.1 only approximately.
     */
    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getDiscountIntensity() {
        return discountIntensity;
    }

    public void setDiscountIntensity(double discountIntensity) {
        this.discountIntensity = discountIntensity;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

}
