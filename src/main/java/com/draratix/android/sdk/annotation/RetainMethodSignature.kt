package com.draratix.android.sdk.annotation

/** Marks a member that the SDK's JavaScript calls by name: its name and parameters must stay. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS)
annotation class RetainMethodSignature
