package framewait

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

// Waits for the next frame, going through the infinite animation policy when the context has one
suspend fun <R> awaitFrame(block: (Long) -> R): R {
    // Without a policy the frame is awaited directly. With one, the wait runs through
    // onInfiniteOperation.
    return coroutineContext[InfiniteAnimationPolicy].let { dispatcher ->
        when (dispatcher) {
            null -> withFrameNanos(block)
            else -> dispatcher.onInfiniteOperation { withFrameNanos(block) }
        }
    }
}
