/*
 * Click handler for the second of the two non-Test team tabs in ScoreFragment, moving the innings
 * pager to page 1.
 */
package app.home;

import android.view.View;

import com.cyrino.liveline.R;

public final class SecondInningClick implements View.OnClickListener {
    public final ScoreFragment fragment;

    public SecondInningClick(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.inningsPager.setCurrentItem(1);
        // Restyles both tabs on every tap: this one white on the coloured background, the first
        // tab back to the unselected colour and background.
        this.fragment.secondInningText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.firstInningText.setTextColor(this.fragment.getResources().getColor(R.color.tabSelected));
        this.fragment.secondInningText.setBackgroundResource(R.drawable.round_view_colored);
        this.fragment.firstInningText.setBackgroundResource(R.drawable.round_view);
    }
}
