/*
 * Runs msgsort.sortMsgs on small dialog sets to pin down three placement rules. Admin chats the
 * user did not create join the admin tab only with Theme.plusShowAllInAdminTab. A promoted channel
 * is held back until firsttimeshowspons has passed and counts as an ordinary channel once joined.
 * The replies bot moves to the bots tab when AppSettings keeps it out of users.
 */
package org.telegram.custom.tab;

import static org.junit.Assert.assertEquals;
import static org.telegram.custom.tab.MsgSortTest.channel;
import static org.telegram.custom.tab.MsgSortTest.dialog;
import static org.telegram.custom.tab.MsgSortTest.group;
import static org.telegram.custom.tab.MsgSortTest.user;

import android.preference.PreferenceManager;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.custom.Ui.AppSettings;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;

@RunWith(RobolectricTestRunner.class)
public class MsgSortRulesTest {
    /** Sorts an admin's (not creator's) channel and group into a fresh account. */
    private static List<TLRPC.Dialog> adminTab(int account, boolean showAll) {
        // The flag is static and outlives this call, so it is cleared again after the sort and
        // later sorts see the default.
        Theme.plusShowAllInAdminTab = showAll;
        TLRPC.Dialog chan = dialog(-10, 0);
        // The channel is known through the account's controller, while the basic group is known
        // only through the chats array passed to sortMsgs; both get admin rights.
        channel(account, chan, false, false).admin_rights = new TLRPC.TL_chatAdminRights();
        TLRPC.Dialog grp = dialog(-11, 0);
        LongSparseArray<TLRPC.Chat> chats = new LongSparseArray<>();
        group(chats, 11).admin_rights = new TLRPC.TL_chatAdminRights();
        msgsort.sortMsgs(new ArrayList<>(List.of(chan, grp)), chats, account);
        Theme.plusShowAllInAdminTab = false;
        return MessagesController.getInstance(account).dialogsAdmin;
    }

    @Test
    public void otherAdminsJoinTheAdminTabOnlyWhenAllAreShown() {
        // Distinct accounts matter because controllers live per account in a static map and would
        // otherwise carry the first call's chats and tab lists.
        assertEquals(0, adminTab(1, false).size());
        assertEquals(2, adminTab(2, true).size());
    }

    @Test
    public void promotedChannelWaitsForItsTimeAndLeavesOnceJoined() {
        // A first showing time one minute in the future means the promotion is not yet due.
        PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext).edit()
                .putBoolean("showspons", true).putString("sponsdialogposition", "all")
                .putLong("firsttimeshowspons", System.currentTimeMillis() + 60000).commit();
        TLRPC.Dialog early = dialog(-20, 0);
        channel(3, early, false, false).left = true;
        MessagesController.getInstance(3).promoDialogId = -20;
        msgsort.sortMsgs(new ArrayList<>(List.of(early)), null, 3);
        // Before its time, the left promoted channel is kept out of both the channels tab and the
        // users tab.
        assertEquals(0, MessagesController.getInstance(3).dialogsChannels.size());
        assertEquals(0, MessagesController.getInstance(3).dialogsUsers.size());

        PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext).edit()
                .putLong("firsttimeshowspons", 0).commit();
        TLRPC.Dialog joined = dialog(-21, 0);
        channel(4, joined, false, false);
        MessagesController.getInstance(4).promoDialogId = -21;
        msgsort.sortMsgs(new ArrayList<>(List.of(joined)), null, 4);
        // Once joined (left is false), the promoted channel counts as an ordinary channel and gets
        // no place in the users tab.
        assertEquals(List.of(joined), MessagesController.getInstance(4).dialogsChannels);
        assertEquals(0, MessagesController.getInstance(4).dialogsUsers.size());
    }

    @Test
    public void repliesBotStaysInBotsWhenNotWantedInUsers() {
        AppSettings.setRepliesInUsersTab(false);
        TLRPC.Dialog replies = dialog(30, 0);
        user(5, 30, true, "replies");
        msgsort.sortMsgs(new ArrayList<>(List.of(replies)), null, 5);
        assertEquals(List.of(replies), MessagesController.getInstance(5).dialogsBots);
        assertEquals(0, MessagesController.getInstance(5).dialogsUsers.size());
    }
}
