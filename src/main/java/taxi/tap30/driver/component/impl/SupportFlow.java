/*
 * Derives a DetailedMessageComponent from the MessagesComponent that ReferralFlow produces. It
 * uses ReferralFlow's child key HomeMessageAction.SELF as its parent key and the DETAILED_MESSAGE
 * constant within HomeMessageAction as its child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.DetailedMessageComponent;
import taxi.tap30.driver.component.api.MessagesComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SupportFlow extends
        ScopedComponent<DetailedMessageComponent, MessagesComponent> {

    public SupportFlow(Context context) {
        super(context);
    }

    /**
     * Calls getMessagesBuilder() on the parent and then create(), with no modules. ReferralFlow
     * calls a builder of the same name on a different parent type.
     */
    @Override
    protected DetailedMessageComponent createComponent(MessagesComponent parent) {
        return parent.getMessagesBuilder().create();
    }

    @Override
    protected ScopedComponent<MessagesComponent, ?> getParentHolder() {
        return new ReferralFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeMessageAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeMessageAction.DETAILED_MESSAGE;
    }
}
