// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float pWidth, float pHeight) {
    }
}
