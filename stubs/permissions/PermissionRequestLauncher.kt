// Layer for obfuscated library names (README): the launcher of a runtime-permission request (RequestPermission),
// ActivityResultLauncher<String>, under the name the settings screens give it.
package permissions

typealias PermissionRequestLauncher = androidx.activity.result.ActivityResultLauncher<String>
