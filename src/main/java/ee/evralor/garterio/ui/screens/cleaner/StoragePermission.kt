/*
 * Reports whether the app holds the storage permission that the running Android release needs,
 * checking each permission by name through ContextCompat and logging the result.
 */
package ee.evralor.garterio.ui.screens.cleaner

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

fun hasStoragePermission(context: Context): Boolean {
	Log.d("PermissionUtils", "Checking storage permission")
	// Starting at false means any permission not reported as PERMISSION_GRANTED leaves the result
	// false.
	var granted = false
	// From API 33 only READ_MEDIA_IMAGES is checked. Below that, both the read and write
	// storage permissions must be granted.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
			granted = true
		}
	} else {
		val writePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
		val readPermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
		if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
			granted = true
		}
		// The per-permission results are logged only on releases below API 33. The newer branch
		// logs nothing after the opening debug line.
		Log.i("PermissionUtils", "Write permission: $writePermission, Read permission: $readPermission. Result: $granted")
	}
	return granted
}
