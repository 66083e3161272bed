// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();

    public void registerTouchArea(Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(Sprite pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    /**
     * Offers the touch to each area that contains its point, until one returns true. Only the
     * areas registered when the touch came get it: one that is registered on the way waits for
     * the next touch.
     */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        for (Sprite tTouchArea : new ArrayList<Sprite>(mTouchAreas)) {
            if (tTouchArea.contains(x, y) && tTouchArea.onAreaTouched(pSceneTouchEvent, x - tTouchArea.getX(), y - tTouchArea.getY())) {
                return true;
            }
        }
        return false;
    }
}
