/*
 * Data-free singleton show result, reported by ObveTroCallback when form handling ends.
 */
package app.consent

import com.github.cyvirel.utils.setting.ConsentShowResult

object ConsentShowEmpty : ConsentShowResult()
