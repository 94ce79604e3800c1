/*
 * Abstract base holding optional data, message and error code for one result.
 */
package com.github.cyvirel.json_api.model

import androidx.annotation.Keep

@Keep
abstract class Resource<T>(
    var data: T? = null,
    val message: String? = null,
    val errorCode: Int? = null,
)
