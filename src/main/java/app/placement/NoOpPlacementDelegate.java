/*
 * Placement delegate that does nothing. Every method only checks its arguments for null, and load
 * and show are ignored. hasAd and loadAdWithBid always return false, so a placement using it never
 * reports an ad.
 */
package app.placement;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPlacementDelegate implements PlacementImpl.PlacementDelegate {
   @Override
   public void loadAd(@NonNull String placementName) {
      // Each check throws when a caller passes null, even though the method does nothing else.
      Intrinsics.checkNotNullParameter(placementName, "placementName");
   }

   @Override
   public boolean loadAdWithBid(@NonNull String placementName, @NonNull String bidResponseData) {
      Intrinsics.checkNotNullParameter(placementName, "placementName");
      Intrinsics.checkNotNullParameter(bidResponseData, "bidResponseData");
      return false;
   }

   @Override
   public boolean hasAd(@NonNull String placementName) {
      Intrinsics.checkNotNullParameter(placementName, "placementName");
      return false;
   }

   @Override
   public void showAd(@NonNull String placementName) {
      Intrinsics.checkNotNullParameter(placementName, "placementName");
   }
}
