// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
