/*
 * Holds one config row of equipment display data: colour, a school string, two lists for base
 * effects, a weapon id, and two parallel sets of hang point, shape and action path fields. The
 * second set carries the suffix 2. A Rarityjudgment int and a god effect flag follow. Rows order
 * by id, and checkValid accepts every row without inspecting it. Object fields start as null, int
 * fields as 0.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CEquipEffect implements ConvMain.Checkable, Comparable<CEquipEffect> {

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{}

	@Override
	public int compareTo(CEquipEffect arg) {
		// Orders by id difference. Id 12 against id 10 gives 2.
		return id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;};

	public CEquipEffect() {}

	/**
	 * Strings and both ArrayLists are copied as references. The copy and arg share the same
	 * baseEffectType and baseEffect lists, so changing one list's contents shows in both rows.
	 */
	public CEquipEffect(CEquipEffect arg) {
        id = arg.id;
        equipcolor = arg.equipcolor;
        schooltype = arg.schooltype;
        baseEffectType = arg.baseEffectType;
        baseEffect = arg.baseEffect;
        weaponid = arg.weaponid;
        hangpointtype = arg.hangpointtype;
        shape1ID = arg.shape1ID;
        shape1ID2 = arg.shape1ID2;
        shape1ID3 = arg.shape1ID3;
        shape1weaponname = arg.shape1weaponname;
        normalacpath = arg.normalacpath;
        createacpath = arg.createacpath;
        battleacpath = arg.battleacpath;
        rideacpath = arg.rideacpath;
        copperacpeth = arg.copperacpeth;
        hangpointtype2 = arg.hangpointtype2;
        shape2ID = arg.shape2ID;
        shape2ID2 = arg.shape2ID2;
        shape2ID3 = arg.shape2ID3;
        shape2weaponname = arg.shape2weaponname;
        shape2acpath = arg.shape2acpath;
        create2acpath = arg.create2acpath;
        battleacpath2 = arg.battleacpath2;
        rideacpath2 = arg.rideacpath2;
        copperacpeth2 = arg.copperacpeth2;
        Rarityjudgment = arg.Rarityjudgment;
        isloadgodeffect = arg.isloadgodeffect;
	}
	
	// id
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int val){
		id = val;
	}

	// 装备颜色
	public int equipcolor = 0;
	public int getEquipcolor(){
		return equipcolor;
	}
	public void setEquipcolor(int val){
		equipcolor = val;
	}

	/**
	 * Starts null, so getSchooltype returns null for a row that never sets it.
	 */
	public String schooltype = null;

	// 基础属性效果类型
	public java.util.ArrayList<Integer> baseEffectType = null;

	// 基础属性效果系数
	public java.util.ArrayList<Integer> baseEffect = null;

	/**
	 * The getters and setters below pass baseEffectType and baseEffect as the live list objects,
	 * not copies.
	 */
	public String getSchooltype(){
		return schooltype;
	}
	public void setSchooltype(String val){
		schooltype = val;
	}

	/**
	 * Callers get the stored list itself; adding to it changes this row.
	 */
	public java.util.ArrayList<Integer> getBaseEffectType(){
		return baseEffectType;
	}
	/**
	 * Stores the given list reference; later changes by the caller show here.
	 */
	public void setBaseEffectType(java.util.ArrayList<Integer> val){
		baseEffectType = val;
	}

	public java.util.ArrayList<Integer> getBaseEffect(){
		return baseEffect;
	}
	public void setBaseEffect(java.util.ArrayList<Integer> val){
		baseEffect = val;
	}

	// 武器ID
	public int weaponid = 0;
	public int getWeaponid(){
		return weaponid;
	}
	public void setWeaponid(int val){
		weaponid = val;
	}

	// 武器挂接点类型
	public int hangpointtype = 0;
	public int getHangpointtype(){
		return hangpointtype;
	}
	public void setHangpointtype(int val){
		hangpointtype = val;
	}

	/**
	 * The three shape1 ids and shape1weaponname start null and are only filled by their setters.
	 */
	public String shape1ID = null;
	public String getShape1ID(){
		return shape1ID;
	}
	public void setShape1ID(String val){
		shape1ID = val;
	}

	public String shape1ID2 = null;
	public String getShape1ID2(){
		return shape1ID2;
	}
	public void setShape1ID2(String val){
		shape1ID2 = val;
	}

	public String shape1ID3 = null;
	public String getShape1ID3(){
		return shape1ID3;
	}
	public void setShape1ID3(String val){
		shape1ID3 = val;
	}

	public String shape1weaponname = null;
	public String getShape1weaponname(){
		return shape1weaponname;
	}
	public void setShape1weaponname(String val){
		shape1weaponname = val;
	}

	// 普通动作路径
	public String normalacpath = null;
	public String getNormalacpath(){
		return normalacpath;
	}
	public void setNormalacpath(String val){
		normalacpath = val;
	}

	// 造型动作路径
	public String createacpath = null;
	public String getCreateacpath(){
		return createacpath;
	}
	public void setCreateacpath(String val){
		createacpath = val;
	}

	// 战斗动作路径
	public String battleacpath = null;
	public String getBattleacpath(){
		return battleacpath;
	}
	public void setBattleacpath(String val){
		battleacpath = val;
	}

	// 坐骑动作路径
	public String rideacpath = null;
	public String getRideacpath(){
		return rideacpath;
	}
	public void setRideacpath(String val){
		rideacpath = val;
	}

	// 古钱动作路径
	public String copperacpeth = null;
	public String getCopperacpeth(){
		return copperacpeth;
	}
	public void setCopperacpeth(String val){
		copperacpeth = val;
	}

	// 第二武器挂接点类型
	public int hangpointtype2 = 0;
	public int getHangpointtype2(){
		return hangpointtype2;
	}
	public void setHangpointtype2(int val){
		hangpointtype2 = val;
	}

	/**
	 * The shape2 ids and name repeat the shape1 layout for the second set, each starting null.
	 */
	public String shape2ID = null;
	public String getShape2ID(){
		return shape2ID;
	}
	public void setShape2ID(String val){
		shape2ID = val;
	}

	public String shape2ID2 = null;
	public String getShape2ID2(){
		return shape2ID2;
	}
	public void setShape2ID2(String val){
		shape2ID2 = val;
	}

	public String shape2ID3 = null;
	public String getShape2ID3(){
		return shape2ID3;
	}
	public void setShape2ID3(String val){
		shape2ID3 = val;
	}

	public String shape2weaponname = null;
	public String getShape2weaponname(){
		return shape2weaponname;
	}
	public void setShape2weaponname(String val){
		shape2weaponname = val;
	}

	// 第二普通动作路径
	public String shape2acpath = null;
	public String getShape2acpath(){
		return shape2acpath;
	}
	public void setShape2acpath(String val){
		shape2acpath = val;
	}

	// 第二造型动作路径
	public String create2acpath = null;
	public String getCreate2acpath(){
		return create2acpath;
	}
	public void setCreate2acpath(String val){
		create2acpath = val;
	}

	// 第二战斗动作路径
	public String battleacpath2 = null;
	public String getBattleacpath2(){
		return battleacpath2;
	}
	public void setBattleacpath2(String val){
		battleacpath2 = val;
	}

	// 第二坐骑动作路径
	public String rideacpath2 = null;
	public String getRideacpath2(){
		return rideacpath2;
	}
	public void setRideacpath2(String val){
		rideacpath2 = val;
	}

	// 第二古钱动作路径
	public String copperacpeth2 = null;
	public String getCopperacpeth2(){
		return copperacpeth2;
	}
	public void setCopperacpeth2(String val){
		copperacpeth2 = val;
	}

	// 装备颜色逻辑判断
	public int Rarityjudgment = 0;
	public int getRarityjudgment(){
		return Rarityjudgment;
	}
	public void setRarityjudgment(int val){
		Rarityjudgment = val;
	}

	// 是否需要加载神兵特效
	public int isloadgodeffect = 0;
	public int getIsloadgodeffect(){
		return isloadgodeffect;
	}
	public void setIsloadgodeffect(int val){
		isloadgodeffect = val;
	}

}
