// Layer for obfuscated library names (README): the launcher of a runtime-permission request (RequestPermission),
// ActivityResultLauncher<String>, under the name the reminder card gives it.
package permission

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
