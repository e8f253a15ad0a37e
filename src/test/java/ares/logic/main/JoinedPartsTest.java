/*
 * Tests three game flows end to end against the fixture: a role going online is sent its companion
 * list, a role's map data carries entry 18, and renaming a pet rewrites its record in the pet
 * max-score rank list. Each test makes a role with newRole and seeds tables inside run, whose
 * result must be true. It then drives the server through a GameJobsLink that enters the role and
 * collects what was sent to it. PetJobs.start must run before the pet helpers are used, and the
 * settings are taken away after the class.
 */
package ares.logic.main;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.buff.PRoleOnline;
import ares.logic.map.Role;
import ares.logic.pet.CModPetName;
import ares.logic.pet.PetJobs;
import ares.logic.xiake.SXiakeList;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * Parts now joined to their callers: the companion list at login, the colour scheme among a role's
 * map data and a renamed pet's name in the pet max-score rank list.
 */
public class JoinedPartsTest {
	@BeforeClass
	public static void start() throws Exception {
		PetJobs.start();
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	@Test
	public void aRoleComingOnlineGetsItsCompanions() throws Exception {
		long role = newRole("companions", 30);
		assertTrue(run(() -> {
			xtable.Properties.get(role).setSchool(11); // a school whose career has attribute rows
			xbean.XiaKeColumn column = xbean.Pod.newXiaKeColumn();
			xbean.XiaKeInfo companion = xbean.Pod.newXiaKeInfo();
			companion.setId(1);
			column.getXiakes().put(1, companion);
			// The result of add becomes the transaction's result, so a failed insert fails the
			// assertTrue around run.
			return xtable.Xiakecolumns.add(role, column);
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			assertTrue(new PRoleOnline(role).call());
			// sent(2000) waits up to 2000 ms and maps each protocol type to the roles it went to,
			// so the companion list must have reached this role and no other.
			assertEquals(Collections.singleton(role), link.sent(2000).get(SXiakeList.PROTOCOL_TYPE));
		}
	}

	@Test
	public void aRolesMapDataHoldItsColourScheme() {
		assertTrue(Role.getPlayerDatas(newRole("coloured", 30)).containsKey((byte) 18));
	}

	@Test
	public void aRenamedPetIsRenamedInThePetMaxScoreRankList() throws Exception {
		long role = newRole("ranked", 30);
		int pet = PetJobs.addCat(role, 10);
		long uniqid = PetJobs.column(role).getPetInfo(pet).getUniqid();
		assertTrue(run(() -> {
			xbean.PetMaxScoreRankList list = xtable.Petmaxscoreranklist.get(1);
			// A fresh store may have no rank list under key 1 yet, so one is created and inserted
			// before the record is added to it.
			if (list == null)
				xtable.Petmaxscoreranklist.insert(1, list = xbean.Pod.newPetMaxScoreRankList());
			xbean.PetMaxScoreRankRecord record = xbean.Pod.newPetMaxScoreRankRecord();
			record.setRoleid(role);
			record.setPetkey(pet);
			// The later check finds the record by this unique id together with the new name.
			record.setUniquepetid(uniqid);
			record.setPetname("cat");
			return list.getRecords().add(record);
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CModPetName(pet, "renamed"));
			// The rename is handled asynchronously, so await polls the rank list until some record
			// with this unique id carries "renamed", and fails if none ever does.
			assertTrue(LoopbackLink.await(() -> xtable.Petmaxscoreranklist.select(1).getRecords().stream()
					.anyMatch(r -> r.getUniquepetid() == uniqid && "renamed".equals(r.getPetname()))));
		}
	}
}
