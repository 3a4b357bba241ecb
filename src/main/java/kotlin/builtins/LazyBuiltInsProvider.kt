/*
 * A function object that returns the member scope of the built-ins package.
 */
package kotlin.builtins

import descriptors.ModuleDescriptor
import descriptors.impl.ModuleDescriptorImpl

class LazyBuiltInsProvider(moduleDescriptor: ModuleDescriptorImpl) : () -> Any? {
    val moduleDescriptor: ModuleDescriptor = moduleDescriptor

    /**
     * Each call looks the package up again; nothing is cached.
     */
    override fun invoke(): Any? = moduleDescriptor.getPackage(BuiltInNames.PACKAGE_NAME).memberScope
}
