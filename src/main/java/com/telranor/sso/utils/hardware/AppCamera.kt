/*
 * Opens the camera screen for an event. This happens only when the user is logged in, the event
 * passes the restricted-access segment check and the camera permission is granted. A refused
 * permission or a missing feature shows a snack bar instead.
 */
package com.telranor.sso.utils.hardware

import com.telranor.sdk.model.Event
import com.telranor.sso.global.GlobalSegments
import com.telranor.sso.global.GlobalUser
import com.telranor.sso.gui.screens.camera.CameraScreen
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams
import com.telranor.sso.utils.permisions.AppPermissions

/**
 * Camera object.
 */


object AppCamera {
    @JvmStatic
    fun onTakePhoto(event: Event?, params: AnalyticsParams) {
        if (event == null) {
            return
        }

        // selected becomes null if either check fails, and that skips the permission request. If
        // the user is not logged in, the segment check is never called.
        var selected: Event? = event
        // Check if access is restricted.
        if (!GlobalUser.getInstance().isLogged(true) || !GlobalSegments.getInstance().isValidForRestrictedAccess(
                event,
                true
            )
        ) {
            selected = null
        }
        // Check permission.
        if (selected != null) {
            AppPermissions.request(object : AppPermissions.OnPermissionsCallback {

                override fun onGranted() {
                    // Runs from the permission callback, possibly later, with the event and params
                    // captured when the request was made.
                    CameraScreen.openScreen(selected, params)
                }

                override fun onDenied(permissionsDenied: List<String>) {
                    AppPermissions.onDeniedSnackBar(permissionsDenied)
                }

                override fun onFeatureMissing(permission: String) {
                    AppPermissions.onMissingFeatureSnackBar(permission)
                }
            }, "CAMERA")
        }
    }
}
