/*
 * Declares the service that builds the package fragment provider for built-in declarations. It
 * also offers a shared instance that is found on the class path. The first read of instance runs a
 * ServiceLoader lookup, and later reads return the stored object.
 */
package kotlin.builtins

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Implementations are found through [ServiceLoader], so one
 * has to be registered as a service for the [BuiltInsLoader] interface.
 */
interface BuiltInsLoader {
    /**
     * Implementations receive the storage manager, module and factories they need, plus
     * isFallback, all passed through unchanged.
     */
    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        moduleDescriptor: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * Under PUBLICATION, concurrent first reads may each run the lookup, but every reader sees
         * the first value stored. If the lookup throws, nothing is stored and the next read tries
         * again.
         */
        val instance by lazy(LazyThreadSafetyMode.PUBLICATION, LoaderFactory)

        private object LoaderFactory : () -> BuiltInsLoader {
            override fun invoke(): BuiltInsLoader {
                // Uses the interface's own class loader and takes the first registered
                // implementation. If none is registered, error throws IllegalStateException with
                // this message.
                return BuiltInsLoader::class.java.let { ServiceLoader.load(it, it.classLoader) }
                    .firstOrNull()
                    ?: error(
                        "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ " +
                                "is not stripped from your application and that the Java virtual machine is not running under a security manager"
                    )
            }
        }
    }
}
