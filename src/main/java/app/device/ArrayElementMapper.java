/*
 * Kotlin function object that maps an integer index to the JSONObject at that position of a
 * captured JSONArray, and rethrows any failure unchanged.
 */
package app.device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ArrayElementMapper extends Lambda implements Function1 {
   public final JSONArray array;

   @Override
   public final Object invoke(Object o) {
      try {
         int index = ((Number)o).intValue();
         // An out-of-range index makes get throw JSONException, and an element that is not an
         // object fails the cast; both reach the catch below.
         return (JSONObject)this.array.get(index);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ArrayElementMapper(JSONArray array) {
      super(1);
      this.array = array;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
