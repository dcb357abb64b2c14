/*
 * Sealed parent of the load, success and error state events.
 */
package com.zendelia.funlife.net

sealed class StateActionEvent
