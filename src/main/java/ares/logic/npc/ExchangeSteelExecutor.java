/*
 * Maps an NPC service id to a skill id, reads that skill's level for the role through SkillRole,
 * and sends a notification and returns when the level is not positive; a static block fills
 * xuanTieIdList when the class loads.
 */
package ares.logic.npc;

import ares.logic.msg.Message;
import ares.logic.skill.SkillRole;

import java.util.ArrayList;
import java.util.List;

public class ExchangeSteelExecutor  {
	
	public static final int XUAN_TIE_ID_START = 37172;
	public static final int XUAN_TIE_ID_END = 37179;
	public static final int XUAN_TIE_ID_80 = 37180;
	static List<Integer> xuanTieIdList = new ArrayList<Integer>();
	static {
		// Runs up to but not including XUAN_TIE_ID_80, so the list holds the eight ids 37172
		// through 37179, ending at XUAN_TIE_ID_END.
		for (int i = XUAN_TIE_ID_START; i < (XUAN_TIE_ID_80); i++) {
			xuanTieIdList.add(i);
		}
	}
	
	/**
	 * 打开NPC交换精铁对话框
	 */
	public static void openSubmit2NpcDialog(long npcKey, int npcService, long roleid) {
		SkillRole srole = new SkillRole(roleid, true);
		int skillid = getSkillidByServiceid(npcService);
		int level = srole.getSkillLevel(skillid);
		if (level <= 0) {
			Message.sendMsgNotify(roleid, 143534, null);
			return;
		}
	}

	protected static int getSkillidByServiceid(int npcService) {
		int skillid = -1;
		// The switch holds only a default branch, so -1 is returned for any npcService.
		switch (npcService) {
		default:
			break;
		}
		return skillid;
	}

	protected static String getSkillNameByServiceid(int npcService) {
		String skillName = "";
		// Only a default branch, so an empty string comes back for any npcService.
		switch (npcService) {
		default:
			break;
		}
		return skillName;
	}

}
