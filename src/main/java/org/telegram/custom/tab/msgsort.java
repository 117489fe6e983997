/*
 * Sorts an account's dialog list into the tab lists held on its MessagesController: users, groups,
 * megagroups, channels, bots, admin, unread and favourites, with a parallel set of Archive lists
 * for dialogs whose folder_id is not zero. sortMsgs walks the list once and routes each dialog by
 * its id (upper 32 bits, sign, and whether DialogObject counts it as a channel). It also adds each
 * dialog to the hidden lists that HiddenController reports. It only appends and never clears those
 * lists, so the caller must empty them first or entries repeat; it also removes migrated groups
 * from the passed list in place.
 */
package org.telegram.custom.tab;

import android.preference.PreferenceManager;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;

import org.telegram.custom.Ui.AppSettings;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.ChatObject;
import org.telegram.messenger.DialogObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.controller.HiddenController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.Favorite;

public class msgsort {

    /**
     * One dialog can land in several lists at once. For example, a megagroup the account created
     * goes into dialogsMegaGroups, dialogsGroupsAll and dialogsAdmin, plus dialogsUnread when
     * unread_count is positive. chatsById is consulted only for non-channel negative ids; channels
     * are looked up through the controller's getChat instead.
     */
    public static void sortMsgs(ArrayList<TLRPC.Dialog> dialogs, final LongSparseArray<TLRPC.Chat> chatsById,int account){

            // The index is stepped back after each removal below, so the bound is re-read from
            // dialogs.size() on every pass.
            for (int a = 0; a < dialogs.size(); a++) {
                TLRPC.Dialog dialog = dialogs.get(a);
                // folder_id 0 is the main list; any other folder id takes the archive branch,
                // which fills the ...Archive lists with simpler rules.
                if (dialog.folder_id == 0) {

                    // Compares the upper 32 bits of the id, read as a signed int, against ±100.
                    // For example, id (101L << 32) | 7 has upper part 101 and is tested here, and
                    // the encrypted chat looked up is 7, the low 32 bits. A negative id whose
                    // upper part is below -100 also reaches the negative-id branch further down
                    // unless it counts as a channel.
                    if ((int) (dialog.id >> 32) > 100 || (int) (dialog.id >> 32) < -100) {
                        if (MessagesController.getInstance(account).getEncryptedChat((int)dialog.id) instanceof TLRPC.TL_encryptedChat) {
                            // secret chats are not added to the users tab here
                        } else
                            MessagesController.getInstance(account).dialogsUsers.add(dialog);
                    }


                    // The channel, negative-id and positive-id checks below are independent ifs,
                    // not one chain, so the positive-id branch is tested after the channel branch
                    // too. Positive ids that the high-part check above takes skip the positive-id
                    // branch.
                    if (dialog.id != 0) {
                        if (DialogObject.isChannel(dialog)) {
                            // The channel is looked up by the negated id, so dialog -42 reads chat
                            // 42; when the chat is not loaded the dialog goes into no type list
                            // and no admin list.
                            TLRPC.Chat chat = MessagesController.getInstance(account).getChat(-dialog.id);
                            if (chat != null) {
                                if (chat.megagroup) {
                                    MessagesController.getInstance(account).dialogsMegaGroups.add(dialog);
                                    MessagesController.getInstance(account).dialogsGroupsAll.add(dialog);
                                } else {

                                    // A promo dialog is placed only when the current time is past
                                    // the stored firsttimeshowspons value (0 when unset) and
                                    // showspons is true. Otherwise it goes into no channel list at
                                    // all, unlike an ordinary channel.
                                    if (MessagesController.getInstance(account).isPromoDialog(dialog.id, false)) {
                                        if (System.currentTimeMillis() > PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext).getLong("firsttimeshowspons", 0) && PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext).getBoolean("showspons", false)) {

                                            if (MessagesController.getInstance(account).isPromoDialog(dialog.id, true)) {
                                                String position = PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext).getString("sponsdialogposition", "");
                                                // The position preference is matched with contains,
                                                // so "all" selects all seven lists and each digit 1
                                                // to 7 selects one. For example, "13" adds the
                                                // dialog to dialogsUsers and dialogsMegaGroups; the
                                                // empty default adds it nowhere.
                                                if (position.contains("all") || position.contains("1"))
                                                    MessagesController.getInstance(account).dialogsUsers.add(dialog);
                                                if (position.contains("all") || position.contains("2"))
                                                    MessagesController.getInstance(account).dialogsGroups.add(dialog);
                                                if (position.contains("all") || position.contains("3"))
                                                    MessagesController.getInstance(account).dialogsMegaGroups.add(dialog);
                                                if (position.contains("all") || position.contains("4"))
                                                    MessagesController.getInstance(account).dialogsChannels.add(dialog);
                                                if (position.contains("all") || position.contains("5"))
                                                    MessagesController.getInstance(account).dialogsBots.add(dialog);
                                                if (position.contains("all") || position.contains("6"))
                                                    MessagesController.getInstance(account).dialogsFavs.add(dialog);
                                                if (position.contains("all") || position.contains("7"))
                                                    MessagesController.getInstance(account).dialogsAdmin.add(dialog);

                                            } else {
                                                MessagesController.getInstance(account).dialogsChannels.add(dialog);
                                            }
                                        }
                                    } else {
                                        MessagesController.getInstance(account).dialogsChannels.add(dialog);
                                    }


                                }
                            }
                            // && binds tighter than ||, so a creator always qualifies, and other
                            // admins qualify only while Theme.plusShowAllInAdminTab is set.
                            if (chat != null && (chat.creator || Theme.plusShowAllInAdminTab && ChatObject.hasAdminRights(chat)))
                                MessagesController.getInstance(account).dialogsAdmin.add(dialog);

                        } else if (dialog.id < 0) {
                            // Without chatsById the dialog skips the migration and admin checks
                            // but is still listed as a group.
                            if (chatsById != null) {
                                TLRPC.Chat chat = chatsById.get(-dialog.id);
                                if (chat != null && chat.migrated_to != null) {
                                    // A migrated group is dropped from the input list itself.
                                    // Stepping a back keeps the element that slides into slot a
                                    // from being skipped, and continue keeps the dialog out of the
                                    // unread, favourite and hidden lists.
                                    dialogs.remove(a);
                                    a--;
                                    continue;
                                }
                                if (chat != null && (chat.creator || Theme.plusShowAllInAdminTab && ChatObject.hasAdminRights(chat)))
                                    MessagesController.getInstance(account).dialogsAdmin.add(dialog);
                            }
                            MessagesController.getInstance(account).dialogsGroups.add(dialog);
                            MessagesController.getInstance(account).dialogsGroupsAll.add(dialog);
                        }
                        if (dialog.id > 0 && (int) (dialog.id >> 32) <= 100) {

                            // If the user is not loaded, user is null and the dialog is treated as
                            // a non-bot, so it goes to dialogsUsers unless it is a folder entry.
                            TLRPC.User user = MessagesController.getInstance(account).getUser(dialog.id);
                            if (user != null && user.bot) {
                                if (user.username != null) {
                                    // A bot named "replies" goes to users only while
                                    // AppSettings.repliesInUsersTab() returns true; every other
                                    // bot, with or without a username, goes to dialogsBots.
                                    if (user.username.equals("replies") && AppSettings.repliesInUsersTab()) {
                                        MessagesController.getInstance(account).dialogsUsers.add(dialog);


                                    } else {
                                        MessagesController.getInstance(account).dialogsBots.add(dialog);
                                    }

                                } else {
                                    MessagesController.getInstance(account).dialogsBots.add(dialog);


                                }

                            } else if (!(dialog instanceof TLRPC.TL_dialogFolder))
                                MessagesController.getInstance(account).dialogsUsers.add(dialog);
                            else {
                                // A folder entry with a positive id is added to all eight main tab
                                // lists, including dialogsUnread whatever its unread count.
                                MessagesController.getInstance(account).dialogsGroups.add(dialog);
                                MessagesController.getInstance(account).dialogsMegaGroups.add(dialog);
                                MessagesController.getInstance(account).dialogsBots.add(dialog);
                                MessagesController.getInstance(account).dialogsChannels.add(dialog);
                                MessagesController.getInstance(account).dialogsUsers.add(dialog);
                                MessagesController.getInstance(account).dialogsFavs.add(dialog);
                                MessagesController.getInstance(account).dialogsAdmin.add(dialog);
                                MessagesController.getInstance(account).dialogsUnread.add(dialog);
                            }
                        }
                    }

                    if (dialog.unread_count > 0) {
                        MessagesController.getInstance(account).dialogsUnread.add(dialog);
                    }


                    // Favourite status is looked up per account in Favorite, keyed by the full
                    // dialog id.
                    if (Favorite.getInstance(account).isFavorite(dialog.id))
                        MessagesController.getInstance(account).dialogsFavs.add(dialog);
                } else {
                    //ARCHIVE TAB
                    if ((int) (dialog.id >> 32) > 100 || (int) (dialog.id >> 32) < -100)
                        MessagesController.getInstance(account).dialogsUsersArchive.add(dialog);

                    // Archived dialogs get the same id routing as the main list, with these
                    // differences: the high-part check above adds to dialogsUsersArchive without
                    // an encrypted-chat test, there is no promo handling, every bot goes to
                    // dialogsBotsArchive, and folder entries land in no type list.
                    if (dialog.id != 0) {
                        if (DialogObject.isChannel(dialog)) {
                            TLRPC.Chat chat = MessagesController.getInstance(account).getChat(-dialog.id);
                            if (chat != null) {
                                if (chat.megagroup) {
                                    MessagesController.getInstance(account).dialogsMegaGroupsArchive.add(dialog);
                                    MessagesController.getInstance(account).dialogsGroupsAllArchive.add(dialog);
                                } else {
                                    MessagesController.getInstance(account).dialogsChannelsArchive.add(dialog);
                                }
                            }
                            if (chat != null && (chat.creator || Theme.plusShowAllInAdminTab && ChatObject.hasAdminRights(chat)))
                                MessagesController.getInstance(account).dialogsAdminArchive.add(dialog);

                        } else if (dialog.id < 0) {
                            if (chatsById != null) {
                                TLRPC.Chat chat = chatsById.get(-dialog.id);
                                // This is the same in-place removal as in the main branch, so the
                                // index step-back matters here too.
                                if (chat != null && chat.migrated_to != null) {
                                    dialogs.remove(a);
                                    a--;
                                    continue;
                                }
                                if (chat != null && (chat.creator || Theme.plusShowAllInAdminTab && ChatObject.hasAdminRights(chat)))
                                    MessagesController.getInstance(account).dialogsAdminArchive.add(dialog);
                            }
                            MessagesController.getInstance(account).dialogsGroupsArchive.add(dialog);
                            MessagesController.getInstance(account).dialogsGroupsAllArchive.add(dialog);
                        }
                        if (dialog.id > 0 && (int) (dialog.id >> 32) <= 100) {

                            TLRPC.User user = MessagesController.getInstance(account).getUser(dialog.id);
                            if (user != null && user.bot) {
                                MessagesController.getInstance(account).dialogsBotsArchive.add(dialog);
                            } else if (!(dialog instanceof TLRPC.TL_dialogFolder))
                                MessagesController.getInstance(account).dialogsUsersArchive.add(dialog);
                        }
                    }

                    if (dialog.unread_count > 0) {
                        MessagesController.getInstance(account).dialogsUnreadArchive.add(dialog);
                    }

                    if (Favorite.getInstance(account).isFavorite(dialog.id))
                        MessagesController.getInstance(account).dialogsFavsArchive.add(dialog);

                }
                // Both hidden checks run for main and archived dialogs alike, and a dialog removed
                // as migrated never reaches them. dialog.id is boxed to Long, which selects the
                // id-only IsForUser overload, so the username fallback of the Dialog overload does
                // not apply here.
                if (HiddenController.Is(dialog.id))
                    MessagesController.getInstance(account).dialogsHiddenOnly.add(dialog);
                if (HiddenController.IsForUser(dialog.id))
                    MessagesController.getInstance(account).dialogsHiddenOnlyForUser.add(dialog);
            }
    }
}
