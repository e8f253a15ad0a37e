/*
 * Supplies Simplified Chinese settings to the LangueVersion base. These cover name length bounds
 * from EnumerManager values, the allowed character range, a font path, CNY as the currency, and
 * the entrants for a cross-server PvP stage. checkName adds nothing to the base check.
 */
package ares.logic;

import ares.log.CurrencyType;
import ares.logic.activity.precross.PreCrossRankManager;

import java.util.LinkedList;
import java.util.List;

public class SimpleChinese extends LangueVersion {

	@Override
	public int checkName(String name, boolean allowEmpty) {
		
		return super.checkName(name, allowEmpty);
	}

	public SimpleChinese() {
		
	}

	@Override
	protected String langueName() {
		return "简体中文";
	}

	@Override
	public int getMaxNameLen() {
		return EnumerManager.getIntegerValue("GAME_CHANGENAME_STRINGMAX");
	}

	@Override
	public int getMinNameLen() {
		return EnumerManager.getIntegerValue("GAME_CHANGENAME_STRINGMIN");
	}

	@Override
	public String getUnicodeLimit() {
		// Regex class that matches one character in the range U+4E00 to U+9FA5.
		return "[\u4E00-\u9FA5]";
	}

	@Override
	public String langueStore() {
		return "properties/simhei.ttf";
	}
	
	@Override
	public boolean useSecondHuChi() {
		return false;
	}

	@Override
	public CurrencyType getCurrencyType() {
		return CurrencyType.CNY;
	}
	
	
	/**
	 * 跨服pvpSPvP的报名参与人
	 * @return
	 */
	@Override
	public List<Long> getCrossPvpCandidates(int relatedPreCross)
	{
		List<Long> result = new LinkedList<>();

		// Branches on KUAFU_ADVANCE_NUM, adding group 1 results before group 2. A value of 16
		// takes group candidates, 8 takes top-4 teams and 4 takes semi-final candidates. Any other
		// value, such as 2, adds one final candidate per group, giving exactly two entries.
		int num=EnumerManager.getIntegerValue("KUAFU_ADVANCE_NUM");
		if (num==16)
		{
			result.addAll(PreCrossRankManager.getGroupCandidates(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getGroupCandidates(relatedPreCross, 2));
			return result;
		}
		else if (num==8)
		{
			result.addAll(PreCrossRankManager.getGroupTop4Teams(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getGroupTop4Teams(relatedPreCross, 2));
			return result;
		}
		else if(num== 4)
		{
			result.addAll(PreCrossRankManager.getSemiFinalCandidates(relatedPreCross, 1));
			result.addAll(PreCrossRankManager.getSemiFinalCandidates(relatedPreCross, 2));
			return result;
		}
		else
		{
			result.add(PreCrossRankManager.getFinalCandidate(relatedPreCross, 1));
			result.add(PreCrossRankManager.getFinalCandidate(relatedPreCross, 2));
			return result;	
		}
	}

}
