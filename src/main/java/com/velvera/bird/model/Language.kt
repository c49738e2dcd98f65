/*
 * A data-binding language entry holding an id, name and locale, whose selected flag notifies bound
 * views on each assignment.
 */
package com.velvera.bird.model

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.bird.BR
import kotlin.properties.Delegates

@Keep
open class Language(
    id: String,
    name: String,
    locale: String,
    isSelected: Boolean
): BaseObservable() {

    var id: String? = ""
    var name: String? = ""
    var locale: String? = ""

    /**
     * Notifies even when the new value equals the old one, and also once from init.
     */
    @get:Bindable
    var selected: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyPropertyChanged(BR.selected)
    }

    init {
        this.id = id
        this.name = name
        this.locale = locale
        selected = isSelected
    }
}
