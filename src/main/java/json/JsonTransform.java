package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads JSON values from a JsonReader for the transport copy's parsers. */
public final class JsonTransform {
    /** Turns the reader's next value into an object. */
    public interface ObjectParser {
        Object parseJson(JsonReader jsonReader);
    }

    /**
     * The reader's next value: an object as a Map, an array as a List, a string, a number as a
     * Long or Double, a Boolean, or null.
     */
    public static Object readValue(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    Map<String, Object> map = new HashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) map.put(reader.nextName(), readValue(reader));
                    reader.endObject();
                    return map;
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) list.add(readValue(reader));
                    reader.endArray();
                    return list;
                case NUMBER:
                    String number = reader.nextString();
                    try {
                        return Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(number);
                    }
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
