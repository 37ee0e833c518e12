/*
 * Empty abstract base for Conductor controller lifecycle listeners; subclasses override its
 * callbacks.
 */
package taxi.tap30.sdk.arch.base.controller

import com.bluelinelabs.conductor.Controller

abstract class BaseController : Controller.LifecycleListener() {

}
