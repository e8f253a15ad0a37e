/*
 * Wraps one role's drawing record from the Drawing table: label ids map to icon maps, each icon
 * holding a level, an unlock flag and current experience, alongside a list of special types.
 * getDrawingRole loads the record either read-only (select) or writable (get), and every mutator
 * calls checkReadOnly before touching it. The label and icon getters throw on unknown ids, except
 * getIsUnLock, which answers false. The remaining readers turn the record into IconInfo and
 * IconAttribute maps for the SDrawingInfo protocol, and combine it with DrawingManager tables to
 * compute scores and counts.
 */
package ares.logic.activity.drawing;

import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.DrawingIcons;
import xbean.Icons;
import xbean.Pod;

import xtable.Drawing;

public class DrawingRole {
	
	private final long roleId;
	
	/**
	 * The record that every read and write goes through; in read-only mode it may be a fresh data
	 * object that was never put into the table.
	 */
	private final DrawingIcons xDrawingIcons;
	
	/**
	 * Fixed at construction; when true, every mutating method throws through checkReadOnly.
	 */
	private final boolean readOnly;
	
	public DrawingRole(long roleId, DrawingIcons xDrawingIcons, boolean readOnly) {
		super();
		this.roleId = roleId;
		this.xDrawingIcons = xDrawingIcons;
		this.readOnly = readOnly;
	}
	
	/**
	 * Read-only mode uses select and writable mode uses get. In both modes a missing record is
	 * replaced by an empty one, so callers never see null.
	 */
	public static DrawingRole getDrawingRole(long roleId, boolean readOnly)
	{
		DrawingIcons xDrawingIcons = null;
		if(readOnly)
			xDrawingIcons = Drawing.select(roleId);
		else
			xDrawingIcons = Drawing.get(roleId);
		if(null == xDrawingIcons) {
			// Only the writable path inserts the new record, so a read-only lookup of a role with
			// no data leaves the table unchanged.
			if(readOnly) {
				xDrawingIcons = Pod.newDrawingIconsData();
			} else {
				xDrawingIcons = Pod.newDrawingIcons();					
				Drawing.insert(roleId, xDrawingIcons);
			}			
		}
		return new DrawingRole(roleId, xDrawingIcons, readOnly);
	}
	
	/**
	 * Mutators call this as their first step, so nothing is modified before the exception is
	 * thrown.
	 */
	private void checkReadOnly()
	{
		if(readOnly)
			throw new RuntimeException("不支持只读模式的操作！");
	}
	
	/**
	 * Creates the label map and the icon entry when they are missing, then forces the icon to
	 * level 1, unlocked, 0 exp. An icon that already exists is reset to those values as well.
	 */
	public void setDrawingIcon(int labelId, int iconId)
	{
		checkReadOnly();
		Icons xIcons = xDrawingIcons.getDrawingicon().get(labelId);
		if(null == xIcons) {
			xIcons = Pod.newIcons();
			xDrawingIcons.getDrawingicon().put(labelId, xIcons);
		}
		xbean.IconAttribute xIconAttribute = xIcons.getIcon().get(iconId);
		if(null == xIconAttribute) {
			xIconAttribute = Pod.newIconAttribute();
			xIcons.getIcon().put(iconId, xIconAttribute);
		}
		xIconAttribute.setIconlevel(1);
		xIconAttribute.setIsunlock(true);
		xIconAttribute.setCurexp(0);
	}
	
	/**
	 * Tolerant lookup: a missing label or icon counts as locked instead of raising, so callers can
	 * probe icons the role has never obtained.
	 */
	public boolean getIsUnLock(int labelId, int iconId)
	{
		Icons xIcons = xDrawingIcons.getDrawingicon().get(labelId);
		if(null == xIcons)
			return false;
		xbean.IconAttribute xIconAttribute = xIcons.getIcon().get(iconId);
		if(null == xIconAttribute)
			return false;
		return xIconAttribute.getIsunlock();
	}
	
	/**
	 * Throws for a label the role lacks; getIconAttribute, getAllIconIds and the single-label send
	 * all inherit this check.
	 */
	public Icons getIcons(int labelId)
	{
		Icons xIcons = xDrawingIcons.getDrawingicon().get(labelId);
		if(null == xIcons) {
			throw new RuntimeException("错误的展示页签 labelId = " + labelId);
		}
		return xIcons;
	}
	
	
	public xbean.IconAttribute getIconAttribute(int labelId, int iconId)
	{
		xbean.IconAttribute xIconAttribute = getIcons(labelId).getIcon().get(iconId);
		if(null == xIconAttribute) {
			throw new RuntimeException("错误的图标 labelId = "+labelId+" , iconid = "+iconId);
		}
		return xIconAttribute;
	}
	
	public int getCurIconLevel(int labelId, int iconId)
	{
		return getIconAttribute(labelId, iconId).getIconlevel();
	}
	
	/**
	 * Ignores any target value and always adds one level, so a level 3 icon becomes 4. Callers
	 * read the level back afterwards.
	 */
	public void setCurIconLevel(int labelId, int iconId)
	{
		checkReadOnly();
		xbean.IconAttribute xIconAttribute = getIconAttribute(labelId, iconId);
		xIconAttribute.setIconlevel(xIconAttribute.getIconlevel() + 1);
	}
	
	public boolean getCurIconIsUnLock(int labelId, int iconId)
	{
		return getIconAttribute(labelId, iconId).getIsunlock();
	}
	
	public void setCurIconIsUnLock(int labelId, int iconId)
	{
		checkReadOnly();
		getIconAttribute(labelId, iconId).setIsunlock(true);
	}
	
	public int getCurIconExp(int labelId, int iconId)
	{
		return getIconAttribute(labelId, iconId).getCurexp();
	}
	
	/**
	 * Overwrites the stored experience rather than adding to it; the caller must pass the
	 * already-combined total.
	 */
	public void setCurIconExp(int labelId, int iconId, int curExp)
	{
		checkReadOnly();
		getIconAttribute(labelId, iconId).setCurexp(curExp);
	}
	
	public void addSpecialType(int specialType)
	{
		checkReadOnly();
		xDrawingIcons.getSpecialtype().add(specialType);
	}
	
	/**
	 * Empties the labels and the special types but leaves the record itself in the table.
	 */
	public void clearDrawingData()
	{
		checkReadOnly();
		xDrawingIcons.getDrawingicon().clear();
		xDrawingIcons.getSpecialtype().clear();
	}
	
	public List<Integer> getSpecialType()
	{
		return xDrawingIcons.getSpecialtype();
	}
	
	public boolean isSpecialType(int specialType)
	{
		return getSpecialType().contains( specialType);
	}
	
	public Set<Integer> getAllLabelIds()
	{
		return xDrawingIcons.getDrawingicon().keySet();
	}
	
	public Set<Integer> getAllIconIds(int labelId)
	{
		return getIcons(labelId).getIcon().keySet();
	}
	
	/**
	 * Builds the protocol view of one label. The unlock flag becomes byte 1 or 0 and the int exp
	 * widens into the long field. Each icon is fetched through the throwing getters.
	 */
	private Map<Integer, IconAttribute> getIconAttribute(int labelId)
	{
		Map<Integer, IconAttribute> iconAttributes = new HashMap<>();
		for (int iconId : getAllIconIds(labelId)) {
			IconAttribute iconAttribute = new IconAttribute();
			iconAttribute.iconlevel = getCurIconLevel(labelId, iconId);
			iconAttribute.isunlock = Conv.toByte(getCurIconIsUnLock(labelId, iconId)? 1 : 0);
			iconAttribute.iconcurexp = getCurIconExp(labelId, iconId);
			iconAttributes.put(iconId, iconAttribute);
		}
		return iconAttributes;
	}
	
	/**
	 * Produces one IconInfo per owned label, keyed by label id, so an empty record yields an empty
	 * map.
	 */
	public Map<Integer, IconInfo> getIconInfo()
	{
		Map<Integer, IconInfo> iconInfos = new HashMap<>();
		for (int labelId : getAllLabelIds()) {
			IconInfo iconInfo = new IconInfo();
			iconInfo.icons.putAll(getIconAttribute(labelId));
			iconInfos.put(labelId, iconInfo);
		}
		return iconInfos;
	}
	
	/**
	 * Sends the full snapshot of every label to this role with roletype 0.
	 */
	public void sendDrawingInfo()
	{
		SDrawingInfo drawingInfo = new SDrawingInfo();
		drawingInfo.iconinfos.putAll(getIconInfo());
		drawingInfo.roletype = 0;
		CommonUtil.sendProtocol(roleId, drawingInfo);
	}
	
	private Map<Integer, IconInfo> getSingleIconInfo(int labelId)
	{
		Map<Integer, IconInfo> iconInfos = new HashMap<>();
		IconInfo iconInfo = new IconInfo();
		iconInfo.icons.putAll(getIconAttribute(labelId));
		iconInfos.put(labelId, iconInfo);
		return iconInfos;
	}
	
	/**
	 * Same message as sendDrawingInfo, but it carries only one label and throws if the role does
	 * not own that label.
	 */
	public void sendSingleDrawingInfo(int labelId)
	{
		SDrawingInfo drawingInfo = new SDrawingInfo();
		drawingInfo.iconinfos.putAll(getSingleIconInfo(labelId));
		drawingInfo.roletype = 0;
		CommonUtil.sendProtocol(roleId, drawingInfo);
	}
	
	/**
	 * Returns 0 when the role lacks the type. A configured value of 0 or less throws inside the
	 * try, which prints the stack trace and also returns 0.
	 */
	public double getSpecialAttributeValue(int taskType)
	{
		try {			
			if(!isSpecialType(taskType))
				return 0;			
			double attributeValue = DrawingManager.getSpecialAttributesValue(taskType);
			if(attributeValue <= 0) {
				throw new RuntimeException("不存在的特殊属性值");
			}
			return attributeValue;
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return 0;
	}
	
	/**
	 * Adds the configured score of each icon at its current level. A label score is also added
	 * when getLabelLimitLevel reports the label complete. For example, a label needing 3 icons,
	 * with icons at levels 2, 4 and 3, adds getLabelScore(label, 2). Any negative score or missing
	 * label count throws, and the catch then returns 0 for the whole drawing, not a partial sum.
	 */
	public int getDrawingScore()
	{
		try {
			int sumScore = 0;
			int iconScore = 0;
			int minLabelLevel = 0;
			int iconNum = 0;
			int labelScore = 0;
			for (int labelId : getAllLabelIds()) {
				for (int iconId : getAllIconIds(labelId)) {
					iconScore = DrawingManager.getIconScore(iconId, getCurIconLevel(labelId, iconId));
					if(iconScore < 0) {
						throw new RuntimeException("错误的图鉴评分 labelId "+labelId+", iconId "+iconId);
					}
					sumScore += iconScore;
				}
				iconNum = DrawingManager.getLabelAtlascollect(labelId);
				if(iconNum <= 0) {
					throw new RuntimeException("不存在页签图标 labelId = "+labelId);
				}
				minLabelLevel = getLabelLimitLevel(labelId, iconNum);
				if(minLabelLevel > 0) {
					labelScore = DrawingManager.getLabelScore(labelId, minLabelLevel);
					if(labelScore < 0) {
						throw new RuntimeException("错误的页签评分 labelId " + labelId);
					}
					sumScore += labelScore;
				}
			}
			return sumScore;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	/**
	 * Returns the lowest icon level in the label, or -1 when the role owns fewer icons than
	 * iconNum or some level is 0 or less. For example, iconNum 4 with 3 owned icons gives -1. With
	 * no icons and iconNum of 0 or less, Integer.MAX_VALUE would come back, so callers reject
	 * iconNum of 0 or less first.
	 */
	public int getLabelLimitLevel(int labelId, int iconNum)
	{
		int iconLevel = 0;
		int iconNums = 0;
		int minLevel = Integer.MAX_VALUE;
		for (int iconId : getAllIconIds(labelId)) {
			iconLevel = getCurIconLevel(labelId, iconId);
			if(iconLevel < minLevel) {
				minLevel = iconLevel; 
			}
			iconNums++;
		}
		if(iconNums < iconNum || minLevel <= 0)
			return -1;
		return minLevel;
	}
	
	/**
	 * Counts icon entries across all labels regardless of their unlock flag.
	 */
	public int getDrawingNum()
	{
		int sumNum = 0;
		for(int labelId : getAllLabelIds()){
			sumNum += getAllIconIds(labelId).size();
		}
		return sumNum;
	}

}
