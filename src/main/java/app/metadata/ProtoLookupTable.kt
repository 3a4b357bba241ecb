/*
 * Bundles the lookup tables for one set of proto elements behind a single open class, each keyed
 * by a proto message type. Classes, functions, properties, accessors, fields and enum entries map
 * to mutable lists; constructors, type parameters, type aliases and packages map to read-only
 * lists; valueParameters maps to a single value entry.
 */
package app.metadata

import message.parser.ExtensionRegistry
import extension.ParserUtils
import proto.ProtoClass
import proto.ProtoConstructor
import proto.ProtoElement
import proto.ProtoEnumEntry
import proto.ProtoFlags
import proto.ProtoFunction
import proto.ProtoPackage
import proto.ProtoProperty
import proto.ProtoTypeAlias
import proto.ProtoTypeParameter

open class ProtoLookupTable(
    val resolver: ExtensionRegistry, flagsLookup: ParserUtils.Lookup<ProtoFlags, Int>,
    val classes: ParserUtils.Lookup<ProtoClass, MutableList<ProtoElement>>,
    val constructors: ParserUtils.Lookup<ProtoConstructor, List<ProtoElement>>,
    val functions: ParserUtils.Lookup<ProtoFunction, MutableList<ProtoElement>>,
    val properties: ParserUtils.Lookup<ProtoProperty, MutableList<ProtoElement>>,
    val propertyAccessors: ParserUtils.Lookup<ProtoProperty, MutableList<ProtoElement>>,
    val fields: ParserUtils.Lookup<ProtoProperty, MutableList<ProtoElement>>,
    val enumEntries: ParserUtils.Lookup<ProtoEnumEntry, MutableList<ProtoElement>>,
    val valueParameters: ParserUtils.Lookup<ProtoProperty, ProtoElement.Entry.Value>,
    val typeParameters: ParserUtils.Lookup<ProtoTypeParameter, List<ProtoElement>>,
    val typeAliases: ParserUtils.Lookup<ProtoTypeAlias, List<ProtoElement>>,
    val packages: ParserUtils.Lookup<ProtoPackage, List<ProtoElement>>,
)
