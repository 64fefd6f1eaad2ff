package organization

/**
 * One organization the logged user belongs to, with the user's identity in it.
 */
class AccountOwner(
    val organizationId: Long,
    val organizationName: String?,
    val venueName: String?,
    val userUid: String?,
    val userName: String?,
    val email: String?,
    val role: String?
)
