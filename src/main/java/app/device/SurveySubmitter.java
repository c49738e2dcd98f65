/*
 * Adapts SubmitterApi onto a SurveyService, passing each SurveyItem's path instead of the item.
 * The remaining calls pass straight through, and the service's Result is returned unchanged.
 */
package app.device;

import android.net.Uri;
import java.util.ArrayList;

public final class SurveySubmitter implements SubmitterApi {
   public final SurveyService service;

   public SurveySubmitter(SurveyService service) {
      this.service = service;
   }

   @Override
   public final Result<kotlin.Unit> submitAnswer(String answer) {
      return this.service.submitAnswer(answer);
   }

   @Override
   public final Result<Uri> uploadAsset(SurveyItem item, byte[] data) {
      return this.service.uploadAsset(item.path, data);
   }

   @Override
   public final Result<byte[]> downloadAsset(SurveyItem item) {
      return this.service.downloadAsset(item.path);
   }

   @Override
   public final Result<kotlin.Unit> submit() {
      return this.service.submit();
   }

   @Override
   public final Result submitAll(ArrayList items) {
      SurveyService service = this.service;
      // One path per item in the same order, so an empty list passes an empty path list to the
      // service.
      ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
      for (SurveyItem item : (ArrayList<SurveyItem>) items) {
         paths.add(item.path);
      }
      return service.submitAll(paths);
   }
}
