/*
 * Tests the award paths of AwardManager. give runs distributeAllAward inside a GameJobsFixture.run
 * job and hands the result map out, and assertBag then reads the role's bag to check its token
 * count and money. calAllAward is called as a preview and must pay nothing. UniteAwardsResult must
 * add the exp of merged results under one key. A limited award is shared by all roles, so a second
 * role gets an empty result once a first role has used up the limit.
 */
package ares.logic.activity.award;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;

/** Awards: money by a formula of the role, fixed items, random items within a limit for all roles; a preview gives nothing. */
public class AwardManagerTest {
	/**
	 * TOKEN is the item counted in the bag. The award ids rely on their configured rows: BY_LEVEL
	 * pays 300 money and 2 tokens to a level-30 role, LIMITED runs out after two gives, and
	 * LIMITED_TO_ONE allows one.
	 */
	static final int TOKEN = 20001, BY_LEVEL = 2, LIMITED = 3, LIMITED_TO_ONE = 4;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static Map<Integer, AwardItem> give(long role, int award) {
		@SuppressWarnings("unchecked")
		Map<Integer, AwardItem>[] result = new Map[1];
		assertTrue(run(() -> {
			result[0] = AwardManager.getInstance()
					.distributeAllAward(AwardBean.newBuilder(role, award, ItemFromEnum.GM_Add).builder());
			return true;
		}));
		return result[0];
	}

	static void assertBag(long role, int tokens, long money) {
		Bag bag = new Bag(role, true);
		assertEquals(tokens, bag.getBagItemNum(TOKEN));
		assertEquals(money, bag.getMoney());
	}

	@Test
	public void anAwardPaysMoneyByTheRolesLevelAndItsItems() {
		long role = GameJobsFixture.newRole("award", 30);
		Map<Integer, AwardItem> result = give(role, BY_LEVEL);
		assertBag(role, 2, 300);
		assertEquals(300, AwardManager.getMoneyAward(result));
	}

	@Test
	public void aPreviewOfAnAwardGivesNothing() {
		long role = GameJobsFixture.newRole("award", 30);
		Map<Integer, AwardItem> result = AwardManager.getInstance().calAllAward(role, BY_LEVEL, null);
		assertEquals(300, AwardManager.getMoneyAward(result));
		assertBag(role, 0, 0);
	}

	@Test
	public void aPreviewOfALimitedItemLeavesItsLimitWhole() {
		long role = GameJobsFixture.newRole("award", 30);
		// The preview runs inside a job and lists key 2. The real give afterwards still yields one
		// token, so the preview took nothing from the limit of one.
		assertTrue(run(() -> AwardManager.getInstance().calAllAward(role, LIMITED_TO_ONE, null).containsKey(2)));
		give(role, LIMITED_TO_ONE);
		assertBag(role, 1, 0);
	}

	@Test
	public void theExpOfThreeMergedAwardsIsTheirSum() {
		Map<Integer, AwardItem> result = new HashMap<>();
		// Each merge adds one result under key 5, with exp 10, 20 and then 30. The merged item
		// must sum to 10 + 20 + 30 = 60, both as exp and as value.
		for (long exp : new long[] { 10, 20, 30 })
			AwardManager.getInstance().UniteAwardsResult(result,
					Collections.singletonMap(5, new AwardItem(exp, new AwardExpBean(exp, exp, 0, 0, 0))));
		assertEquals(60, AwardManager.getExpAward(result));
		assertEquals(60, result.get(5).getValue());
	}

	@Test
	public void aLimitedItemStopsAtItsLimitForAllRoles() {
		long a = GameJobsFixture.newRole("award", 30), b = GameJobsFixture.newRole("award", 30);
		give(a, LIMITED);
		give(a, LIMITED);
		// Role b gets nothing because role a's two gives used up the limit shared by all roles.
		assertTrue(give(b, LIMITED).isEmpty());
		assertBag(a, 2, 0);
		assertBag(b, 0, 0);
	}
}
