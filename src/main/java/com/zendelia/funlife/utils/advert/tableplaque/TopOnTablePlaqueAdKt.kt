/*
 * Sets the AnyThink SDK channel to the app meta-data value read through AppVersionInfoUtils.
 */
@file:JvmName("TopOnTablePlaqueAdKt")

package com.zendelia.funlife.utils.advert.tableplaque

import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.AppVersionInfoUtils

fun setTopOnChannelCode() {
    ATSDK.setChannel(AppVersionInfoUtils.getAppMetaData(Utils.getApp()));
}
