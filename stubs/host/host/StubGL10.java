/*
 * Gives the renderer a GL10 whose only state is the next texture name, so every GL path runs
 * without a device.
 */
package host;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 context (GL10): under Robolectric no GL surface
 * exists, so the host hands this to the renderer. It accepts every call and draws nothing;
 * glGenTextures hands out fresh texture names.
 */
public class StubGL10 implements GL10 {
	private int _nextTexture = 1;

	public void glActiveTexture(int p0) {}
	public void glAlphaFunc(int p0, float p1) {}
	public void glAlphaFuncx(int p0, int p1) {}
	public void glBindTexture(int p0, int p1) {}
	public void glBlendFunc(int p0, int p1) {}
	public void glClear(int p0) {}
	public void glClearColor(float p0, float p1, float p2, float p3) {}
	public void glClearColorx(int p0, int p1, int p2, int p3) {}
	public void glClearDepthf(float p0) {}
	public void glClearDepthx(int p0) {}
	public void glClearStencil(int p0) {}
	public void glClientActiveTexture(int p0) {}
	public void glColor4f(float p0, float p1, float p2, float p3) {}
	public void glColor4x(int p0, int p1, int p2, int p3) {}
	public void glColorMask(boolean p0, boolean p1, boolean p2, boolean p3) {}
	public void glColorPointer(int p0, int p1, int p2, Buffer p3) {}
	public void glCompressedTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, Buffer p7) {}
	public void glCompressedTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {}
	public void glCopyTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {}
	public void glCopyTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {}
	public void glCullFace(int p0) {}
	/**
	 * Both overloads free nothing, and glGenTextures never hands a deleted name out again, whereas
	 * a real context may reuse it.
	 */
	public void glDeleteTextures(int p0, int[] p1, int p2) {}
	public void glDeleteTextures(int p0, IntBuffer p1) {}
	public void glDepthFunc(int p0) {}
	public void glDepthMask(boolean p0) {}
	public void glDepthRangef(float p0, float p1) {}
	public void glDepthRangex(int p0, int p1) {}
	public void glDisable(int p0) {}
	public void glDisableClientState(int p0) {}
	public void glDrawArrays(int p0, int p1, int p2) {}
	public void glDrawElements(int p0, int p1, int p2, Buffer p3) {}
	public void glEnable(int p0) {}
	public void glEnableClientState(int p0) {}
	public void glFinish() {}
	public void glFlush() {}
	public void glFogf(int p0, float p1) {}
	public void glFogfv(int p0, float[] p1, int p2) {}
	public void glFogfv(int p0, FloatBuffer p1) {}
	public void glFogx(int p0, int p1) {}
	public void glFogxv(int p0, int[] p1, int p2) {}
	public void glFogxv(int p0, IntBuffer p1) {}
	public void glFrontFace(int p0) {}
	public void glFrustumf(float p0, float p1, float p2, float p3, float p4, float p5) {}
	public void glFrustumx(int p0, int p1, int p2, int p3, int p4, int p5) {}
	public void glGenTextures(int n, int[] textures, int offset) {
		for (int i = 0; i < n; i++)
			textures[offset + i] = _nextTexture++;
	}
	public void glGenTextures(int n, IntBuffer textures) {
		for (int i = 0; i < n; i++)
			textures.put(textures.position() + i, _nextTexture++);
	}
	/**
	 * This always reports GL_NO_ERROR, while a real context returns any error flag set by an
	 * earlier call.
	 */
	public int glGetError() {
		return GL_NO_ERROR;
	}
	/**
	 * Both overloads leave the destination unchanged, while a real context writes the queried
	 * values into it.
	 */
	public void glGetIntegerv(int p0, int[] p1, int p2) {}
	public void glGetIntegerv(int p0, IntBuffer p1) {}
	public String glGetString(int p0) {
		return "";
	}
	public void glHint(int p0, int p1) {}
	public void glLightModelf(int p0, float p1) {}
	public void glLightModelfv(int p0, float[] p1, int p2) {}
	public void glLightModelfv(int p0, FloatBuffer p1) {}
	public void glLightModelx(int p0, int p1) {}
	public void glLightModelxv(int p0, int[] p1, int p2) {}
	public void glLightModelxv(int p0, IntBuffer p1) {}
	public void glLightf(int p0, int p1, float p2) {}
	public void glLightfv(int p0, int p1, float[] p2, int p3) {}
	public void glLightfv(int p0, int p1, FloatBuffer p2) {}
	public void glLightx(int p0, int p1, int p2) {}
	public void glLightxv(int p0, int p1, int[] p2, int p3) {}
	public void glLightxv(int p0, int p1, IntBuffer p2) {}
	public void glLineWidth(float p0) {}
	public void glLineWidthx(int p0) {}
	public void glLoadIdentity() {}
	public void glLoadMatrixf(float[] p0, int p1) {}
	public void glLoadMatrixf(FloatBuffer p0) {}
	public void glLoadMatrixx(int[] p0, int p1) {}
	public void glLoadMatrixx(IntBuffer p0) {}
	public void glLogicOp(int p0) {}
	public void glMaterialf(int p0, int p1, float p2) {}
	public void glMaterialfv(int p0, int p1, float[] p2, int p3) {}
	public void glMaterialfv(int p0, int p1, FloatBuffer p2) {}
	public void glMaterialx(int p0, int p1, int p2) {}
	public void glMaterialxv(int p0, int p1, int[] p2, int p3) {}
	public void glMaterialxv(int p0, int p1, IntBuffer p2) {}
	public void glMatrixMode(int p0) {}
	public void glMultMatrixf(float[] p0, int p1) {}
	public void glMultMatrixf(FloatBuffer p0) {}
	public void glMultMatrixx(int[] p0, int p1) {}
	public void glMultMatrixx(IntBuffer p0) {}
	public void glMultiTexCoord4f(int p0, float p1, float p2, float p3, float p4) {}
	public void glMultiTexCoord4x(int p0, int p1, int p2, int p3, int p4) {}
	public void glNormal3f(float p0, float p1, float p2) {}
	public void glNormal3x(int p0, int p1, int p2) {}
	public void glNormalPointer(int p0, int p1, Buffer p2) {}
	public void glOrthof(float p0, float p1, float p2, float p3, float p4, float p5) {}
	public void glOrthox(int p0, int p1, int p2, int p3, int p4, int p5) {}
	public void glPixelStorei(int p0, int p1) {}
	public void glPointSize(float p0) {}
	public void glPointSizex(int p0) {}
	public void glPolygonOffset(float p0, float p1) {}
	public void glPolygonOffsetx(int p0, int p1) {}
	public void glPopMatrix() {}
	public void glPushMatrix() {}
	/**
	 * The buffer is left untouched, unlike a real context, which fills it with the read pixels.
	 */
	public void glReadPixels(int p0, int p1, int p2, int p3, int p4, int p5, Buffer p6) {}
	public void glRotatef(float p0, float p1, float p2, float p3) {}
	public void glRotatex(int p0, int p1, int p2, int p3) {}
	public void glSampleCoverage(float p0, boolean p1) {}
	public void glSampleCoveragex(int p0, boolean p1) {}
	public void glScalef(float p0, float p1, float p2) {}
	public void glScalex(int p0, int p1, int p2) {}
	public void glScissor(int p0, int p1, int p2, int p3) {}
	public void glShadeModel(int p0) {}
	public void glStencilFunc(int p0, int p1, int p2) {}
	public void glStencilMask(int p0) {}
	public void glStencilOp(int p0, int p1, int p2) {}
	public void glTexCoordPointer(int p0, int p1, int p2, Buffer p3) {}
	public void glTexEnvf(int p0, int p1, float p2) {}
	public void glTexEnvfv(int p0, int p1, float[] p2, int p3) {}
	public void glTexEnvfv(int p0, int p1, FloatBuffer p2) {}
	public void glTexEnvx(int p0, int p1, int p2) {}
	public void glTexEnvxv(int p0, int p1, int[] p2, int p3) {}
	public void glTexEnvxv(int p0, int p1, IntBuffer p2) {}
	public void glTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {}
	public void glTexParameterf(int p0, int p1, float p2) {}
	public void glTexParameterx(int p0, int p1, int p2) {}
	public void glTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) {}
	public void glTranslatef(float p0, float p1, float p2) {}
	public void glTranslatex(int p0, int p1, int p2) {}
	public void glVertexPointer(int p0, int p1, int p2, Buffer p3) {}
	public void glViewport(int p0, int p1, int p2, int p3) {}
}
