// Stand-in for OpenMediation's Scene: the placement scene an event belongs to.
package com.openmediation.sdk.utils.model;

public final class Scene {
}
