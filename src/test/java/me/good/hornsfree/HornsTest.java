/*
 * Robolectric tests that drive Splash, MainActivity and Page2 through their real lifecycles. They
 * check which raw sound each press plays, that the previous player is ended, and which screen each
 * one opens. The setup hook records every shadow media player in creation order in a shared list.
 * The assertions then read the newest player from the end of that list and its predecessor just
 * before it, so each press must create exactly one new player.
 */
package me.good.hornsfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Each screen through the real activities, with Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class HornsTest {

    /**
     * Shadows of every media player created during the test, oldest first; filled only by the
     * create listener registered below.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Application app;

    @Before
    public void knowEveryMedia() {
        app = RuntimeEnvironment.getApplication();
        // An empty MediaInfo for every data source lets the shadow player accept any raw resource
        // the activities hand it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The press plays sound and cuts off and releases the player before it, if any. */
    private void assertPlaysAndReleasesPrevious(int sound) {
        // The newest player must be playing the expected sound; with three players, index 2 must
        // be STARTED and index 1 END.
        ShadowMediaPlayer last = players.get(players.size() - 1);
        assertEquals(sound, last.getSourceResId());
        assertEquals(State.STARTED, last.getState());
        // The first press of a test has no earlier player to check.
        if (players.size() > 1) {
            assertEquals(State.END, players.get(players.size() - 2).getState());
        }
    }

    @Test
    public void splashPlaysHornThenOpensList() throws InterruptedException {
        Robolectric.buildActivity(Splash.class).setup();
        assertPlaysAndReleasesPrevious(R.raw.horn3);

        Intent next = null;
        // Polls at most 100 times, 50 ms apart (about five seconds), stopping as soon as a started
        // activity has been recorded.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("Splash starts nothing", next);
        // The intent is resolved through the package manager, so the check depends on where the
        // intent leads rather than on how it names its target.
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void listRowsPlayTheirSounds() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        MainActivity list = screen.setup().get();
        ListAdapter adapter = list.getListAdapter();
        // Row labels are read back from the adapter so both their order and their text are
        // compared.
        String[] labels = new String[adapter.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (String) adapter.getItem(i);
        }
        assertArrayEquals(new String[] {"Hooter", "Air-raid", "Party", "Arooga", "Ship", "Taxi",
                "Truck", "Sports", "Trombone", "Security Breach", "Airhorn", "Foghorn", "Boat",
                "Buzzer", "Caddy", "Pansiren", "Toy"}, labels);

        int[] sounds = {R.raw.bicycle_hooter_002, R.raw.airraid, R.raw.party, R.raw.horn3,
                R.raw.boat_or_ship_horn_004, R.raw.taxi_horn, R.raw.truck_horn_kenworth_1969_12v71,
                R.raw.sport_air_horn_reverb, R.raw.trombone, R.raw.security_breach, R.raw.airhorn,
                R.raw.foghorn, R.raw.boat, R.raw.buzzer, R.raw.caddy, R.raw.pansiren, R.raw.toy};
        for (int i = 0; i < sounds.length; i++) {
            // A null view is passed, and the id equals the position, so row i is pressed as
            // position i.
            list.getListView().performItemClick(null, i, i);
            // Each click must add exactly one player, so after click i the list holds i + 1
            // players.
            assertEquals(i + 1, players.size());
            assertPlaysAndReleasesPrevious(sounds[i]);
        }
        screen.destroy();
        // Destroying the screen must also end the player still sounding.
        assertEquals(State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void page2ButtonsPlayTheirSoundsAndPage1OpensList() {
        ActivityController<Page2> screen = Robolectric.buildActivity(Page2.class);
        Page2 page = screen.setup().get();
        // Each pair is a view id and the raw sound its press should play; bPage1 also plays a
        // sound before opening the list.
        int[][] buttons = {{R.id.bBreach, R.raw.security_breach}, {R.id.bAirhorn, R.raw.airhorn},
                {R.id.bFoghorn, R.raw.foghorn}, {R.id.bAirRaid, R.raw.airraid},
                {R.id.bBoat, R.raw.boat}, {R.id.bBuzzer, R.raw.buzzer}, {R.id.bCaddy, R.raw.caddy},
                {R.id.bPanSiren, R.raw.pansiren}, {R.id.bToy, R.raw.toy}, {R.id.bPage1, R.raw.pop}};
        for (int[] button : buttons) {
            assertTrue(page.findViewById(button[0]).performClick());
            assertPlaysAndReleasesPrevious(button[1]);
        }
        // Page 1 is the last button pressed, and the activity it starts must be the list.
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        screen.destroy();
        assertEquals(State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void backGoesHomeWithoutFinishing() {
        // Both screens must handle back the same way.
        for (Class<? extends Activity> screen : List.of(MainActivity.class, Page2.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            // assertEquals on the whole flag set demands NEW_TASK and no other flag.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
            // Back sends the user home while the activity stays alive.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void listMenuOpensPage2() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu item with id action_settings leads to Page2.
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_settings));
        assertEquals(Page2.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
