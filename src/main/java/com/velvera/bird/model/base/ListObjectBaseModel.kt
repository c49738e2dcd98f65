/*
 * A status envelope whose map-of-lists payload only deserialization can fill.
 */
package com.velvera.bird.model.base

class ListObjectBaseModel<K, T> : BaseModel {
    var data: Map<K, List<T>>? = null
        private set

    constructor() : super(code = 0, errorType = "Something went wrong")
}
