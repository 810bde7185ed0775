/*
 * A runnable main runs the nested Tour test through JUnitCore, prints each failure's trace, and
 * exits with 0 on success or 1 otherwise. Tour walks the screens in one long test: it confirms the
 * MainMenu notice, opens and saves a pack, goes Next through Loader to a fresh pack, lists and
 * shows the saved pack, deletes it, and shows the best pack. Robolectric only records started
 * intents, so each step builds the next activity from the intent popped by next, while the first
 * MainMenu stays alive to be clicked again. It reuses JobsTest's helpers and tap points, and
 * prints each screen, button state, dialog and toast.
 */
package fifa17.openpack.fut17;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app on Robolectric at its launcher, MainMenu, and walks through every screen as a
 * player would, printing what each one shows.
 */
public class Start {

    public static void main(String[] args) {
        // runClasses honours Tour's RobolectricTestRunner annotation, so main needs no runner
        // set-up of its own.
        Result result = JUnitCore.runClasses(Tour.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code lets a calling script treat the tour as a pass or a fail.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Tour {

        static void print(String what) {
            System.out.println(what);
        }

        static Intent next(Activity activity) {
            // Pops the intent, so it must be called once for each start, and before the next
            // activity is built.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            print("  -> starts " + intent.getComponent().getShortClassName());
            return intent;
        }

        static void buttons(Activity activity, int... ids) {
            for (int id : ids) {
                Button button = activity.findViewById(id);
                // "(off)" marks a button that is hidden, either itself or through a parent, or
                // that is disabled. Savedpacks shows empty slots this way as disabled, and
                // DeleteSavedPacks as hidden.
                print("  [" + button.getText() + "]" + (button.isShown() && button.isEnabled() ? "" : " (off)"));
            }
        }

        static void cards(String... cards) {
            StringBuilder names = new StringBuilder("  cards:");
            for (String card : cards) {
                // Keeps only the text before the first comma. Name fields from the views contain
                // no comma, so they print whole.
                names.append(" ").append(card.split(",")[0]).append(";");
            }
            print(names.toString());
        }

        static void click(Activity activity, int id) {
            Button button = activity.findViewById(id);
            print("tap [" + button.getText() + "]");
            button.performClick();
            // Every click is followed by a looper flush and a toast check, so toasts print under
            // the tap that caused them.
            toast();
        }

        static void toast() {
            JobsTest.idle(0);
            if (ShadowToast.getTextOfLatestToast() != null) {
                print("  toast: " + ShadowToast.getTextOfLatestToast());
                // reset stops the same toast from printing again at a later step.
                ShadowToast.reset();
            }
        }

        /** Lets all eight cards of a saved or best pack turn over, draws the view and prints them. */
        static void revealed(String screen, android.view.View view, String... names) {
            JobsTest.idle(8500);
            JobsTest.draw(view);
            print(screen);
            cards(names);
        }

        static void answer(String name) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A null name is for a dialog with no text field to fill, such as the notice.
            // Otherwise the dialog's view is filled as an EditText before the positive click.
            print("  dialog: " + shadowOf(dialog).getTitle() + (name == null ? "" : ", typing " + name));
            if (name != null) {
                ((android.widget.EditText) shadowOf(dialog).getView()).setText(name);
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            toast();
        }

        @Test
        public void tour() {
            print("MainMenu");
            MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
            // Robolectric starts each test with empty preferences, so the Data Clearing notice
            // appears and is confirmed. BestPack, tapped before any pack is opened, only shows a
            // toast.
            answer(null);
            buttons(menu, R.id.btPack, R.id.SavedPacks, R.id.BestPack);
            click(menu, R.id.BestPack);
            click(menu, R.id.btPack);
            Packs packs = Robolectric.buildActivity(Packs.class, next(menu)).setup().get();
            // 6400 ms reveals all eight cards, as in JobsTest. The draw then builds the tap
            // regions and lets the grade and sum be printed.
            JobsTest.idle(6400);
            JobsTest.draw(packs.packsView);
            PacksView view = packs.packsView;
            print("Packs");
            cards(JobsTest.lines(view));
            print("  grade " + view.ScoreText + " for " + view.Sum);
            print("tap Save picture");
            JobsTest.tap(view, JobsTest.SAVE_X, JobsTest.SAVE_Y);
            answer("My pack");
            print("tap Next picture");
            JobsTest.tap(view, JobsTest.NEXT_X, JobsTest.NEXT_Y);
            print("Loader");
            Loader loader = Robolectric.buildActivity(Loader.class, next(packs)).setup().get();
            // Loader's own started intent builds a fresh Packs, whose new draw is printed next.
            Packs fresh = Robolectric.buildActivity(Packs.class, next(loader)).setup().get();
            print("Packs");
            cards(JobsTest.lines(fresh.packsView));
            print("MainMenu");
            click(menu, R.id.SavedPacks);
            Savedpacks list = Robolectric.buildActivity(Savedpacks.class, next(menu)).setup().get();
            print("Savedpacks");
            buttons(list, R.id.btsave1, R.id.btsave2, R.id.btsave3, R.id.btsave4, R.id.btsave5, R.id.btdel);
            // Slot 1 holds the pack just saved as "My pack", because preferences started empty.
            click(list, R.id.btsave1);
            SavedView saved = Robolectric.buildActivity(SavedView.class, next(list)).setup().get();
            revealed("SavedView", saved.packsViewSave, saved.packsViewSave.Name1, saved.packsViewSave.Name2, saved.packsViewSave.Name3, saved.packsViewSave.Name4,
                    saved.packsViewSave.Name5, saved.packsViewSave.Name6, saved.packsViewSave.Name7, saved.packsViewSave.Name8);
            // The list activity is still alive, and its delete button is enabled because slot 1 is
            // in use.
            click(list, R.id.btdel);
            DeleteSavedPacks delete = Robolectric.buildActivity(DeleteSavedPacks.class, next(list)).setup().get();
            print("DeleteSavedPacks");
            buttons(delete, R.id.delbt1, R.id.delbt2);
            click(delete, R.id.delbt1);
            print("MainMenu");
            // The first opened pack set the best-pack flag, so this tap now starts BestPack
            // instead of showing a toast.
            click(menu, R.id.BestPack);
            BestPack best = Robolectric.buildActivity(BestPack.class, next(menu)).setup().get();
            revealed("BestPack", best.bestPackView, best.bestPackView.Name1, best.bestPackView.Name2, best.bestPackView.Name3, best.bestPackView.Name4,
                    best.bestPackView.Name5, best.bestPackView.Name6, best.bestPackView.Name7, best.bestPackView.Name8);
        }
    }
}
