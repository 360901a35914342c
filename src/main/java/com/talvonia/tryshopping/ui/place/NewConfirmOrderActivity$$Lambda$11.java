/*
 * Predicate that tests each element by handing it to the static _lambda$onActivityResult$10 and
 * returning its result. It keeps no state, so one shared instance serves every caller.
 */
package com.talvonia.tryshopping.ui.place;

import com.annimon.stream.function.Predicate;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$11 implements Predicate {
    /**
     * Created when the class loads; lambdaFactory$ always returns this same object.
     */
    private static final NewConfirmOrderActivity$$Lambda$11 instance = new NewConfirmOrderActivity$$Lambda$11();

    private NewConfirmOrderActivity$$Lambda$11() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public boolean test(Object value) {
        // The cast throws ClassCastException for any element that is not a ProportionBean.
        return NewConfirmOrderActivity._lambda$onActivityResult$10((ProportionBean)value);
    }
}
