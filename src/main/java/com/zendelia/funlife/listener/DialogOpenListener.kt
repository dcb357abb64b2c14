/*
 * Callback interface with one open() method that takes no arguments and returns nothing.
 */
package com.zendelia.funlife.listener

interface DialogOpenListener {

    fun open()

}
