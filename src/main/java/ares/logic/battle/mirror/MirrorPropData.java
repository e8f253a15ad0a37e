/*
 * Result of one mirror production. The source role id and its property bean are fixed at
 * construction, while the two monster ids are set afterwards and read 0 until then.
 */
package ares.logic.battle.mirror;

import xbean.ArenaRoleProp;

/**
 * 镜像生成器生成的 数据
 */
public class MirrorPropData {

	/** 镜像 数据来源的 id */
	private final long roleId;
	
	/** 镜像生成用的 人模板  */
	private int roleMonsterId;
	/** 使用的宠物AI 模型 */
	private int petMonsterId;
	
	/** 镜像 数据 */
	private final ArenaRoleProp propBean;
	
	
	public MirrorPropData(long roleId , ArenaRoleProp propBean){
		this.roleId = roleId;
		this.propBean = propBean;
	}

	public int getRoleMonsterId() {
		return roleMonsterId;
	}

	public void setRoleMonsterId(int roleMonsterId) {
		this.roleMonsterId = roleMonsterId;
	}

	public int getPetMonsterId() {
		return petMonsterId;
	}

	public void setPetMonsterId(int petMonsterId) {
		this.petMonsterId = petMonsterId;
	}

	public long getRoleId() {
		return roleId;
	}

	public ArenaRoleProp getPropBean() {
		return propBean;
	}
	
}
