/*
 * Immutable descriptor of an SDK name, numeric version, version name and build flavour, with
 * value-based equals, hashCode and toString. The only constructor assigns the same four constants
 * and every field is final, so every instance equals every other.
 */
package app.device;

import jsengine.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import app.withdraw.HashCombiner;
import unnamed.LogSink;
import unnamed.NetworkManager;

public final class FrameworkInfo {
   public final String sdkName;
   public final int sdkVersion;
   public final String sdkVersionName;
   public final String flavour;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FrameworkInfo)) {
         return false;
      } else {
         FrameworkInfo other = (FrameworkInfo)o;
         if (!Intrinsics.areEqual(this.sdkName, other.sdkName)) {
            return false;
         } else if (this.sdkVersion != other.sdkVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.sdkVersionName, other.sdkVersionName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.flavour, other.flavour);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the name's hash times 31, passes the running value through helper combiners
      // for the version and the version name, then adds the flavour's hash; fields enter in the
      // same order that equals compares them.
      int result = this.sdkName.hashCode() * 31;
      result = HashUtil.combineHashes(this.sdkVersion, result);
      result = HashCombiner.combineString(this.sdkVersionName, result);
      return this.flavour.hashCode() + result;
   }

   @Override
   public String toString() {
      return LogSink.appendAndBuild(NetworkManager.newBuilder("FrameworkInfo(sdkName=").append(this.sdkName).append(", sdkVersion=").append(this.sdkVersion).append(", sdkVersionName=").append(this.sdkVersionName).append(", flavour="), this.flavour, ')');
   }

   /**
    * Takes no arguments and every field is a literal, so changing the reported SDK identity means
    * editing these values.
    */
   public FrameworkInfo() {
      this.sdkName = "pollfish-android";
      this.sdkVersion = 117;
      this.sdkVersionName = "6.2.5";
      this.flavour = "googleplay";
   }
}
