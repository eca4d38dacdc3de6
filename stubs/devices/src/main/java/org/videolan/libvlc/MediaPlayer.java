// Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (native, devices only): a player that
// takes a view, a media and play/stop/release, logs what it would play and reports its surfaces
// to the IVLCVout callbacks, but opens no stream and draws no video.
package org.videolan.libvlc;

import android.util.Log;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {
    private static final String TAG = "libvlc";

    public enum ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN }

    private final Vout vout = new Vout();
    private Media media;
    private String aspectRatio;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public void play() {
        if (!released && media != null) {
            // the host only: the user info holds the camera's credentials
            Log.i(TAG, "playing " + media.uri.getScheme() + " stream from " + media.uri.getHost());
        }
    }

    public void stop() {
        Log.i(TAG, "stopped");
    }

    public void detachViews() {
        vout.detachViews();
    }

    public void release() {
        released = true;
    }

    private final class Vout implements IVLCVout {
        private final List<Callback> callbacks = new ArrayList<>();
        private SurfaceView view;
        private boolean attached;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
            view = videoSurfaceView;
        }

        @Override
        public void setWindowSize(int width, int height) {
            // nothing is drawn
        }

        @Override
        public void attachViews() {
            if (view == null) {
                throw new IllegalStateException("setVideoView must be called before attachViews");
            }
            attached = true;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (attached) {
                attached = false;
                for (Callback callback : new ArrayList<>(callbacks)) {
                    callback.onSurfacesDestroyed(this);
                }
            }
        }

        @Override
        public void addCallback(Callback callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }
}
