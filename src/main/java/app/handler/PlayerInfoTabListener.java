package app.handler;

import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.activity.PlayerInformation;

public final class PlayerInfoTabListener implements TabLayout.d_2 {

    public final PlayerInformation activity;

    public PlayerInfoTabListener(PlayerInformation playerInformation) {
        this.activity = playerInformation;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    /**
     * Only selection acts: it moves viewPager to tab.d, while PlayerInfoPageChangeListener syncs
     * the other way.
     */
    @Override
    public final void c(TabLayout.f_2 tab) {
        this.activity.viewPager.setCurrentItem(tab.d);
    }
}
