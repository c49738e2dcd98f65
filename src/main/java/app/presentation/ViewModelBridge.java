package app.presentation;

import java.util.Map;

public interface ViewModelBridge extends ViewModelIdentity {

    Object destroy(de.d_2<? super zd.j> continuation);

    Object publishEventSuspend(String eventName, Map<String, ?> publishData, de.d_2<Object> continuation);

    /**
     * Non-suspending counterpart of publishEventSuspend. In BoundViewModel, it does not wait for a
     * script response.
     */
    Object publishEvent(String eventName, Map<String, ?> publishData);
}
