package employee

import workplace.Workplace

/**
 * An employee of the organization with the workplace that tells whether they drive.
 */
class Employee(
    val id: Long?,
    val name: String?,
    val workplace: Workplace?
)
