/*
 * Checks the battle's rules by calling the monster, magic, formation, mission and arrow parts
 * directly instead of through touches. `step` pushes the shared game clock forward by a chosen
 * number of milliseconds and then updates monsters and magic, so each assertion sees an exact time
 * span. The waiting list of `Monster` holds `int[]` entries: index 0 is compared with a monster
 * kind, index 1 is the entry time in ms, and index 2 is the lane. The three tests change static
 * `Param` values and reset the parts they use before relying on them.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.data.MonsterData;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.sprite.BasalArrow;
import df.android.at.darkwar.token.sprite.CriticalEffect;
import host.GameHost;

/** The rules the battle rests on, driven step by step on the game's own parts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BattleRulesTest {
	// game time moves on by ms (the battle is not shown, so only the test moves it)
	private static void step(Monster mon, int ms) {
		// The last and total game times are set together, so the next update sees a frame of
		// exactly `ms`. For example, t = 500 and ms = 20 give a 20 ms frame.
		long t = Game.getGameTime();
		Battle.set(AbstractGame.class, "_lastGameTime", t);
		Battle.set(AbstractGame.class, "_totalGameTime", t + ms);
		// Monsters are updated before magic, so a spell's effects act on positions that have
		// already moved this step.
		mon.update();
		Battle.magic().update();
	}

	private static List<?> waiting() {
		return (List<?>) Battle.get(null, Monster.class, "_waitList");
	}

	private static int[] entry(int i) {
		return (int[]) waiting().get(i);
	}

	@Test
	public void damageDeathGoldFreezeBurnShockAndTheRing() {
		GameHost.start();
		// The stage, the spell counts, the monster lists and the clock are all cleared here,
		// because the counts and lists are static and keep values from the game that `start`
		// brought up.
		Param.stage = 1;
		Arrays.fill(Param.spellData, 0);
		Monster mon = Battle.monster();
		mon.reset();
		AbstractGame.resetGameTime(0);
		Monster.addMonster(MonsterData.DUYANGUAI, 0, 200);
		Monster.addMonster(MonsterData.DUYANGUAI, 0, 300);
		Monster.addMonster(MonsterData.DUYANGUAI, 0, 400);
		// This monster is due at 5000 ms, so after the first 20 ms step it stays waiting. That is
		// why three monsters are on the field and not every monster has entered.
		Monster.addMonster(MonsterData.DUYANGUAI, 5000, 260);
		step(mon, 20);
		assertEquals(3, mon.getMonList().size());
		assertFalse(Monster.isAllEntered());
		Monster.Single a = mon.getMonList().get(0), b = mon.getMonList().get(1), c = mon.getMonList().get(2);

		// frozen stands, burning loses 10 a second, shocked walks at half speed
		a.freeze(1000);
		b.burn(1000, 10);
		c.shock(1000);
		float ax = a.getX(), bx = b.getX(), cx = c.getX();
		step(mon, 500);
		assertEquals(ax, a.getX(), 0.01);
		// Life starts at 20. Burning for 500 ms at 10 a second takes 5, which leaves 15.
		assertEquals(15, life(b));
		assertEquals((bx - b.getX()) / 2, cx - c.getX(), 0.5);
		step(mon, 500);
		step(mon, 500);
		assertTrue(a.getX() < ax);
		// Two more 500 ms steps bring the total to 1500 ms. The burn stopped at 1000 ms (20 - 10 =
		// 10), and the next step shows no further loss.
		assertEquals(10, life(b));
		step(mon, 500);
		assertEquals(10, life(b));

		// damage, death and its gold once; the body lies 2 s, then leaves the list
		int gold = Param.gold, kills = Param.kills, killMons = Param.killMons;
		a.hurt(19);
		assertEquals(1, life(a));
		assertFalse(a.isDead());
		a.hurt(5);
		a.hurt(5);
		assertTrue(a.isDead());
		// One death pays 8 gold here and counts once in both kill totals. Hurting a monster that
		// is already dead would push these numbers past +8 and +1.
		assertEquals(gold + 8, Param.gold);
		assertEquals(kills + 1, Param.kills);
		assertEquals(killMons + 1, Param.killMons);
		// `DIE_SHOW_TIME - 10` keeps the body in the list. The following 20 ms step takes it past
		// the limit, which drops the body.
		step(mon, Param.DIE_SHOW_TIME - 10);
		assertTrue(mon.getMonList().contains(a));
		step(mon, 20);
		assertFalse(mon.getMonList().contains(a));

		// ice on b's ring misses c 100 above; fire hurts only once its ball has fallen; a
		// cancelled ring casts nothing
		Magic magic = Battle.magic();
		magic.showMagicRange(b.getX(), b.getY(), 80);
		// b had 10 life and drops to 5. Counter 3 of `spellData` moves from 0 to 1, while c, 100
		// units away from the ring's centre, keeps its full 20.
		magic.castMagic(4, 5, 2);
		assertEquals(5, life(b));
		assertEquals(20, life(c));
		assertEquals(1, Param.spellData[3]);
		float frozenX = b.getX();
		step(mon, 1000);
		assertEquals(frozenX, b.getX(), 0.01);
		magic.showMagicRange(c.getX(), c.getY(), 80);
		magic.castMagic(1, 3, 1);
		step(mon, 200);
		assertEquals(20, life(c));
		step(mon, 400);
		// After 200 ms c is untouched. After 600 ms in all it has lost 3. b, outside this ring,
		// stays at 5.
		assertEquals(17, life(c));
		assertEquals(5, life(b));
		magic.showMagicRange(c.getX(), c.getY(), 80);
		magic.cancelMagic();
		assertFalse((Boolean) Battle.get(magic, Magic.class, "_isShowRange"));
		// A cancelled ring hides itself and leaves counter 0 of `spellData` at the 1 from the
		// earlier cast.
		assertEquals(1, Param.spellData[0]);
	}

	@Test
	public void formationsQueueByCountAndTimeAndTheStageEndsAfterItsLastWave() {
		GameHost.start();
		Monster mon = Battle.monster();
		mon.reset();
		Formation f = new Formation(mon);
		// a row of 7 goes two abreast, 600 ms apart, the odd one dropped
		assertEquals(1800, f.addFormation(Formation.ROW, 7, 0, 1000));
		assertEquals(6, waiting().size());
		assertEquals(2200, entry(5)[1]);
		assertEquals(310, entry(0)[2]);
		mon.reset();
		// a goose of 16: groups of 7, 7 and 2 (one extra), 600 ms apart
		assertEquals(2700, f.addFormation(Formation.GOOSE, 16, 0, 0));
		assertEquals(17, waiting().size());
		mon.reset();
		// Starting at 500 ms, the third entry also comes at 500, and the call returns 600.
		assertEquals(600, f.addFormation(Formation.ONE, 3, 0, 500));
		assertEquals(3, waiting().size());
		assertEquals(500, entry(2)[1]);

		// stage 1: the battle is won only when every wave has entered and none is left
		Param.stage = 1;
		mon.reset();
		Mission mission = (Mission) Battle.get(Battle.mainGame(), MainGame.class, "_mission");
		mission.reset();
		MainGame._isGameFinish = false;
		AbstractGame.resetGameTime(0);
		// `mission.reset` queues stage 1's 11 monsters. `_isGameFinish` was cleared by hand before
		// this point so that `update` is what sets it.
		assertEquals(11, waiting().size());
		mission.update();
		assertFalse(MainGame._isGameFinish);
		// At 30000 ms every entry has entered, so all 11 monsters are on the field.
		step(mon, 30000);
		assertEquals(11, mon.getMonList().size());
		for (Monster.Single m : mon.getMonList())
			m.hurt(100);
		mission.update();
		assertFalse(MainGame._isGameFinish);
		// Dead bodies still lie in the list for `DIE_SHOW_TIME`, so the stage ends only after this
		// step removes them.
		step(mon, Param.DIE_SHOW_TIME);
		mission.update();
		assertTrue(MainGame._isGameFinish);
		MainGame._isGameFinish = false;

		// a tenth stage also brings the boss at 60 s + stage * 1000 / 15
		Param.stage = 20;
		mon.reset();
		mission.reset();
		int[] last = entry(waiting().size() - 1);
		assertEquals(MonsterData.BOSS, last[0]);
		// The boss comes at 60000 + 20 * 1000 / 15 = 61333 ms, and `totalTime` shows 61 in whole
		// seconds.
		assertEquals(61333, last[1]);
		assertEquals(61, Mission.totalTime);
	}

	@Test
	public void arrowPowerFatalBlowAndPowerShot() {
		GameHost.start();
		Object x = new Object(), y = new Object();
		// With 60 and damage 10 an arrow deals 6. Fatal blow and power shot are set to 0, so the
		// arrow finishes at its first hit and later hits deal 0.
		Param.multi_power = 60;
		Param.fatalBlow_rate = 0;
		Param.powerShot_dis = 0;
		BasalArrow arrow = new BasalArrow(0, 10, 0);
		assertEquals(6, arrow.hitMonster(x));
		assertEquals(BasalArrow.FINISHED, arrow.getStatus());
		assertEquals(0, arrow.hitMonster(y));

		// a fatal blow doubles and shows the word
		Param.fatalBlow_rate = 100;
		List<?> words = (List<?>) Battle.get(null, CriticalEffect.class, "_effects");
		int shown = words.size();
		// `init` reuses the finished arrow. At rate 100 the 6 doubles to 12 and one word effect is
		// added to the static list.
		assertEquals(12, arrow.init(0, 10, 0).hitMonster(x));
		assertEquals(shown + 1, words.size());

		// power shot: on through each monster once, for 50 more units
		Param.fatalBlow_rate = 0;
		Param.powerShot_dis = 50;
		arrow.init(0, 10, 0);
		assertEquals(6, arrow.hitMonster(x));
		assertEquals(BasalArrow.FLYING, arrow.getStatus());
		// Hitting the same monster a second time deals nothing. A different monster still takes
		// the full 6.
		assertEquals(0, arrow.hitMonster(x));
		assertEquals(6, arrow.hitMonster(y));
		AbstractGame.resetGameTime(0);
		// The total is set to 40 while the last time is 0, so each `update` sees a 40 ms frame.
		// The first frame leaves the arrow flying; the second carries it past the 50 extra units.
		Battle.set(AbstractGame.class, "_totalGameTime", 40L);
		arrow.update();
		assertEquals(BasalArrow.FLYING, arrow.getStatus());
		arrow.update();
		assertEquals(BasalArrow.FINISHED, arrow.getStatus());
	}

	private static int life(Monster.Single m) {
		return (Integer) Battle.get(m, Monster.Single.class, "_life");
	}
}
