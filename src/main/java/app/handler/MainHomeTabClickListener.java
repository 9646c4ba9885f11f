package app.handler;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cyrino.liveline.R;
import com.cyrino.liveline.activity.MainActivity;

public final class MainHomeTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainHomeTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the tab that is already shown does nothing.
        if (activity.currentView != this.activity.homeView) {
            // homeFragmentAdded marks that homeFragment was added once, so the else branch runs only on
            // the first visit.
            if (this.activity.homeFragmentAdded) {
                FragmentTransaction fragmentTransaction = this.activity.fragmentManager.beginTransaction();
                fragmentTransaction.hide(this.activity.currentFragment);
                fragmentTransaction.show(this.activity.homeFragment);
                fragmentTransaction.commit();
            } else {
                // first visit: add the fragment to the container
                FragmentTransaction fragmentTransaction = this.activity.fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.frameLayout, this.activity.homeFragment);
                fragmentTransaction.hide(this.activity.currentFragment);
                fragmentTransaction.commit();
                this.activity.homeFragmentAdded = true;
            }
            // Show the new view before hiding the old one; currentView must still point at the old
            // view here.
            this.activity.homeView.setVisibility(View.VISIBLE);
            this.activity.currentView.setVisibility(View.GONE);
            this.activity.currentView = this.activity.homeView;
            this.activity.currentFragment = this.activity.homeFragment;
        }
    }
}
