/*
 * Gives a role an unlocked cultivation column and one beast in its bag. It then sends the
 * cultivation request naming that bag item's key, and checks the reply, the item now in the column
 * and the emptied bag. The column setup and the bag grant share one run whose result is the
 * grant's count check, so a failed grant fails the setup.
 */
package ares.logic.ranklist;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;
import ares.logic.minigame.zhenyushou.CPeiYangZhenYuShou;
import ares.logic.minigame.zhenyushou.SPeiYangZhenYuShou;
import gnet.link.GameJobsLink;

/** Client requests of other jobs: putting a sleeping beast from the bag into a cultivation column. */
public class OtherRequestsTest {
	/** The sleeping beast item of gamejobs/config/attrs.xml. */
	static final int BEAST = 103, COLUMN = 1;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aBeastFromTheBagGoesIntoAnUnlockedColumn() throws Exception {
		long role = newRole("beast", 30);
		assertTrue(run(() -> {
			xbean.ZhenYuShouRoleInfo info = xbean.Pod.newZhenYuShouRoleInfo();
			// The test's column is put in the unlocked list before the request names it.
			info.getPeiyangunlocks().add(COLUMN);
			xtable.Zhenyushourole.insert(role, info);
			return Module.getInstance().addItemToBag(role, BEAST, 1, ItemFromEnum.GM_Add) == 1;
		}));
		// The new role's bag holds only the one beast, so the first item's key is the beast's. The
		// request names the item by this bag key, not by its item id.
		int key = new Bag(role, true).iterator().next().getKey();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CPeiYangZhenYuShou(COLUMN, key));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SPeiYangZhenYuShou.PROTOCOL_TYPE));
		}
		// The column now holds item 103 and the bag none, so the beast was moved rather than
		// copied.
		assertEquals(BEAST, xtable.Zhenyushourole.select(role).getPeiyangcolumn().get(COLUMN).getItemid());
		assertEquals(0, new Bag(role, true).getBagItemNum(BEAST));
	}
}
