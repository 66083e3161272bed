// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** The region takes the asset image's width and height; a missing image gives 0x0. */
    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath) {
        // The atlas argument is ignored here, while AndEngine adds the image to that atlas as a
        // source.
        final BitmapFactory.Options tOptions = new BitmapFactory.Options();
        tOptions.inJustDecodeBounds = true;
        try (InputStream tInputStream = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(tInputStream, null, tOptions);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ITextureRegion() {
            @Override
            public float getWidth() {
                return tOptions.outWidth;
            }

            @Override
            public float getHeight() {
                return tOptions.outHeight;
            }
        };
    }
}
