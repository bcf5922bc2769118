/*
 * Base fragment for runtime permissions. Callers check with hasPermissions, ask with
 * requestPermissions, which launches the system request only for the missing ones, and receive the
 * grants in onPermissionsResult. onStart optionally paints the activity window background.
 */
package ui.base

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.share.RoomBackground

/**
 * To be used with runtime permission
 */
abstract class BasePermissionFragment(layout: Int) : Fragment(layout) {
    protected open val background: RoomBackground? = null

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    protected open fun onPermissionsResult(permissions: Map<String, Boolean>) {

    }

    protected fun hasPermissions(permissions: List<String>): Boolean {
        // An empty list counts as granted.
        if (permissions.isEmpty()) {
            return true
        }

        // Stops at the first permission that is not granted.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    protected fun requestPermissions(permissions: List<String>) {
        // Filter the permissions which are not granted
        val filteredPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it,
            ) != PackageManager.PERMISSION_GRANTED
        }

        // When everything is already granted nothing launches, so onPermissionsResult is not
        // called.
        if (filteredPermissions.isNotEmpty()) {
            permissionLauncher.launch(filteredPermissions.toTypedArray())
        }
    }
    override fun onStart() {
        super.onStart()
        background?.apply {
            requireActivity().window.setBackgroundDrawable(getBackground(requireContext()))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
