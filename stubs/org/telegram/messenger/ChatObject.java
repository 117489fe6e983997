// Stand-in for the messenger client's ChatObject: holds only what this project calls.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ChatObject {
    /**
     * Unlike the client's version, this stub ignores creator and checks only that admin_rights is
     * set.
     */
    public static boolean hasAdminRights(TLRPC.Chat chat) {
        return chat != null && chat.admin_rights != null;
    }
}
