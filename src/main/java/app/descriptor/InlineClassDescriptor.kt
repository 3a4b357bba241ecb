/*
 * Adds a read-only isInline flag to the DescriptorBase contract.
 */
package app.descriptor

import descriptorbase.DescriptorBase

interface InlineClassDescriptor : DescriptorBase {
    val isInline: Boolean
}
