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
     * Offers the touch to each area that contains its point, in order of registration, until one
     * returns true. An area that is registered on the way is offered it too.
     */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        for (int i = 0; i < mTouchAreas.size(); i++) {
            final Sprite tTouchArea = mTouchAreas.get(i);
            if (tTouchArea.contains(x, y) && tTouchArea.onAreaTouched(pSceneTouchEvent, x - tTouchArea.getX(), y - tTouchArea.getY())) {
                return true;
            }
        }
        return false;
    }
}
