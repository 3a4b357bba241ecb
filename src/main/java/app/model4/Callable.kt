/*
 * Combines Declaration and NamedElement without adding members; Parameter refers to it as its
 * container.
 */
package app.model4

interface Callable : Declaration, NamedElement
