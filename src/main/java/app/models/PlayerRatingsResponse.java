package app.models;

/**
 * The ratings API's reply. The ranking screens only check that one arrived.
 */
public class PlayerRatingsResponse {
}
