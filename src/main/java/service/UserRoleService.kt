/*
 * Two read-only flags: whether the device is registered and whether the account is active.
 */
package service

interface UserRoleService {
    val isDeviceRegistered: Boolean
    val isAccountActive: Boolean
}
