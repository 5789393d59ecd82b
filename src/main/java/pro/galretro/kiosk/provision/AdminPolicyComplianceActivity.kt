package pro.galretro.kiosk.provision

import android.app.Activity
import android.os.Bundle

/**
 * Activity de compliance do provisionamento.
 * 
 * Responde ao callback de compliance com RESULT_OK (-1) e encerra, continuando o fluxo de provisionamento.
 */
class AdminPolicyComplianceActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reports success right away without showing any UI, so provisioning continues.
    setResult(Activity.RESULT_OK)
    finish()
  }
}
