/*
 * Checks how Presenter.executeUseCase runs a use case and reports into its view model. The Echo
 * use case logs each run and throws on the input "bad". Trampoline schedulers make each call
 * synchronous, and a pair of TestSchedulers lets the second test step worker and main work by
 * hand.
 */
package com.eldevex.mvvm_ui

import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import usecase.UseCase
import usecase.UseCaseInfo

class PresenterTest {

    class Model : ViewModelState() {
        var loading = false
    }

    class TestPresenter : Presenter<Model>(Model())

    class Echo(info: UseCaseInfo, private val log: MutableList<String>) : UseCase<String, String>(info) {
        override fun execute(param: String): String {
            log += "run $param"
            if (param == "bad") throw IllegalStateException(param)
            return param
        }
    }

    private val log = mutableListOf<String>()
    private val presenter = TestPresenter()

    @Test
    fun useCaseReportsProgressThenSuccessOrError() {
        val echo = Echo(UseCaseInfo(Schedulers.trampoline(), Schedulers.trampoline()), log)
        // progressConsumer receives the progress flag. By the time onSuccess runs, the flag is
        // already back to false, as the log line shows.
        presenter.executeUseCase(echo, "ok", onSuccess = {
            log += "success $it loading=${presenter.viewModel.loading}"
        }, progressConsumer = presenter.viewModel::loading)
        assertEquals(listOf("run ok", "success ok loading=false"), log)
        // The thrown exception is stored in viewModel.error, and progress ends with it.
        presenter.executeUseCase(echo, "bad")
        assertTrue(presenter.viewModel.error is IllegalStateException)
        assertFalse(presenter.viewModel.inProgress)
    }

    @Test
    fun bufferedCallsRunOneAfterAnother() {
        val worker = TestScheduler()
        val main = TestScheduler()
        val echo = Echo(UseCaseInfo(worker, main), log)
        // With BUFFER the second call waits for the first. Each worker-then-main trigger pair
        // completes one call, so "run 2" appears only after main has delivered the first result.
        presenter.executeUseCase(echo, "1", useCaseType = UseCaseType.BUFFER)
        presenter.executeUseCase(echo, "2", useCaseType = UseCaseType.BUFFER)
        assertTrue(presenter.viewModel.inProgress)
        worker.triggerActions()
        assertEquals(listOf("run 1"), log)
        main.triggerActions()
        worker.triggerActions()
        main.triggerActions()
        assertEquals(listOf("run 1", "run 2"), log)
        assertFalse(presenter.viewModel.inProgress)
    }
}
