package app.device;

import android.net.Uri;
import java.util.ArrayList;

/** The survey's store of answers and assets by path, which SurveySubmitter hands its calls to. */
public interface SurveyService {
    Result<kotlin.Unit> submitAnswer(String answer);

    Result<Uri> uploadAsset(String path, byte[] data);

    Result<byte[]> downloadAsset(String path);

    Result<kotlin.Unit> submit();

    Result submitAll(ArrayList paths);
}
