// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    private final float mX;
    private final float mY;
    private final ITextureRegion mTextureRegion;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        mX = pX;
        mY = pY;
        mTextureRegion = pTextureRegion;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }

    /** True where the point lies on the region's width and height from (x, y). */
    public boolean contains(float pX, float pY) {
        return pX >= mX && pY >= mY && pX < mX + mTextureRegion.getWidth() && pY < mY + mTextureRegion.getHeight();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
