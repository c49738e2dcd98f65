/*
 * View helpers: converting density-independent pixels to pixels, and showing an image file cached
 * on disk in an ImageView, with a fallback callback when it cannot be shown.
 */
package app.device;

import analytics.ViewHelpers;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import app.sprite.BridgeUtils;
import java.io.File;

public final class ViewUtilsKt {
    public static final int dpToPixels(int dp, View view) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is dp times display density; for
        // example, 16 dp at density 2.0 gives 32.0 before conversion to int.
        return BridgeUtils.roundFloatToInt(TypedValue.applyDimension(1, dp, view.getContext().getResources().getDisplayMetrics()));
    }

    public static final void loadCachedImage(final ImageView imageView, final SurveyItem item, final kotlin.jvm.functions.Function0<kotlin.Unit> onMissing) {
        // Only IMAGE items with a non-empty path are loaded; every other case, a null item
        // included, calls onMissing at once on the caller's thread.
        if (item != null && item.type == AssetType.IMAGE && !kotlin.jvm.internal.Intrinsics.areEqual(item.path, "")) {
            final class LoadImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LoadImageAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    try {
                        // item.path is appended straight after a fixed folder name under the cache
                        // directory, so a path without a leading slash is joined onto that folder
                        // name.
                        Uri fileUri = Uri.parse(imageView.getContext().getCacheDir().toString() + "/pollfish" + item.path);
                        File fullPath = new File(fileUri.toString());
                        if (fullPath.exists()) {
                            imageView.setImageURI(fileUri);
                        } else if (onMissing != null) {
                            onMissing.invoke();
                        }
                    } catch (Exception e) {
                        if (onMissing != null) {
                            onMissing.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            LoadImageAction action = new LoadImageAction();
            ViewHelpers.runOnMainThread(imageView.getContext(), action);
        } else if (onMissing != null) {
            onMissing.invoke();
        }
    }
}
