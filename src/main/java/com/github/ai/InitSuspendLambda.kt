/*
 * Serves as the block AIManager.init launches on Dispatchers.IO, so the token fetch and credit
 * checks run off the main thread.
 */
package com.github.ai

import com.github.ai.auth.AuthTokenManager
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run on initialization: obtains an auth token, then refreshes
 * the remaining credits for chat and image generation.
 */
class InitSuspendLambda(
    private val onInitCompleted: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * notifyInitCompleted runs inside ensureToken's callback, on the same coroutine, whether or
     * not a token was obtained.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AuthTokenManager.ensureToken { tokenReady ->
            notifyInitCompleted(onInitCompleted, tokenReady)
        }
    }

    companion object {
        private fun notifyInitCompleted(
            onInitCompleted: (() -> Unit)?,
            tokenReady: Boolean,
        ) {
            // The caller is told before the credit checks start, and it is never told their
            // outcome.
            onInitCompleted?.invoke()
            val chatManager = AIManager.instance
                ?: throw IllegalStateException("AIManager is not initialized. Call init() first.")
            chatManager.checkCredits(AssistantType.CHAT) { }
            val imageManager = AIManager.instance
                ?: throw IllegalStateException("AIManager is not initialized. Call init() first.")
            imageManager.checkCredits(AssistantType.IMAGE_GENERATION) { }
        }
    }
}
