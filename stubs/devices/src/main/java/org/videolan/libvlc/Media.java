// Stand-in for libVLC's org.videolan.libvlc.Media (native, devices only): a stream location.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void release() {
        // holds nothing native
    }
}
