package gnet.link;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.CRoleList;
import ares.logic.SRoleList;
import ares.logic.friends.SGiveFlower;
import ares.logic.friends.SGiveFlowerToReceiver;
import ares.logic.gm.CSendCommand;
import ares.logic.main.GameJobsFixture;
import ares.logic.msg.SSendChatMsg;
import ares.logic.npc.Position;
import xio.Protocol;

/** A client protocol passed on by a link reaches the game as its client sent it, and only a client's. */
public class DispatchTest {
	LoopbackLink link;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Before
	public void open() throws Exception {
		link = new LoopbackLink();
	}

	@After
	public void close() throws Exception {
		link.close();
	}

	@Test
	public void aClientProtocolReachesTheGameWhateverItsSize() throws Exception {
		long gm = newRole("gm", 1);
		GameJobsFixture.announce((int) gm, 1, "");
		link.enter(1, (int) gm, gm, trigger -> {
		});
		// a command of 126, 128, 8192 and 16384 bytes: sizes at the bounds of their compact forms,
		// the last two in frames longer than a read
		for (int chars : new int[] { 63, 64, 4096, 8192 }) {
			char[] pad = new char[chars - 10];
			Arrays.fill(pad, 'x');
			CSendCommand c = new CSendCommand();
			c.command = "//rolenum " + new String(pad);
			link.link.dispatch(1, (int) gm, c);
			assertEquals(7, link.next(1, SSendChatMsg.class).msgtype);
		}
	}

	@Test
	public void aClientMayNotSendTheLinksOwnProtocols() throws Exception {
		long victim = newRole("victim", 1), cheat = newRole("cheat", 1);
		link.enter(2, (int) victim, victim, trigger -> {
		});
		link.link.dispatch(1, (int) cheat, new UserLeave(2, (int) victim, 1));
		link.link.dispatch(1, (int) cheat, new CRoleList());
		link.next(1, SRoleList.class);
		assertNotNull(Onlines.getInstance().find(victim));
	}

	@Test
	public void aProtocolIsRebuiltFromItsTypeAsItsOwnClass() throws Exception {
		// the link's coder takes the protocols of ares.logic by name, as xio.Engine adds them
		Protocol.Coder coder = new Protocol.Coder().add(SGiveFlower.class).add(SGiveFlowerToReceiver.class);
		SGiveFlowerToReceiver sent = new SGiveFlowerToReceiver(1, 2, 3, "giver", 4, 99, "hi", (byte) 0, new Position(), 5, 6);
		Protocol got = coder.getStub(sent.getType()).newInstance();
		got.unmarshal(sent.marshal(new OctetsStream()));
		assertEquals(sent, got);
	}
}
