package com.zalterix.antique.viewmodel;

public class EmptyViewModel {

    public EmptyViewModel() {
    }
}
