/*
 * Click handler for the first of the two team tabs ScoreFragment shows for non-Test matches,
 * moving its innings pager to page 0.
 */
package app.home;

import android.view.View;

import com.cyrino.liveline.R;

public final class FirstInningClick implements View.OnClickListener {
    public final ScoreFragment fragment;

    public FirstInningClick(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.inningsPager.setCurrentItem(0);
        // Both tabs are restyled on every tap, with no check of the current page: this one gets
        // white text and the coloured background, the second the unselected look.
        this.fragment.firstInningText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.secondInningText.setTextColor(this.fragment.getResources().getColor(R.color.tabSelected));
        this.fragment.firstInningText.setBackgroundResource(R.drawable.round_view_colored);
        this.fragment.secondInningText.setBackgroundResource(R.drawable.round_view);
    }
}
