// Stand-in for the messenger client's DialogObject: holds only what this project calls.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class DialogObject {
    /** A channel's or supergroup's dialog is the one whose peer names a channel. */
    public static boolean isChannel(TLRPC.Dialog dialog) {
        return dialog.peer != null && dialog.peer.channel_id != 0;
    }
}
