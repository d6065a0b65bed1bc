package app.profile2;

/**
 * Gap: the state type of CommodityViewModel's loadState, a member's paged list (CommodityLoadIdle, Loading,
 * SuccessState, ErrorState). It declares no members.
 */
public interface CommodityLoadState {
}
