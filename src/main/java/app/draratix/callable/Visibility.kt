/*
 * Four access levels, used by FunctionCallable's nullable visibility property.
 */
package app.draratix.callable

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
