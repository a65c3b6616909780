/*
 * Click action that wraps the captured Behandlungsbild's id in an ImageId and passes it to
 * onViewImage; the id is read each time the action runs.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

import app.model.Behandlungsbild;

public final class ViewImageAction implements u2.a_2 {
    final u2.c_2 $onViewImage;

    final Behandlungsbild $bild;

    public ViewImageAction(u2.c_2 value, Behandlungsbild treatmentImage) {
        this.$onViewImage = value;
        this.$bild = treatmentImage;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return L_2.a;
    }

    public final void invokeAction() {
        this.$onViewImage.invoke(new ImageId(this.$bild.getId()));
    }
}
