// Stand-in for the messenger client's MessagesController: holds only what this project calls.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

/** One per account: the known chats, users and encrypted chats, the promoted dialog and the tab lists. */
public class MessagesController {
    private static final HashMap<Integer, MessagesController> instances = new HashMap<>();

    private final HashMap<Long, TLRPC.Chat> chats = new HashMap<>();
    private final HashMap<Long, TLRPC.User> users = new HashMap<>();
    private final HashMap<Integer, TLRPC.EncryptedChat> encryptedChats = new HashMap<>();
    public long promoDialogId;

    public ArrayList<TLRPC.Dialog> dialogsUsers = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsGroups = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsMegaGroups = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsGroupsAll = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsChannels = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsBots = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsFavs = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsAdmin = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsUnread = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsUsersArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsGroupsArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsMegaGroupsArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsGroupsAllArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsChannelsArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsBotsArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsFavsArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsAdminArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsUnreadArchive = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsHiddenOnly = new ArrayList<>();
    public ArrayList<TLRPC.Dialog> dialogsHiddenOnlyForUser = new ArrayList<>();

    /**
     * Any account number gets a controller in this stub, while the client keeps a fixed array of
     * them, one per account slot.
     */
    public static synchronized MessagesController getInstance(int account) {
        return instances.computeIfAbsent(account, a -> new MessagesController());
    }

    /**
     * The client's putChat also takes a fromCache flag and merges with the chat it already holds,
     * whereas this stub overwrites it.
     */
    public void putChat(TLRPC.Chat chat) {
        chats.put(chat.id, chat);
    }

    public void putUser(TLRPC.User user) {
        users.put(user.id, user);
    }

    public void putEncryptedChat(TLRPC.EncryptedChat chat) {
        encryptedChats.put(chat.id, chat);
    }

    public TLRPC.Chat getChat(long id) {
        return chats.get(id);
    }

    public TLRPC.User getUser(long id) {
        return users.get(id);
    }

    public TLRPC.EncryptedChat getEncryptedChat(int id) {
        return encryptedChats.get(id);
    }

    /**
     * Whether dialogId is the promoted dialog; with checkLeft, only while the user has not joined
     * its channel.
     */
    public boolean isPromoDialog(long dialogId, boolean checkLeft) {
        if (dialogId != promoDialogId) return false;
        TLRPC.Chat chat = getChat(-dialogId);
        return !checkLeft || chat == null || chat.left;
    }
}
