/*
 * Robolectric tests that drive KioskModule the way JavaScript would: the module is looked up by
 * name in the application's React context, and its @ReactMethod is invoked by reflection. Lock
 * task state is read straight from ActivityManager. getKioskStatus is read through a Promise that
 * records every resolved value, so a one-element list also proves there was exactly one
 * resolution. One test sets MainActivity up first and checks a full exit-and-enter round trip,
 * while the other never creates an activity.
 */
package pro.galretro.kiosk

import android.app.ActivityManager
import android.content.Context
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KioskModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun lockTaskOn() = (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE

    /** Calls a module method as JavaScript does: by the module's name, through its @ReactMethod. */
    private fun call(method: String, vararg args: Any) {
        val module = (app as ReactApplication).reactNativeHost.currentReactContext.getNativeModule("KioskModule")!!
        // single fails unless exactly one public method of that name carries @ReactMethod.
        val target = module.javaClass.methods.single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }
        target.invoke(module, *args)
    }

    private fun status(): List<Any?> {
        val values = mutableListOf<Any?>()
        call("getKioskStatus", object : Promise {
            override fun resolve(value: Any?) {
                values.add(value)
            }
        })
        return values
    }

    @Test
    fun exitAndEnterKioskFromJavaScript() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf(true), status())
        call("exitKiosk")
        assertEquals(false, lockTaskOn())
        assertEquals(listOf(false), status())
        call("enterKiosk")
        assertTrue(lockTaskOn())
    }

    @Test
    fun doesNothingWithNoActivity() {
        call("enterKiosk")
        assertEquals(false, lockTaskOn())
        assertEquals(listOf(null), status())
    }
}
