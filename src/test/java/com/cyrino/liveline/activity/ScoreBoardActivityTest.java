package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.MatchInfoFragment;
import app.home.SummaryFragment;

@RunWith(RobolectricTestRunner.class)
public class ScoreBoardActivityTest {
    @BeforeClass
    public static void stub() throws Exception {
        Waits.stub();
    }

    /** As RecentMatchClickListener and MatchClickListener build it. */
    private static ScoreBoardActivity open(int seriesId, int matchId) {
        Intent intent = new Intent().putExtra("matchId", matchId).putExtra("seriesId", seriesId).putExtra("type", "completed");
        return Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T page(ScoreBoardActivity activity, int index, Class<T> type) {
        activity.viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        return type.cast(f);
    }

    @Test
    public void unknownMatchKeepsDefaults() throws Exception {
        ScoreBoardActivity activity = open(1298134, 42);
        MatchInfoFragment info = page(activity, 0, MatchInfoFragment.class);
        SummaryFragment summary = page(activity, 1, SummaryFragment.class);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.resultText.getText().toString());
        assertEquals(View.VISIBLE, summary.progressView.getVisibility());
        assertEquals(View.GONE, summary.mainLayout.getVisibility());
        assertEquals("", info.venueView.getText().toString());
    }
}
