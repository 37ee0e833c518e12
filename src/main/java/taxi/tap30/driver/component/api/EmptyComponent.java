/*
 * Declares no members: both the component and its nested Builder are empty marker types.
 */
package taxi.tap30.driver.component.api;

public interface EmptyComponent {

    public interface Builder {
    }
}
