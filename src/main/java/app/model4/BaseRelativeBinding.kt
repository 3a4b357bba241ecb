/*
 * Declares a Declaration subtype with no members, used as the type of attributes and typed
 * elements.
 */
package app.model4

interface BaseRelativeBinding : Declaration
