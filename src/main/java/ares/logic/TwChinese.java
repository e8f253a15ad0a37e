/*
 * Configures the LangueVersion variant for this language. It supplies name-length bounds read from
 * EnumerManager, the allowed character class, a font path and the currency type, and it chooses
 * the cross-server PvP candidates.
 */
package ares.logic;

import ares.log.CurrencyType;
import ares.logic.activity.precross.PreCrossRankManager;

import java.util.LinkedList;
import java.util.List;

public class TwChinese extends LangueVersion {
	@Override
	public int checkName(String name, boolean allowEmpty)
	{
		return super.checkName(name, allowEmpty);
	}
	
	@Override
	protected String langueName() {
		return "繁体中文";
	}
	
	@Override
	public int getMaxNameLen()
	{
		return  EnumerManager.getIntegerValue("GAME_CHANGENAME_STRINGMAX");
	}
	
	@Override
	public int getMinNameLen()
	{
		return EnumerManager.getIntegerValue("GAME_CHANGENAME_STRINGMIN");
	}
	
	@Override
	public String getUnicodeLimit() {
		// This character class matches one CJK unified ideograph in the range U+4E00 to U+9FA5.
		return "[\u4e00-\u9fa5]";
	}

	@Override
	public String langueStore() {
		return "properties/trahei.ttf";
	}
	@Override
	public boolean useSecondHuChi() {
		return true;
	}
	
	@Override
	public CurrencyType getCurrencyType() {
		return CurrencyType.TWD;
	}

	// 获取跨服pvp候选人
	@Override
	public List<Long> getCrossPvpCandidates(int relatedPreCross) {
		List<Long> result = new LinkedList<Long>();
		
		int num = EnumerManager.getIntegerValue("KUAFU_ADVANCE_NUM");
		// KUAFU_ADVANCE_NUM picks the PreCrossRankManager query that is run for groups 1 and 2. A
		// value of 16 uses getGroupCandidates, 8 uses getGroupTop4Teams and 4 uses
		// getSemiFinalCandidates. Any other value adds exactly one getFinalCandidate result per
		// group, so the list holds two entries.
		if (num == 16) {
			result.addAll(PreCrossRankManager.getGroupCandidates(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getGroupCandidates(relatedPreCross, 2));
		} else if (num == 8) {
			result.addAll(PreCrossRankManager.getGroupTop4Teams(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getGroupTop4Teams(relatedPreCross, 2));
		} else if (num == 4) {
			result.addAll(PreCrossRankManager.getSemiFinalCandidates(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getSemiFinalCandidates(relatedPreCross, 2));
		} else {
			result.add(PreCrossRankManager.getFinalCandidate(relatedPreCross, 1));
			result.add(PreCrossRankManager.getFinalCandidate(relatedPreCross, 2));
		}
		
		return result;
	}
}
