/*
 * Click action that, when invoked, passes the id of the captured Behandlungsbild to onDeleteImage
 * and returns L_2.a; the id is read at click time, not at construction.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

import app.model.Behandlungsbild;

public final class DeleteImageAction implements u2.a_2 {
    final u2.c_2 $onDeleteImage;

    final Behandlungsbild $bild;

    public DeleteImageAction(u2.c_2 value, Behandlungsbild treatmentImage) {
        this.$onDeleteImage = value;
        this.$bild = treatmentImage;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return L_2.a;
    }

    public final void invokeAction() {
        this.$onDeleteImage.invoke(this.$bild.getId());
    }
}
