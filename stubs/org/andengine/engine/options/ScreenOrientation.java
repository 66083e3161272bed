// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
