/*
 * Marks a module as providing built-ins, adding nothing beyond ModuleCapabilities.
 */
package kotlin.builtins

import descriptors.ModuleCapabilities

interface BuiltInsModule : ModuleCapabilities
