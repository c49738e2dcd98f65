package callback;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's onClick expressions: it passes
 * the click on to the binding with the number of the expression it stands for.
 */
public final class ClickCallback implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg);
  }
}
