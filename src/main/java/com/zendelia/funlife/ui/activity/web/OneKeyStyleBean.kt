package com.zendelia.funlife.ui.activity.web

/**
 * Style settings for a one-key login screen. Every property has a default, so the class can be
 * built with no arguments and unset fields keep these values. Colors are hex strings in "#rrggbb"
 * form. goodsType alone is nullable, so it may be null even though it defaults to 0, and readers
 * must handle that case.
 */
data class OneKeyStyleBean(
    var goodsType:Int? = 0, // 商品类型
    var goodsTitle: String = "", // 商品标题文案
    var goodsTitleColor:String = "#ffffff", // 商品标题颜色
    var goodsTitleSize:Float = 17f, //商品标题字号
    var goodsTitleMarginTop:Int = 0, // 商品标题边距上
    var goodsUrl:String = "", // 商品图片
    var goodsWidth:Int  = 130, //商品图片宽
    var goodsHeight:Int = 155, //商品图片高
    var goodsImgMarginTop:Int = 0, //商品图片边距上
    var phoneNubFontSize:Int = 20, //手机号码字号
    var phoneNubColor:String = "#ffffff", //手机号码颜色
    var phoneNubMarginTop:Int = 0, //手机号码边距上
    var loginBtnUrl:String = "", // 登录图片
    var loginBtnWidth:Int = 240, //登录按钮图片宽
    var loginBtnHeight:Int = 58, // 登录按钮图片高
    var loginBtnMarginTop:Int = 0, //登录按钮边距上
    var otherLoginText:String = "验证码登录", //登录方式文案
    var otherLoginTextSize:Float = 13f, //登录方式文字号
    var otherLoginTextColor:String = "#ffffff", //登录方式文字颜色
    var otherLoginTextMarginTop:Int = 0, //登录方式边距上
    var closeGravity:Int = 1, //关闭按钮位置
    var closeMarginTop:Int = 0, //关闭按钮边距上
    var closeMarginHorizontal:Int = 0, //关闭按钮边距左右
    var bgUrl:String = "", //背景图片
    var bgWidth:Int = 360, //背景图片宽
    var bgHeight:Int = 540, //背景图片高
    var privacyOffsetBottomY:Int = 0, //协议距底部偏移
    var privacyTextSize:Int = 12, //协议字号
    var privacyTextColor:String = "#FFCC2A", //协议色
    var privacyNormalTextColor:String = "#ffffff", //协议普通文字颜色
    var isDialogBottom:Boolean = false, //是否在底部显示
)
