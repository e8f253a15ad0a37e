/*
 * Runs GM commands through GMInteface.execCommand and checks the answer codes and the effects
 * stored in tables, polling for effects that land later. Start inserts one role for user USER,
 * announces GM, and runs an AnnounceUserInfo for AUTHED carrying auth 1. Every test reads these
 * shared ids.
 */
package ares.logic.gm;

import static ares.logic.gm.GMInteface.EXCEPTION;
import static ares.logic.gm.GMInteface.FAILED;
import static ares.logic.gm.GMInteface.NO_PRIV;
import static ares.logic.gm.GMInteface.SUCCESS;
import static ares.logic.gm.GMInteface.UNKNOWN_COMMAND;
import static ares.logic.gm.GMInteface.execCommand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.main.ModuleManager;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetJobs;
import gnet.AnnounceUserInfo;
import gnet.link.LoopbackLink;
import xbean.Pod;
import xbean.PunishRecord;
import xtable.Userpunish;

public class GMIntefaceTest {
	/** A role of user USER; GM is a GM account, AUTHED a user the auth server gave privileges. */
	static final int USER = 7301, GM = 7302, AUTHED = 7303;
	/**
	 * Set once in start from the id that insert returns; the commands name this role.
	 */
	static long ROLE;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		assertTrue(GameJobsFixture.run(() -> {
			xbean.Properties role = Pod.newProperties();
			role.setUserid(USER);
			ROLE = xtable.Properties.insert(role);
			return true;
		}));
		GameJobsFixture.announce(GM, 1, "");
		AnnounceUserInfo authed = new AnnounceUserInfo();
		authed.userid = AUTHED;
		authed.auth.add(1);
		authed.run();
	}

	@Test
	public void nonvoiceRecordsTheMutingOnTheRolesUser() throws Exception {
		assertEquals(SUCCESS, execCommand(GM, 0, 0, "//nonvoice " + ROLE + " 60 spam"));
		List<PunishRecord> records = null;
		// Polls for up to 10 seconds, every 20 ms, because the punish record is written after the
		// command returns; if none appears, records is null or empty and the next assertion fails.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20))
			if ((records = Userpunish.selectRecords(USER)) != null && !records.isEmpty())
				break;
		assertEquals(1, records == null ? 0 : records.size());
		PunishRecord r = records.get(0);
		assertEquals(ROLE, r.getRoleid());
		assertEquals(GM, r.getGmuserid());
		// The 60 seconds in the command are stored as 60000 ms.
		assertEquals(60000L, r.getForbidtime());
		assertEquals(2, r.getType());
	}

	@Test
	public void aNegativeCountTakesWarMeritFromTheGmsRole() throws Exception {
		long role = GameJobsFixture.newRole("merit", 30);
		// The second argument gives the GM's role, which receives the merit: plus 10, then minus
		// 4, leaves 6.
		assertEquals(SUCCESS, execCommand(GM, role, 0, "//addzhangongscore 10"));
		assertTrue(LoopbackLink.await(() -> xtable.Properties.selectZhangongscore(role) == 10));
		assertEquals(SUCCESS, execCommand(GM, role, 0, "//addzhangongscore -4"));
		assertTrue(LoopbackLink.await(() -> xtable.Properties.selectZhangongscore(role) == 6));
	}

	@Test
	public void delpetskillTakesTheTalentSkillsOfTheNamedRolesFightingPet() throws Exception {
		// The pet jobs and the skill module must be ready before the command runs; the settings
		// are taken away in the finally block.
		PetJobs.start();
		ModuleManager.getInstance().putModuleByName(ares.logic.skill.Module.MODULE_NAME, new ares.logic.skill.Module());
		ares.logic.skill.Module.getInstance().init();
		try {
			long gmRole = GameJobsFixture.newRole("gm", 30), role = GameJobsFixture.newRole("owner", 30);
			int pet = PetJobs.addCat(role, 10);
			assertTrue(GameJobsFixture.run(() -> {
				// Gives the owner's pet two talent skills, with ids 1 and 2; after the command,
				// one is left.
				for (int id : new int[] { 1, 2 }) {
					xbean.PetSkill skill = Pod.newPetSkill();
					skill.setSkillid(id);
					new PetColumn(role, 1, false).getPetInfo(pet).getTalentskills().add(skill);
				}
				return true;
			}));
			// The command names the owner's role, not gmRole, which only issues it.
			assertEquals(SUCCESS, execCommand(GM, gmRole, 0, "//delpetskill " + role));
			assertTrue(LoopbackLink.await(() -> PetJobs.column(role).getPetInfo(pet).getTalentskills().size() == 1));
		} finally {
			GameJobsSettings.takeAway();
		}
	}

	@Test
	public void theAnswerTellsUnknownFailedAndThrowingCommandsApart() {
		assertEquals(UNKNOWN_COMMAND, execCommand(GM, 0, 0, "//nosuchcommand 1"));
		// A bare prefix with no name is unknown as well.
		assertEquals(UNKNOWN_COMMAND, execCommand(GM, 0, 0, "//"));
		// The command written with backslashes and another case is recognised, yet it fails here
		// with only a role given.
		assertEquals(FAILED, execCommand(GM, 0, 0, "\\\\NonVoice " + ROLE));
		// A role that is not a number makes the command throw, and execCommand answers EXCEPTION
		// instead of passing the exception on.
		assertEquals(EXCEPTION, execCommand(GM, 0, 0, "//nonvoice someone 60 spam"));
	}

	@Test
	public void withThePrivilegeCheckOnlyGmAccountsAndUsersWithPrivilegesRunCommands() {
		// The trailing true turns on the privilege check; the plain user gets NO_PRIV, while GM
		// and AUTHED pass it and reach the command, which fails with only a role given.
		assertEquals(NO_PRIV, execCommand(USER, ROLE, 0, "//nonvoice " + ROLE, true));
		assertEquals(FAILED, execCommand(GM, 0, 0, "//nonvoice " + ROLE, true));
		assertEquals(FAILED, execCommand(AUTHED, 0, 0, "//nonvoice " + ROLE, true));
	}
}
