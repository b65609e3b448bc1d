/*
 * Callbacks for choosing a mood filter (all, positive, negative, unknown) or cancelling the
 * choice.
 */
package com.yy.k.my_interface;

public interface FilterMoodClickListener {
    void onFilterMoodAllClick();

    void onFilterMoodCancelClick();

    void onFilterMoodPositiveClick();

    void onFilterMoodNegativeClick();

    void onFilterMoodUnknownClick();
}
