/*
 * Four chat message kinds compared by data-class equality; Loading defaults its id to the creation
 * time in milliseconds.
 */
package mt.driving.satelliteview.maps.ui.fragments.ai

import android.net.Uri

sealed class ChatMessage {
    data class Ai(val text: String) : ChatMessage()
    data class User(val text: String) : ChatMessage()
    data class UserWithImage(val text: String, val imageUri: Uri) : ChatMessage()
    data class Loading(val id: Long = System.currentTimeMillis()) : ChatMessage()
}
