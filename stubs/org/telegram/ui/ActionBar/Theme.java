// Stand-in for the messenger client's Theme: holds only what this project calls.
package org.telegram.ui.ActionBar;

public class Theme {
    /** Whether chats the user administrates without having created them join the admin tab. */
    public static boolean plusShowAllInAdminTab;
}
