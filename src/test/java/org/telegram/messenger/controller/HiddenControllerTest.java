/*
 * Seeds the hidden2 and hiddenforuser preference stores by hand and checks how HiddenController
 * reads and edits them. Ids end in "%", and the for-user store also keeps usernames. Is and
 * IsForUser each answer only from their own store.
 */
package org.telegram.messenger.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;

@RunWith(RobolectricTestRunner.class)
public class HiddenControllerTest {
    /**
     * The dialog has no username of its own; the name sits on the chat registered with the
     * selected account's controller, which IsForUser(Dialog) must reach to match by name.
     */
    private static TLRPC.Dialog channelDialog(long chatId, String username) {
        TLRPC.Chat chat = new TLRPC.Chat();
        chat.id = chatId;
        chat.username = username;
        MessagesController.getInstance(UserConfig.selectedAccount).putChat(chat);
        TLRPC.Dialog dialog = new TLRPC.Dialog();
        dialog.id = -chatId;
        dialog.peer = new TLRPC.Peer();
        dialog.peer.channel_id = chatId;
        return dialog;
    }

    @Test
    public void hiddenChatsAnswerFromTheirStores() {
        Context context = ApplicationLoader.applicationContext;
        context.getSharedPreferences("hidden2", Context.MODE_PRIVATE).edit().putString("ids", "-5%").commit();
        SharedPreferences forUser = context.getSharedPreferences("hiddenforuser", Context.MODE_PRIVATE);
        forUser.edit().putString("ids", "5%").putString("usernames", "news%").commit();

        // adding before anything was read keeps what the store already holds
        HiddenController.addForUser(7L);
        assertEquals("5%7%", forUser.getString("ids", null));
        assertTrue(HiddenController.IsForUser(7L));
        assertTrue(HiddenController.IsForUser(5L));

        // Removing an id rewrites the ids entry without touching the usernames entry.
        HiddenController.RemoveForUser(5L);
        assertFalse(HiddenController.IsForUser(5L));
        assertEquals("7%", forUser.getString("ids", null));
        assertEquals("news%", forUser.getString("usernames", null));

        assertTrue(HiddenController.Is(-5L));
        // 7 is only in the for-user store, so Is, which reads hidden2, answers false.
        assertFalse(HiddenController.Is(7L));

        assertTrue(HiddenController.IsForUser(channelDialog(9, "news")));
        assertFalse(HiddenController.IsForUser(channelDialog(10, "sport")));
        assertFalse(HiddenController.IsForUser(channelDialog(11, null)));
        // Chat 9 is hidden through its username only, and the id overload does not consult
        // usernames.
        assertFalse(HiddenController.IsForUser(-9L));
    }
}
