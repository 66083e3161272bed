// Stand-in for AndEngine: only what this game calls. It draws nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
