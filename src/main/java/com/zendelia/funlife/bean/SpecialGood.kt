/*
 * Carries one goods entry of a special-topic list, passable between Android components either as a
 * Parcel or by Java serialization. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zendelia.funlife.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 专场商品列表
 */
data class SpecialGood(
    val couponPrice: Int? = 0,//优惠券金额
    val finalPrice: Double? = 0.0,// 券后价（元）
    val goodsName: String? = "",//商品名称
    val goodsSource: Int? = 0,//商品来源
    val itemid: String? = "",//商品id
    val mainImage: String? = "",//商品主图
    val originalPrice: Double? = 0.0,//商品原价（元）
    val rebatePrice: Double? = 0.0,//返利额（元）
    val reducePrice: String? = "",//立减（元）
    val shopType: Int? = 0,// 商品店铺类型
    val volume: Int? = 0,// 销量
    val dyVideoTitle: String? = "",
    val dyVideoUrl: String? = "",
    val dynamicImage: String? = ""
) : Parcelable, Serializable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value, for example reading a double where an int was written.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readDouble(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null numbers are written as zero, so a null couponPrice comes back as 0 after
        // unparceling; strings are written as they are, null included.
        writeInt(couponPrice ?: 0)
        writeDouble(finalPrice ?: 0.0)
        writeString(goodsName)
        writeInt(goodsSource ?: 0)
        writeString(itemid)
        writeString(mainImage)
        writeDouble(originalPrice ?: 0.0)
        writeDouble(rebatePrice ?: 0.0)
        writeString(reducePrice)
        writeInt(shopType ?: 0)
        writeInt(volume ?: 0)
        writeString(dyVideoTitle)
        writeString(dyVideoUrl)
        writeString(dynamicImage)
    }

    /**
     * Zero, since none of the written fields is a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialGood> = object : Parcelable.Creator<SpecialGood> {
            override fun createFromParcel(source: Parcel): SpecialGood = SpecialGood(source)
            override fun newArray(size: Int): Array<SpecialGood?> = arrayOfNulls(size)
        }
    }
}
