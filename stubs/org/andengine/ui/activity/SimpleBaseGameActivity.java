// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public abstract class SimpleBaseGameActivity extends Activity {
    protected Engine mEngine;

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources();
        mEngine.setScene(onCreateScene());
        // A plain view stands in for the render surface: it draws nothing and hands its touches
        // to the engine.
        View tView = new View(this);
        tView.setOnTouchListener(mEngine);
        setContentView(tView);
    }

    public Engine getEngine() {
        return mEngine;
    }
}
