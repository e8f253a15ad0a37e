/*
 * Takes damage straight from the damage script with no random spread, then handles the other
 * targets. Only the target's hit count is tallied.
 */
package ares.logic.buff.instant;

/**
 * 固定伤害（百分比固定削减，固定扣除）
 *
 */
public class FixedDamage extends Damage {

	public FixedDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	/**
	 * 计算伤害
	 */
	@Override
	protected void processDamage() {
		
		// The script result is used as is, truncated to int by intValue.
		this.damage = this.damageJS.eval(this.battleInfo.getEngine()).intValue();
		
		this.demoresult.hpchange = this.damage;
		
		this.dealAims();   // 处理其他目标
	}

	@Override
	protected void dealAttackCount()
	{
		/**
		 * 记录攻击次数
		 */
		if (this.demoresult.hpchange < 0)
		{
			// Target action count key 2 rises by one per HP-losing hit, starting at 1.
			if (this.aimfighter.getFighterBean().getActioncount().containsKey(2))
				this.aimfighter.getFighterBean().getActioncount().put(2, this.aimfighter.getFighterBean().getActioncount().get(2)+1) ;
			else
				this.aimfighter.getFighterBean().getActioncount().put(2, 1) ;
		}
	}
	
	/**
	 * 固定伤害不做随机波动，直接返回原值
	 * 
	 * @param value
	 *            基础伤害
	 * @param min 伤害下幅度
	 * @param max 伤害上幅度
	 * @return 原伤害
	 */
	@Override
	public double randomValueInScale(double value, float min, float max) {
		return value;
	}
}
