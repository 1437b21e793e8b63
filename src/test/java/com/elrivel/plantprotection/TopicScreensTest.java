/*
 * Checks four topic menus. For each, it clicks every card in turn, checks that the started intent
 * names the expected detail activity, then builds that activity from the intent and compares its
 * title with the label of the card. Cards are found by view id: menus whose ids run Card1, Card2,
 * and so on are resolved by name at run time, and the rice menu lists its ids. A second test
 * checks one detail screen's toolbar title and that its navigation button finishes it.
 */
package com.elrivel.plantprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four topic menus and the detail screens that their cards open. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * A count of 7 looks up Card1 to Card7; getIdentifier gives 0 for a name the resources don't
     * define.
     */
    private static int[] numberedCards(Activity menu, int count) {
        int[] cards = new int[count];
        for (int i = 0; i < count; i++) {
            cards[i] = menu.getResources().getIdentifier("Card" + (i + 1), "id", menu.getPackageName());
        }
        return cards;
    }

    /** Each card opens its own screen, which shows the card's words as its title. */
    private static void assertCardsOpen(Activity menu, int[] cards, Class<?>... screens) {
        // Card ids and screens pair by index, so their counts must match.
        assertEquals(screens.length, cards.length);
        for (int i = 0; i < cards.length; i++) {
            CardView card = menu.findViewById(cards[i]);
            card.performClick();
            // Taking the intent removes it, so the next iteration sees only the next card's
            // intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());

            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            // Screens with this collapsing toolbar show their title there; for others the
            // activity's own title is used.
            CollapsingToolbarLayout collapsing = screen.findViewById(R.id.Collapseslife);
            CharSequence title = collapsing != null ? collapsing.getTitle() : screen.getTitle();
            // The card's first child must be the TextView holding its label. Surrounding
            // whitespace on the screen's title is ignored.
            assertEquals(((TextView) card.getChildAt(0)).getText().toString(), title.toString().trim());
        }
    }

    @Test
    public void everyCardOfEachMenuOpensItsOwnScreen() {
        Activity supari = Robolectric.setupActivity(Supari.class);
        assertCardsOpen(supari, numberedCards(supari, 7), kolerogsupari.class, Komb.class, AlambiActivity.class,
                Full.class, Band.class, Suparipan.class, Pan.class);

        Activity rice = Robolectric.setupActivity(RiceActivity.class);
        // This menu's ids aren't numbered, so they are listed explicitly in the same order as the
        // screens.
        assertCardsOpen(rice, new int[]{R.id.cvKadaKarpa, R.id.cvKarpa, R.id.cvAbhasmay, R.id.cvParnKarpa,
                        R.id.cvUdbatta, R.id.cvParnKosh, R.id.cvTapkiri, R.id.cvPikavarilKidi},
                KadaKarpaActivity.class, KarpaActivity.class, AbhasmayKajaliActivity.class, PurnKarpaActivity.class,
                UdbttaActivity.class, PurnKoshKarpaActivity.class, TapkiriThipkeActivity.class,
                RiceMahatvacyaKidiActivity.class);

        Activity chiku = Robolectric.setupActivity(Chiku.class);
        assertCardsOpen(chiku, numberedCards(chiku, 10), Chikurog1.class, Chikurog2.class, Chikurog3.class,
                Chikurog4.class, Chikurog5.class, Chikurog6.class, Chikurog7.class, Chikurog8.class,
                Chikurog9.class, Chikurog10.class);

        Activity masala = Robolectric.setupActivity(Masalaactivity.class);
        assertCardsOpen(masala, numberedCards(masala, 8), Kalimiri.class, Lavang.class, Jayfal.class,
                Dalchini.class, Allspice.class, Halad.class, Ale.class, Kadipatta.class);
    }

    @Test
    public void detailScreenShowsItsTitleAndItsBackArrowFinishesIt() {
        Komb screen = Robolectric.setupActivity(Komb.class);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("कोंब कुजणे", toolbar.getTitle().toString());

        // The navigation arrow is an ImageButton child of the toolbar, so clicking each
        // ImageButton child presses it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // Pressing the arrow must finish the screen.
        assertTrue(screen.isFinishing());
    }
}
