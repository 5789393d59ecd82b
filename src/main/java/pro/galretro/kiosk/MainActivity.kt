package pro.galretro.kiosk

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Writes the list only when this package is missing. The write replaces the whole list with just
   * this package, dropping any others. Failures, such as the app not being the device admin, are
   * only logged.
   */
  private fun ensureKioskWhitelist() {
    try {
      val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
      val admin = ComponentName(this, MyDeviceAdminReceiver::class.java)
      val currentPackages = dpm.getLockTaskPackages(admin)
      if (!currentPackages.contains(packageName)) {
        dpm.setLockTaskPackages(admin, arrayOf(packageName))
        Log.i("KIOSK", "Pacote $packageName colocado na whitelist")
      }
    } catch (e: Exception) {
      Log.e("KIOSK", "Erro ao ajustar Lock Task Whitelist", e)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set the theme to AppTheme before onCreate.
    setTheme(R.style.AppTheme)
    // Passing null means saved state is never restored after the activity is recreated.
    super.onCreate(null)

    // Garante que seu app esteja na whitelist para não ser bloqueado pelo Android
    ensureKioskWhitelist()

    try {
      startLockTask()
      Log.i("KIOSK", "startLockTask() chamado")
    } catch (e: Exception) {
      Log.e("KIOSK", "Erro no startLockTask", e)
    }
  }

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
          this,
          BuildConfig.IS_NEW_ARCHITECTURE_ENABLED,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              fabricEnabled
          ){})
  }

  /**
    * Align the back button behavior with Android S
    * where moving root activities to background instead of finishing activities.
    */
  override fun invokeDefaultOnBackPressed() {
      // On R and lower, the root activity is moved to the background rather than finished.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
          if (!moveTaskToBack(false)) {
              // For non-root activities, use the default implementation to finish them.
              super.invokeDefaultOnBackPressed()
          }
          return
      }

      // Use the default back button implementation on Android S
      // because it's doing more than [Activity.moveTaskToBack] in fact.
      super.invokeDefaultOnBackPressed()
  }
}
