// Stand-in for the messenger client's Favorite: holds only what this project calls.
package org.telegram.ui.Components;

import java.util.HashMap;
import java.util.HashSet;

/** One per account: the dialogs marked favourite. */
public class Favorite {
    private static final HashMap<Integer, Favorite> instances = new HashMap<>();
    private final HashSet<Long> dialogIds = new HashSet<>();

    public static synchronized Favorite getInstance(int account) {
        return instances.computeIfAbsent(account, a -> new Favorite());
    }

    public void addFavorite(long dialogId) {
        dialogIds.add(dialogId);
    }

    public boolean isFavorite(long dialogId) {
        return dialogIds.contains(dialogId);
    }
}
