package tr.com.aldato.alper.toddlersfunnylights;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's start. It loads every texture and sound, then builds one scene per panel. The arrow
 * on each panel shows the next one, and after the last panel comes the first again.
 */
public class MainActivity extends SimpleBaseGameActivity {
    // The panels are laid out for a 480x800 portrait screen.
    private static final int CAMERA_WIDTH = 480;
    private static final int CAMERA_HEIGHT = 800;
    
    private Scene[] mScenes = new Scene[4];
    
    @Override
    public EngineOptions onCreateEngineOptions() {
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
    }
    
    @Override
    protected void onCreateResources() {
        // Every region and sound must be loaded before the entities read them in onCreateScene.
        ResourceManager.getInstance().loadFirstEntityTextures(mEngine, this);
        ResourceManager.getInstance().loadSecondEntityTextures(mEngine, this);
        ResourceManager.getInstance().loadThirdEntityTextures(mEngine, this);
        ResourceManager.getInstance().loadForthEntityTextures(mEngine, this);
        ResourceManager.getInstance().loadGameSound(mEngine, this);
        ResourceManager.getInstance().loadXylSound(mEngine, this);
    }
    
    @Override
    protected Scene onCreateScene() {
        VertexBufferObjectManager vbom = mEngine.getVertexBufferObjectManager();
        
        // An entity registers its lamps on the scene it is given, so each panel gets its own.
        mScenes[0] = new Scene();
        mScenes[0].attachChild(new FirstEntity(mScenes[0], vbom));
        mScenes[1] = new Scene();
        mScenes[1].attachChild(new SecondEntity(mScenes[1], vbom));
        mScenes[2] = new Scene();
        mScenes[2].attachChild(new ThirdEntity(mScenes[2], vbom));
        mScenes[3] = new Scene();
        mScenes[3].attachChild(new ForthEntity(mScenes[3], vbom));
        
        for(int i = 0; i < mScenes.length; i++) {
            addArrow(i, vbom);
        }
        
        return mScenes[0];
    }
    
    private void addArrow(final int sceneOrder, VertexBufferObjectManager vbom) {
        // The arrow sits in the bottom right corner, which every panel keeps free of lamps.
        Sprite arrowSprite = new Sprite(CAMERA_WIDTH - 80, CAMERA_HEIGHT - 80, ResourceManager.getInstance().mArrowITextureRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()) {
                    mEngine.setScene(mScenes[(sceneOrder + 1) % mScenes.length]);
                }
                return true;
            };
        };
        mScenes[sceneOrder].attachChild(arrowSprite);
        mScenes[sceneOrder].registerTouchArea(arrowSprite);
    }
    
}
