// Stand-in for libVLC's org.videolan.libvlc.interfaces.IVLCVout (libVLC is native, devices only):
// the video output a player draws into.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public interface IVLCVout {
    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void setVideoView(SurfaceView videoSurfaceView);

    void setWindowSize(int width, int height);

    void attachViews();

    void detachViews();

    void addCallback(Callback callback);
}
