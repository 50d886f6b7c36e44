/*
 * Opens the system dialer with a number filled in once the phone permission is granted. A null or
 * empty number returns at once. Refusal or a missing feature shows snack bars instead.
 */
package com.telranor.sso.utils.hardware

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.telranor.sso.AppApplication
import com.telranor.sso.utils.permisions.AppPermissions
import com.blankj.utilcode.util.LogUtils

/**
 * Phone object.
 */


object AppPhone {
    @JvmStatic
    fun onCallNumber(numberValue: String?) {
        if (TextUtils.isEmpty(numberValue)) {
            return
        }

        // Check permission.
        AppPermissions.request(object : AppPermissions.OnPermissionsCallback {

            override fun onGranted() {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$numberValue")
                    // Starts the intent from the activity that AppApplication returns. ACTION_DIAL
                    // only fills in the dialer, so the user still places the call.
                    AppApplication.getActivity().startActivity(intent)
                } catch (e: Exception) {
                    // Any failure to launch, such as no app handling the intent, is logged by its
                    // message and otherwise ignored.
                    LogUtils.e(e.message)
                }
            }

            override fun onDenied(permissionsDenied: List<String>) {
                AppPermissions.onDeniedSnackBar(permissionsDenied)
            }

            override fun onFeatureMissing(permission: String) {
                AppPermissions.onMissingFeatureSnackBar(permission)
            }
        }, "PHONE")
    }
}
