/*
 * Draws a row of up to maxCount cells cut from one texture strip, whose columns have the widths in
 * _colWidths. setTiles chooses a column for each cell and rebuilds the texture and vertex arrays
 * with the cells side by side. draw then renders them all in one glDrawElements call. setNumber
 * turns the digits of an int into column choices.
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.DigitUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 平铺对象 (此类不操作图片翻转).
 * 
 * 默认设置点，实际像素，
 * 对应 glTexture 左下角起点.
 */
public class BitmapTiles extends BitmapConstants {
	/**
	 * The cast fails if the texture id does not refer to a SimpleTexture.
	 */
	private SimpleTexture _texture;

	private int _dataCount;
	private int[] _datas;
	
	/**
	 * Capacity that sizes every buffer, so setTiles must pass len no greater than this, or the
	 * buffer puts throw.
	 */
	private int _maxCount;

	private float[] _colOffsets;
	private float _singleWidth;
	private float _height;

	public BitmapTiles(AbstractGLTextures textures, int textureId, int maxCount) {
		_texture = (SimpleTexture) textures.getGLTexture(textureId);
		_maxCount = maxCount;

		//初始化水平方向的偏移值, 保存墨一个单元缩放后的尺寸.
		_colOffsets = new float[_texture._colWidths.length];
		// Running sums give each column's left edge, so widths 10, 12, 8 give offsets 0, 10, 22.
		_colOffsets[0] = 0;
		for (int i = 1; i < _texture._colWidths.length; i++) {
			_colOffsets[i] = _colOffsets[i - 1] + _texture._colWidths[i - 1];
		}				
		
		_height = BmpScaler.INSTANCE.scaleY(_texture.height(), ScaleType.KeepRatio);
		// Scaled strip width split evenly over maxCount. getWidth multiplies it by the cell count
		// instead of adding up the actual column widths.
		_singleWidth = BmpScaler.INSTANCE.scaleX(_texture.width(), ScaleType.KeepRatio)
				/ maxCount;

		init();
	}

	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	protected ByteBuffer indexBytes = null;

	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	protected ShortBuffer indexBuffer = null;
	
	/**
	 * Scratch arrays reused for every cell.
	 */
	private float[] texture = new float[FRAME_TEXTURE_FLOATS];
	private float[] vertex = new float[FRAME_POINT_FLOATS];

	private void init() {
		//为 nio 分配空间.
		textureBytes = ByteUtil.byteBuffer(_maxCount * FRAME_TEXTURE_BYTES);
		verticesBytes = ByteUtil.byteBuffer(_maxCount * FRAME_POINT_BYTES);
		indexBytes = ByteUtil.byteBuffer(_maxCount * FRAME_INDEXE_BYTES);

		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		indexBuffer = ByteUtil.asShortBuffer(indexBytes);

		//设置绘图的顺序 0边、1边、2边、...
		for (short i = 0; i < _maxCount; i++) {
			int pBase = i * FRAME_POINTS;
			short[] indexTemp = new short[INDEX_ARRAY.length];
			for (int j = 0; j < INDEX_ARRAY.length; j++) {
				indexTemp[j] = (short) (INDEX_ARRAY[j] + pBase);
			}
			indexBuffer.put(indexTemp);
		}
		indexBuffer.position(0);
	}

	/**
	 * 设置纹图片列表显示.
	 * 
	 * @param tiles
	 *            每个纹图片对应行的索引.
	 * @param len
	 *            绘制的个数.
	 */
	public void setTiles(int[] tiles, int len) {
		// Keeps the caller's array and reads it only now, so later changes to it show up only
		// after another setTiles call. Each entry must be a valid column index.
		_datas = tiles;	
		_dataCount = len;
		
		//buffer对应填数，且调正范围。
		updateBuffers();
	}

	public float getHeight() {
		return _height;
	}

	public float getWidth() {
		return _singleWidth * _dataCount;
	}

	public void setNumber(int num) {
		int[] data = new int[10];
		// Copies the slots from the returned index to the end of the array down to the front and
		// draws that many tiles, using each slot value as a column index.
		int startIdx = DigitUtil.intToDigits(num, data);
		int len = data.length - startIdx;
		System.arraycopy(data, startIdx, data, 0, len);
		
		setTiles(data, len);
	}

	public void draw(GL10 gl) {
		// 进行纹理加载判断
		_texture.ensureLoad(gl);

		//设置纹理、绘制图像
		int textureId = _texture._textureId;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
		// Draws only the first _dataCount cells, 6 indices each.
		gl.glDrawElements(GL10.GL_TRIANGLES, _dataCount * FRAME_INDEXES,
				GL10.GL_UNSIGNED_SHORT, indexBytes);
	}

	private void updateBuffers() {
		textureBuffer.position(0);
    verticesBuffer.position(0);
    
    float startX = 0;
    
    // Each cell takes its texture span from its column and its x range from startX, which grows by
    // the cell's scaled width. If 10 and 12 scale to 15 and 18, the cells cover 0–15 and 15–33.
    for (int i = 0; i < _dataCount; i++) {
			final int pIndex = _datas[i];
      final float curWidth = _texture._colWidths[pIndex];

      //设置纹理对应的tex坐标位置。
      BoundUtil.setTextureArray(_colOffsets[pIndex],
    		  _colOffsets[pIndex] + curWidth,
    		  0, _texture.height(), _texture.wrapWidth(), _texture.wrapHeight(), texture);
      
      //将纹理矩阵设置对 buffer 中
      textureBuffer.put(texture);
      
      //获得缩放后的长度
      float cellWidth = BmpScaler.INSTANCE.scaleY(curWidth, ScaleType.KeepRatio);
      
      //设置 vertix 对应的显示坐标
      BoundUtil.setVertexArray(startX, startX + cellWidth, _height, 0, vertex);
      
      //将显示矩阵存入 buffer .
      verticesBuffer.put(vertex);
      
      //为下个矩阵勾画位置
      startX += cellWidth;
      
    }
		
		//将reposition，offset置为顶部
		textureBuffer.position(0);
    // Resets the positions so GL reads both buffers from the start.
    verticesBuffer.position(0);
  }
}
