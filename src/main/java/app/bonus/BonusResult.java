package app.bonus;

/**
 * Gap: the state type of the bonus item list (BonusItemsSuccess). It declares no members.
 */
public interface BonusResult {
}
