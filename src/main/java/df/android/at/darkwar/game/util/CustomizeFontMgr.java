/*
 * Loads one typeface from the app's assets and applies it to a Paint, a TextView, or every
 * TextView inside an activity's or dialog's window.
 */
package df.android.at.darkwar.game.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomizeFontMgr {
	private Typeface _typeFace;
	
	/**
	 * Only the first call loads a font; later calls keep it, whatever file they name.
	 */
	public void init(Context context, String fontFile){
		if(_typeFace == null){
			_typeFace = Typeface.createFromAsset(context.getAssets() , fontFile);
		}
	}
	
	public void setFont(Paint paint){
		paint.setTypeface(_typeFace);
	}
	
	public void setFont(TextView view){
		view.setTypeface(_typeFace);
	}
	
	public void setFont(Activity activity){
		setFont(activity.getWindow().getDecorView());
	}
	public void setFont(Dialog dialog){
		setFont(dialog.getWindow().getDecorView());
	}
	/**
	 * Walks ViewGroups depth first and sets the font on each TextView leaf; other views are left
	 * alone.
	 */
	public void setFont(View view) {
		if(view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;

			int count = group.getChildCount();
			for(int i = 0; i < count; i++){
				setFont(group.getChildAt(i));
			}
			return;
		}
		if(view instanceof TextView){
			setFont((TextView)view);
		}
	}
}
