/*
 * Supplies React Native with one native module, a KioskModule built on the given application
 * context.
 */
package pro.galretro.kiosk

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class KioskPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(KioskModule(reactContext))
}
