/*
 * Builds a BasePropertyDescriptor from a getter, an optional setter and property info: the getter
 * supplies modifier, annotation flag and source, hasSetter follows the setter's presence, and the
 * kind is always a non-inline declaration without predecessor or supertypes.
 */
package app.descriptor

import descriptorbase.VisibilityHolder
import descriptors.CallableMember
import descriptors.OwnerDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyInfo

class ConstructorDescriptorImpl(
    owner: OwnerDescriptor,
    val getter: PropertyAccessor,
    val setter: PropertyAccessor?,
    val property: PropertyInfo
) : BasePropertyDescriptor(
    owner,
    VisibilityHolder.Level.VISIBILITY, getter.modifier(), hasAnnotation = getter.hasAnnotation(),
    hasSetter = setter != null,
    name = property.name,
    source = getter.source,
    predecessor = null,
    kind = CallableMember.CallableKind.DECLARATION,
    isInline = false,
    supertypes = null
)
