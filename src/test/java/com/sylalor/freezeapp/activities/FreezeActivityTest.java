/*
 * Tests the freeze screen, which lists installed apps with a check on each row and acts on the
 * checks when the screen is left. Without the customize extra, the checks mean "frozen" and
 * leaving sends enable or disable commands to the pm log. With it, the checks mean "customized"
 * and leaving only stores the list. setUp installs the four sample apps, marks com.d as customized
 * and holds background tasks. Each test opens the screen, runs the held load, then uses rows,
 * toolbar filters, the search view or back navigation. It reads the results from the adapter, row
 * checks, stored settings and TestApps.pmLog.
 */
package com.sylalor.freezeapp.activities;

import static com.sylalor.freezeapp.TestApps.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.TestApps;
import com.sylalor.freezeapp.ui.DialogHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.AppDbHelper;
import unnamed.AppInfo;
import unnamed.AppUtils;
import unnamed.FreezeCloseListener;

@RunWith(RobolectricTestRunner.class)
public class FreezeActivityTest {

    /**
     * com.d is stored as customized before any screen opens, so the customized filter and
     * customize mode each start with one entry.
     */
    @Before
    public void setUp() throws Exception {
        TestApps.reset();
        TestApps.holdTasks();
        TestApps.installSampleApps();
        AppDbHelper.getInstance(context()).addCustomizedApp("com.d");
    }

    /**
     * The boolean extra picks the mode: false freezes and unfreezes, true edits the customized
     * list.
     */
    private static FreezeActivity open(boolean customize) {
        Intent intent = new Intent(context(), FreezeActivity.class).putExtra(FreezeActivity.extraCusApp, customize);
        return Robolectric.buildActivity(FreezeActivity.class, intent).setup().get();
    }

    /**
     * Rows are CheckedTextViews, found by label in the laid-out list.
     */
    private static CheckedTextView row(FreezeActivity activity, String label) {
        return (CheckedTextView) TestApps.item((ListView) activity.findViewById(android.R.id.list), label);
    }

    /**
     * Reads labels from the adapter rather than from views, so it counts rows that are off screen
     * and reflects filter or search changes without a new layout.
     */
    private static String shown(FreezeActivity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < activity.adapter.getCount(); i++) text.append(((AppInfo) activity.adapter.getItem(i)).label).append(' ');
        return text.toString().trim();
    }

    @Test
    public void listsEveryAppWithItsFrozenCheckAfterTheProgressView() {
        FreezeActivity activity = open(false);
        View progress = activity.findViewById(android.R.id.progress);
        // The progress view stays visible until the held load task runs.
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestApps.runTasks();
        assertEquals(View.GONE, progress.getVisibility());
        // The list is sorted by label ignoring case, and it holds App Freezer besides the four
        // sample apps.
        assertEquals("Alpha App Freezer beta Charlie delta", shown(activity));
        // Checked means frozen: Charlie was installed disabled and beta enabled.
        assertTrue(row(activity, "Charlie").isChecked());
        assertFalse(row(activity, "beta").isChecked());
    }

    @Test
    public void tappingARowFlipsTheWantedState() {
        FreezeActivity activity = open(false);
        TestApps.runTasks();
        // A tap flips the check and the row's AppInfo disabled flag together; that flag is the
        // wanted state that leaving the screen acts on.
        row(activity, "beta").performClick();
        assertTrue(row(activity, "beta").isChecked());
        assertTrue(((AppInfo) row(activity, "beta").getTag()).disabled);
    }

    @Test
    public void filterMenuShowsTheMatchingAppsAndRemembersTheChoice() {
        FreezeActivity activity = open(false);
        TestApps.runTasks();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolBar);
        int[] items = {R.id.action_all, R.id.action_has_ui, R.id.action_system, R.id.action_user, R.id.action_frozen, R.id.action_unFrozen, R.id.action_customized};
        String[] expected = {"Alpha App Freezer beta Charlie delta", "App Freezer beta", "Alpha delta", "App Freezer beta Charlie",
                "Alpha Charlie", "App Freezer beta delta", "delta"};
        for (int code = 0; code < items.length; code++) {
            toolbar.getMenu().performIdentifierAction(items[code], 0);
            assertEquals(code, activity.settings.getFrozenFilter());
            assertEquals(expected[code], shown(activity));
        }
        // The last choice is stored, so a new instance opens already filtered to Alpha and
        // Charlie, with the frozen item checked.
        toolbar.getMenu().performIdentifierAction(R.id.action_frozen, 0);
        activity.finish();

        FreezeActivity again = open(false);
        TestApps.runTasks();
        assertEquals("Alpha Charlie", shown(again));
        assertTrue(((Toolbar) again.findViewById(R.id.toolBar)).getMenu().findItem(R.id.action_frozen).isChecked());
    }

    @Test
    public void searchNarrowsTheFilteredListIgnoringCase() {
        FreezeActivity activity = open(false);
        TestApps.runTasks();
        ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.action_user, 0);
        SearchView search = FreezeActivity.getSearchView(activity);
        // The query narrows the current filter (user apps), not the whole list. "A" matches App
        // Freezer, beta and Charlie in any case, and an empty query restores the full filtered
        // list.
        search.setQuery("A", false);
        assertEquals("App Freezer beta Charlie", shown(activity));
        search.setQuery("ar", false);
        assertEquals("Charlie", shown(activity));
        search.setQuery("zz", false);
        assertEquals("", shown(activity));
        search.setQuery("", false);
        assertEquals("App Freezer beta Charlie", shown(activity));
        // Submitting a query (second argument true) takes focus away from the search view.
        search.requestFocus();
        search.setQuery("beta", true);
        assertFalse(search.hasFocus());
    }

    @Test
    public void backAppliesTheChangesThroughRootThenCloses() throws Exception {
        FreezeActivity activity = open(false);
        TestApps.runTasks();
        // beta goes from unfrozen to frozen and Charlie the other way, so leaving sends "disable
        // com.b" then "enable com.c", in list order.
        row(activity, "beta").performClick();
        row(activity, "Charlie").performClick();

        activity.onBackPressed();
        // Runs only the main looper, so the progress dialog is up while the apply task is still
        // held and the activity is not yet finishing.
        TestApps.runTasksButNotBackground();
        DialogHelper.MaterialProgressDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogHelper.MaterialProgressDialog) dialog = (DialogHelper.MaterialProgressDialog) fragment;
        }
        assertEquals(context().getString(R.string.wait), ((TextView) dialog.getView().findViewById(R.id.txtMsg)).getText().toString());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.txtTitle).getVisibility());
        assertFalse(activity.isFinishing());

        // Running the held task sends the commands, and only then does the screen finish.
        TestApps.runTasks();
        assertEquals(Arrays.asList("disable com.b", "enable com.c"), TestApps.pmLog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeItemAppliesAndNavigationButtonClosesWithoutApplying() throws Exception {
        FreezeActivity activity = open(false);
        TestApps.runTasks();
        row(activity, "beta").performClick();
        // The navigation close listener finishes without applying, so the pm log stays empty even
        // though beta was flipped.
        new FreezeCloseListener(activity).onClick(null);
        TestApps.runTasks();
        assertTrue(activity.isFinishing());
        assertEquals(0, TestApps.pmLog().size());

        FreezeActivity other = open(false);
        TestApps.runTasks();
        row(other, "beta").performClick();
        // The home menu item goes through the options-item path, which applies the flip before
        // finishing.
        org.robolectric.Shadows.shadowOf(other).clickMenuItem(android.R.id.home);
        TestApps.runTasks();
        assertEquals(Arrays.asList("disable com.b"), TestApps.pmLog());
        assertTrue(other.isFinishing());
    }

    @Test
    public void customizeModeMarksAppsAndStoresThemWithoutFreezing() throws Exception {
        // In customize mode the title changes and checks show customized membership, not frozen
        // state: delta is checked and the frozen Charlie is not. Unchecking delta and checking
        // beta, then going back, leaves only beta stored and sends no pm command.
        FreezeActivity activity = open(true);
        TestApps.runTasks();
        assertEquals(context().getString(R.string.action_customize_app), activity.getTitle().toString());
        assertTrue(row(activity, "delta").isChecked());
        assertFalse(row(activity, "Charlie").isChecked());
        row(activity, "delta").performClick();
        row(activity, "beta").performClick();
        assertTrue(row(activity, "beta").isChecked());

        activity.onBackPressed();
        TestApps.runTasks();
        assertEquals(Arrays.asList("beta"), labels(AppUtils.getCustomizedApps(context())));
        assertEquals(0, TestApps.pmLog().size());
        assertTrue(activity.isFinishing());
    }

    /**
     * Maps the raw AppInfo list from AppUtils to labels, in its order.
     */
    private static java.util.List<String> labels(java.util.List apps) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (Object app : apps) labels.add(((AppInfo) app).label);
        return labels;
    }
}
