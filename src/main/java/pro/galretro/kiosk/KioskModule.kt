/*
 * Exposes Android lock task mode to JavaScript through the React Native bridge. enterKiosk and
 * exitKiosk act on whatever activity is current when they are called and return nothing, so any
 * failure shows up only in the log. getKioskStatus reports the mode through a promise as true,
 * false or null. The module keeps no state of its own, and each call reads currentActivity afresh.
 */
package pro.galretro.kiosk

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Native Kiosk Module
 * Provides Lock Task Mode (Gerenciamento de Dispositivo de Kiosk)
 */
class KioskModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript finds this module under this exact name.
     */
    override fun getName(): String {
        return "KioskModule"
    }

    @ReactMethod
    fun enterKiosk() {
        try {
            val activity = currentActivity
            // Without an attached activity the call does nothing and logs nothing.
            if (activity != null) {
                activity.startLockTask()
                Log.i("KIOSK", "startLockTask() chamado pelo método enterKiosk do JS")
            }
        } catch (e: Exception) {
            Log.e("KIOSK", "Erro ao entrar no modo Kiosk", e)
        }
    }

    @ReactMethod
    fun exitKiosk() {
        try {
            val activity = currentActivity
            if (activity != null) {
                activity.stopLockTask()
                Log.i("KIOSK", "stopLockTask() chamado e saiu do lock task mode")
            }
        } catch (e: Exception) {
            Log.e("KIOSK", "Erro ao sair do modo Kiosk", e)
        }
    }

    @ReactMethod
    fun getKioskStatus(promise: Promise) {
        try {
            val activity = currentActivity ?: run {
                promise.resolve(null)
                return
            }
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            
            // ActivityManager reports the lock task mode; any failure resolves to null.
            val state = manager.lockTaskModeState
            // Pinned and locked modes both count as true.
            promise.resolve(state != ActivityManager.LOCK_TASK_MODE_NONE)
        } catch (e: Exception) {
            promise.resolve(null)
        }
    }
}
