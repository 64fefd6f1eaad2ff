package usecase

/**
 * What every use case is built with (the executor graph hands one to each).
 */
class UseCaseInfo
