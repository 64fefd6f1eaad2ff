package usecase

/**
 * One step of the app's logic with its input and result; presenters run it off the main thread.
 */
abstract class UseCase<P, R>(val useCaseInfo: UseCaseInfo) {
    @Throws(Exception::class)
    abstract fun execute(param: P): R
}
