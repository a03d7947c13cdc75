/*
 * Robolectric tests that launch MainActivity through its lifecycle and then check the privacy
 * policy fragment: its text, the intent its button starts, the toast shown when that intent can't
 * be handled, and that recreation doesn't add a second fragment. JUnit builds a new instance for
 * each test, so every test gets a fresh activity.
 */
package com.melvonex.sandwichrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the app from its launcher activity and exercises the privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    /**
     * setup() runs create, start and resume, so the fragment's views exist before any test looks
     * them up.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void showsPolicyText() {
        // Trimming drops surrounding whitespace, so the prefix and suffix checks compare only the
        // visible policy text.
        String text = ((TextView) activity.findViewById(R.id.privacy)).getText().toString().trim();
        assertTrue(text, text.startsWith("Privacy Policy"));
        assertTrue(text, text.endsWith("please contact us at : support@mail.example"));
    }

    @Test
    public void buttonOpensPolicyPage() {
        activity.findViewById(R.id.privacyweb).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://policy.example/privacy.php"), started.getData());
    }

    @Test
    public void showsMessageWhenNothingCanOpenPage() {
        // With activity checking on, startActivity throws when no activity resolves the intent,
        // and none is registered here, which forces the failure branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.privacyweb).performClick();
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recreationKeepsOnePolicyScreen() {
        controller.recreate();
        // Exactly one fragment shows that the restored fragment was not joined by a second one
        // from onCreate.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
