// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing asset throws the IOException of AssetManager.openFd. */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        try (AssetFileDescriptor tAssetFileDescriptor = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
            return new Sound(pSoundManager, pSoundManager.getSoundPool().load(tAssetFileDescriptor, 1));
        }
    }
}
