/*
 * Packs a one-argument function and a String into a no-argument Action0. The class id given at
 * construction picks which of several static helpers, or a direct call, receives them when invoke
 * runs.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import kotlin.Unit;
import de.obrevex.podologix.features.customers.navigation.CustomerDetailRoute;
import de.obrevex.podologix.features.customers.ui.detail.ContactFields;
import functions.Action0;
import kotlin.jvm.functions.Function1;

public final class ReviewAction implements Action0 {
    public final int $r8$classId;
    public final Function1 action;
    public final String argument;

    public ReviewAction(Function1 action, String argument, int classId) {
        this.$r8$classId = classId;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 hand the pair to ReviewCallbacks, CustomerDetailRoute or ContactFields, with
        // the argument first. Ids 5, 6 and any other id call action.invoke(argument) directly and
        // return Unit; for example, new ReviewAction(f, "x", 9) ends in f.invoke("x").
        switch(this.$r8$classId) {
            case 0: {
                return ReviewCallbacks.relay(this.argument, this.action);
            }
            case 1: {
                return CustomerDetailRoute.forwardArgument(this.argument, this.action);
            }
            case 2: {
                return ContactFields.relayValue(this.argument, this.action);
            }
            case 3: {
                return ContactFields.forwardValue(this.argument, this.action);
            }
            case 4: {
                return ContactFields.deliverValue(this.argument, this.action);
            }
            case 5: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
