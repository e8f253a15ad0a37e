/*
 * Physical damage that adds no behaviour beyond PhysicalDamage.
 */
package ares.logic.buff.instant;

/**
 * 更改攻击目标的物理攻击
 */
public class ChangeTargetDamage extends PhysicalDamage {

	
	public ChangeTargetDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
		
	}

}
