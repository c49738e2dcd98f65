/*
 * Callable that loads configuration from the request's URL through the owner's config provider;
 * when it is submitted to an executor, any exception from load surfaces through the Future.
 */
package app.device;

import java.util.concurrent.Callable;

public final class ConfigLoadTask implements Callable {
   public final WebViewPresenterContract owner;
   public final ConfigRequest request;

   @Override
   public final Object call() {
      return this.owner.configProvider.load(this.request.url);
   }

   public ConfigLoadTask(WebViewPresenterContract owner, ConfigRequest request) {
      this.owner = owner;
      this.request = request;
   }
}
