package com.github.cyvirel.utils.setting

/** Outcome of the consent check (app.consent.ConsentCheckSuccess or ConsentCheckError). */
abstract class ConsentCheckResult
