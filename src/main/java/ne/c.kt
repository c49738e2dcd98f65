/*
 * Declares c as an interface extending b with no members.
 */
package ne

interface c : b
