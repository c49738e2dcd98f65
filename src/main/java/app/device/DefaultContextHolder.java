/*
 * Builds an EventSink around the context held weakly in ApplicationHolder, shared as a no-argument
 * function through INSTANCE. A cleared reference makes invoke throw a checked Exception that
 * escapes undeclared through sneakyThrow. Anything the EventSink constructor throws is rethrown
 * unchanged by the same catch.
 */
package app.device;

import android.content.Context;
import java.lang.ref.Reference;

public final class DefaultContextHolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final DefaultContextHolder INSTANCE = new DefaultContextHolder();

   public DefaultContextHolder() {
      super(0);
   }

   @Override
   public final Object invoke() {
      try {
         Reference contextRef = ApplicationHolder.contextRef;
         EventSink appContext = null;
         Context context = (Context) contextRef.get();
         if (context != null) {
            appContext = new EventSink(context);
         }

         if (appContext == null) {
            throw new Exception();
         }
         return appContext;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
