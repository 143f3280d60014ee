package com.zalterix.antique.viewmodel;

/**
 * The variable of a notebook head row's binding (item_notebook_head_view). The binding only holds
 * it; AntNoteBookHeadAdapter sets the row's views itself.
 */
public class NotebookHeadViewModel {
}
