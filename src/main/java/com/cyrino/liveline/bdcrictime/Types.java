/*
 * Holds 26 String entries, one per stat category, grouped by prefix into 11 batting, 11 bowling
 * and 4 team entries. Each has a getter, in the same order as the fields. Several categories come
 * in pairs, a plain form and an "_innings" form. Any entry never set stays null.
 */
package com.cyrino.liveline.bdcrictime;

public class Types {
    /**
     * The only "_innings" entry in this class with no plain counterpart.
     */
    public String bowling_most_runs_conceded_innings;
    public String batting_highest_average;
    public String bowling_best_averages;
    /**
     * First of the four team_ entries, which are spread through the list: run50, wickets, run100
     * and runs.
     */
    public String team_total_run50;
    /**
     * Paired with batting_highest_strikerate_innings further down.
     */
    public String batting_highest_strikerate;
    /**
     * Paired with bowling_best_economy_rates, the last field.
     */
    public String bowling_best_economy_rates_innings;
    public String team_total_wickets;
    /**
     * Paired with batting_most_runs_innings.
     */
    public String batting_most_runs;
    public String bowling_best_strike_rates_innings;
    /**
     * Follows its "_innings" partner directly above.
     */
    public String bowling_best_strike_rates;
    /**
     * Paired with batting_most_run4.
     */
    public String batting_most_run4_innings;
    public String bowling_maidens;
    public String bowling_top_wicket_takers;
    public String batting_most_run100;
    /**
     * Its "_innings" partner is the next field.
     */
    public String batting_most_run6;
    public String batting_most_run6_innings;
    public String team_total_run100;
    public String batting_most_runs_innings;
    public String batting_highest_strikerate_innings;
    public String batting_most_run50;
    public String bowling_best_bowling_figures;
    public String batting_most_run4;
    /**
     * bowling_four_wickets and bowling_five_wickets are separate entries.
     */
    public String bowling_four_wickets;
    public String bowling_five_wickets;
    public String team_total_runs;
    public String bowling_best_economy_rates;

    /**
     * Getters return the raw strings with no fallback for null.
     */
    public String getBowling_most_runs_conceded_innings() {
        return bowling_most_runs_conceded_innings;
    }

    public String getBatting_highest_average() {
        return batting_highest_average;
    }

    public String getBowling_best_averages() {
        return bowling_best_averages;
    }

    public String getTeam_total_run50() {
        return team_total_run50;
    }

    public String getBatting_highest_strikerate() {
        return batting_highest_strikerate;
    }

    public String getBowling_best_economy_rates_innings() {
        return bowling_best_economy_rates_innings;
    }

    public String getTeam_total_wickets() {
        return team_total_wickets;
    }

    public String getBatting_most_runs() {
        return batting_most_runs;
    }

    public String getBowling_best_strike_rates_innings() {
        return bowling_best_strike_rates_innings;
    }

    public String getBowling_best_strike_rates() {
        return bowling_best_strike_rates;
    }

    public String getBatting_most_run4_innings() {
        return batting_most_run4_innings;
    }

    public String getBowling_maidens() {
        return bowling_maidens;
    }

    public String getBowling_top_wicket_takers() {
        return bowling_top_wicket_takers;
    }

    public String getBatting_most_run100() {
        return batting_most_run100;
    }

    public String getBatting_most_run6() {
        return batting_most_run6;
    }

    public String getBatting_most_run6_innings() {
        return batting_most_run6_innings;
    }

    public String getTeam_total_run100() {
        return team_total_run100;
    }

    public String getBatting_most_runs_innings() {
        return batting_most_runs_innings;
    }

    public String getBatting_highest_strikerate_innings() {
        return batting_highest_strikerate_innings;
    }

    public String getBatting_most_run50() {
        return batting_most_run50;
    }

    public String getBowling_best_bowling_figures() {
        return bowling_best_bowling_figures;
    }

    public String getBatting_most_run4() {
        return batting_most_run4;
    }

    public String getBowling_four_wickets() {
        return bowling_four_wickets;
    }

    public String getBowling_five_wickets() {
        return bowling_five_wickets;
    }

    public String getTeam_total_runs() {
        return team_total_runs;
    }

    public String getBowling_best_economy_rates() {
        return bowling_best_economy_rates;
    }
}
