/*
 * Exposes app preferences as static getter and setter pairs that all go through one shared
 * AppSettings instance and the inherited Setting accessors, set up under the name "appsettings".
 * Each getter passes a fixed string key plus a fallback value, and each setter writes that key. A
 * getter and setter agree only while their key strings match exactly. Keys are case-sensitive, and
 * some differ from the method names, such as "savemessageshow" or "iranianuser".
 */
package org.telegram.custom.Ui;

import org.telegram.messenger.controller.Setting;

public class AppSettings extends Setting {

    /**
     * Shared by every static accessor. It is assigned either lazily by getInstance or by any
     * constructor call.
     */
    private static AppSettings instance;
    /**
     * The first call creates the object, and the constructor itself also stores it, so the
     * assignment here writes the same reference again.
     */
    public static AppSettings getInstance() {
        if(instance == null) {
            instance = new AppSettings();
        }

        return instance;
    }

    /**
     * setupSetting runs before the instance is published. Calling new AppSettings() directly
     * replaces the shared instance, and all later static calls use the newest object.
     */
    public AppSettings() {
        setupSetting("appsettings");
        instance = this;
    }



    public static boolean getDatePersian() {
        return AppSettings.getInstance().getBoolean("datepersian", false);
    }

    public static void setDatePersian(boolean value) {
        AppSettings.getInstance().setBoolean("datepersian", value);
    }

    /**
     * The key keeps its mixed-case spelling "ShowCountReal", and setShowCountReal must use the
     * same spelling to reach the same entry.
     */
    public static boolean ShowCountReal() {
        return AppSettings.getInstance().getBoolean("ShowCountReal", true);
    }
    public static boolean showtab() {
        return AppSettings.getInstance().getBoolean("showtab", true);
    }
    /**
     * The key carries a "2" suffix. setshowArchiveInAllTabs writes the same suffixed key, so the
     * pair only agrees while both keep it.
     */
    public static boolean showArchiveInAllTabs() {
        return AppSettings.getInstance().getBoolean("showArchiveInAllTabs2", false);
    }
    public static boolean showFastEditIcon() {
        return AppSettings.getInstance().getBoolean("showFastEditIcon", false);
    }
    public static boolean countOnlyUnmutedMessages() {
        return AppSettings.getInstance().getBoolean("countonlyunmuted",true);
    }
    /**
     * The key is spelled "contchatsinsteadofmessages", and setCountChatsInsteadOfMessages uses the
     * same spelling. Correcting it in only one place would split the pair.
     */
    public static boolean countChatsInsteadOfMessages() {
        return AppSettings.getInstance().getBoolean("contchatsinsteadofmessages",true);
    }
    public static boolean userAutoProxy() {
        return AppSettings.getInstance().getBoolean("userautoproxy",true);
    }
    public static boolean quoteSaveCloud() {
        return AppSettings.getInstance().getBoolean("quotesavecloud",true);
    }
    public static boolean repliesInUsersTab() {
        return AppSettings.getInstance().getBoolean("repliesinusers",true);
    }
    /**
     * Falls back to true, so this reads as true until setUserIsIranian writes a value for
     * "iranianuser".
     */
    public static boolean isUSerIranin() {
        return AppSettings.getInstance().getBoolean("iranianuser",true);
    }
    /**
     * Falls back to false. It is written by setFirstAutoProxyForCountryConfiged under the same
     * suffixed key.
     */
    public static boolean isAutoProxyForCountryConfiged() {
        return AppSettings.getInstance().getBoolean("autoproxyforcountryconfiged2",false);
    }
    public static void setShowCountReal(boolean value) {
        AppSettings.getInstance().setBoolean("ShowCountReal", value);
    }
    public static void setshowtab(boolean value) {
        AppSettings.getInstance().setBoolean("showtab", value);
    }
    public static void setshowArchiveInAllTabs(boolean value) {
        AppSettings.getInstance().setBoolean("showArchiveInAllTabs2", value);
    }
    public static void setshowFastEditIcon(boolean value) {
        AppSettings.getInstance().setBoolean("showFastEditIcon", value);
    }
    public static void setCountOnlyUnmutedMessages(boolean value) {
        AppSettings.getInstance().setBoolean("countonlyunmuted", value);
    }
    public static void setCountChatsInsteadOfMessages(boolean value) {
        AppSettings.getInstance().setBoolean("contchatsinsteadofmessages", value);
    }
    public static void setuserAutoProxy(boolean value) {
        AppSettings.getInstance().setBoolean("userautoproxy", value);
    }
    public static void setQuoteSaveCloud(boolean value) {
        AppSettings.getInstance().setBoolean("quotesavecloud", value);
    }
    public static void setRepliesInUsersTab(boolean value) {
        AppSettings.getInstance().setBoolean("repliesinusers", value);
    }
    public static void setUserIsIranian(boolean value) {
        AppSettings.getInstance().setBoolean("iranianuser", value);
    }
    public static void setFirstAutoProxyForCountryConfiged(boolean value) {
        AppSettings.getInstance().setBoolean("autoproxyforcountryconfiged2", value);
    }

    public static boolean showSavedMessages() {
        return AppSettings.getInstance().getBoolean("savemessageshow", false);
    }

    public static boolean showRtl() {
        return AppSettings.getInstance().getBoolean("showrtl", false);
    }

    public static boolean confirmVoice() {
        return AppSettings.getInstance().getBoolean("confirmvoice", false);
    }
    public static boolean confirmVideo() {
        return AppSettings.getInstance().getBoolean("confirmvideo", false);
    }
    public static boolean confirmSticker() {
        return AppSettings.getInstance().getBoolean("confirmsticker", false);
    }
    public static boolean playGifAsVideo() {
        return AppSettings.getInstance().getBoolean("playgifasvideo", true);
    }
    /**
     * Read as an int with fallback 1, paired with setclickOnProfilePicType.
     */
    public static int clickOnProfilePicType() {
        return AppSettings.getInstance().getInt("clickonprofilepictype", 1);
    }
    /**
     * Read as an int with fallback 0, paired with setVoiceType.
     */
    public static int getVoiceType() {
        return AppSettings.getInstance().getInt("voicetype", 0);
    }
    /**
     * Shares the key "voicenativeload" with setVoiceNativeLoad and falls back to false.
     */
    public static boolean isVoiceNativeLoaded() {
        return AppSettings.getInstance().getBoolean("voicenativeload", false);
    }
    public static boolean dontStopMusic() {
        return AppSettings.getInstance().getBoolean("dontstopmusic",true);
    }

    public static void setShowSavedMessages(boolean value) {
        AppSettings.getInstance().setBoolean("savemessageshow", value);
    }

    public static void setShowRtl(boolean value) {
        AppSettings.getInstance().setBoolean("showrtl", value);
    }

    public static void setConfirmVoice(boolean value) {
        AppSettings.getInstance().setBoolean("confirmvoice", value);
    }
    public static void setConfirmVideo(boolean value) {
        AppSettings.getInstance().setBoolean("confirmvideo", value);
    }
    public static void setConfirmSticker(boolean value) {
        AppSettings.getInstance().setBoolean("confirmsticker", value);
    }
    public static void setPlayGifAsVideo(boolean value) {
        AppSettings.getInstance().setBoolean("playgifasvideo", value);
    }
    /**
     * Any int is passed through with no range check, so the value must be one that readers of
     * clickOnProfilePicType handle.
     */
    public static void setclickOnProfilePicType(int value) {
        AppSettings.getInstance().setInt("clickonprofilepictype",value);
    }
    public static void setDontStopMusic(boolean value) {
        AppSettings.getInstance().setBoolean("dontstopmusic", value);
    }
    public static void setVoiceNativeLoad( boolean value) {
        AppSettings.getInstance().setBoolean("voicenativeload", value);
    }
    /**
     * Any int is stored as given, and getVoiceType returns it as is.
     */
    public static void setVoiceType(int value) {
        AppSettings.getInstance().setInt("voicetype",value);
    }

}
