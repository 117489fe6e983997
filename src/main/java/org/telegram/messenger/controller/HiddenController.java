/*
 * Keeps two persisted sets of hidden dialogs in private SharedPreferences files. One is read by
 * Is; the other is a "for user" set of dialog ids and chat usernames that IsForUser checks and
 * that addForUser and RemoveForUser edit. Each set is loaded lazily into static lists on first use
 * and then stays cached, so later checks and edits work in memory, and every save rewrites the
 * whole store. Values are stored as '%'-terminated strings under the keys "ids" and "usernames".
 */
package org.telegram.messenger.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;

public class HiddenController {

    private static String PREF_NAME = "hidden2";
    private static String PREF_NAME_FORUSER = "hiddenforuser";
    static int PRIVATE_MODE = Context.MODE_PRIVATE;
    static SharedPreferences pref;
    static SharedPreferences.Editor editor;
    static SharedPreferences prefForUser;
    static SharedPreferences.Editor editorForUser;
    static Context _context;
    /**
     * Ids are held as decimal strings, so every lookup converts with String.valueOf; for example,
     * dialog -1001 is matched as "-1001".
     */
    private static ArrayList<String> dialogids = new ArrayList<String>();
    public static ArrayList<String> dialogidsForUser = new ArrayList<String>();
    private static ArrayList<String> dialogusernameForUser = new ArrayList<String>();
    /**
     * These flags are set once the lists are filled and nothing in this class resets them, so
     * values written to the files elsewhere are not reread.
     */
    private static boolean loaded = false;
    private static boolean loadedForUser = false;

    public static boolean Is(Long id) {
        Load();
        if (dialogids.size() == 0) return false;
        if (!dialogids.contains(String.valueOf(id))) {

            return false;

        } else {
            return true;
        }
    }


    public static boolean IsForUser(TLRPC.Dialog dialog) {
        LoadForUser();
        // When both lists are empty no lookup is needed. Otherwise an id miss falls back to the
        // chat's public username, which can only be found for negative ids and is resolved through
        // the currently selected account.
        if (dialogidsForUser.size() == 0 && dialogusernameForUser.size() == 0) return false;
        if (!dialogidsForUser.contains(String.valueOf(dialog.id))) {
            TLRPC.Chat chat = getChatByDialog(dialog.id, UserConfig.selectedAccount);
            if (chat == null) return false;
            if (chat.username != null && chat.username.length() > 0) {
                if (!dialogusernameForUser.contains(chat.username)) return false;
                else
                    return true;
            }
            return false;

        } else {
            return true;
        }
    }


    public static boolean IsForUser(Long id) {
        LoadForUser();
        if (dialogidsForUser.size() == 0) return false;
        if (!dialogidsForUser.contains(String.valueOf(id))) {

            return false;

        } else {
            return true;
        }
    }

    public static void addForUser(Long id) {
        LoadForUser();
        // An id that is already present is skipped, so this method never adds a duplicate; saving
        // rewrites both keys, usernames included.
        if (dialogidsForUser.contains(String.valueOf(id))) return;
        dialogidsForUser.add(String.valueOf(id));
        SaveForUser();
    }

    public static void RemoveForUser(Long id) {
        LoadForUser();
        if (!dialogidsForUser.contains(String.valueOf(id))) return;
        // The argument is a String, so this is remove(Object), which drops the first matching
        // entry rather than an index.
        dialogidsForUser.remove(String.valueOf(id));
        SaveForUser();
    }

    private static void SaveForUser() {
        setStringForUser("ids", ConvertToString(dialogidsForUser));
        setStringForUser("usernames", ConvertToString(dialogusernameForUser));
    }


    /**
     * Each entry is followed by '%'; for example, ["5", "-7"] becomes "5%-7%".
     */
    private static String ConvertToString(ArrayList<String> arraylist) {
        String ret = "";
        for (String str : arraylist) {
            ret += str + "%";
        }
        return ret;
    }

    public static void Load() {
        if (loaded) return;
        dialogids = getDataId();
        getDataUsername();
        loaded = true;
    }

    public static void LoadForUser() {
        if (loadedForUser) return;
        dialogidsForUser = getDataIdForUser();
        dialogusernameForUser = getDataUsernameForUser();
        loadedForUser = true;
    }

    public static ArrayList<String> getDataId() {
        ArrayList<String> data = new ArrayList<String>();
        String data_items = getString("ids");
        if (data_items != null) {
            // split drops trailing empty strings, so "5%-7%" reads back as ["5", "-7"]; a key that
            // was never written returns null and yields an empty list.
            data.addAll(Arrays.asList(data_items.split("%")));
        }
        return data;
    }

    public static ArrayList<String> getDataIdForUser() {
        ArrayList<String> data = new ArrayList<String>();
        String data_items = getStringForUser("ids");
        if (data_items != null) {
            data.addAll(Arrays.asList(data_items.split("%")));
        }
        return data;
    }

    public static ArrayList<String> getDataUsername() {
        ArrayList<String> data = new ArrayList<String>();
        String data_items = getString("usernames");
        if (data_items != null) {
            data.addAll(Arrays.asList(data_items.split("%")));
        }
        return data;
    }

    public static ArrayList<String> getDataUsernameForUser() {
        ArrayList<String> data = new ArrayList<String>();
        String data_items = getStringForUser("usernames");
        if (data_items != null) {
            data.addAll(Arrays.asList(data_items.split("%")));
        }
        return data;
    }


    private static String getString(String key) {
        setupSetting();
        return pref.getString(key, null);
    }

    private static String getStringForUser(String key) {
        setupSettingForUser();
        return prefForUser.getString(key, null);
    }


    private static void setStringForUser(String key, String value) {
        setupSettingForUser();
        editorForUser.putString(key, value);
        // commit writes synchronously, so the file is up to date once SaveForUser returns.
        editorForUser.commit();
    }


    private static void setupSetting() {
        if (pref == null) {
            _context = ApplicationLoader.applicationContext;
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        }
    }

    private static void setupSettingForUser() {
        // The for-user file and its editor are opened on first use and reused by every later read
        // and write.
        if (prefForUser == null) {
            _context = ApplicationLoader.applicationContext;
            prefForUser = _context.getSharedPreferences(PREF_NAME_FORUSER, PRIVATE_MODE);
            editorForUser = prefForUser.edit();
        }
    }


    public static TLRPC.Chat getChatByDialog(long did, int currentAccount) {
        TLRPC.Chat chat = null;
        // A negative did is a group or channel. For example, did -5 looks up chat 5.
        if (did < 0) {
            chat = MessagesController.getInstance(currentAccount).getChat(-did);
        }
        return chat;
    }


}
