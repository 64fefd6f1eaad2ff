/*
 * Flattens user memberships into AccountOwner rows.
 */
package mapper

import organization.AccountOwner
import user.UserInfo

class OrganizationBasicMapper {
    /**
     * One AccountOwner per membership; entries without an organization are dropped.
     */
    fun map(users: List<UserInfo>): List<AccountOwner> = users.mapNotNull { user ->
        user.organization?.let {
            // The venue name is null when the user has no venue.
            AccountOwner(it.id, it.name, user.venue?.name, user.uid, user.name, user.email, user.role)
        }
    }
}
