/*
 * Wraps a single destroy call on a web view as a no-argument function so it can be posted to the
 * main thread; it returns Unit.
 */
package app.device;

public final class DestroyViewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final MraidWebViewCallback view;

   public DestroyViewAction(MraidWebViewCallback view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      this.view.destroy();
      return kotlin.Unit.INSTANCE;
   }
}
