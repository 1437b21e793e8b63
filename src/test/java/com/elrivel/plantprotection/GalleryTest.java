/*
 * Opens the gallery screen and checks its expandable list: 7 groups, and for the first and last
 * group the header text and all six child rows, built directly from the adapter. A row's title is
 * read from R.id.childName. Its picture is identified by the drawable resource id that Robolectric
 * records for R.id.childImage's drawable, so pictures are compared by resource id, not by pixels.
 */
package com.elrivel.plantprotection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture gallery: seven groups of six titled pictures. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static void assertGroup(ExpandableListView list, int group, String name, String[] titles, int[] pictures) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // expandGroup returns true only if the group was collapsed before, so each group may be
        // checked once per screen.
        assertTrue(list.expandGroup(group));
        TextView groupRow = (TextView) adapter.getGroupView(group, true, null, list);
        assertEquals(name, groupRow.getText().toString());
        assertEquals(6, adapter.getChildrenCount(group));
        String[] shownTitles = new String[6];
        int[] shownPictures = new int[6];
        for (int i = 0; i < 6; i++) {
            // A null convertView makes the adapter build a fresh row each time; isLastChild is
            // true only for index 5.
            View row = adapter.getChildView(group, i, i == 5, null, list);
            shownTitles[i] = ((TextView) row.findViewById(R.id.childName)).getText().toString();
            // getCreatedFromResId yields the R.drawable id the drawable was loaded from, matched
            // against the expected array below.
            shownPictures[i] = shadowOf(((ImageView) row.findViewById(R.id.childImage)).getDrawable()).getCreatedFromResId();
        }
        assertArrayEquals(titles, shownTitles);
        assertArrayEquals(pictures, shownPictures);
    }

    @Test
    public void galleryShowsSevenGroupsThatExpandIntoTheirPictures() {
        ActivityNewGallery gallery = Robolectric.setupActivity(ActivityNewGallery.class);
        ExpandableListView list = gallery.findViewById(R.id.exp_list);
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());

        // Titles are compared character for character, including the leading spaces, the trailing
        // space and the ':' in the fourth title.
        assertGroup(list, 0, "काजू संरक्षण", new String[]{"काजूवरील खोड व मूळ पोखरणारी किड (रोठा)-1",
                        "काजूवरील खोड व मूळ पोखरणारी किड (रोठा)-2", " काजूवरील ढेकण्या (‘टी’माॅस्किटो)-1",
                        " काजूवरील ढेकण्या (‘टी’माॅस्किटो):-2", "फुलकिडी ", "काजू बोंडू व बी पोखरणारी अळी"},
                new int[]{R.drawable.kid1, R.drawable.kid2, R.drawable.pr, R.drawable.pr1, R.drawable.ff1, R.drawable.n2});
        // Index 6 is the last of the 7 groups.
        assertGroup(list, 6, "आंबा संरक्षण", new String[]{"करपा", "भुरी", "फांद्या वाळणे (पिंक रोग)", "फळकूज",
                        "बांडगूळ", "मोहोरावरील तुडतुडे"},
                new int[]{R.drawable.karpa_thipke, R.drawable.bhuri_rog_mohar, R.drawable.pink_rog,
                        R.drawable.falanvaril_kali_kuj, R.drawable.paropjivi_bandgul, R.drawable.mohar_karpa});
    }
}
