/*
 * Loads the app's shared graphics and sounds into one instance that the entity classes read
 * through public arrays. Each texture method points the static asset base path at one folder under
 * gfx/, creates every region on a new buildable atlas, packs the atlas and uploads it. Each sound
 * method points SoundFactory at one folder under sfx/ and fills an array from numbered files. The
 * base paths are static and are reset at the start of every method, so each call stands on its
 * own. The matching load must finish before any entity reads an array, because slots that were
 * never filled are null.
 */
package tr.com.aldato.alper.toddlersfunnylights;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {
    /**
     * Created lazily by getInstance; it is public and mutable, so any code can read or replace the
     * shared instance.
     */
    public static ResourceManager INSTANCE = null;

    /**
     * Four regions filled by loadFirstEntityTextures from 1.png, 11.png, 2.png and 22.png, in that
     * order.
     */
    public ITextureRegion[] mLambsITextureRegions = new ITextureRegion[2+2];
    public ITextureRegion mArrowITextureRegion;
    
    /**
     * Index 0 is the background and 1 the top layer; for lamp k (0 to 4) the off image is at 2k+2
     * and the on image at 2k+3, so lamp 2 uses 6 and 7. Size 12 = 1+1+5+5.
     */
    public ITextureRegion[] mColoredLambsITextureRegions = new ITextureRegion[1+1+5+5];
    /**
     * Index 0 is the background; for lamp k (0 to 2) the off image is at 2k+1 and the on image at
     * 2k+2. Size 7 = 1+3+3.
     */
    public ITextureRegion[] mShinyLambsITextureRegions = new ITextureRegion[1+3+3];
    /**
     * Same layout as the shiny array but with four lamps: off at 2k+1, on at 2k+2, size 9 = 1+4+4.
     */
    public ITextureRegion[] mBlueLambsITextureRegions = new ITextureRegion[1+4+4];
    
    /**
     * Filled from sfx/switch/1.mp3 to 6.mp3; entity code indexes it with a random 0 to 5.
     */
    public Sound[] mSwitchSounds = new Sound[6];
    /**
     * Filled from sfx/xyl/x1.mp3 to x25.mp3; entity code indexes it with a random 0 to 24.
     */
    public Sound[] mXylSounds = new Sound[25];
    
    /**
     * Private, so instances come only from getInstance.
     */
    private ResourceManager() {
        
    }
    
    /**
     * Returns the shared instance, creating it on the first call so that every later caller sees
     * the same arrays.
     */
    public static ResourceManager getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new ResourceManager();
        }
        
        return INSTANCE;
    }
    
    /**
     * Regions have no position in the atlas until build packs them, so build must come before
     * load, which hands the atlas to the engine's texture manager for upload.
     */
    public synchronized void loadFirstEntityTextures(Engine pEngine, Context pContext) {
        // The base path is static and shared with the other load methods, so it is set again here
        // before any createFromAsset call.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        mLambsITextureRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1.png");
        mLambsITextureRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "11.png");
        mLambsITextureRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2.png");
        mLambsITextureRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "22.png");
        mArrowITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "arrow.png");
        
        try {
            // BlackPawn packing with a border spacing, source spacing and padding of 1 pixel each,
            // which keeps neighbouring images apart under bilinear filtering.
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // A packing failure is only printed, and load on the next step still runs.
            e.printStackTrace();
        }
        
        mBitmapTextureAtlas.load();
        
    }
    
    /**
     * Same sequence as loadFirstEntityTextures for the twelve colored images, on a 2048x2048
     * atlas; the file order must match the index layout of mColoredLambsITextureRegions because
     * SecondEntity reads fixed indexes.
     */
    public synchronized void loadSecondEntityTextures(Engine pEngine, Context pContext) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/colored/");
        BuildableBitmapTextureAtlas mBitmapTextureAtlas  = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        mColoredLambsITextureRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "main.png");
        mColoredLambsITextureRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "top.png");
        mColoredLambsITextureRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1off.png");
        mColoredLambsITextureRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1on.png");
        mColoredLambsITextureRegions[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2off.png");
        mColoredLambsITextureRegions[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2on.png");
        mColoredLambsITextureRegions[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3off.png");
        mColoredLambsITextureRegions[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3on.png");
        mColoredLambsITextureRegions[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "4off.png");
        mColoredLambsITextureRegions[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "4on.png");
        mColoredLambsITextureRegions[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "5off.png");
        mColoredLambsITextureRegions[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "5on.png");
        
        try {
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        
        mBitmapTextureAtlas.load();
        
    }
    
    /**
     * Loads the seven shiny images in the order ThirdEntity expects: main, then off/on pairs for
     * lamps 1 to 3.
     */
    public synchronized void loadThirdEntityTextures(Engine pEngine, Context pContext) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/shiny/");
        BuildableBitmapTextureAtlas mBitmapTextureAtlas  = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        mShinyLambsITextureRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "main.png");
        mShinyLambsITextureRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1off.png");
        mShinyLambsITextureRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1on.png");
        mShinyLambsITextureRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2off.png");
        mShinyLambsITextureRegions[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2on.png");
        mShinyLambsITextureRegions[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3off.png");
        mShinyLambsITextureRegions[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3on.png");
        
        try {
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        
        mBitmapTextureAtlas.load();

        
    }
    
    /**
     * Loads the nine blue images into a 2048x2048 atlas: main, then off/on pairs for lamps 1 to 4.
     */
    public synchronized void loadForthEntityTextures(Engine pEngine, Context pContext) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/blue/");
        BuildableBitmapTextureAtlas mBitmapTextureAtlas  = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        mBlueLambsITextureRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "main.png");
        mBlueLambsITextureRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1off.png");
        mBlueLambsITextureRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "1on.png");
        mBlueLambsITextureRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2off.png");
        mBlueLambsITextureRegions[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "2on.png");
        mBlueLambsITextureRegions[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3off.png");
        mBlueLambsITextureRegions[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "3on.png");
        mBlueLambsITextureRegions[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "4off.png");
        mBlueLambsITextureRegions[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "4on.png");
        
        try {
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        
        mBitmapTextureAtlas.load();

        
    }
    
    /**
     * The i+1 maps each zero-based slot to a one-based file name, so slot 0 gets 1.mp3 and slot 5
     * gets 6.mp3; slots after a failed file stay null.
     */
    public synchronized void loadGameSound(Engine pEngine, Context pContext) {
        SoundFactory.setAssetBasePath("sfx/switch/");
        
        // Stops loading at the first sound that fails
        for (int i = 0; i < 6; i++) {
            try {
                mSwitchSounds[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, (i+1)+".mp3");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }
    }
    
    /**
     * Same scheme for 25 xylophone notes with an x prefix: slot 0 gets x1.mp3 and slot 24 gets
     * x25.mp3.
     */
    public synchronized void loadXylSound(Engine pEngine, Context pContext) {
        SoundFactory.setAssetBasePath("sfx/xyl/");
        
        // Stops loading at the first sound that fails
        for (int i = 0; i < 25; i++) {
            try {
                mXylSounds[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "x"+(i+1)+".mp3");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }
    }
    
}
