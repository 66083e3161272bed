/*
 * Builds a touch panel of five lamps over a background sprite, where each lamp is drawn by either
 * an off sprite or an on sprite at the same position. The constructor attaches and registers only
 * the off sprites. A touch-down on either sprite calls switchOnLamb or switchOffLamb, which swaps
 * which sprite of the pair is attached and registered as a touch area on the shared Scene, then
 * plays a random pair of sounds. ResourceManager must already hold the colored textures and both
 * sound arrays, because the regions are read in the constructor and the sounds on each touch.
 */
package tr.com.aldato.alper.toddlersfunnylights;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SecondEntity extends Entity {
    private Sprite mainSprite = null;
    private Sprite topSprite = null;
    /**
     * Indexed by lamp 0 to 4; off and on sprites with the same index share a position, so swapping
     * them looks like one lamp changing state.
     */
    private Sprite[] lambsOffSprites = new Sprite[5];
    private Sprite[] lambsOnSprites = new Sprite[5];
    /**
     * Per-lamp flag that starts false and is flipped on every switch, so it reads true while the
     * lamp shows its on sprite.
     */
    private boolean[] status = new boolean[5];
    
    /**
     * The Scene whose touch-area list the swaps edit; touches reach the sprites only if this is
     * the scene the entity is shown in.
     */
    private Scene mScene;
    
    public SecondEntity(Scene pScene, VertexBufferObjectManager vbom) {
        mScene = pScene;
        // Attached first, so every lamp sprite attached later draws on top of it.
        mainSprite = new Sprite(0,0, ResourceManager.getInstance().mColoredLambsITextureRegions[0],vbom);
        attachChild(mainSprite);
        
        // On sprites are created here but are neither attached nor registered; they appear only
        // after switchOnLamb. Region 3 is lamp 0's on image (2k+3 with k = 0).
        this.lambsOnSprites[0] = new Sprite(0,119, ResourceManager.getInstance().mColoredLambsITextureRegions[3],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(0);
                }
                // Returning true reports the touch as handled, so the scene does not offer it to
                // the sprite that the swap has just registered.
                return true;
            };
        };
        
        this.lambsOnSprites[1] = new Sprite(296,119, ResourceManager.getInstance().mColoredLambsITextureRegions[5],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(1);
                }
                return true;
            };
        };
        
        this.lambsOnSprites[2] = new Sprite(148, 322, ResourceManager.getInstance().mColoredLambsITextureRegions[7],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(2);
                }
                return true;
            };
        };
        
        this.lambsOnSprites[3] = new Sprite(0, 527, ResourceManager.getInstance().mColoredLambsITextureRegions[9],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(3);
                }
                return true;
            };
        };
        
        this.lambsOnSprites[4] = new Sprite(296,527, ResourceManager.getInstance().mColoredLambsITextureRegions[11],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOffLamb(4);
                }
                return true;
            };
        };
        
        
        // Region 2 is lamp 0's off image (2k+2 with k = 0).
        this.lambsOffSprites[0] = new Sprite(0,119, ResourceManager.getInstance().mColoredLambsITextureRegions[2],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(0);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[0]);
        
        this.lambsOffSprites[1] = new Sprite(296,119, ResourceManager.getInstance().mColoredLambsITextureRegions[4],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(1);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[1]);
        
        this.lambsOffSprites[2] = new Sprite(148, 322, ResourceManager.getInstance().mColoredLambsITextureRegions[6],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(2);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[2]);
        
        this.lambsOffSprites[3] = new Sprite(0, 527, ResourceManager.getInstance().mColoredLambsITextureRegions[8],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(3);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[3]);
        
        this.lambsOffSprites[4] = new Sprite(296,527, ResourceManager.getInstance().mColoredLambsITextureRegions[10],vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    switchOnLamb(4);
                }
                return true;
            };
        };
        attachChild(lambsOffSprites[4]);
        
        // At the start only the off sprites take touches, matching every lamp being off.
        for(int i = 0; i < 5; i++) {
            mScene.registerTouchArea(lambsOffSprites[i]);
        }
        
    }
    
    /**
     * Attaches and registers the on sprite before removing the off one; as the newest child it
     * draws above the background.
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
     * Mirror of switchOnLamb: lamp 3, for example, goes back to lambsOffSprites[3], which uses
     * region 8.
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
     * nextInt(6) and nextInt(25) give 0 to 5 and 0 to 24, the full ranges of the two sound arrays;
     * both sounds play together on each switch.
     */
    private void makeSwitchSound() {
        ResourceManager.getInstance().mSwitchSounds[new Random().nextInt(6)].play();
        ResourceManager.getInstance().mXylSounds[new Random().nextInt(25)].play();
    }
    
}
