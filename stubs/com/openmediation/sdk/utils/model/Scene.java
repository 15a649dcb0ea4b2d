package com.openmediation.sdk.utils.model;

// Stand-in for OpenMediation's Scene: the placement scene an event belongs to.
public final class Scene {
}
