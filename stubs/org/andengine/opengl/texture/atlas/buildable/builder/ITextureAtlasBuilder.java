// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {
    class TextureAtlasBuilderException extends Exception {
    }
}
