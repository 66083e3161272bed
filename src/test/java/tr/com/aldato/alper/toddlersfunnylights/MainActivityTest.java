/*
 * Launches MainActivity under Robolectric and plays it only by sending down events to its content
 * view, which the engine passes to the current scene in view coordinates. Tests reach a panel by
 * tapping the arrow at (440, 760), then judge a lamp by which texture regions the panel's sprites
 * hold.
 */
package tr.com.aldato.alper.toddlersfunnylights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as Android does and plays it through touches on its view. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity mActivity;
    private ResourceManager mResources;

    @Before
    public void launch() {
        // setup() runs the activity's creation, so resources load and the scenes are built; launch
        // runs before each test, so each test starts on the first panel of a new activity.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mResources = ResourceManager.getInstance();
    }

    @Test
    public void startLoadsEveryResourceAndShowsTheFirstPanel() {
        assertTrue(panel() instanceof FirstEntity);
        assertNotNull(mResources.mArrowITextureRegion);
        for (ITextureRegion[] tRegions : new ITextureRegion[][] {mResources.mLambsITextureRegions, mResources.mColoredLambsITextureRegions, mResources.mShinyLambsITextureRegions, mResources.mBlueLambsITextureRegions}) {
            for (ITextureRegion tRegion : tRegions) {
                // A missing asset image gives a 0x0 region here, so this check catches absent
                // image files.
                assertTrue(tRegion.getWidth() > 0 && tRegion.getHeight() > 0);
            }
        }
        for (Object tSound : mResources.mSwitchSounds) {
            assertNotNull(tSound);
        }
        for (Object tSound : mResources.mXylSounds) {
            assertNotNull(tSound);
        }
    }

    @Test
    public void firstPanelLampSwitchesOnAndOff() {
        // (150, 450) lies on lamp 1 of the first panel, placed at (140, 440), whose off and on
        // regions are 2 and 3.
        assertLampSwitches(150, 450, mResources.mLambsITextureRegions[2], mResources.mLambsITextureRegions[3]);
    }

    @Test
    public void secondPanelLampSwitchesOnAndOff() {
        tap(440, 760);
        assertLampSwitches(300, 530, mResources.mColoredLambsITextureRegions[10], mResources.mColoredLambsITextureRegions[11]);
    }

    @Test
    public void thirdPanelLampSwitchesOnAndOff() {
        tap(440, 760);
        tap(440, 760);
        assertLampSwitches(30, 75, mResources.mShinyLambsITextureRegions[1], mResources.mShinyLambsITextureRegions[2]);
    }

    @Test
    public void forthPanelLampSwitchesOnAndOff() {
        // Three arrow taps reach the fourth panel, where (270, 430) falls on lamp 3 at (260, 420).
        for (int i = 0; i < 3; i++) {
            tap(440, 760);
        }
        assertLampSwitches(270, 430, mResources.mBlueLambsITextureRegions[7], mResources.mBlueLambsITextureRegions[8]);
    }

    @Test
    public void arrowShowsTheNextPanelAndThenTheFirst() {
        // The fourth tap wraps back to FirstEntity through the modulo in addArrow.
        for (Class<?> tPanel : new Class<?>[] {SecondEntity.class, ThirdEntity.class, ForthEntity.class, FirstEntity.class}) {
            tap(440, 760);
            assertTrue(tPanel.isInstance(panel()));
        }
    }

    private void tap(float pX, float pY) {
        // The content view's child is the plain view the activity set, whose touch listener is the
        // engine.
        View tView = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        tView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pX, pY, 0));
    }

    private Entity panel() {
        // Index 0 is the panel entity, because each scene attaches it before its arrow.
        return mActivity.getEngine().getScene().getChildByIndex(0);
    }

    private boolean shows(ITextureRegion pRegion) {
        // Regions are compared by reference, so the check needs the same object the entity gave
        // its sprite.
        for (int i = 0; i < panel().getChildCount(); i++) {
            if (((Sprite) panel().getChildByIndex(i)).getTextureRegion() == pRegion) {
                return true;
            }
        }
        return false;
    }

    /** A lamp starts off, a tap puts its on sprite in place and a second tap the off sprite. */
    private void assertLampSwitches(float pX, float pY, ITextureRegion pOff, ITextureRegion pOn) {
        assertTrue(shows(pOff) && !shows(pOn));
        tap(pX, pY);
        // Passing here also shows the swap detached the off sprite rather than only attaching the
        // on one.
        assertTrue(shows(pOn) && !shows(pOff));
        tap(pX, pY);
        assertTrue(shows(pOff) && !shows(pOn));
    }
}
