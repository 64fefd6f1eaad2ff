/*
 * Tracks Back-key timing with a small state machine. onKeyDown records when a press starts.
 * onKeyUp records the release and calls advanceSteps, which checks the rule for the current step
 * and either moves forward or clears all state. Each accepted step is time-stamped, and the next
 * step's press time is measured against that stamp. The action fires on the third accepted step,
 * after which the state is cleared.
 */
package app.dravavel

import android.view.KeyEvent

// Back key sequence: a hold of 5 to 10 seconds, then two presses each within a second of the
// previous step, runs the emergency close action. Any other key starts over.
class KeyStepDetector(
    private val logger: (String) -> Unit,
    private val dravaVelAction: () -> Unit,
) : KeyEventHandler() {
    /**
     * Between events this is 0, 1 or 2; it reaches 3 only for the moment before resetSteps.
     */
    private var stepIndex = 0
    private var keyDownTime: Long? = null
    private var keyUpTime: Long? = null
    private var step1Time: Long? = null
    private var step2Time: Long? = null

    private fun resetSteps() {
        stepIndex = 0
        keyDownTime = null
        keyUpTime = null
        step1Time = null
        step2Time = null
        logger("Steps cleared")
    }

    /**
     * Example: a Back hold of 6,000 ms passes step 1, stamped at its release time T. A press
     * starting at T+800 passes step 2 when released, stamped at that release time R. A press
     * starting within 1,000 ms of R runs the action.
     */
    private fun advanceSteps() {
        when (stepIndex) {
            0 -> {
                if (isStep1()) {
                    stepIndex++
                    step1Time = System.currentTimeMillis()
                    logger("Step 1")
                } else {
                    // A short tap while at step 0 lands here, so only a long hold can start a
                    // sequence.
                    resetSteps()
                }
            }

            1 -> {
                if (isStep2()) {
                    stepIndex++
                    step2Time = System.currentTimeMillis()
                    logger("Step 2")
                } else {
                    // The failing press is not re-checked as a new step 1, so a long hold at this
                    // point only clears the sequence.
                    resetSteps()
                    return
                }
            }

            2 -> {
                if (isStep3()) {
                    stepIndex++
                    logger("Step 3, invoking closing method")
                    // The action runs before the reset, so if it never returns, as when it exits
                    // the process, the state is not cleared.
                    dravaVelAction()
                    resetSteps()
                } else {
                    resetSteps()
                    return
                }
            }
        }
    }

    private fun isStep1(): Boolean {
        val keyDown = keyDownTime ?: return false
        val keyUp = keyUpTime ?: return false
        // Accepts holds of 5,001 to 9,999 ms; exactly 5,000 or 10,000 ms fails.
        return (keyUp - keyDown) in 5_001L until 10_000L
    }

    private fun isStep2(): Boolean {
        val step1 = step1Time ?: return false
        val keyDown = keyDownTime ?: return false
        // Only when the next press starts counts, not how long it is held; a gap of exactly 1,000
        // ms still passes.
        return (keyDown - step1) in 0L..1_000L
    }

    private fun isStep3(): Boolean {
        val step2 = step2Time ?: return false
        val keyDown = keyDownTime ?: return false
        return (keyDown - step2) in 0L..1_000L
    }

    fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ) {
        when (keyCode) {
            // Only the press time is stored, and auto-repeats of a held key keep the first one;
            // each step is judged on release.
            KeyEvent.KEYCODE_BACK -> if ((event?.repeatCount ?: 0) == 0) keyDownTime = System.currentTimeMillis()
            else -> resetSteps()
        }
    }

    fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?,
    ) {
        // Releasing any other key also clears progress, as pressing one does.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                keyUpTime = System.currentTimeMillis()
                advanceSteps()
            }

            else -> resetSteps()
        }
    }
}
