package com.zendelia.funlife.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp from it.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    /** Every library module is picked up from its annotations, not from the manifest. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
