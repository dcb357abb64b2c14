/*
 * Unchecked exception for server errors, carrying the given text as its message.
 */
package com.zendelia.funlife.utils

class ServerResponseException(errorCode:Int, cause:String) : RuntimeException(cause,Throwable("Server error")) {

}
