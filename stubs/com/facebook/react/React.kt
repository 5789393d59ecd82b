// Stand-in for React Native's host classes: the JVM cannot load React Native's engine.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
    val reactNativeHost: ReactNativeHost
}

interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

abstract class ReactNativeHost(private val application: Application) {
    private var reactContext: ReactApplicationContext? = null

    protected abstract fun getPackages(): List<ReactPackage>

    /** Made once, on first use, with the native modules of every package. */
    val currentReactContext: ReactApplicationContext
        get() = reactContext ?: ReactApplicationContext(application).also { context ->
            reactContext = context
            getPackages().flatMap { it.createNativeModules(context) }.forEach { context.modules[it.getName()] = it }
        }
}

open class ReactActivityDelegate(private val activity: Activity, val mainComponentName: String?) {
    private var reactContext: ReactApplicationContext? = null

    /**
     * Here this only logs the component name; React Native's delegate loads that component into a
     * root view and sets it as content.
     */
    open fun onCreate(savedInstanceState: Bundle?) {
        reactContext = (activity.application as ReactApplication).reactNativeHost.currentReactContext
        Log.i("ReactNative", "Running \"$mainComponentName\"")
    }

    open fun onResume() {
        reactContext?.onHostResume(activity)
    }
}
