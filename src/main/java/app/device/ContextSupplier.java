/*
 * Supplies a ContextHolder wrapping the context held weakly by ContextRegistry, usable as a
 * no-argument Kotlin function. When that reference has been cleared, invoke throws a plain checked
 * Exception, passed out unchecked through sneakyThrow, so callers get an exception instead of
 * null.
 */
package app.device;

import android.content.Context;
import java.lang.ref.Reference;

public final class ContextSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public ContextSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      try {
         Reference contextRef = kotlin.support.ContextRegistry.contextRef;
         ContextHolder holder = null;
         Context context = (Context) contextRef.get();
         if (context != null) {
            holder = new ContextHolder(context);
         }

         if (holder == null) {
            throw new Exception();
         }
         return holder;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
