// Stand-in for the messenger client's TLRPC objects: only the fields this project and the stand-ins read.
package org.telegram.tgnet;

/**
 * These are plain field holders here, unlike the client's TLRPC types, which extend TLObject and
 * serialize themselves.
 */
public class TLRPC {
    public static class Peer {
        public long channel_id;
    }

    public static class Dialog {
        public long id;
        public int folder_id;
        public int unread_count;
        public Peer peer;
    }

    public static class TL_dialogFolder extends Dialog {
    }

    public static class InputChannel {
    }

    public static class TL_chatAdminRights {
    }

    public static class Chat {
        public long id;
        public boolean creator;
        public boolean megagroup;
        public boolean left;
        public String username;
        public InputChannel migrated_to;
        public TL_chatAdminRights admin_rights;
    }

    public static class User {
        public long id;
        public boolean bot;
        public String username;
    }

    public static class EncryptedChat {
        public int id;
    }

    public static class TL_encryptedChat extends EncryptedChat {
    }
}
