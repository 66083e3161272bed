// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;

    public Sound(SoundManager pSoundManager, int pSoundID) {
        mSoundManager = pSoundManager;
        mSoundID = pSoundID;
    }

    public void play() {
        mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
    }
}
