package androidx.work.impl

/** What went wrong with an AI request (the AI client's error base; the name is not WorkManager's). */
abstract class u_2
