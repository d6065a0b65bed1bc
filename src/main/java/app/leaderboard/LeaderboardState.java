package app.leaderboard;

/**
 * Gap class: the states of the leaderboard screen (e.g. LeaderboardSuccess).
 */
public interface LeaderboardState {
}
