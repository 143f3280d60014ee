package com.zalterix.antique.viewmodel;

/**
 * The variable of an end-view player row's binding (item_antique_endview_view). The binding only holds it; AntiqueEndViewAdapter sets the row's views itself.
 */
public class EndviewItemViewModel {
}
