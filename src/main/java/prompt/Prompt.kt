package prompt

/** The text the user asks the AI assistant. */
data class Prompt(val text: String)
