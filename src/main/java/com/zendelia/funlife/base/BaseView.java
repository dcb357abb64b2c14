package com.zendelia.funlife.base;

/**
 * Marker for the views of the contracts.
 */
public interface BaseView<T> {
}
