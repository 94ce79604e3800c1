package com.github.cyvirel.utils.setting

/** Outcome of showing the consent form (app.consent.ConsentShowEmpty or ConsentShowError). */
abstract class ConsentShowResult
