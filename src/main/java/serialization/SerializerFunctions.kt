/*
 * Acts as a two-argument function whose behavior kind selects at construction. It can compare two
 * ad holders by priority, combine coroutine context pieces, pair its arguments, or look up a
 * serializer for a class with type arguments. Arguments arrive untyped and are cast per mode, so
 * callers must pass the types each branch expects. Mode 2 has the shape of a fold step, with the
 * running context first and the next element second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package serialization

import ad.AdHolder
import app.adloader.AdRequestQueues
import app.serial.SerializerTypeBuilder
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class SerializerFunctions : (Any?, Any?) -> Any? {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when(kind){
            0 ->{
                return AdRequestQueues.isHigherPriority(first as AdHolder, second as AdHolder)
            }

            1 ->{
                return CombinedContext.a(first as String, second as CoroutineContext.Element)
            }
            2 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Removing the element's key first means an element that is already present with
                // the same key is replaced rather than duplicated.
                val minusKey = acc.minusKey(element.key)
                return if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // keep the interceptor as the last element of the combined context
                    val interceptor = minusKey[ContinuationInterceptor]
                    // Example: folding element N into a context of J and interceptor D gives
                    // minusKey J+D and left J, so the result is CombinedContext(CombinedContext(J,
                    // N), D). With D alone, left is empty and the result is CombinedContext(N, D).
                    if (interceptor == null) CombinedContext(minusKey, element) else {
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(
                            element,
                            interceptor
                        ) else
                            CombinedContext(
                                CombinedContext(left, element),
                                interceptor
                            )
                    }
                }
            }
            // Modes 3 and 4 behave the same way: each builds a Pair of the two arguments in their
            // given order.
            3 ->{
                return first to second
            }
            4 ->{
                return first to second
            }
            5 ->{
                val types = second as List<KType>
                // The type argument serializers are resolved against an empty module, and !!
                // throws NullPointerException if that lookup returns null.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                return (first as KClass<Any>).parametrizedSerializerOrNull(serializers, SerializerTypeBuilder(0, types))
            }
            else ->{
                // Does the same lookup as mode 5, but a found serializer is wrapped so that it
                // also accepts null values; a class with no serializer still yields null.
                val types = second as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer = (first as KClass<Any>).parametrizedSerializerOrNull(serializers, SerializerTypeBuilder(1, types))
                if (serializer != null) {
                    return (serializer as KSerializer<Any>).nullable
                }
                return null
            }

        }
        
    }

}
