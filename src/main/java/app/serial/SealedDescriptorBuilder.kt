/*
 * Fills a class serial descriptor for a sealed class serializer in two levels. The outer level
 * declares a string "type" element and a "value" element. The value element's contextual
 * descriptor is built by a second instance of this same class, which adds one element per entry of
 * the serializer's e map, named by the entry key.
 */
package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// caseIndex 0 builds the "type"/"value" pair, any other value adds one element per subclass serializer
@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(val serializer: SealedClassSerializer<*>, val caseIndex: Int): (ClassSerialDescriptorBuilder) -> Unit {
  public override fun invoke(builder: ClassSerialDescriptorBuilder) {
    when (caseIndex) {
      0 -> {
        builder.element("type", String.serializer().descriptor)
        // The nested descriptor name embeds the base class simple name, so a base class Shape
        // gives kotlinx.serialization.Sealed<Shape>. Its builder lambda reuses this class with
        // case 1, so both levels read the same serializer.
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) { SealedDescriptorBuilder(serializer, 1)(this) })
        builder.annotations = serializer.b
      }
      else -> {
        serializer.e.entries.forEach {
          builder.element(it.key, it.value.descriptor)
        }
      }
    }
  }
}
