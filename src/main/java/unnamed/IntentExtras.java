package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Intent extras of the app and the launcher shortcuts it hands out.
 */
public final class IntentExtras {
    public static final String EXTRA_PACKAGE_NAME = "extra_package_name";

    /**
     * The result a launcher's shortcut picker expects: a shortcut that opens the given activity,
     * with the icon bitmap when one is given, else the icon resource.
     */
    public static Intent createShortcut(Context context, Class activity, String name, Bitmap icon, int iconRes) {
        Intent launch = new Intent(context, activity);
        launch.setAction(Intent.ACTION_MAIN);
        Intent shortcut = new Intent();
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        if (icon != null) {
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        } else {
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconRes));
        }
        return shortcut;
    }
}
