/*
 * Drives each screen of the app under Robolectric the way a player would, then checks what it
 * writes to the default shared preferences, which activity it starts and what the pack view holds.
 * setUp gives every test the preferences and the lines of the bundled card CSV. storeSlot writes
 * saved-pack slots straight into preferences. openPack builds a Packs activity and draws its view
 * once, so the tap regions exist before tap is used. Card reveals are posted on the paused main
 * looper, so tests move time on with idle instead of sleeping. rate overwrites the eight ratings
 * and reruns scoreCalculation to test grades and best-pack replacement.
 */
package fifa17.openpack.fut17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test for each job a screen sets out to do, driven as a player would, then the rules those
 * jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The tap points fit the 1000 by 500 canvas used by draw: both sit at x 800, with Save at y 50
     * above Next at y 150. A tap only hits once draw has built the regions.
     */
    static final int NEXT_X = 800, NEXT_Y = 150, SAVE_X = 800, SAVE_Y = 50;

    SharedPreferences preferences;
    List<String> rows;

    @Before
    public void setUp() throws Exception {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The path is relative to the module directory, so tests must run with that directory as
        // the working directory. storeSlot uses rows 1 to 8 as cards 1 to 8 and never reads row 0.
        rows = Files.readAllLines(Paths.get("src/main/assets/newcompletedata.csv"));
    }

    /** Draws the view on a 1000 px wide canvas, which builds its Next and Save tap regions. */
    static void draw(View view) {
        Bitmap b = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
    }

    static void tap(View view, int x, int y) {
        // Only an ACTION_DOWN is sent, with zero times and no meta state, and it goes straight to
        // the view's onTouchEvent without any dispatch through a parent.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static void idle(long millis) {
        // Advances the paused main looper so delayed reveal steps run. idle(0) runs only what is
        // already due, such as work queued by a dialog button or by apply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String nextActivity(Activity activity) {
        // Each call pops one recorded intent, so calling it twice returns successive starts. With
        // nothing started, the chained getComponent call throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String[] lines(PacksView view) {
        return new String[] {view.Line1, view.Line2, view.Line3, view.Line4, view.Line5, view.Line6, view.Line7, view.Line8};
    }

    void storeSlot(int slot, String name) {
        // Keys are built by joining parts: slot 2, card 5 gives "Save2Card5", which the save test
        // reads back.
        SharedPreferences.Editor editor = preferences.edit().putBoolean("Save" + slot, true).putString("PackName" + slot, name);
        for (int card = 1; card <= 8; card++) {
            editor.putString("Save" + slot + "Card" + card, rows.get(card));
        }
        editor.apply();
    }

    Packs openPack() {
        Packs packs = Robolectric.buildActivity(Packs.class).setup().get();
        draw(packs.packsView);
        return packs;
    }

    @Test
    public void mainMenuClearsDataOnceAndRoutesItsButtons() {
        // These values are set in advance so the test can see that confirming the Data Clearing
        // notice resets Save3, Best and BestBool and sets Updated.
        preferences.edit().putBoolean("Save3", true).putInt("Best", 650).putBoolean("BestBool", true).apply();
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data Clearing", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(preferences.getBoolean("Save3", true));
        assertEquals(0, preferences.getInt("Best", -1));
        assertFalse(preferences.getBoolean("BestBool", true));
        assertTrue(preferences.getBoolean("Updated", false));

        // reset forgets the recorded dialog. A null at the next check then shows that a second
        // MainMenu, with Updated already true, shows no notice.
        ShadowAlertDialog.reset();
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        menu.findViewById(R.id.btPack).performClick();
        assertEquals(Packs.class.getName(), nextActivity(menu));
        menu.findViewById(R.id.SavedPacks).performClick();
        assertEquals(Savedpacks.class.getName(), nextActivity(menu));
        menu.findViewById(R.id.BestPack).performClick();
        // BestBool is false after clearing, so BestPack only shows a toast. Once the test sets it
        // to true, the same button starts BestPack.
        assertEquals("No Packs Opened yet", ShadowToast.getTextOfLatestToast());
        preferences.edit().putBoolean("BestBool", true).apply();
        menu.findViewById(R.id.BestPack).performClick();
        assertEquals(BestPack.class.getName(), nextActivity(menu));
    }

    @Test
    public void openingAPackRevealsEightDistinctCardsAndKeepsTheBest() {
        PacksView view = openPack().packsView;
        // A set of size 8 proves the eight lines differ from each other. containsAll proves each
        // one is a whole CSV row.
        assertEquals(8, new HashSet<>(Arrays.asList(lines(view))).size());
        assertTrue(rows.containsAll(Arrays.asList(lines(view))));
        assertFalse(view.Flag1);
        // Reveal timing: Flag1 is set by 800 ms but Flag2 is not. A further 5600 ms, 6400 ms in
        // all, reaches Flag8. Best is checked against Sum only after the draw that follows.
        idle(800);
        assertTrue(view.Flag1);
        assertFalse(view.Flag2);
        idle(5600);
        assertTrue(view.Flag8);
        draw(view);
        assertEquals(view.Sum, preferences.getInt("Best", 0));
        assertTrue(preferences.getBoolean("BestBool", false));
        assertEquals(view.Line8, preferences.getString("BestCard8", null));
    }

    @Test
    public void theSavePictureStoresThePackInTheFirstFreeSlot() {
        // Slot 1 is taken, so the save must go to slot 2 and leave slot 1's name as it was.
        storeSlot(1, "Old");
        PacksView view = openPack().packsView;
        save(view, "Mine");
        assertEquals("Pack Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(preferences.getBoolean("Save2", false));
        assertTrue(preferences.getBoolean("DataPref", false));
        assertEquals("Mine", preferences.getString("PackName2", null));
        assertEquals(view.Line5, preferences.getString("Save2Card5", null));
        assertEquals("Old", preferences.getString("PackName1", null));
    }

    @Test
    public void nextGoesThroughLoaderToAFreshPack() {
        Packs packs = openPack();
        tap(packs.packsView, NEXT_X, NEXT_Y);
        // Next finishes Packs and starts Loader without showing any dialog.
        assertTrue(packs.isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        Intent toLoader = shadowOf(packs).getNextStartedActivity();
        assertEquals(Loader.class.getName(), toLoader.getComponent().getClassName());
        Loader loader = Robolectric.buildActivity(Loader.class, toLoader).setup().get();
        assertTrue(loader.isFinishing());
        assertEquals(Packs.class.getName(), nextActivity(loader));
        // Robolectric does not launch started intents, so the next Packs is built by hand to check
        // that it also draws eight distinct cards.
        PacksView next = openPack().packsView;
        assertEquals(8, new HashSet<>(Arrays.asList(lines(next))).size());
    }

    @Test
    public void savedPacksListsUsedSlotsAndShowsTheChosenPack() {
        storeSlot(2, "Mine");
        Savedpacks list = Robolectric.buildActivity(Savedpacks.class).setup().get();
        // Empty slot 1 gives a disabled button. Used slot 2 shows its stored name, and the delete
        // button is visible because a slot is in use.
        assertFalse(list.findViewById(R.id.btsave1).isEnabled());
        Button slot = list.findViewById(R.id.btsave2);
        assertEquals("Mine", slot.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.btdel).getVisibility());
        slot.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The intent extras carry whole CSV rows. SavedView's Name1 is the first comma field of
        // row 1.
        assertEquals(rows.get(8), intent.getStringExtra("Card8"));
        SavedView saved = Robolectric.buildActivity(SavedView.class, intent).setup().get();
        assertEquals(rows.get(1).split(",")[0], saved.packsViewSave.Name1);
        // 8500 ms is enough for all eight reveals in the saved view. The draw afterwards runs the
        // fully revealed paint path.
        idle(8500);
        assertTrue(saved.packsViewSave.Flag8);
        draw(saved.packsViewSave);
    }

    @Test
    public void deletingAPackClearsItsSlot() {
        storeSlot(1, "Mine");
        DeleteSavedPacks delete = Robolectric.buildActivity(DeleteSavedPacks.class).setup().get();
        Button slot = delete.findViewById(R.id.delbt1);
        assertEquals("Mine", slot.getText().toString());
        // The delete button for the unused slot 2 stays invisible. Deleting slot 1 hides its
        // button and clears Save1, which the list screen then reflects.
        assertEquals(View.INVISIBLE, delete.findViewById(R.id.delbt2).getVisibility());
        slot.performClick();
        assertEquals("Pack Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, slot.getVisibility());
        assertFalse(preferences.getBoolean("Save1", true));
        Savedpacks list = Robolectric.buildActivity(Savedpacks.class).setup().get();
        assertFalse(list.findViewById(R.id.btsave1).isEnabled());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.btdel).getVisibility());
    }

    @Test
    public void bestPackShowsTheStoredBestCards() {
        // The test relies on this first pack being stored as the best one, so that BestPack shows
        // the same third name.
        PacksView opened = openPack().packsView;
        BestPack best = Robolectric.buildActivity(BestPack.class).setup().get();
        assertEquals(opened.Name3, best.bestPackView.Name3);
        // The best view reveals more slowly than Packs: Flag1 is set by 1500 ms but Flag2 is not,
        // and 8500 ms in all reaches Flag8.
        idle(1500);
        assertTrue(best.bestPackView.Flag1);
        assertFalse(best.bestPackView.Flag2);
        idle(7000);
        assertTrue(best.bestPackView.Flag8);
        draw(best.bestPackView);
    }

    @Test
    public void userCardsAreAppendedByTypeAndReadBackFromNifGold() {
        Packs packs = Robolectric.buildActivity(Packs.class).setup().get();
        // The second argument picks the card type. Types 0 and 1 are both read back into CardT0 as
        // bare names, with the rating after the comma dropped. The saves of other types must
        // create the two named files.
        packs.SaveUserCards("Ilan Moro,94", 0);
        packs.SaveUserCards("Emil Rask,83", 1);
        packs.SaveUserCards("Hugo Renn,65", 2);
        packs.SaveUserCards("Yann Colby,58", 5);
        packs.ReadUserCards0();
        assertEquals(Arrays.asList("Ilan Moro", "Emil Rask"), packs.CardT0);
        assertTrue(packs.getFileStreamPath("MySilverCardsNBA2016").exists());
        assertTrue(packs.getFileStreamPath("MyDiamondCardsNBA2016").exists());
    }

    static void rate(PacksView view, int sum) {
        // Seven ratings of 70 add up to 490, so setting RT8 to sum minus 490 gives exactly the
        // wanted total. For example, a sum of 549 sets RT8 to "59".
        view.RT1 = view.RT2 = view.RT3 = view.RT4 = view.RT5 = view.RT6 = view.RT7 = "70";
        view.RT8 = String.valueOf(sum - 490);
        view.scoreCalculation();
    }

    void save(PacksView view, String name) {
        // The Save tap opens a dialog whose view is an EditText. After the positive click, idle(0)
        // flushes queued work so the toast and preferences can be checked.
        tap(view, SAVE_X, SAVE_Y);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void theNoticeReturnsUntilItIsConfirmed() {
        Robolectric.buildActivity(MainMenu.class).setup();
        // Cancelling instead of confirming leaves Updated false, so the next MainMenu shows the
        // notice again.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainMenu.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(preferences.getBoolean("Updated", false));
    }

    @Test
    public void gradesFollowTheRatingSumBands() {
        PacksView view = openPack().packsView;
        // Each pair tests both sides of a band edge: below 550 gives D, 550 to 599 gives C, 600 to
        // 649 gives B, 650 to 699 gives A, and 700 or more gives A*. The sum is used as the assert
        // message.
        int[] sums = {549, 550, 599, 600, 649, 650, 699, 700};
        String[] grades = {"D", "C", "C", "B", "B", "A", "A", "A*"};
        for (int i = 0; i < sums.length; i++) {
            rate(view, sums[i]);
            assertEquals(sums[i] + "", grades[i], view.ScoreText);
        }
    }

    @Test
    public void onlyAStrictlyHigherSumReplacesTheBestPack() {
        PacksView view = openPack().packsView;
        // Best is 600 and BestCard1 holds the marker "old". An equal sum of 600 keeps the marker,
        // while 601 replaces both Best and BestCard1.
        preferences.edit().putInt("Best", 600).putString("BestCard1", "old").apply();
        rate(view, 600);
        assertEquals("old", preferences.getString("BestCard1", null));
        rate(view, 601);
        assertEquals(601, preferences.getInt("Best", 0));
        assertEquals(view.Line1, preferences.getString("BestCard1", null));
    }

    @Test
    public void aPackWithNoNameTakesTheLastSlotAndAFullSetRefusesMore() {
        // With slots 1 to 4 filled, a save with an empty name goes to slot 5. The next save finds
        // no free slot, shows the full-slots toast and leaves slot 5's name unchanged.
        for (int slot = 1; slot <= 4; slot++) {
            storeSlot(slot, "Pack " + slot);
        }
        PacksView view = openPack().packsView;
        save(view, "");
        assertTrue(preferences.getBoolean("Save5", false));
        assertEquals("", preferences.getString("PackName5", null));
        save(view, "Extra");
        assertEquals("All Save Slots Are Full Card not Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("", preferences.getString("PackName5", null));
    }
}
