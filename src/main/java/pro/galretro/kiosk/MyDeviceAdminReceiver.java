/*
 * Adds this app's own package to the lock task allow list when the app becomes a device admin, and
 * empties that list when admin rights are removed. Both callbacks get the DevicePolicyManager,
 * skip the work if it is null, and log a SecurityException instead of rethrowing it.
 */
package pro.galretro.kiosk;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyDeviceAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

        if (dpm != null) {
            // This names the admin making the call; setLockTaskPackages throws SecurityException
            // unless that admin is the device owner, so a plain device admin only logs it.
            ComponentName adminComponent = new ComponentName(context, MyDeviceAdminReceiver.class);
            String packageName = context.getPackageName();

            // ✅ Allow Lock Task mode for our app
            try {
                // The array replaces the whole allow list, so any package allowed earlier is
                // dropped and only this app remains.
                dpm.setLockTaskPackages(adminComponent, new String[] { packageName });
            } catch (SecurityException e) {
                Log.e("KIOSK", "Erro ao ajustar Lock Task Whitelist", e);
            }
        }
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

        if (dpm != null) {
            ComponentName adminComponent = new ComponentName(context, MyDeviceAdminReceiver.class);
            try {
                // An empty array clears the allow list, so no package stays permitted for lock
                // task through this admin.
                dpm.setLockTaskPackages(adminComponent, new String[] {});
            } catch (SecurityException e) {
                Log.e("KIOSK", "Erro ao limpar Lock Task Whitelist", e);
            }
        }
    }
}
