// Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (native, devices only): a player that
// takes a view, a media and play/stop/release and reports its surfaces to the IVLCVout callbacks.
// play() connects to the media's host and port over TCP, as the real player would, and writes one
// error-priority libvlc line to the device log that the logcat stand-in (bin/logcat) reads; it
// decodes no stream and draws no video.
package org.videolan.libvlc;

import android.net.Uri;
import android.util.Log;
import android.view.SurfaceView;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {
    private static final String TAG = "libvlc";
    private static final int RTSP_PORT = 554;
    private static final int CONNECT_TIMEOUT_MS = 5000;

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
            Uri uri = media.uri;
            Thread input = new Thread(() -> connect(uri), "libvlc-input");
            input.setDaemon(true);
            input.start();
        }
    }

    private static void connect(Uri uri) {
        int port = uri.getPort() == -1 ? RTSP_PORT : uri.getPort();
        // without the user info, which holds the camera's credentials
        String url = uri.getScheme() + "://" + uri.getHost() + ":" + port + uri.getPath();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
            deviceLog("libvlc live555 demux: connected to " + url);
        } catch (IOException e) {
            deviceLog("libvlc live555 demux: Failed to connect with " + url);
        }
    }

    /** Appends an error-priority line to the device log ($LOGCAT_BUFFER) in logcat's threadtime form. */
    private static synchronized void deviceLog(String text) {
        String log = System.getenv("LOGCAT_BUFFER");
        if (log == null) {
            Log.e(TAG, "LOGCAT_BUFFER is not set: " + text);
            return;
        }
        String line = String.format(Locale.US, "%1$tm-%1$td %1$tH:%1$tM:%1$tS.%1$tL %2$5d %3$5d E VLC     : %4$s%n",
                new Date(), ProcessHandle.current().pid(), Thread.currentThread().getId(), text);
        try {
            Files.write(Paths.get(log), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            Log.e(TAG, "cannot write the device log " + log, e);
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
