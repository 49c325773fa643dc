/*
 * Walks the user through two requests in a set order: the call permissions first, then the home
 * role. A tap on the action button checks which of the two call permissions are still denied and
 * either asks for just those or goes straight to the role request. The permission result arrives
 * at PermissionResultCallback index 0 and the role result at index 1. Both launchers are fields,
 * so they are registered while the activity is being constructed, which the Activity Result API
 * requires before the activity reaches STARTED.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg

import android.Manifest
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlist.DispatchRunnable
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.ActivityClickListener
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.PermissionResultCallback
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher permissions: the action button asks for the call permissions (CALL_PHONE,
 * READ_PHONE_STATE), then for the home role, with the set-home hint shown over the system
 * chooser; either way the home screen follows (PermissionResultCallback). Back goes home.
 */
@AndroidEntryPoint
class LauncherPermissionActivity : Hilt_LauncherPermissionActivity() {
    companion object {
        @JvmField
        val COMPANION_STATE: Int = 0

        @JvmField
        val LAUNCHER_TYPE: Int = 0

        @JvmField
        val stableFlag: Int = 0
    }

    private val callPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
    private val homeRole =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher_permission)
        requireViewById<android.view.View>(R.id.launcher_permission_action).setOnClickListener(ActivityClickListener(this, 0))
        // The callback is tied to this activity's lifecycle, so it handles back only while the
        // activity is at least started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 19))
    }

    fun onActionButtonClick() {
        // Only the permissions not yet granted are requested; e.g. with CALL_PHONE granted and
        // READ_PHONE_STATE denied, the system dialog asks for READ_PHONE_STATE alone.
        val missing = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
            .filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        // With nothing missing, no system dialog is shown and the role request follows at once.
        if (missing.isEmpty()) onCallPermissionsHandled() else callPermissions.launch(missing.toTypedArray())
    }

    fun onCallPermissionsHandled() {
        // getSystemService returns null where RoleManager is unavailable; the method then stops
        // before writing the preference.
        val roleManager = getSystemService(RoleManager::class.java) ?: return
        // The flag is stored before the role intent is launched, so it is already set when the
        // chooser's result comes back.
        appPrefs.putBoolean3("set_default_from_permission_screen", true)
        homeRole.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME))
        // Posted after the launch with a 500 ms delay so the system chooser can come up first; it
        // is posted whether or not the chooser appears.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 3), 500L)
    }
}
