/*
 * Value holder for an endpoint, a parameter string and the SDK configuration, exposed through the
 * SendToServerParams getters, with equals, hashCode and toString over all three fields. The fields
 * are final and set only by the constructor.
 */
package app.device;

import app.withdraw.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkManager;

public final class GenericSendToServerParams implements SendToServerParams {
   public final String endpoint;
   public final String params;
   public final SdkConfiguration configuration;

   @Override
   public final SdkConfiguration getConfiguration() {
      return this.configuration;
   }

   @Override
   public final String getParams() {
      return this.params;
   }

   @Override
   public final String getEndpoint() {
      return this.endpoint;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof app.device.GenericSendToServerParams)) {
         return false;
      } else {
         app.device.GenericSendToServerParams other = (app.device.GenericSendToServerParams)o;
         // Intrinsics.areEqual is null-safe, so two null endpoints, params or configurations count
         // as equal.
         if (!Intrinsics.areEqual(this.endpoint, other.endpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.params, other.params)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.configuration, other.configuration);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, hashing dereferences endpoint and configuration directly, so both must be
      // non-null here or a NullPointerException is thrown.
      int result = this.endpoint.hashCode() * 31;
      result = HashCombiner.combineString(this.params, result);
      return this.configuration.hashCode() + result;
   }

   @Override
   public String toString() {
      // Each field follows its label; StringBuilder.append writes null for a null field and the
      // configuration's own toString otherwise.
      StringBuilder builder = NetworkManager.newBuilder("GenericSendToServerParams(endpoint=").append(this.endpoint).append(", params=").append(this.params).append(", configuration=").append(this.configuration);
      return builder.append(')').toString();
   }

   public GenericSendToServerParams(String endpoint, String params, SdkConfiguration configuration) {
      this.endpoint = endpoint;
      this.params = params;
      this.configuration = configuration;
   }
}
