/*
 * Produces a value lazily when invoked, and kind picks the work. Mode 0 reports a loaded splash ad
 * for a config and holder, mode 1 builds a sealed polymorphic descriptor, mode 2 yields an enum
 * descriptor, and any other mode builds an object descriptor. The untyped serialName and source
 * fields carry different types in each mode and are cast only inside invoke. A caller must
 * therefore pair each mode with matching arguments, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package serialization

import ad.AdHolder
import app.adloader.BaseAdController
import app.serial.SealedDescriptorBuilder
import com.obvavo.chronometer.activity.UiActionFunction1
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

class SerialDescriptorProvider : () -> Any? {

    val kind: Int
    /**
     * Holds an ad config in mode 0 and an enum serializer in mode 2, and holds the serial name
     * String in every other mode.
     */
    val serialName: Any?
    val source: Any?

    constructor(kind: Int, serialName: Any?, source: Any?)  {
        this.kind = kind
        this.serialName = serialName
        this.source = source
    }

    override fun invoke(): Any? {

        when(kind) {
            0 -> {
                return BaseAdController.onSplashLoaded(serialName as BaseAdConfig, source as AdHolder)
            }
            1 -> {
                return buildSerialDescriptor(
                    serialName as String,
                    PolymorphicKind.SEALED,
                    builder = SealedDescriptorBuilder(source as SealedClassSerializer<*>, 0)
                )
            }
            2 -> {
                val serializer = serialName as EnumSerializer<*>
                // A descriptor already held by the serializer is returned as is, and source is
                // then never read.
                var descriptor: SerialDescriptor? = serializer.b
                // no descriptor given: build one from the enum entries
                if (descriptor == null) {
                    // Example: three values in serializer.a with source "Mode" give an
                    // EnumDescriptor named "Mode" with three elements, added in the same order as
                    // the values so their indices match.
                    val values = serializer.a
                    val enumDescriptor = EnumDescriptor(source as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name)
                    }
                }
                return descriptor
            }
            else ->{
                return buildSerialDescriptor(
                    serialName as String,
                    StructureKind.OBJECT,
                    builder = UiActionFunction1(source as ObjectSerializer<*>, 23)
                )
            }
        }
    }
}
