package de.obrevex.podologix.features.caldav.ui.review;

public final class ReviewAvailability {
    /**
     * Private constructor to prevent instantiation
     */
    private ReviewAvailability() {
        // Prevent instantiation
    }
    
    /**
     * Always returns true.
     */
    public static boolean provide() {
        // Nothing is checked, so callers gating on this always proceed.
        return true;
    }
}
