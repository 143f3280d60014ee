package com.zalterix.antique.viewmodel;

/**
 * The variable of an end-view achievement row's binding (item_antique_endview_achievement_view). The binding only holds it; AntiqueEndViewAchievementAdapter sets the row's views itself.
 */
public class AchievementItemViewModel {
}
