/*
 * Makes a faction founder online and present in scene 1, adds an NPC of base 28002 to scene 1, and
 * sends the NPC service request 3039 for it. It checks that the chain task is in progress, that
 * the role is told of the chain and that the chain holds three events. start brings up the faction
 * jobs, registers the instance-zone module, reloads the NPC module and initialises the task module
 * before any test runs.
 */
package ares.logic.task.taskchain;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.faction.FactionJobs;
import ares.logic.main.ModuleManager;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.CNpcService;
import ares.logic.task.Module;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.maplogic.npc.GsNpcInfo;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** A faction member takes the task chain at its NPC (3039): the chain task is handed out with its first events. */
public class TaskChainTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
		ModuleManager.getInstance().putModuleByName(ares.logic.instancezone.Module.MODULE_NAME, new ares.logic.instancezone.Module());
		new ares.logic.npc.Module().reload();
		Module task = new Module();
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, task);
		task.init();
	}

	@Test
	public void aFactionMemberIsHandedTheChainTaskAtItsNpc() throws Exception {
		long role = FactionJobs.founder();
		assertTrue(run(() -> xtable.Roleonoffstate.add(role, 2)));
		RoleManager.getInstance().createRole(role, 1, 0, 0, 0);
		GsNpcInfo npc = new GsNpcInfo();
		// The key is drawn from the manager's own counter, so it does not clash with NPCs added
		// earlier.
		npc.npckey = SceneNpcManager.getInstance().getNextId();
		npc.npcbaseid = 28002;
		npc.sceneid = 1;
		SceneNpcManager.getInstance().createAddNewNpc(npc);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CNpcService(npc.npckey, 3039));
			// The task is polled because the service does its work after the request returns. The
			// null check covers the time before the column holds the task.
			assertTrue(LoopbackLink.await(() -> {
				ScenarioTask task = new ScenarioTaskColumn(role, true).getTask(TaskChainManager.TASK_CHAIN_TASK_ID);
				return null != task && task.isProccessing();
			}));
			// The chain notice is collected once the task is there, and the wait still allows up
			// to 2000 for it to arrive.
			assertEquals(Collections.singleton(role), link.sent(2000).get(SNotifyTaskChainAll.PROTOCOL_TYPE));
		}
		// The stored chain starts with three events.
		assertEquals(3, TaskChainColumn.getTaskChainColumn(role, true).getTaskChain(TaskChainManager.TASK_CHAIN_TASK_ID).getEventInfos().size());
	}
}
