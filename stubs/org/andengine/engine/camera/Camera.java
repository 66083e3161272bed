// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.engine.camera;

public class Camera {
    public Camera(float pX, float pY, float pWidth, float pHeight) {
    }
}
