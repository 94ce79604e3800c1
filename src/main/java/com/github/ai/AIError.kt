package com.github.ai

/** What went wrong with an AI request (the AI client's error base). */
abstract class AIError
