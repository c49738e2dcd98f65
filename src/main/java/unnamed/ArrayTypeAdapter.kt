/*
 * Converts JSON arrays to and from Java arrays whose element class is known only at runtime. The
 * nested factory accepts a plain array class or a generic array type, looks up an adapter for its
 * component type through the parser, and builds an ArrayTypeAdapter around it; any other type gets
 * null. Reading buffers elements in a list, because the length is unknown until the closing
 * bracket, and then copies them into a reflectively created array. Writing walks the array
 * reflectively and hands each element to the wrapped element adapter.
 */
package unnamed

import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.util.ArrayList

class ArrayTypeAdapter<E>(
    gson: JsonParser,
    elementTypeAdapter: TypeAdapter<E>,
    val componentType: Class<E>
) : TypeAdapter<Any?>() {

    /**
     * Both read and write pass each element through this wrapper rather than calling
     * elementTypeAdapter directly.
     */
    val elementAdapter: TypeAdapterRuntimeWrapper<E> =
        TypeAdapterRuntimeWrapper(gson, elementTypeAdapter, componentType)

    override fun read(reader: JsonReader): Any? {
        // 9 is the token code of a JSON null
        if (reader.peek() == 9) {
            reader.nextNull()
            return null
        }

        val list = ArrayList<E>()
        reader.beginArray()
        while (reader.hasNext()) {
            val component = elementAdapter.read(reader)
            list.add(component)
        }
        reader.endArray()

        // With a primitive component class such as int, newInstance yields an int[] and Array.set
        // unboxes each element.
        val array = Array.newInstance(componentType, list.size)
        for (i in list.indices) {
            Array.set(array, i, list[i])
        }
        return array
    }

    override fun write(writer: JsonWriter, obj: Any?) {
        // A null array is written as JSON null, matching the null branch in read.
        if (obj == null) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        val length = Array.getLength(obj)
        for (i in 0 until length) {
            @Suppress("UNCHECKED_CAST")
            val value = Array.get(obj, i) as E
            elementAdapter.write(writer, value)
        }
        writer.endArray()
    }
    class ArrayTypeAdapterFactory: TypeAdapterFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T> create(gson: JsonParser, typeToken: TypeToken<T>): TypeAdapter<T>? {
            val type = typeToken.type
            if (type !is GenericArrayType) {
                // A non-array Class, or any other Type, yields null.
                return if (type is Class<*> && type.isArray) {
                    val componentType: Type = type.getComponentType()
                    val elementTypeAdapter = gson.getAdapter(TypeToken<Any?>(componentType))
                    ArrayTypeAdapter(
                        gson, elementTypeAdapter, GsonTypes.getRawType(componentType) as Class<Any?>
                    ) as TypeAdapter<T>
                } else null
            }
            // For a type such as List<String>[], the raw component class is List.
            val componentType = type.genericComponentType
            val elementTypeAdapter = gson.getAdapter(TypeToken<Any?>(componentType))
            return ArrayTypeAdapter(
                gson, elementTypeAdapter, GsonTypes.getRawType(componentType) as Class<Any?>
            ) as TypeAdapter<T>
        }
    }
    companion object {
        @JvmField
        val FACTORY: ArrayTypeAdapterFactory = ArrayTypeAdapterFactory()
    }
}
