// Stand-in for libVLC's org.videolan.libvlc.LibVLC (native, devices only): the library instance
// that players and media belong to.
package org.videolan.libvlc;

import android.content.Context;
import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
        // holds nothing native
    }
}
