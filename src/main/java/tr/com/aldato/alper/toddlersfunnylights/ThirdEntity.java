/*
 * Runs the same lamp-switch panel as SecondEntity with three lamps on the shiny background,
 * reading mShinyLambsITextureRegions. The off sprites start attached and registered on the Scene.
 * A touch-down swaps a lamp to its partner sprite at the same position and plays one random switch
 * sound together with one random xylophone note. loadThirdEntityTextures must run before
 * construction, and both sound loads must run before any touch.
 */
package tr.com.aldato.alper.toddlersfunnylights;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ThirdEntity extends Entity {
    private Sprite mainSprite = null;
    /**
     * Indexed by lamp 0 to 2; a lamp's on and off sprites share coordinates, for example (262,
     * 220) for lamp 2.
     */
    private Sprite[] lambsOffSprites = new Sprite[3];
    private Sprite[] lambsOnSprites = new Sprite[3];
    /**
     * Starts false and is flipped by every switch, so it is true while the on sprite is shown.
     */
    private boolean[] status = new boolean[3];
    
    private Scene mScene;
    
    public ThirdEntity(Scene pScene, VertexBufferObjectManager vbom) {
        mScene = pScene;
        mainSprite = new Sprite(0,0, ResourceManager.getInstance().mShinyLambsITextureRegions[0],vbom);
        attachChild(mainSprite);
        
        // Not attached yet; region 2 is lamp 0's on image under the shiny layout (2k+2 with k =
        // 0).
        this.lambsOnSprites[0] = new Sprite(20,65, ResourceManager.getInstance().mShinyLambsITextureRegions[2],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(0);
                }
                // Returning true reports the touch as handled, so the sprite registered by the
                // swap does not receive it too.
                return true;
            };
        };
        
        this.lambsOnSprites[1] = new Sprite(0,337, ResourceManager.getInstance().mShinyLambsITextureRegions[4],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(1);
                }
                return true;
            };
        };
        
        this.lambsOnSprites[2] = new Sprite(262, 220, ResourceManager.getInstance().mShinyLambsITextureRegions[6],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(2);
                }
                return true;
            };
        };
        
        // Region 1 is lamp 0's off image (2k+1 with k = 0).
        this.lambsOffSprites[0] = new Sprite(20,65, ResourceManager.getInstance().mShinyLambsITextureRegions[1],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(0);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[0]);
        
        this.lambsOffSprites[1] = new Sprite(0,337, ResourceManager.getInstance().mShinyLambsITextureRegions[3],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(1);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[1]);
        
        this.lambsOffSprites[2] = new Sprite(262,220, ResourceManager.getInstance().mShinyLambsITextureRegions[5],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(2);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[2]);
        
        // Only the off sprites receive touches until a lamp is switched on.
        for(int i = 0; i < 3; i++) {
            mScene.registerTouchArea(lambsOffSprites[i]);
        }
        
    }
    
    /**
     * Adds and registers the on sprite, then removes the off sprite and its touch area; being
     * attached last puts the on sprite above the background.
     */
    private void switchOnLamb(int lambOrder) {
        makeSwitchSound();
        attachChild(lambsOnSprites[lambOrder]);
        mScene.registerTouchArea(lambsOnSprites[lambOrder]);
        detachChild(lambsOffSprites[lambOrder]);
        mScene.unregisterTouchArea(lambsOffSprites[lambOrder]);
        
        status[lambOrder] = !status[lambOrder];
    }
    
    /**
     * Reverse swap: lamp 2 returns to lambsOffSprites[2], which is drawn with region 5.
     */
    private void switchOffLamb(int lambOrder) {
        makeSwitchSound();
        attachChild(lambsOffSprites[lambOrder]);
        mScene.registerTouchArea(lambsOffSprites[lambOrder]);
        detachChild(lambsOnSprites[lambOrder]);
        mScene.unregisterTouchArea(lambsOnSprites[lambOrder]);
        status[lambOrder] = !status[lambOrder];
    }
    
    /**
     * Random indexes 0 to 5 and 0 to 24 cover the switch and xylophone arrays, and both sounds
     * play at once.
     */
    private void makeSwitchSound() {
        ResourceManager.getInstance().mSwitchSounds[new Random().nextInt(6)].play();
        ResourceManager.getInstance().mXylSounds[new Random().nextInt(25)].play();
    }
    
}
