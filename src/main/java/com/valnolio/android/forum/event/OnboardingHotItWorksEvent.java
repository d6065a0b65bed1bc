package com.valnolio.android.forum.event;

/**
 * Gap class (no first-commit file holds it): the EventBus signal that the onboarding start page's
 * button posts to show the how-it-works pages; the flag is what OnboardingStartFragment passes.
 */
public class OnboardingHotItWorksEvent {
    /**
     * Final; subscribers read it through isShow and get the value the poster passed.
     */
    private final boolean show;

    public OnboardingHotItWorksEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
