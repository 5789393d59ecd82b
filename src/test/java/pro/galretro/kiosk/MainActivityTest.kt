/*
 * Robolectric tests of MainActivity's start-up and back handling, run against the shadows of the
 * device policy and activity managers. Lock task mode must be on after setup whether or not the
 * app is device owner. As owner, the allowlist must be exactly this package, or stay unchanged,
 * with its other entries and order, if it already held the package. A log line naming the "main"
 * component shows React started, and the logged allowlist error shows the non-owner path was
 * taken. With SDK_INT left as is, back finishes the activity; forced to R, the activity keeps
 * running.
 */
package pro.galretro.kiosk

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val admin = ComponentName(app, MyDeviceAdminReceiver::class.java)

    private fun lockTaskOn() = (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE

    private fun logged(message: String) = ShadowLog.getLogs().any { it.msg == message }

    @Test
    fun startsLockedAsDeviceOwner() {
        shadowOf(dpm).setDeviceOwner(admin)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The theme is checked by resource entry name, so the test holds whatever numeric id
        // AppTheme gets.
        assertEquals("AppTheme", activity.resources.getResourceEntryName(activity.themeResId))
        assertEquals(listOf(app.packageName), dpm.getLockTaskPackages(admin).toList())
        assertTrue(lockTaskOn())
        assertTrue(logged("Running \"main\""))
    }

    @Test
    fun startsLockedWhenNotDeviceOwner() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(logged("Erro ao ajustar Lock Task Whitelist"))
        assertTrue(lockTaskOn())
    }

    @Test
    fun keepsAnAllowlistThatHoldsThePackage() {
        shadowOf(dpm).setDeviceOwner(admin)
        dpm.setLockTaskPackages(admin, arrayOf("other", app.packageName))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("other", app.packageName), dpm.getLockTaskPackages(admin).toList())
    }

    @Test
    fun backFinishesOnS() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backMovesTaskToBackOnR() {
        // Only the reported SDK_INT changes, so code that branches on it takes the R path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
