/*
 * Stand-in for the app's native library, whose source is not part of this project. It builds the
 * request payload as a plain JSON object carrying the arguments, and keeps a session id made when
 * the application starts.
 */
#include <jni.h>
#include <stdio.h>
#include <time.h>

static char session_id[64] = "";

static jobject put(JNIEnv *env, jobject json, jmethodID method, const char *key, jobject value) {
    jstring name = (*env)->NewStringUTF(env, key);
    return (*env)->CallObjectMethod(env, json, method, name, value);
}

JNIEXPORT void JNICALL
Java_com_brabetra_gmh_1donate_MyApplication_00024Companion_g06(JNIEnv *env, jobject self, jobject context) {
    struct timespec now;
    clock_gettime(CLOCK_REALTIME, &now);
    snprintf(session_id, sizeof session_id, "%lx%09lx", (long) now.tv_sec, (long) now.tv_nsec);
}

JNIEXPORT jstring JNICALL
Java_com_brabetra_gmh_1donate_MyApplication_00024Companion_g03(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, session_id);
}

JNIEXPORT jobject JNICALL
Java_com_brabetra_gmh_1donate_MyApplication_00024Companion_g07(JNIEnv *env, jobject self, jobject context,
        jobject amount, jstring imei, jstring custom, jstring locale, jlong timestamp) {
    jclass json_class = (*env)->FindClass(env, "org/json/JSONObject");
    jmethodID init = (*env)->GetMethodID(env, json_class, "<init>", "()V");
    jmethodID put_object = (*env)->GetMethodID(env, json_class, "put",
            "(Ljava/lang/String;Ljava/lang/Object;)Lorg/json/JSONObject;");
    jmethodID put_long = (*env)->GetMethodID(env, json_class, "put", "(Ljava/lang/String;J)Lorg/json/JSONObject;");
    jclass context_class = (*env)->GetObjectClass(env, context);
    jmethodID package_name = (*env)->GetMethodID(env, context_class, "getPackageName", "()Ljava/lang/String;");
    jobject json = (*env)->NewObject(env, json_class, init);
    put(env, json, put_object, "package", (*env)->CallObjectMethod(env, context, package_name));
    if (amount != NULL) {
        put(env, json, put_object, "amount", amount);
    }
    put(env, json, put_object, "productId", imei);
    put(env, json, put_object, "packageName", custom);
    put(env, json, put_object, "orderId", locale);
    (*env)->CallObjectMethod(env, json, put_long, (*env)->NewStringUTF(env, "timestamp"), timestamp);
    return json;
}
