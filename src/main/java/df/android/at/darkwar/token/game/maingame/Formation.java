/*
 * Turns a wave description into scheduled Monster.addMonster calls and returns the time to wait
 * before the next wave. addFormation picks a layout. Each layout places monsters around the value
 * 260 in steps of 50, with times offset from checkTime in multiples of SIG_FORM_TIME. Larger waves
 * are split into groups or extra rows.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.token.Game;

public class Formation {
	private Monster _monster;
	
	/*队形*/
	public final static int RANDOM = 0;
	public final static int ROW = 1;
	public final static int ONE = 2;
	public final static int GOOSE = 3;
	public final static int CROSS = 4;
	public final static int UNITE = 5;
	private final static int SIG_FORM_TIME = 600;

	public Formation(Monster monster){
		_monster = monster;
	}

	/**
	 * 排布队形
	 * @param formType 队形类型
	 * @param number 怪兽总数
	 * @param monsType 怪兽类型
	 * @param checkTime 生成时间
	 * @return 下一队生成前的间隔相对时间
	 */
	public int addFormation(int formType,int number,int monsType,int checkTime){
		// RANDOM recurses with ROW, ONE or GOOSE; CROSS, UNITE and unknown types add nothing and
		// return 0.
		switch(formType){
		case RANDOM:
			int form = Game.Random.nextInt(3)+1;
			return addFormation(form,number,monsType,checkTime);
		case ROW:
			return rowForm(number,monsType,checkTime);
		case ONE:
			return oneForm(number,monsType,checkTime);
		case GOOSE:
			return gooseForm(number,monsType,checkTime);
		}
		return 0;
	}
	
	//鹅队形
	private int gooseForm(int number,int monsType,int checkTime){
		// Below 8: one monster at 260 at checkTime, then pairs on either side, each pair 50
		// further out and 300 ms later, which forms a V.
		int lagTime=1500;
		int temp;
		if(number<8){
			Monster.addMonster(monsType, checkTime, 260);

			temp = number/2;
	    	for(int i=0;i<temp;i++){
	    		Monster.addMonster(monsType, (i+1)*SIG_FORM_TIME/2+checkTime,(i+1)*50+260);
	    		Monster.addMonster(monsType, (i+1)*SIG_FORM_TIME/2+checkTime,260-(i+1)*50);
	    	}
		}else{
			temp = 0;
			// Larger waves become groups of 7 started 600 ms apart. For example, 16 gives groups
			// of 7, 7 and 2 and a lag of 1500 + 2*600 = 2700.
			while(number>7){
				gooseForm(7,monsType,checkTime+temp*SIG_FORM_TIME);
				number -= 7;
				temp++;
			}
			gooseForm(number,monsType,checkTime+temp*SIG_FORM_TIME);
			lagTime += temp*SIG_FORM_TIME;
		}
		return lagTime;
	}
	
	//单路队形
	private int oneForm(int number,int monsType,int checkTime){
		int lagTime=600;
		int temp;
		// Each group spawns at once in a line across the lanes; as in gooseForm, groups of 7
		// follow each other by 600 ms.
		if(number<8){
			Monster.addMonster(monsType, checkTime, 260);

			temp = number/2;
	    	for(int i=0;i<temp;i++){
	    		Monster.addMonster(monsType, checkTime,(i+1)*50+260);
	    		Monster.addMonster(monsType, checkTime,260-(i+1)*50);
	    	}
		}else{
			temp = 0;
			while(number>7){
				oneForm(7,monsType,checkTime+temp*SIG_FORM_TIME);
				number -= 7;
				temp++;
			}
			oneForm(number,monsType,checkTime+temp*SIG_FORM_TIME);
	    	lagTime += temp*SIG_FORM_TIME;
		}
		return lagTime;
	}
	
	//横队
	private int rowForm(int number,int monsType,int checkTime){
		int lagTime=0;
		
		// Lanes grow with the wave: one lane below 6; two at ±50 below 11; three at 0 and ±100
		// below 16; otherwise four at ±50 and ±150. Rows come every 600 ms and the lag covers all
		// of them, so 10 monsters make 5 rows of two and a lag of 3000.
		if(number<6){
			for(int i=0;i<number;i++){
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260);
	    	}
			lagTime += number*SIG_FORM_TIME;
		}else if(number<11){
			for(int i=0;i<(number/2);i++){
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260+50);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260-50);
	    	}
			lagTime += (number/2)*SIG_FORM_TIME;
		}else if(number<16){
			for(int i=0;i<(number/3);i++){
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260+100);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260-100);
	    	}
			lagTime += (number/3)*SIG_FORM_TIME;
		}else{
			for(int i=0;i<(number/4);i++){
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260+150);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260+50);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260-50);
	    		Monster.addMonster(monsType, i*SIG_FORM_TIME+checkTime, 260-150);
	    	}
			lagTime += (number/4)*SIG_FORM_TIME;
		}
		return lagTime;
	}
	
	
}
