// Stand-in for Fabric's Kit (library not served): the type of the kits passed to Fabric.
package io.fabric.sdk.android;

public abstract class Kit {
}
