/*
 * Builds one account's worth of dialogs covering each kind of chat, inside and outside the archive
 * folder, runs msgsort.sortMsgs once and checks every tab list on the controller. The static
 * helpers create dialogs, users, channels and basic groups, and MsgSortRulesTest reuses them.
 * Users and channels are registered with the account's MessagesController; basic groups exist only
 * in the chats array handed to sortMsgs.
 */
package org.telegram.custom.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.controller.HiddenController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Favorite;

@RunWith(RobolectricTestRunner.class)
public class MsgSortTest {
    static final int ACCOUNT = 0;

    static TLRPC.Dialog dialog(long id, int folderId) {
        TLRPC.Dialog d = new TLRPC.Dialog();
        d.id = id;
        d.folder_id = folderId;
        return d;
    }

    static TLRPC.User user(int account, long id, boolean bot, String username) {
        TLRPC.User u = new TLRPC.User();
        u.id = id;
        u.bot = bot;
        u.username = username;
        MessagesController.getInstance(account).putUser(u);
        return u;
    }

    /** A channel's or supergroup's dialog, its chat known to the account's controller. */
    static TLRPC.Chat channel(int account, TLRPC.Dialog dialog, boolean megagroup, boolean creator) {
        dialog.peer = new TLRPC.Peer();
        // The peer's channel_id is the positive chat id, the negation of the dialog id, so dialog
        // -500 names channel 500.
        dialog.peer.channel_id = -dialog.id;
        TLRPC.Chat chat = new TLRPC.Chat();
        chat.id = -dialog.id;
        chat.megagroup = megagroup;
        chat.creator = creator;
        MessagesController.getInstance(account).putChat(chat);
        return chat;
    }

    static TLRPC.Chat group(LongSparseArray<TLRPC.Chat> chats, long chatId) {
        TLRPC.Chat chat = new TLRPC.Chat();
        chat.id = chatId;
        chats.put(chatId, chat);
        return chat;
    }

    @Test
    public void spreadsDialogsIntoTheTabs() {
        Context context = ApplicationLoader.applicationContext;
        // "100%" marks dialog 100 as hidden in the hidden2 store, so person lands in
        // dialogsHiddenOnly while staying in its other tabs.
        context.getSharedPreferences("hidden2", Context.MODE_PRIVATE).edit().putString("ids", "100%").commit();
        // Promotion is switched on and its first showing time lies a second in the past, so the
        // promoted channel is due.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showspons", true)
                .putLong("firsttimeshowspons", System.currentTimeMillis() - 1000)
                .putString("sponsdialogposition", "14").commit();
        MessagesController mc = MessagesController.getInstance(ACCOUNT);
        LongSparseArray<TLRPC.Chat> chats = new LongSparseArray<>();

        TLRPC.Dialog person = dialog(100, 0);
        person.unread_count = 2;
        user(ACCOUNT, 100, false, "alice");
        Favorite.getInstance(ACCOUNT).addFavorite(100);
        TLRPC.Dialog bot = dialog(200, 0);
        user(ACCOUNT, 200, true, "helper");
        TLRPC.Dialog replies = dialog(201, 0);
        user(ACCOUNT, 201, true, "replies");
        TLRPC.Dialog group = dialog(-300, 0);
        group(chats, 300).creator = true;
        // Because the group is hidden for the user, it appears in dialogsHiddenOnlyForUser as well
        // as in the group and admin tabs.
        HiddenController.addForUser(-300L);
        TLRPC.Dialog migrated = dialog(-301, 0);
        // A migrated basic group is removed from the input list itself, which is why 16 dialogs
        // come back as 15.
        group(chats, 301).migrated_to = new TLRPC.InputChannel();
        TLRPC.Dialog mega = dialog(-400, 0);
        channel(ACCOUNT, mega, true, false);
        TLRPC.Dialog chan = dialog(-500, 0);
        channel(ACCOUNT, chan, false, true);
        TLRPC.Dialog promo = dialog(-600, 0);
        // A left channel that is the promoted dialog shows up in the users tab as well as the
        // channels tab.
        channel(ACCOUNT, promo, false, false).left = true;
        mc.promoDialogId = -600;
        // (101L << 32) + 1 and + 2 differ only in their low 32 bits, and for the second those bits
        // equal the id of the encrypted chat registered below. Only the first reaches the users
        // tab.
        TLRPC.Dialog pendingSecret = dialog((101L << 32) + 1, 0);
        TLRPC.Dialog acceptedSecret = dialog((101L << 32) + 2, 0);
        TLRPC.EncryptedChat accepted = new TLRPC.TL_encryptedChat();
        accepted.id = 2;
        mc.putEncryptedChat(accepted);
        // The folder entry ends each main tab except dialogsGroupsAll and the two hidden lists,
        // and it joins no archive list.
        TLRPC.Dialog folder = new TLRPC.TL_dialogFolder();
        folder.id = 1;
        // Folder-1 dialogs fill the archive lists instead. archivedPerson has no registered user,
        // yet it still counts as a person, unread and favourite there, and -900 with no chat lands
        // in both archived group lists.
        TLRPC.Dialog archivedPerson = dialog(700, 1);
        archivedPerson.unread_count = 1;
        Favorite.getInstance(ACCOUNT).addFavorite(700);
        TLRPC.Dialog archivedBot = dialog(701, 1);
        user(ACCOUNT, 701, true, "helper2");
        TLRPC.Dialog archivedChannel = dialog(-800, 1);
        channel(ACCOUNT, archivedChannel, false, true);
        TLRPC.Dialog archivedGroup = dialog(-900, 1);
        TLRPC.Dialog archivedSecret = dialog((101L << 32) + 3, 1);

        ArrayList<TLRPC.Dialog> dialogs = new ArrayList<>(Arrays.asList(person, bot, replies, group, migrated,
                mega, chan, promo, pendingSecret, acceptedSecret, folder, archivedPerson, archivedBot, archivedChannel,
                archivedGroup, archivedSecret));
        msgsort.sortMsgs(dialogs, chats, ACCOUNT);

        assertFalse(dialogs.contains(migrated));
        assertEquals(15, dialogs.size());
        // replies is a bot but sorts into users, not bots, while repliesInUsersTab is left unset
        // in this test.
        assertEquals(List.of(person, replies, promo, pendingSecret, folder), mc.dialogsUsers);
        assertEquals(List.of(bot, folder), mc.dialogsBots);
        assertEquals(List.of(group, folder), mc.dialogsGroups);
        assertEquals(List.of(group, mega), mc.dialogsGroupsAll);
        assertEquals(List.of(mega, folder), mc.dialogsMegaGroups);
        assertEquals(List.of(chan, promo, folder), mc.dialogsChannels);
        // Creator status alone puts group and chan in the admin tab, with no admin rights set.
        assertEquals(List.of(group, chan, folder), mc.dialogsAdmin);
        assertEquals(List.of(person, folder), mc.dialogsUnread);
        assertEquals(List.of(person, folder), mc.dialogsFavs);
        assertEquals(List.of(archivedPerson, archivedSecret), mc.dialogsUsersArchive);
        assertEquals(List.of(archivedPerson), mc.dialogsUnreadArchive);
        assertEquals(List.of(archivedPerson), mc.dialogsFavsArchive);
        assertEquals(List.of(archivedBot), mc.dialogsBotsArchive);
        assertEquals(List.of(archivedChannel), mc.dialogsChannelsArchive);
        assertEquals(List.of(archivedChannel), mc.dialogsAdminArchive);
        assertEquals(List.of(), mc.dialogsMegaGroupsArchive);
        assertEquals(List.of(archivedGroup), mc.dialogsGroupsArchive);
        assertEquals(List.of(archivedGroup), mc.dialogsGroupsAllArchive);
        assertEquals(List.of(person), mc.dialogsHiddenOnly);
        assertEquals(List.of(group), mc.dialogsHiddenOnlyForUser);
    }
}
