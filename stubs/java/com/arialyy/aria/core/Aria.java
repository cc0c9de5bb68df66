// Stand-in for com.arialyy.aria.core.Aria of the Aria downloader (3.x API; the served 3.8.16 has
// another one): Aria.download(owner) gives the owner's DownloadReceiver, through which the owner
// registers for task events and starts HTTP downloads.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

import java.util.HashMap;
import java.util.Map;

public final class Aria {

    private static final Map<Object, DownloadReceiver> RECEIVERS = new HashMap<>();

    private Aria() {
    }

    /** The receiver of this owner (one per owner). */
    public static synchronized DownloadReceiver download(Object owner) {
        DownloadReceiver receiver = RECEIVERS.get(owner);
        if (receiver == null) {
            receiver = new DownloadReceiver(owner);
            RECEIVERS.put(owner, receiver);
        }
        return receiver;
    }
}
