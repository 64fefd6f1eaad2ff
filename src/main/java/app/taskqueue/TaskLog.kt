/*
 * Formats task-queue log lines and nanosecond durations as fixed-width text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OkHttp's internal TaskQueue.name

package app.taskqueue

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskQueue

fun log(logger: Logger, task: Task, queue: TaskQueue, msg: String) {
	with(logger) {
		logTo(task, queue, msg)
	}
}
fun formatDuration(ns: Long): String {
	// Rounds to the nearest unit with halves away from zero, because negatives subtract the half
	// so truncating division rounds outward; for example, 1_500_000 gives (1_500_000 + 500_000) /
	// 1_000_000 = 2, shown as "  2 ms".
	val text = when {
		ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
		ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
		ns <= 0 -> "${(ns - 500) / 1_000} \u00b5s"
		ns < 999_500 -> "${(ns + 500) / 1_000} \u00b5s"
		ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
		else -> "${(ns + 500_000_000) / 1_000_000_000} s "
	}
	return String.format("%6s", text)
}


private fun Logger.logTo(task: Task, queue: TaskQueue, msg: String) {
	// Logs at FINE level: the queue name, then the message left-aligned to 22 characters, then the
	// task name.
	fine("${queue.name} ${"%-22s".format(msg)}: ${task.name}")
}
