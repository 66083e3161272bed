// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity {
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

    public void attachChild(Entity pEntity) {
        mChildren.add(pEntity);
    }

    public boolean detachChild(Entity pEntity) {
        return mChildren.remove(pEntity);
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }
}
