package ares.logic.xiake.lingfu;

import static ares.logic.main.GameJobsFixture.run;
import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.xiake.XiaKeColumn;
import gnet.link.GameJobsLink;

/** A client puts one of its role's lingfu schemes on a companion. */
public class CSetXiakeSchemeTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static int scheme(long role) {
		return xtable.Xiakecolumns.select(role).getXiakes().get(1).getLingfuid();
	}

	@Test
	public void aCompanionTakesAnUnlockedSchemeButNotOneTheRoleHasNot() throws Exception {
		long role = GameJobsFixture.onlineRole();
		assertTrue(run(() -> {
			xbean.XiaKeInfo info = xbean.Pod.newXiaKeInfo();
			info.setId(1);
			XiaKeColumn.getXiaKeColumn(role, false);
			xtable.Xiakecolumns.get(role).getXiakes().put(1, info);
			LingFuRole.getLinfFuRole(role, false);
			xtable.Linffu.get(role).getSchemes().put(1002, xbean.Pod.newLingFuScheme());
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CSetXiakeScheme(1, 2001));
			assertFalse(await(() -> scheme(role) == 2001));
			link.from(role, new CSetXiakeScheme(1, 1002));
			assertTrue(await(() -> scheme(role) == 1002));
		}
	}
}
