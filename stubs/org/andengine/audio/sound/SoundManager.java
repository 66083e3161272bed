// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

    public SoundPool getSoundPool() {
        return mSoundPool;
    }
}
