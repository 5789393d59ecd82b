// Stand-in for React Native's bridge: the JVM cannot load React Native's engine.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

annotation class ReactMethod

/**
 * Declares only resolve, while React Native's Promise also declares reject methods.
 */
interface Promise {
    fun resolve(value: Any?)
}

interface NativeModule {
    fun getName(): String
}

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
    internal val modules = mutableMapOf<String, NativeModule>()

    var currentActivity: Activity? = null
        private set

    fun onHostResume(activity: Activity?) {
        currentActivity = activity
    }

    fun getNativeModule(name: String): NativeModule? = modules[name]
}

abstract class ReactContextBaseJavaModule(private val reactContext: ReactApplicationContext) : NativeModule {
    protected val currentActivity: Activity?
        get() = reactContext.currentActivity
}
