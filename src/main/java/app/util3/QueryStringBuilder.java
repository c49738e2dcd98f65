/*
 * Joins map entries into key=value text separated by ampersands, without URL-encoding. A second
 * method does the same over a list of maps and repeats a bracketed key before each entry.
 */
package app.util3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QueryStringBuilder
{
    /**
     * The map must be non-empty: the first appendKeyValue call runs before any hasNext check, so
     * an empty map throws NoSuchElementException.
     */
    public static String buildQuery(HashMap params){
        StringBuilder urlBuilder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        while (true) {
            appendKeyValue(iterator, urlBuilder);

            if (iterator.hasNext()){
                urlBuilder.append("&");
            } else {
                return urlBuilder.toString();
            }
        }
    }

    public static void appendKeyValue(Iterator<?> iterator, StringBuilder queryBuilder) {
        Map.Entry<?, ?> param = (Map.Entry<?, ?>)iterator.next();

        String keyName = param.getKey().toString();

        queryBuilder.append(keyName);

        // Keys that contain a bracket get no equals sign, so key "ids[]" with value 7 appends
        // "ids[]7". A null value appends nothing after the key.
        if (keyName.indexOf("[") == -1) {
            queryBuilder.append("=");
        }

        String value = param.getValue() != null ? param.getValue().toString() : "";

        queryBuilder.append(value);
    }

    /**
     * The bracketed key goes before every entry except the very first. For key a and maps
     * {x=1,y=2} and {x=3}, the result is x=1&a[]y=2&a[]x=3. Each map must be non-empty.
     */
    public static String buildArrayQuery(String keyName, final List<Map<String, Object>> arrayParams){
        StringBuilder urlBuilder = new StringBuilder();
        keyName += "[]";
        for (Map<String, Object> arrayEntry: arrayParams) {
            Iterator iterator = arrayEntry.entrySet().iterator();
            if (urlBuilder.length() > 0) {
                urlBuilder.append("&");
                urlBuilder.append(keyName);
            }
            while (true) {
                appendEntry(iterator, urlBuilder);
                if (iterator.hasNext()){
                    urlBuilder.append("&");
                    urlBuilder.append(keyName);
                } else {
                    break;
                }
            }
        }
        return urlBuilder.toString();
    }

    public static void appendEntry(Iterator<?> iterator, StringBuilder queryBuilder) {
        Map.Entry<?, ?> param = (Map.Entry<?, ?>)iterator.next();

        String keyName = param.getKey().toString();
        queryBuilder.append(keyName);
        queryBuilder.append("=");

        String value = param.getValue() != null ? param.getValue().toString() : "";

        queryBuilder.append(value);

    }
}
