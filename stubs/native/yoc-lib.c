/*
 * Stand-in for the app's native library "yoc-lib" (libyoc-lib.so), which com.zendelia.secret.SecretUtils
 * loads with System.loadLibrary("yoc-lib") and calls through `external fun secret(): String`.
 * It holds no key: secret() returns the value of the environment variable FUNLIFE_SECRET_KEY, the
 * same setting the backend replacement reads, or "" when it is not set.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_zendelia_secret_SecretUtils_secret(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    const char *key = getenv("FUNLIFE_SECRET_KEY");
    return (*env)->NewStringUTF(env, key != NULL ? key : "");
}
