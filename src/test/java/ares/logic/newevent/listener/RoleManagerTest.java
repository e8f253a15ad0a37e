/*
 * Registers the event listeners with EventRegister.init, raises a new role's level to 31 and fires
 * ROLE_LEVEL_UP in the same run. It then reads the role's Linffu row and expects scheme 1 to hold
 * slot 1 set to 0.
 */
package ares.logic.newevent.listener;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.newevent.Event;
import ares.logic.newevent.EventRegister;
import ares.logic.newevent.paras.RoleLevelUpParam;

/** The level-up listeners, registered as Gs registers them. */
public class RoleManagerTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		EventRegister.init();
	}

	@Test
	public void aLevelUpOpensTheLingfuSchemeAndSlotOfThatLevel() {
		long role = GameJobsFixture.newRole("lingfu", 30);
		GameJobsFixture.run(() -> {
			// The level is set before the event fires, so the listener reads 31.
			xtable.Properties.get(role).setLevel(31);
			Event.fire("ROLE_LEVEL_UP", new RoleLevelUpParam(31, role));
			return true;
		});
		xbean.LingFuScheme scheme = xtable.Linffu.select(role).getSchemes().get(1);
		assertEquals(Integer.valueOf(0), scheme.getLingfus().get(1));
	}
}
