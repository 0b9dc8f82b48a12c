/*
 * Reads cocos2d-style plist files into one shared map from frame name to rectangle, and every
 * frame points at the Atlas record of its image. initPlistInfos must run for an atlas before its
 * frames are looked up. The image is uploaded only when Atlas.ensureLoad first runs, and after
 * delTextures or a cleared isLoaded the next ensureLoad uploads it again.
 */
package df.android.at.darkwar.game.opengl;

import android.util.Xml;

import df.android.at.darkwar.game.global.GlobalSession;

import java.io.InputStream;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.xmlpull.v1.XmlPullParser;

/**
 * Frame names of every registered atlas, each with its atlas and its rectangle there.
 */
public class PlistCache {
	public static final PlistCache INSTANCE = new PlistCache();

	/**
	 * Frame names form one namespace across all atlases, so a name read again replaces the earlier
	 * frame.
	 */
	private HashMap<String, Frame> _frames = new HashMap<String, Frame>();

	private PlistCache() {
	}

	/**
	 * One atlas image: W x H, loaded once into one GL name for all its frames.
	 */
	static class Atlas {
		AbstractGLTextures parent;
		int resolutionId;
		int folderId;
		String imageName;
		int width;
		int height;
		int textureId;
		boolean isLoaded;

		void ensureLoad(GL10 gl, int freeTextureId) {
			if (!isLoaded) {
				// The first frame drawn lends its GL name to the whole atlas.
				textureId = freeTextureId;
				// The atlas size read from the plist is passed as the wrap size, so texture
				// coordinates divide by the same numbers the uploaded texture has.
				SimpleTexture.upload(gl, textureId,
						parent.getFolder(resolutionId, folderId) + imageName, width, height);
				isLoaded = true;
			}
		}

		void delTextures(GL10 gl) {
			if (isLoaded) {
				gl.glDeleteTextures(1, new int[] { textureId }, 0);
				isLoaded = false;
			}
		}
	}

	/**
	 * A frame's rectangle in atlas pixels, y from the image's top.
	 */
	static class Frame {
		Atlas atlas;
		int x, y, w, h;
	}

	/**
	 * Reads the cocos2d plist: frames -> name -> frame {{x,y},{w,h}}, and metadata -> size {W,H}.
	 */
	public void initPlistInfos(AbstractGLTextures parent, int resolutionId, int folderId,
			String imageName, String confName) {
		Atlas atlas = new Atlas();
		atlas.parent = parent;
		atlas.resolutionId = resolutionId;
		atlas.folderId = folderId;
		atlas.imageName = imageName;

		String path = parent.getFolder(resolutionId, folderId) + confName;
		try {
			InputStream in = GlobalSession.getAssetMgr().open(path);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);

			int depth = 0;			// dict nesting
			String key = null;		// last key read
			String section = null;	// key of the depth 2 dict: frames or metadata
			String name = null;		// key of the depth 3 dict: the frame name
			int event;
			while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					String tag = parser.getName();
					if (tag.equals("dict")) {
						depth++;
						// A dict at depth 2 is the value of the key read just before it, frames or
						// metadata; at depth 3 that key is the frame name.
						if (depth == 2) {
							section = key;
						} else if (depth == 3) {
							name = key;
						}
					} else if (tag.equals("key")) {
						key = parser.nextText();
					} else if (tag.equals("string")) {
						String text = parser.nextText();
						// E.g. frames -> a.png -> frame {{2,4},{16,8}} gives frame a.png at x 2, y
						// 4, 16 wide and 8 high.
						if (depth == 3 && "frames".equals(section) && "frame".equals(key)) {
							int[] v = parseNumbers(text);
							Frame frame = new Frame();
							frame.atlas = atlas;
							frame.x = v[0];
							frame.y = v[1];
							frame.w = v[2];
							frame.h = v[3];
							_frames.put(name, frame);
						} else if (depth == 2 && "metadata".equals(section) && "size".equals(key)) {
							// Without a size entry, the atlas width and height stay 0.
							int[] v = parseNumbers(text);
							atlas.width = v[0];
							atlas.height = v[1];
						}
					}
				} else if (event == XmlPullParser.END_TAG && parser.getName().equals("dict")) {
					depth--;
				}
			}
			in.close();
		} catch (Exception e) {
			// Any failure ends loading with this exception: a missing file, bad XML, or a number
			// that does not parse.
			throw new RuntimeException("cannot read " + path, e);
		}
	}

	/**
	 * "{{1,2},{3,4}}" gives 1, 2, 3, 4.
	 */
	private static int[] parseNumbers(String text) {
		String[] parts = text.replace("{", "").replace("}", "").split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			result[i] = Integer.parseInt(parts[i].trim());
		}
		return result;
	}

	Frame getFrame(String frameName) {
		// Returns null for a name that no registered atlas holds.
		return _frames.get(frameName);
	}
}
