package unnamed;

import com.ayetstudios.publishersdk.messages.OfferwallResponse;

/** Told by OfferwallLoader whether an offerwall was loaded, and which. */
public interface OfferwallListener {
    void onOfferwallLoaded(boolean loaded, OfferwallResponse response);
}
