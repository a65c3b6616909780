/*
 * On dispose, sets field k of the n_2 given at construction to null, then passes null to its j.j.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.runtime.d0_2;

public final class w_2 implements d0_2 {
    final n_2 controller;

    public w_2(n_2 pickerController) {
        this.controller = pickerController;
    }

    @Override
    public void dispose() {
        n_2 pickerController = this.controller;
        pickerController.k = null;
        pickerController.j.j(null);
    }
}
