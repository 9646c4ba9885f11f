/*
 * Shows a player's profile: name, full name, country, date of birth, role, first batting and
 * bowling styles, team list and photo. onCreateView binds the views, then requests the player
 * whose id is the activity intent's "playerId" extra, passing the fragment's one callback. That
 * callback fills the views from the response, then shows the content and hides the progress
 * animation, even when filling threw part-way.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.PlayerDataResponseModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import callbacks.PlayerDataCallback;
import com.squareup.picasso.Picasso;

public class PlayerInfoFragment extends Fragment
{
    public TextView playerNameText, fullNameText, countryText, dateOfBirthText, roleText, battingStyleText, bowlingStyleText, teamsText;
    public EspnApiClient playerDataLoader;
    /**
     * Reset by each onSuccess, then filled with the names of the response's teams.
     */
    public String teamNames = "";
    public ImageView playerImage;
    public LottieAnimationView progressView;
    public ConstraintLayout mainLayout;
    public FrameLayout adLayout;
    /**
     * Created with the fragment and passed to loadPlayer on each onCreateView.
     */
    public final PlayerInfoCallback infoCallback = new PlayerInfoCallback();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_player_info, container, false);

        playerNameText = view.findViewById(R.id.playerName);
        countryText = view.findViewById(R.id.playerCountry);
        playerImage = view.findViewById(R.id.playerImg);
        fullNameText = view.findViewById(R.id.fullName);
        dateOfBirthText = view.findViewById(R.id.dateOfBirth);
        roleText = view.findViewById(R.id.role);
        battingStyleText = view.findViewById(R.id.battingStyle);
        bowlingStyleText = view.findViewById(R.id.bowlingStyle);
        teamsText = view.findViewById(R.id.teams);

        playerDataLoader = new EspnApiClient();

        progressView = view.findViewById(R.id.progress);
        mainLayout  = view.findViewById(R.id.mainLayout);

        // Looked up inside the view with id constraint, so that id must exist in
        // fragment_player_info along with adLayout inside it.
        adLayout = view.findViewById(R.id.constraint).findViewById(R.id.adLayout);
        // The id defaults to 0 when the intent has no "playerId" extra.
        playerDataLoader.loadPlayer(infoCallback, requireActivity().getIntent().getIntExtra("playerId", 0));

        return view;
    }

    private class PlayerInfoCallback implements PlayerDataCallback
    {
        @Override
        public void onError()
        {

        }

        @Override
        public void onSuccess(PlayerDataResponseModel responseModel)
        {
            try
            {
                // The photo is requested only when the response has an image object; otherwise
                // playerImage keeps its layout drawable. Picasso fetches the image asynchronously
                // from the image's url appended to a fixed prefix.
                if (responseModel.player.image != null)
                {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + responseModel.player.image.url)
                            .into(playerImage, null);
                }

                playerNameText.setText(responseModel.player.longName);
                fullNameText.setText(responseModel.player.fullName);
                countryText.setText(responseModel.player.country.name);
                // Joins the three parts with "-" and no zero padding; if they are plain numbers,
                // year 1990, month 4 and date 9 give "1990-4-9".
                dateOfBirthText.setText(responseModel.player.dateOfBirth.year + "-" + responseModel.player.dateOfBirth.month + "-" + responseModel.player.dateOfBirth.date);
                roleText.setText(responseModel.player.playingRole);

                // A null or empty style list throws here and is caught, so the team list below is
                // still filled; if the batting style fails, the bowling style is not set either.
                try
                {
                    battingStyleText.setText(responseModel.player.longBattingStyles.get(0));
                    bowlingStyleText.setText(responseModel.player.longBowlingStyles.get(0));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }


                // Cleared first so a repeated onSuccess does not append to an earlier list. Each
                // name is followed by " . ", including the last: teams A and B give "A . B . ".
                teamNames = "";
                for(int i =0; i< responseModel.content.teams.size(); i++)
                {
                    teamNames = teamNames + responseModel.content.teams.get(i).team.name + " . "  ;
                }

                teamsText.setText(teamNames);

            }
            catch(Exception e)
            {
                Log.d("alex",e.getMessage());
            }

            // Outside the try, so the content is shown even when filling threw, with whatever
            // fields were set before the failure.
            mainLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    }
}
