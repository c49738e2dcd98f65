/*
 * Declares e_2 as an interface extending b with no members.
 */
package ne

interface e_2 : b
