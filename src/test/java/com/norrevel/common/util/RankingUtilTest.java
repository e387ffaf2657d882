/*
 * Checks that RankingUtil sorts by score, highest first, through ObjectCompare and writes the rank
 * number, ranked count and percent into the fields it is given. The null element is dropped, and
 * the player with a null score stays unranked at the end.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import com.norrevel.common.compare.ObjectCompare;
import com.norrevel.common.compare.ObjectSort;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RankingUtilTest {

	/**
	 * calculateRanking fills rankNo, rankCount and rankPercent through the Field objects passed to
	 * it.
	 */
	static class Player {
		Integer score;
		Integer rankNo;
		Integer rankCount;
		BigDecimal rankPercent;

		Player(Integer score) {
			this.score = score;
		}
	}

	@Test
	public void ranksByScoreDescendingSharingTiesAndSkippingNulls() throws Exception {
		ObjectCompare<Player> comp = new ObjectCompare<Player>(
				new ObjectSort(Player.class.getDeclaredField("score"), "DESC"));
		List<Player> ranked = RankingUtil.calculateRanking(comp, Player.class.getDeclaredField("rankNo"),
				Player.class.getDeclaredField("rankCount"), Player.class.getDeclaredField("rankPercent"),
				Arrays.asList(new Player(70), null, new Player(90), new Player(null), new Player(90)), true);
		// Five inputs minus the null element leave 4, and the player with a null score is kept.
		assertEquals(4, ranked.size());
		assertEquals(Integer.valueOf(90), ranked.get(0).score);
		// The two 90s share rank 1, so the 70 gets rank 2 rather than 3.
		assertEquals(Integer.valueOf(1), ranked.get(1).rankNo);
		assertEquals(Integer.valueOf(2), ranked.get(2).rankNo);
		assertEquals(Integer.valueOf(3), ranked.get(2).rankCount);
		// 0.6667 is 2/3 to four decimal places.
		assertEquals(new BigDecimal("0.6667"), ranked.get(2).rankPercent);
		assertEquals(null, ranked.get(3).rankNo);
	}
}
