/*
 * Defers one of three computations until it is invoked, and which one runs depends on the
 * constructor used. The choices are a splash-error callback for an ad config, a call on a regex
 * with an input and a start index, or an array of object descriptors for enum entries. Each
 * constructor stores its mode in kind and fills the shared number, text and source fields, so
 * invoke must cast them exactly as that constructor set them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serialization

import app.adloader.BaseAdController
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

class DescriptorArrayFactory : () -> Any? {

    /**
     * For mode 2, count must not exceed the number of elements in enumDescriptor, because invoke
     * asks it for a name at every index below count.
     */
    constructor(count: Int, serialName: String, enumDescriptor: EnumDescriptor)  {
        kind = 2
        number = count
        text = serialName
        source = enumDescriptor
    }

    constructor(config: BaseAdConfig, index: Int, name: String)  {
        kind = 0
        source = config
        number = index
        text = name
    }

    constructor(pattern: Regex, input: CharSequence, startIndex: Int)  {
        kind = 1
        source = pattern
        text = input
        number = startIndex
    }

    override fun invoke(): Any? {
        when(kind) {
            0 ->{
                return BaseAdController.onSplashError(source as BaseAdConfig, number, text as String)
            }
            1 -> {
                return Regex.a(source as Regex, text, number)
            }
            else ->{
                // Example: text "Color" with entries RED and GREEN and number 2 gives two
                // descriptors, named "Color.RED" and "Color.GREEN".
                val enumDescriptor = source as EnumDescriptor
                // one object descriptor per enum entry, named "<serialName>.<entry>"
                return Array<SerialDescriptor>(number) { i ->
                    buildSerialDescriptor("${text}.${enumDescriptor.getElementName(i)}", StructureKind.OBJECT)
                }
            }
        }
    }

    val kind: Int
    val number: Int
    val text: CharSequence
    val source: Any
}
