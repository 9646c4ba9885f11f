/*
 * Shows the running matches of one series, fetched through EspnApiClient, in a RecyclerView
 * ordered from latest start time to earliest. onCreateView finds the views, starts one load and
 * starts the refresh timer; each successful reply rebuilds the shared matches list, filters and
 * sorts it, then installs a fresh adapter or shows the empty view and hides the progress
 * animation. The timer is cancelled in onDestroyView.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveMatchAdapter;
import callbacks.CurrentMatchesCallback;
import app.util.TimeConverter;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists live matches from one series, reloaded by LiveFragmentRefreshTimer, with an empty view when none
 * qualify.
 */
public class LiveFragment extends Fragment {
    public LiveMatchAdapter adapter;
    public EspnApiClient dataRepository;
    public LinearLayout emptyView;
    /**
     * Reused across replies: each successful reply clears it before refilling, so a reply never
     * adds to an earlier one.
     */
    public ArrayList<Match> matches = new ArrayList<>();
    public final CurrentMatchesCallback matchesCallback = new CurrentMatchesCallback() {

        // A failed load changes nothing, so the progress animation and the last shown list stay as
        // they were.
        @Override
        public void onError(String errorMessage) {
        }

        @Override
        public void onSuccess(CurrentMatchesContentModel currentMatchesContentModel) {
            // A reply that arrives after the view is gone (the screen was left) is dropped.
            if (LiveFragment.this.getView() == null) return;
            LiveFragment.this.matches.clear();
            for (int i = 0; i < currentMatchesContentModel.matches.size(); i++) {
                // A match is kept only when its stage is RUNNING, its series objectId is 1298134,
                // tossWinnerChoice is 1 or 2, its status is not "Not covered Live" and its state
                // is not POST.
                if (currentMatchesContentModel.matches.get(i).stage.equals("RUNNING") && currentMatchesContentModel.matches.get(i).series.objectId == 1298134 && ((currentMatchesContentModel.matches.get(i).tossWinnerChoice == 1 || currentMatchesContentModel.matches.get(i).tossWinnerChoice == 2) && !currentMatchesContentModel.matches.get(i).status.equals("Not covered Live") && !currentMatchesContentModel.matches.get(i).state.equals("POST"))) {
                    LiveFragment.this.matches.add(currentMatchesContentModel.matches.get(i));
                }
            }
            // Sorts descending by converted start time
            final Comparator<Match> comparator = new Comparator<Match>() {

                @Override
                public int compare(Match first, Match second) {
                    String firstStartMillis = String.valueOf(LiveFragment.this.timeConverter.toMillis(first.startTime));
                    // Second is compared to first: with first at 1000 ms and second at 2000 ms,
                    // Long.compare(2000, 1000) is 1, so second is placed ahead.
                    return Long.compare(Long.parseLong(String.valueOf(LiveFragment.this.timeConverter.toMillis(second.startTime))), Long.parseLong(firstStartMillis));
                }
            };
            // With no qualifying match the empty view is shown and the recycler's adapter is told
            // that its list is now empty.
            if (LiveFragment.this.matches.size() > 0) {
                Collections.sort(LiveFragment.this.matches, comparator);
                // A new adapter and layout manager are set on each non-empty reply rather than
                // updating the old adapter.
                LiveFragment.this.adapter = new LiveMatchAdapter(LiveFragment.this.requireContext(), LiveFragment.this.matches);
                LiveFragment.this.recycler.setAdapter(LiveFragment.this.adapter);
                LiveFragment.this.recycler.setHasFixedSize(true);
                LiveFragment.this.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                LiveFragment.this.emptyView.setVisibility(View.GONE);
            } else {
                if (LiveFragment.this.adapter != null) LiveFragment.this.adapter.notifyDataSetChanged();
                LiveFragment.this.emptyView.setVisibility(View.VISIBLE);
            }
            // Runs after both branches, so the animation is hidden after any successful reply,
            // empty or not.
            LiveFragment.this.progressView.setVisibility(View.GONE);
        }
    };
    public RecyclerView recycler;
    public LottieAnimationView progressView;
    public TimeConverter timeConverter;
    public LiveFragmentRefreshTimer refreshTimer;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_live, viewGroup, false);
        this.recycler = view.findViewById(R.id.liveRecycler);
        this.dataRepository = new EspnApiClient();
        this.emptyView = view.findViewById(R.id.liveNotAvailable);
        this.progressView = view.findViewById(R.id.progress);
        this.timeConverter = new TimeConverter();
        // Every field the callback reads is assigned before this load starts.
        this.dataRepository.loadCurrentMatches(this.matchesCallback);
        this.refreshTimer = new LiveFragmentRefreshTimer(this);
        this.refreshTimer.start();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops further reloads once the view is destroyed; replies already under way are dropped
        // by the getView check in the callback.
        this.refreshTimer.cancel();
    }
}
