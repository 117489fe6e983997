// Stand-in for the messenger client's UserConfig: holds only what this project calls.
package org.telegram.messenger;

public class UserConfig {
    public static int selectedAccount;
}
