package app.device;

import android.net.Uri;
import java.util.ArrayList;

/** Where a survey's answers and assets go, and where its assets come from. */
public interface SubmitterApi {
    Result<kotlin.Unit> submitAnswer(String answer);

    Result<Uri> uploadAsset(SurveyItem item, byte[] data);

    Result<byte[]> downloadAsset(SurveyItem item);

    Result<kotlin.Unit> submit();

    Result submitAll(ArrayList items);
}
