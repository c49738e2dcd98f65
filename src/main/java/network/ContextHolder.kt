package network

import android.content.Context

/** The context one ad's module hands on. */
class ContextHolder(val context: Context)
