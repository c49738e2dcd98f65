/*
 * Lists asset kinds, each with an integer code that differs from its declaration order.
 */
package app.device;

public enum AssetType {
   IMAGE(1),
   WEB_ASSET(0),
   UNKNOWN(2);

   public static final AssetType[] VALUES = values();
   public final int code;

   AssetType(int code) {
      this.code = code;
   }
}
