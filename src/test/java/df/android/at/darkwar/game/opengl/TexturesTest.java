/*
 * Checks the game's texture table on an 800x480 landscape screen. Every row is loaded through a GL
 * stub that counts uploads, and its size is compared with the asset image's real size. Quad
 * corners and texture coordinates are checked against the triangle order of
 * BitmapConstants.INDEX_ARRAY, and a short frame in a series is checked for vertical centring on a
 * wider screen. Each test boots the game with GameHost.start and reads the shared GLTextures from
 * GameActivity's static _textures by reflection, so it sees the same table the game draws with.
 */
package df.android.at.darkwar.game.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import df.android.at.darkwar.game.layout.Screen;
import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.AlignType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.GameActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import host.GameHost;
import host.StubGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TexturesTest {

	// every upload sets the filter of the texture it binds
	static class CountingGL extends StubGL10 {
		/**
		 * Cumulative over the whole test; callers take the difference before and after a load.
		 */
		int uploads;

		@Override
		public void glTexParameterf(int target, int name, float value) {
			if (name == GL10.GL_TEXTURE_MIN_FILTER)
				uploads++;
		}
	}

	/**
	 * Every row of GLTextures finds its image (file of its size, or atlas frame inside an atlas of
	 * the plist's size), gets a size and texture coordinates; a file uploads once, an atlas once
	 * for all its frames, and only rows outside the default group are freed between scenes.
	 */
	@Test
	public void everyRowLoadsItsImage() throws Exception {
		GameHost h = GameHost.start();
		GLTextures textures = ReflectionHelpers.getStaticField(GameActivity.class, "_textures");
		AssetManager assets = h.activity().getAssets();
		CountingGL gl = new CountingGL();
		// Textures are bound to the counting stub here, before any row loads.
		textures.initTextures(h.activity().getResources(), gl);

		List<String> faults = new ArrayList<String>();
		Map<PlistCache.Atlas, Integer> atlasIds = new HashMap<PlistCache.Atlas, Integer>();
		Map<String, Set<String>> rowSizes = new HashMap<String, Set<String>>();
		for (int i = 0; i <= GLTextures.COVER_BUTTON_SETTING_UP; i++) {
			Texture t = textures.getGLTexture(i);
			int before = gl.uploads;
			try {
				// A failing row is recorded and skipped, so one run reports every broken row
				// rather than stopping at the first.
				t.ensureLoad(gl);
			} catch (RuntimeException e) {
				faults.add(i + ": " + e.getMessage());
				continue;
			}
			int uploads = gl.uploads - before;

			float texW, texH;
			boolean firstUse;
			// A SimpleTexture row has its own file. Its width x height is collected under the file
			// path for the check after the loop, its wrapped size is what its coordinates are
			// measured against, and it must upload exactly once.
			if (t instanceof SimpleTexture) {
				SimpleTexture s = (SimpleTexture) t;
				String path = textures.getFolder(1, t.getFolderId())
						+ ReflectionHelpers.getField(s, "_file");
				if (!rowSizes.containsKey(path))
					rowSizes.put(path, new HashSet<String>());
				rowSizes.get(path).add(t.width() + "x" + t.height());
				texW = s.wrapWidth();
				texH = s.wrapHeight();
				firstUse = true;
			} else {
				PlistCache.Atlas atlas = ((PlistCache.Frame) ReflectionHelpers.getField(t, "_frame")).atlas;
				// Frames share their atlas. Only the first frame of each atlas compares the image
				// with the plist size and records the texture id; later frames must reuse that id
				// and upload nothing.
				firstUse = !atlasIds.containsKey(atlas);
				if (firstUse) {
					String path = textures.getFolder(atlas.resolutionId, atlas.folderId) + atlas.imageName;
					int[] size = imageSize(assets, path);
					if (size[0] != atlas.width || size[1] != atlas.height)
						faults.add(i + ": " + path + " is " + size[0] + "x" + size[1]
								+ ", plist says " + atlas.width + "x" + atlas.height);
					atlasIds.put(atlas, t.getTextureId());
				} else if (atlasIds.get(atlas) != t.getTextureId()) {
					faults.add(i + ": frame bound apart from its atlas");
				}
				assertEquals(AbstractGLTextures.GROUP_DEFAULT, t.getFolderId());
				texW = atlas.width;
				texH = atlas.height;
			}
			// Expected uploads are 1 on first use of a file or atlas and 0 for a later frame of an
			// atlas already loaded.
			if (uploads != (firstUse ? 1 : 0))
				faults.add(i + ": " + uploads + " uploads on first use");

			// The coordinates must span the row's pixels: for a 179x69 image in a 256x128 texture,
			// (179/256 - 0) x 256 gives 179 and (69/128 - 0) x 128 gives 69, each within 0.01.
			float[] tc = t.getTextureArray();
			boolean inside = true;
			for (float c : tc)
				inside &= c >= 0 && c <= 1;
			// corner 2 is the right bottom one, corner 0 the left top one
			if (t.width() <= 0 || t.height() <= 0 || !inside
					|| Math.abs((tc[4] - tc[0]) * texW - t.width()) > 0.01f
					|| Math.abs((tc[5] - tc[1]) * texH - t.height()) > 0.01f)
				faults.add(i + ": size " + t.width() + "x" + t.height() + " with coordinates "
						+ Arrays.toString(tc));
		}
		// a file that rows of one size name is that size (nu0.png stands in at many sizes)
		for (Map.Entry<String, Set<String>> e : rowSizes.entrySet()) {
			// Only a file that rows name at a single size is checked; a file listed at two or more
			// sizes is skipped.
			int[] size = imageSize(assets, e.getKey());
			if (e.getValue().size() == 1 && !e.getValue().contains(size[0] + "x" + size[1]))
				faults.add(e.getKey() + " is " + size[0] + "x" + size[1] + ", rows say " + e.getValue());
		}
		// The faults are joined one per line, so a failure message lists every broken row at once.
		assertEquals("", String.join("\n", faults));
		// The rows use 13 atlases, each bound to its own texture id.
		assertTrue(atlasIds.size() == 13 && atlasIds.values().stream().distinct().count() == 13);

		// loaded rows upload nothing again; between scenes only rows outside the default group
		// are freed, and they upload again when next drawn
		textures.resetTexturesLoad(gl);
		for (int i = 0; i <= GLTextures.COVER_BUTTON_SETTING_UP; i++) {
			Texture t = textures.getGLTexture(i);
			int before = gl.uploads;
			t.ensureLoad(gl);
			// The second load counts in the same difference, so any repeat upload pushes it past
			// the expected 0 or 1.
			t.ensureLoad(gl);
			assertEquals("row " + i, t.getFolderId() == AbstractGLTextures.GROUP_DEFAULT ? 0 : 1,
					gl.uploads - before);
		}
	}

	/**
	 * Decodes only the image header (inJustDecodeBounds), so no bitmap is built, and returns
	 * {width, height}.
	 */
	private static int[] imageSize(AssetManager assets, String path) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = assets.open(path);
		BitmapFactory.decodeStream(in, null, o);
		in.close();
		return new int[] { o.outWidth, o.outHeight };
	}

	/**
	 * A quad's corners and texture coordinates, from a texture row and from BoundUtil as
	 * BitmapTiles fills a digit cell, come in the order INDEX_ARRAY draws: two triangles over
	 * the whole rectangle, each corner with the image corner it shows (image top at the top).
	 */
	@Test
	public void quadFollowsIndexOrder() {
		GameHost.start();
		GLTextures textures = ReflectionHelpers.getStaticField(GameActivity.class, "_textures");

		// cover_button_exit_down.png: 179x69 in 256x128, at 800x480 drawn 1:1
		Texture t = textures.getGLTexture(GLTextures.COVER_BUTTON_EXIT_DOWN);
		// KeepRatio at (10, 20) places the 179x69 image at x 10..189 and y 20..89, with s running
		// 0..179/256 and t 0..69/128.
		checkQuad(t.getVertexArray(10, 20, ScaleType.KeepRatio), t.getTextureArray(),
				10, 20, 189, 89, 0, 0, 179 / 256f, 69 / 128f);
		// FitScreen places the same quad at the origin: x 0..179, y 0..69.
		checkQuad(t.getVertexArray(ScaleType.FitScreen), t.getTextureArray(),
				0, 0, 179, 69, 0, 0, 179 / 256f, 69 / 128f);

		// digit 3 of z_number_list.png (columns of 25 px, 33 high in 256x64)
		float[] v = new float[BitmapConstants.FRAME_POINT_FLOATS];
		float[] tc = new float[BitmapConstants.FRAME_TEXTURE_FLOATS];
		// Digit 3 starts at 3 x 25 = 75 px, so s runs 75/256..100/256 and t runs 0..33/64.
		BoundUtil.setTextureArray(75, 100, 0, 33, 256, 64, tc);
		// The cell is drawn at x 50..75, 25 px wide like a column, and y 0..33.
		BoundUtil.setVertexArray(50, 75, 33, 0, v);
		checkQuad(v, tc, 50, 0, 75, 33, 75 / 256f, 0, 100 / 256f, 33 / 64f);
	}

	/**
	 * A frame shorter than its series sits in the middle of the series' height, scaled as heights
	 * are; on this screen, 1.25 times as wide as designed but as high, widths scale otherwise.
	 */
	@Test
	public void seriesCentresShortFrameByHeight() {
		GameHost.start();
		GLTextures textures = ReflectionHelpers.getStaticField(GameActivity.class, "_textures");
		// A screen 1000 wide makes widths and heights scale apart; the finally block restores
		// 800x480 for the tests that follow.
		Screen.CURRENT_SCREEN.setBounds(1000, 480);
		try {
			int[] rows = { GLTextures.ACHIEVE_BG, GLTextures.COVER_BUTTON_EXIT_DOWN };
			BitmapSeriesDiff s = new BitmapSeriesDiff(textures, rows, ScaleType.FitScreen,
					AlignType.CENTER, AlignType.CENTER);
			// The amount by which the second frame is shorter than the first; the test needs it to
			// be positive.
			float gap = textures.getGLTexture(rows[0]).height() - textures.getGLTexture(rows[1]).height();
			float bottom = Float.MAX_VALUE;
			// Point p's y is float p*3+1 of the second frame's buffer, and the lowest one is the
			// frame's bottom edge.
			for (int p = 0; p < BitmapConstants.FRAME_POINTS; p++)
				bottom = Math.min(bottom, s.verticesBuffer[1].get(p * 3 + 1));
			assertTrue(gap > 0);
			// Centred in the taller series, the short frame's bottom sits half the gap up, scaled
			// as a height with scaleY.
			assertEquals(BmpScaler.INSTANCE.scaleY(gap / 2, ScaleType.FitScreen), bottom, 0.01f);
		} finally {
			Screen.CURRENT_SCREEN.setBounds(800, 480);
		}
	}

	/**
	 * v holds FRAME_POINTS corners of x, y, z, and tc holds two floats per corner. They are
	 * checked against the rectangle left..right, bottom..top and the texture window sLeft..sRight,
	 * tTop..tBottom.
	 */
	private static void checkQuad(float[] v, float[] tc, float left, float bottom, float right,
			float top, float sLeft, float tTop, float sRight, float tBottom) {
		// the two triangles share one edge; it must be a diagonal, so they cover the rectangle
		short[] idx = BitmapConstants.INDEX_ARRAY;
		List<Integer> shared = new ArrayList<Integer>();
		// Collects the indices common to the first and second triangle, each times 3 so it is the
		// offset of that corner's x.
		for (int k = 0; k < 3; k++)
			for (int m = 3; m < 6; m++)
				if (idx[k] == idx[m])
					shared.add(idx[k] * 3);
		assertEquals(2, shared.size());
		int a = shared.get(0), b = shared.get(1);
		// The two corners of a shared diagonal differ in both x and y; a shared side would leave
		// half the rectangle uncovered.
		assertTrue("shared edge is a side", v[a] != v[b] && v[a + 1] != v[b + 1]);
		Set<String> corners = new HashSet<String>();
		for (int p = 0; p < BitmapConstants.FRAME_POINTS; p++) {
			float x = v[p * 3], y = v[p * 3 + 1];
			// Each corner must lie on the rectangle, have z of 0 and be new, since corners.add
			// fails on a repeat.
			assertTrue("corner " + p, (x == left || x == right) && (y == bottom || y == top)
					&& v[p * 3 + 2] == 0 && corners.add(x + "," + y));
			// A corner on the left edge takes sLeft and one on the right takes sRight; the top
			// takes tTop, so the image top is drawn at the top.
			assertEquals("s of corner " + p, x == left ? sLeft : sRight, tc[p * 2], 1e-6f);
			assertEquals("t of corner " + p, y == top ? tTop : tBottom, tc[p * 2 + 1], 1e-6f);
		}
	}
}
