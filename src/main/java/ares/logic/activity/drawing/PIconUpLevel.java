package ares.logic.activity.drawing;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SItemaddAtlExp;
import ares.logic.main.ConfigManager;
import ares.logic.role.PCalFightPower;

import java.util.TreeMap;

import xdb.Procedure;

/**
 * Handles one use of an item on a drawing icon. It first checks the label/icon pair and that the
 * icon has an item id. A locked icon consumes its own item and is unlocked at level 1. An unlocked
 * icon takes experience from its own item, or failing that from the first generic exp item that
 * can be removed. That experience rolls over through level thresholds up to the configured
 * maximum. After either branch it records any special type for the new level, resends the label,
 * reapplies the drawing buff and hands a fight-power recalculation to pexecuteWhileCommit.
 */
public class PIconUpLevel extends Procedure {
	
	private final long roleId;
	
	private final int labelId;
	
	private final int iconId;

	
	public PIconUpLevel(long roleId, int labelId, int iconId) {
		super();
		this.roleId = roleId;
		this.labelId = labelId;
		this.iconId = iconId;
	}

	@Override
	protected boolean process() throws Exception {
		if(!DrawingManager.isLabelIconId(labelId, iconId))
			return false;
		Bag bag = new Bag(roleId, false);
		int iconItemId = DrawingManager.getIconItemId(iconId);
		if(iconItemId <= 0) {
			DrawingManager.logger.error("图鉴道具id不存在  labelId = "+labelId+", iconId = "+iconId);
			return false;
		}
		DrawingRole drawingRole = DrawingRole.getDrawingRole(roleId, false);
		// The unlock flag selects the branch: unlocked icons gain experience, while locked or
		// absent icons go through first-time unlocking.
		if (drawingRole.getIsUnLock(labelId, iconId)) {
			int upExp = 0;
			// A removed count other than 1 means the role lacks the icon's own item, so generic
			// items are tried instead.
			if(1 != bag.removeItemById(iconItemId, 1, ItemFromEnum.DRAWING_UPLEVEL).num) {
				// fall back to the first generic exp item the player owns
				int hasItemId = -1;
				TreeMap<Integer, SItemaddAtlExp> generalItem = ConfigManager.getInstance().getConf(SItemaddAtlExp.class);
				// The configuration is a TreeMap, so generic items are tried in ascending id order
				// and the first one actually removed supplies the experience.
				for(SItemaddAtlExp config : generalItem.values()) {
					if(1 == bag.removeItemById(config.getId(), 1, ItemFromEnum.DRAWING_UPLEVEL).num) {
						hasItemId = config.getId();
						upExp = config.getExp();
						break;
					}
				}
				if(hasItemId <= 0) {
					DrawingManager.logger.error("玩家图鉴道具不足 roleId = "+roleId+", labelId = "+labelId+", iconId = "+iconId);
					return false;
				}
			} else {
				upExp = DrawingManager.getUpExp(iconId);
			}
			if(upExp <= 0) {
				throw new RuntimeException("当前图标总经验值不存在 iconId = "+iconId);
			}
			int curExp = drawingRole.getCurIconExp(labelId, iconId);
			int sumExp = curExp + upExp;
			int curLevel = drawingRole.getCurIconLevel(labelId, iconId);
			int totalExp = DrawingManager.getCurLevelTotalExp(curLevel, iconId);
			if(totalExp <= 0) {
				throw new RuntimeException("当前等级经验值不存在 iconId = "+iconId);
			}
			int maxIconLevel = EnumerManager.getIntegerValue("TUJIAN_MAX_LEVEL");
			// An icon already capped gains nothing: either its level is above the maximum, or it
			// is at the maximum with its exp bar full.
			if(curLevel > maxIconLevel || (curLevel == maxIconLevel && curExp >= totalExp)) {
				return false;
			}
			// Experience spills over level by level. For example, level 2 with 30 exp, an item
			// worth 100 and a threshold of 80 gives 130, which reaches level 3 with 50 left. If
			// level 3 needs 120, the loop stops. At the maximum level the exp is clamped to that
			// level's threshold.
			while (sumExp >= totalExp) {
				if(curLevel == maxIconLevel) {
					sumExp = totalExp;
					break;
				}
				drawingRole.setCurIconLevel(labelId, iconId);
				sumExp -= totalExp;
				curLevel = drawingRole.getCurIconLevel(labelId, iconId);
				totalExp = DrawingManager.getCurLevelTotalExp(curLevel, iconId);
				if(totalExp <= 0) {
					throw new RuntimeException("当前等级经验值不存在 iconId = "+iconId+", curLevel" + curLevel);
				}
			}
			drawingRole.setCurIconExp(labelId, iconId, sumExp);
		} else {
			// Unlocking accepts only the icon's own item; generic exp items are never used here.
			if(1!= bag.removeItemById(iconItemId, 1, ItemFromEnum.DRAWING_UPLEVEL).num)
				return false;
			drawingRole.setDrawingIcon(labelId, iconId);
		}
		
		// The special attribute is looked up at the level after this change, so a level-up can
		// grant a new type.
		int specialType = DrawingManager.getSpecialAttributeId(iconId, drawingRole.getCurIconLevel(labelId, iconId));
		if(specialType > 0) 
			drawingRole.addSpecialType(specialType);
		drawingRole.sendSingleDrawingInfo(labelId);
		// The buff is rebuilt inside this procedure with sending enabled, while the fight-power
		// recalculation is handed to pexecuteWhileCommit rather than run inline.
		new PAddDrawingBuff(roleId, true).call();
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.DRAWING_UPGRADE));
		return true;
	}

}
