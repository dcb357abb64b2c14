/*
 * Stand-in for the app's native library "yoc-lib" (libyoc-lib.so), which com.zendelia.secret.SecretUtils
 * loads with System.loadLibrary("yoc-lib") and calls through `external fun secret(): String`.
 * It holds no key: secret() returns the JVM's system property "funlife.secret.key", the same setting
 * the backend replacement reads, or "" when it is not set.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_zendelia_secret_SecretUtils_secret(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "funlife.secret.key");
    jstring none = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name, none);
}
