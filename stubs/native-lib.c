/*
 * Stand-in for the app's native-lib, which holds its hidden ad ids and is not part of this source.
 * Both calls return empty strings.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_welretra_roundedcorner_SplashActivity_InterstitialAd(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_welretra_roundedcorner_SplashActivity_BannerAd(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}
