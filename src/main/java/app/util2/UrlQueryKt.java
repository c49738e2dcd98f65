/*
 * Turns JSON into URL query strings and tests URIs. buildQuery parses a JSON object string,
 * flattenParams walks it recursively and builds bracketed keys, and the encoded "key=value" pieces
 * are joined with "&". For example, {"a":{"b":1},"c":[2,3]} gives "a[b]=1", "c[]=2" and "c[]=3",
 * with brackets in keys encoded as %5B and %5D.
 */
package app.util2;

import android.net.Uri;
import android.text.TextUtils;


import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UrlQueryKt {
    /**
     * Keys stay raw while nesting and are URL-encoded only at a leaf. A scalar with a null key
     * adds nothing.
     */
    public static final ArrayList flattenParams(Object value, String key)
    {
        try
        {
            ArrayList list = new ArrayList();

            if (value instanceof JSONObject)
            {
                JSONObject object = (JSONObject) value;
                Iterator<String> iterator = object.keys();

                while (iterator.hasNext())
                {
                    String childKey = iterator.next();
                    Object nested = object.get(childKey);

                    // The top level passes a null key, so a child key stands alone there. Deeper
                    // down, parent "a" and child "b" give "a[b]".
                    if (key != null)
                    {
                        childKey = String.format("%s[%s]", Arrays.copyOf(new Object[] { key, childKey }, 2)
                        );
                    }

                    Intrinsics.checkNotNullExpressionValue(nested,"nestedObject");

                    list.addAll(flattenParams(nested, childKey));
                }
            }
            else if (value instanceof JSONArray)
            {
                JSONArray jsonArray = (JSONArray) value;

                // An empty array adds nothing, so its key drops out of the result. The loop runs j
                // from 0 to size-1 and breaks after the last element.
                int size = jsonArray.length();
                if (size > 0)
                {
                    int j = 0;

                    while(true)
                    {
                        int i = j + 1;

                        // Every element gets the same "[]" key with no index. A null key here
                        // would format as "null[]".
                        String elementKey = String.format("%s[]", Arrays.copyOf(new Object[] { key }, 1));
                        Object element = jsonArray.get(j);

                        Intrinsics.checkNotNullExpressionValue(element,"value.get(i)");
                        list.addAll(flattenParams(element, elementKey));

                        if (i >= size)
                            break;

                        j = i;
                    }
                }
            }
            else if(key != null)
            {
                String text = value.toString();
                String encoded = null;

                try
                {
                    // JSONObject.NULL prints as "null", so a JSON null, like the string "null",
                    // yields only the encoded key with no "=".
                    if (text == null || Intrinsics.areEqual(text, "null"))
                        encoded = URLEncoder.encode(key, "UTF-8");
                    else
                    {
                        encoded = String.format("%s=%s", Arrays.copyOf(new Object[] { URLEncoder.encode(key, "UTF-8"), URLEncoder.encode(text, "UTF-8") }, 2));
                        Intrinsics.checkNotNullExpressionValue(encoded,"java.lang.String.format(format, *args)");
                    }
                }
                catch (UnsupportedEncodingException x)
                {
                    encoded = null;
                }
                if (encoded != null)
                    list.add(encoded);
            }
            return list;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from JSON access leave this method unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    public static boolean isMediaUri(Uri uri)
    {
        // A null URI gives false. Otherwise the scheme must be exactly "content" and the authority
        // exactly "media".
        return null != uri && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final String buildQuery(String catalogFrameParams)
    {
        Intrinsics.checkNotNullParameter(catalogFrameParams, "catalogFrameParams");

        try
        {
            // Bad JSON or a top-level array throws JSONException and falls through to "", the same
            // result as an empty object.
            return TextUtils.join("&", flattenParams(new JSONObject((catalogFrameParams)), null));
        }
        catch(JSONException x)
        {
        }
        return "";
    }

    // Throws checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased at runtime, so the cast checks nothing and the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
