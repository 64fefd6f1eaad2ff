/*
 * Base for named, delayed tasks that belong to at most one TaskQueue, where reassigning the same
 * queue does nothing and a different one fails the check.
 */
package app.taskqueue

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(
	val name: String,
	val cancelable: Boolean = true
) {
	var queue: TaskQueue? = null
		set(value) {
			if (field === value) return
			check(field == null) { "task is in multiple queues" }
			field = value
		}

	abstract val delay: Long
	var deadline = -1L

	override fun toString(): String = name
}
