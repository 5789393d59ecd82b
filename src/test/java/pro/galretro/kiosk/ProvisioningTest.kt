/*
 * Robolectric tests of the provisioning entry points: the device admin receiver's enable and
 * disable broadcasts, and the admin policy compliance screen. Broadcasts are addressed to the
 * receiver component, and the main looper is idled so that onReceive has run before any assertion.
 * As device owner, enabling sets the lock task allowlist to just this package and disabling
 * empties it; as a plain active admin, both broadcasts must simply not throw. The compliance test
 * also checks that the manifest routes the compliance action to AdminPolicyComplianceActivity,
 * which must answer RESULT_OK and finish at once.
 */
package pro.galretro.kiosk

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.galretro.kiosk.provision.AdminPolicyComplianceActivity

@RunWith(RobolectricTestRunner::class)
class ProvisioningTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val admin = ComponentName(app, MyDeviceAdminReceiver::class.java)

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action).setComponent(admin))
        shadowOf(app.mainLooper).idle()
    }

    @Test
    fun adminEnabledAllowsAndDisabledClears() {
        shadowOf(dpm).setDeviceOwner(admin)
        broadcast(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
        assertEquals(listOf(app.packageName), dpm.getLockTaskPackages(admin).toList())
        broadcast(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED)
        assertEquals(emptyList<String>(), dpm.getLockTaskPackages(admin).toList())
    }

    @Test
    fun plainAdminDoesNotCrash() {
        shadowOf(dpm).setActiveAdmin(admin)
        broadcast(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
        broadcast(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED)
    }

    @Test
    fun complianceAnswersOk() {
        val intent = Intent(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE).setPackage(app.packageName)
        // resolveActivity gives null when the manifest declares no matching activity, so the !!
        // fails the test in that case.
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(AdminPolicyComplianceActivity::class.java.name, info.name)
        val activity = Robolectric.buildActivity(AdminPolicyComplianceActivity::class.java, intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
