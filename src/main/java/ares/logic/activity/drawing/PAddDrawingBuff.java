/*
 * Recomputes a role's drawing bonuses as a single continual buff and applies it. It loads the
 * role's drawing record writably and walks each label. A complete label contributes the label
 * rewards for its minimum icon level, and each icon contributes the rewards for its current level.
 * Amounts for the same attribute type are summed in the buff's effect map, and the buff is then
 * added to the role, with max HP/MP handled through BattleField. Changed attributes are sent to
 * the client when requested.
 */
package ares.logic.activity.drawing;

import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BattleField;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.game.Atlasectreward;
import ares.logic.game.SAtlas;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

public class PAddDrawingBuff extends Procedure {
	
	private final long roleId;
	/**
	 * When true, the attribute changes from adding the buff are pushed to the role's client.
	 */
	private final boolean isSend;
	
	public PAddDrawingBuff(long roleId, boolean isSend) {
		super();
		this.roleId = roleId;
		this.isSend = isSend;
	}


	@Override
	protected boolean process() throws Exception {
		int buffId = 506112;
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		if(null == buff) {
			throw new NullPointerException("持续性buff配置有问题  = buffId " + buffId);
		}
		// Writable load, so a role with no drawing record gets an empty one inserted here.
		DrawingRole drawingRole = DrawingRole.getDrawingRole(roleId, false);
		int iconNum = 0;
		for (int labelId : drawingRole.getAllLabelIds()) {
			iconNum = DrawingManager.getLabelAtlascollect(labelId);
			// A label with no configured icon count aborts the whole procedure instead of being
			// skipped.
			if(iconNum <= 0) {
				throw new RuntimeException("不存在页签图标 labelId = "+labelId);
			}
			int attributeType = 0;
			int minLabelLevel = drawingRole.getLabelLimitLevel(labelId, iconNum);
			if(minLabelLevel > 0) {
				for(Atlasectreward atlasectreward : DrawingManager.getLabelAttribute(labelId, minLabelLevel)){
					attributeType = atlasectreward.getCollectrewardattributes();
					// Effects accumulate per attribute type across labels and icons. For example,
					// an existing 10.0 plus a reward of 2.5 stores 12.5.
					Float labelValue = buff.getEffects().get(attributeType);
					float totalLabelValue = Conv.toFloat(atlasectreward.getCollectrewardvalue());
					if(labelValue != null) {
						totalLabelValue +=  labelValue;
					}
					buff.getEffects().put(attributeType, totalLabelValue);
				}
			}
			for (int iconId : drawingRole.getAllIconIds(labelId)) {
				for (SAtlas atlas : DrawingManager.getAtlasattributeRewardConfig(iconId, drawingRole.getCurIconLevel(labelId, iconId))) {
					// For icon rewards the type comes from getAtlasatvalue and the amount from
					// getAtlasattributes, the reverse naming of the label loop.
					attributeType = atlas.getAtlasatvalue();
					Float iconValue = buff.getEffects().get(attributeType);
					float totalIconValue = Conv.toFloat(atlas.getAtlasattributes());
					if(iconValue != null) {
						totalIconValue += iconValue;
					}
					buff.getEffects().put(attributeType, totalIconValue);
				}
			}
		}
		BuffAgent role = new BuffRoleImpl(roleId, false);
		// Max HP and MP are captured before the buff is added so onBuffChangedMaxHpMp can compare
		// old and new values.
		int initMaxHp = role.getERole().getMaxHp();
		int initMaxMp = role.getERole().getMaxMp();
		Result result = role.addCBuff(buff);
		BattleField.onBuffChangedMaxHpMp(role.getERole(), initMaxHp, initMaxMp, result);
		if(isSend) {
			SRefreshRoleData send = new SRefreshRoleData();
			send.datas.putAll(result.getChangedAttrs());
			CommonUtil.sendProtocol(roleId, send);
		}
		return true;
	}

}
