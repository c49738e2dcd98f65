/*
 * Implements a named ad placement that forwards loading, bid loading, availability checks and
 * showing to a PlacementDelegate, keyed by the placement name. When the type is INVALID, loadAd
 * and showAd do not reach the delegate; they log an error and report to the optional listener
 * instead. setType can change the type after construction, so validity is checked on each call.
 */
package app.placement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratix.android.sdk.core.DraraTixErrors;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementListener;
import com.draratix.android.sdk.placement.PlacementType;
import com.draratix.android.sdk.utility.DraraTixLog;

import app.bidding.BidResponseLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementImpl implements Placement {
   public final String placementName;
   public PlacementListener placementListener;
   public PlacementDelegate placementDelegate;
   public PlacementType placementType;

   @Override
   public boolean isAdAvailable() {
      // This is not checked against INVALID; the delegate decides by name alone.
      return this.placementDelegate.hasAd(this.placementName);
   }

   @Override
   public void loadAd() {
      if (this.placementType == PlacementType.INVALID) {
         DraraTixLog.e("loadAd was called on an invalid placement!");
         // With no listener set, an invalid load only logs.
         PlacementListener listener = this.placementListener;
         if (listener != null) {
            listener.onAdNotAvailable(this);
         }
      } else {
         this.placementDelegate.loadAd(this.placementName);
      }

   }

   @Override
   public boolean loadAdWithBidResponse(@NonNull String bidResponse) {
      Intrinsics.checkNotNullParameter(bidResponse, "bidResponse");
      // Bid loading also skips the INVALID check and returns the delegate's answer.
      return this.placementDelegate.loadAdWithBid(this.placementName, bidResponse);
   }

   @Override
   @NonNull
   public Placement setPlacementListener(@Nullable PlacementListener listener) {
      this.placementListener = listener;
      // Returns this so calls can be chained.
      return this;
   }

   @Override
   public void showAd() {
      if (this.placementType == PlacementType.INVALID) {
         DraraTixLog.e("showAd called on an invalid placement!");
         // An invalid show reports three callbacks in this order: started, display error with the
         // placement-does-not-exist code, then closed with false.
         PlacementListener listener = this.placementListener;
         if (listener != null) {
            listener.onAdStarted(this);
         }

         // The listener is read again before each callback, so one that replaces or clears it
         // during a callback changes who receives the next one.
         listener = this.placementListener;
         if (listener != null) {
            listener.onAdDisplayError(this, DraraTixErrors.PLACEMENT_DOES_NOT_EXIST);
         }

         listener = this.placementListener;
         if (listener != null) {
            listener.onAdClosed(this, false);
         }
      } else {
         this.placementDelegate.showAd(this.placementName);
      }

   }

   @Override
   @NonNull
   public String getName() {
      return this.placementName;
   }

   @Override
   @NonNull
   public PlacementType getType() {
      return this.placementType;
   }

   @Override
   public void setType(@NonNull PlacementType type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.placementType = type;
   }

   public PlacementImpl(@NonNull PlacementDelegate placementDelegate, @NonNull PlacementType type, @NonNull String placementName) {
      Intrinsics.checkNotNullParameter(placementDelegate, "placementDelegate");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(placementName, "name");
      this.placementDelegate = placementDelegate;
      this.placementType = type;
      this.placementName = placementName;
   }

   /**
    * loadAdWithBid comes from BidResponseLoader; an implementation such as NoOpPlacementDelegate
    * provides all four methods.
    */
   public interface PlacementDelegate extends BidResponseLoader {
      void loadAd(String placementName);

      boolean hasAd(String placementName);

      void showAd(String placementName);
   }
}
