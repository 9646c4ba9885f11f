package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;

import callbacks.MatchesCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.espnapi.MatchesContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import app.util.TimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Lists the matches from the schedule loaded with false, with the newest start time first.
 */
public class CompletedFixturesFragment extends Fragment {
    public ArrayList<Match> completedMatches = new ArrayList<>();
    public RecyclerView recyclerView;
    public MatchAdapter adapter;
    public EspnApiClient scoreLoader;
    public TimeConverter dateConverter;
    public LinearLayout noMatchesLayout;

    public final MatchesCallback listener = new MatchesCallback() {
        @Override
        public void onSuccess(MatchesContentModel matchesContentModel) {
            try {
                // Only coverage "N" is excluded. Objects.equals means matches whose coverage is
                // null are kept.
                for (Match match : matchesContentModel.getContent().matches) {
                    if (!Objects.equals(match.coverage, "N")) {
                        completedMatches.add(match);
                    }
                }

                if(completedMatches.size()>0){
                    Comparator<Match> timeComparator = new Comparator<Match>() {
                        @Override
                        public int compare(Match o1, Match o2) {
                            String o1TimeInMillis = String.valueOf(dateConverter.toMillis(o1.startTime));
                            String o2TimeInMillis = String.valueOf(dateConverter.toMillis(o2.startTime));

                            // The arguments are swapped compared with the upcoming list, so later
                            // start times sort first.
                            return Long.compare(Long.parseLong(o2TimeInMillis), Long.parseLong(o1TimeInMillis));
                        }
                    };

                    Collections.sort(completedMatches, timeComparator);

                    adapter = new MatchAdapter(l(), completedMatches);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(l()));
                    // This is hidden explicitly so that only the list or the empty state is
                    // visible, never both.
                    noMatchesLayout.setVisibility(View.GONE);
                } else {
                    noMatchesLayout.setVisibility(View.VISIBLE);
                }


                // This is inside the try, so an exception anywhere above leaves the progress
                // animation showing.
                progressAnimation.setVisibility(View.GONE);
            } catch (Exception ignored) {

            }
        }

        @Override
        public void onError(String errorMessage) {

        }
    };
    public LottieAnimationView progressAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View currentView = inflater.inflate(R.layout.fragment_completed_fixtures, container, false);
        recyclerView = currentView.findViewById(R.id.recyclerView);
        l();
        scoreLoader = new EspnApiClient();
        l();
        dateConverter = new TimeConverter();
        progressAnimation = currentView.findViewById(R.id.progress);
        noMatchesLayout = currentView.findViewById(R.id.matchNotAvailable);

        scoreLoader.loadSchedule(listener, 1298134, false);
        return currentView;
    }
}
