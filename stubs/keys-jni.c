/* Stand-in for the native library keys-jni: the app's own key stays hidden.
 * getKey() returns the environment variable DES_KEY, or null when it is unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_com_telmero_plugin_EUExEncrypt_getKey(JNIEnv *env, jclass cls) {
    const char *key = getenv("DES_KEY");
    return key ? (*env)->NewStringUTF(env, key) : NULL;
}
