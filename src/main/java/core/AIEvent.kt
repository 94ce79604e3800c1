package core

/** What the AI server answered: a reply or the credits left. */
abstract class AIEvent
