/*
 * Resolves a view's pixel box for the current screen. It either picks, from several per-screen
 * Data entries, the one whose screen matches Screen.CURRENT_SCREEN, or scales one seed Data drawn
 * for another screen. Left and top may hold the CENTER, TAIL or HEAD sentinels, which getLeft and
 * getTop resolve against the screen size.
 */
package df.android.at.darkwar.game.layout;

public class LayoutSize {
	public final static int CENTER = -1;
	public final static int TAIL = -2;
	public final static int HEAD = -3;
	private Data _currentData;

	/**
	 * With no match this throws; since a lone Data argument selects the seed constructor, matching
	 * needs two or more entries or an explicit array.
	 */
	public LayoutSize(final Data... datas) {
		for (Data d : datas) {
			if (d._screen.equals(Screen.CURRENT_SCREEN)) {
				_currentData = d;
				return;
			}
		}

		throw new RuntimeException("Can't find the matched layout data");
	}

	public LayoutSize(final Data seed) {
		_currentData = new Data(Screen.CURRENT_SCREEN, seed);
	}

	/**
	 * The seed constructor is chosen here and scales by 1, because the seed already uses the
	 * current screen.
	 */
	public static LayoutSize getFullSize() {
		Screen s = Screen.CURRENT_SCREEN;
		return new LayoutSize(new Data(s, 0, 0, s.getWidth(), s.getHeight()));
	}

	public int getLeft() {
		Screen scr = _currentData._screen;
		int result = 0;
		int width = scr.getWidth();
		// Screen width 800 and view width 200 give 300 for CENTER and 600 for TAIL; other negative
		// values fall to default and are used as given.
		switch (_currentData._left) {
		case CENTER:
			result = (width - _currentData._width) / 2;
			break;
		case HEAD:
			result = 0;
			break;
		case TAIL:
			result = width - _currentData._width;
			break;
		default:
			result = _currentData._left;
			break;
		}
		return result;
	}

	public int getTop() {
		Screen scr = _currentData._screen;
		int result = 0;
		int height = scr.getHeight();
		switch (_currentData._top) {
		case CENTER:
			result = (height - _currentData._height) / 2;
			break;
		case HEAD:
			result = 0;
			break;
		case TAIL:
			result = height - _currentData._height;
			break;
		default:
			result = _currentData._top;
			break;
		}
		return result;
	}

	public int getWidth() {
		return _currentData._width;
	}

	public int getHeight() {
		return _currentData._height;
	}

	public static class Data {
		private Screen _screen;
		private int _top, _left, _width, _height;
		private float _parentWidth, _parentHeight;

		public Data(Screen screen, int left, int top, int width, int height,
				int parentWidth, int parentHeight) {
			_screen = screen;
			_left = left;
			_top = top;
			_width = width;
			_height = height;
			_parentHeight = parentHeight;
			_parentWidth = parentWidth;
		}

		public Data(Screen screen, int left, int top, int width, int height) {
			this(screen, left, top, width, height, -1, -1);

		}

		public Data(Screen screen, final Data seed) {
			_screen = screen;
			// The smaller ratio keeps the aspect ratio: a 200x100 seed for 800x480 scaled to
			// 400x240 gives scale 0.5 and 100x50.
			float scaleX = _screen.getWidth() * 1f / seed._screen.getWidth();
			float scaleY = _screen.getHeight() * 1f / seed._screen.getHeight();
			float scale = Math.min(scaleX, scaleY);
			_width = (int) (seed._width * scale);
			_height = (int) (seed._height * scale);
			_parentWidth = seed._parentWidth * scale;
			_parentHeight = seed._parentHeight * scale;

			// Sentinels are copied unchanged so they are resolved against the new screen.
			if (seed._left < 0) {
				_left = seed._left;
			} else {
				float pw = _parentWidth < 0 ? screen.getWidth() : _parentWidth;
				float pw_s = seed._parentWidth < 0 ? seed._screen.getWidth()
						: seed._parentWidth;

				// Left keeps its share of the free space: seed left 300, width 200 on 800 gives
				// 300/600, times 400 - 100 is 150. A negative parent size means the screen is the
				// parent.
				_left = (int) (seed._left / (pw_s - seed._width) * (pw - _width));
			}

			if (seed._top < 0) {
				_top = seed._top;
			} else {
				float ph = _parentHeight < 0 ? screen.getHeight()
						: _parentHeight;
				float ph_s = seed._parentHeight < 0 ? seed._screen.getHeight()
						: seed._parentHeight;
				_top = (int) (seed._top / (ph_s - seed._height) * (ph - _height));
			}
		}
	}
}
