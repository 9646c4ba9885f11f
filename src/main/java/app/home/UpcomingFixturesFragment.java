/*
 * Lists the upcoming matches of the fixed series 1298134. onCreateView binds the views and calls
 * loadSchedule with the flag true and matchesListener. onSuccess keeps a match only if its format
 * is not "TEST", its tossWinnerChoice is neither 1 nor 2, its objectId is new, and its status is
 * not "Not covered Live". It then sorts the matches by earliest start, binds them to a
 * MatchListAdapter or shows the no-matches layout, and makes the animation invisible. matches and
 * matchIds grow together so that a match is never added twice.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchListAdapter;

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

/*
 * Class to display upcoming fixtures
 */
public class UpcomingFixturesFragment extends Fragment {
    /**
     * Accepted matches, kept across callbacks alongside matchIds.
     */
    public ArrayList<Match> matches = new ArrayList<>();
    /**
     * objectIds already accepted. The contains check rejects repeats within one response and
     * across later ones.
     */
    public ArrayList<Integer> matchIds = new ArrayList<>();
    // Adapter for the upcoming matches list
    public MatchListAdapter matchesAdapter;
    // List of upcoming matches
    public RecyclerView matchesRecycler;
    public EspnApiClient scoreLoader;
    public TimeConverter dateConverter;
    public LottieAnimationView progressAnimation;
    public LinearLayout noMatchesLayout;

    // Callback when server request success or failed
    public final MatchesCallback matchesListener = new MatchesCallback() {
        @Override
        public void onError(String errorMessage) {
            Log.d("jdoe", errorMessage);
        }

        @Override
        public void onSuccess(MatchesContentModel matchesContentModel) {
            try {
                for (int i = 0; i < matchesContentModel.getContent().matches.size(); i++) {

                    // All five conditions must hold. Example: a new non-TEST match with
                    // tossWinnerChoice 0 is added, while the same match with tossWinnerChoice 2 is
                    // skipped. A null format or status throws into the catch.
                    if (!matchesContentModel.getContent().matches.get(i).format.equals("TEST") && matchesContentModel.getContent().matches.get(i).tossWinnerChoice != 1 && matchesContentModel.getContent().matches.get(i).tossWinnerChoice != 2 && !matchIds.contains(matchesContentModel.getContent().matches.get(i).objectId)&&!matchesContentModel.getContent().matches.get(i).status.equals("Not covered Live")) {
                        matches.add(matchesContentModel.getContent().matches.get(i));
                        matchIds.add(matchesContentModel.getContent().matches.get(i).objectId);
                    }

                }


                /*
                 *Time comparator to sort array based on match time
                 */
                Comparator<Match> timeComparator = new Comparator<Match>() {
                    @Override
                    public int compare(Match o1, Match o2) {
                        // Both start times go through dateConverter.toMillis and are compared as longs,
                        // so the earliest match comes first. A parse failure lands in the catch
                        // below.
                        String o1TimeInMillis = String.valueOf(dateConverter.toMillis(o1.startTime));
                        String o2TimeInMillis = String.valueOf(dateConverter.toMillis(o2.startTime));

                        return Long.compare(Long.parseLong(o1TimeInMillis), Long.parseLong(o2TimeInMillis));
                    }
                };


                // When filtering leaves nothing, the no-matches layout is shown and the recycler
                // gets no adapter.
                if (matches.size() > 0) {

                    Collections.sort(matches, timeComparator);

                    // A fresh adapter is built over the whole accumulated list on each successful
                    // response.
                    matchesAdapter = new MatchListAdapter(requireContext(), matches);
                    matchesRecycler.setAdapter(matchesAdapter);
                    matchesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                } else {
                    noMatchesLayout.setVisibility(View.VISIBLE);
                }

                // INVISIBLE keeps the animation's space in the layout, unlike GONE. It is reached
                // only when the try did not throw.
                progressAnimation.setVisibility(View.INVISIBLE);
            } catch (Exception ex) {
                Log.d("jdoe", ex.getLocalizedMessage());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_fixtures, container, false);

        // Initialize views
        matchesRecycler = view.findViewById(R.id.liveRecycler);
        scoreLoader = new EspnApiClient();
        dateConverter = new TimeConverter();
        progressAnimation = view.findViewById(R.id.progress);
        noMatchesLayout = view.findViewById(R.id.matchNotAvailable);

        // Same series id as the completed list, but the flag passed here is true.
        scoreLoader.loadSchedule(matchesListener, 1298134, true);

        return view;
    }
}
