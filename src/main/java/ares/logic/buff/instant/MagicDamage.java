/*
 * Computes a magic hit from opfighter on aimfighter and writes it into demoresult as a negative
 * hpchange. processDamage first records the combo count, then evaluates the damage script with
 * optional crit and extra skill damage. It then runs the amendment chain: halving, random spread,
 * skill bonuses, amendDamage, then the strengthen and reduction handlers. Many steps clamp the
 * value to at most -1, so a landed hit removes at least one point. Subclasses supply checkAbsorb
 * and may override amendMagicDamage; dealStealHp and dealAttackCount read the hpchange left in
 * demoresult.
 */
package ares.logic.buff.instant;

import ares.logic.battle.Fighter;
import ares.logic.effect.Module;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SScattered;
import ares.logic.util.Conv;

public abstract class MagicDamage extends Damage{
	public final static float INIT_MAGIC_CTIR_RATE=Module.getInstance().getInitValueByAttrId(400);

	public MagicDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected void processDamage() 
	{
		// Runs before dealDamageAndCrit so the engine already holds this hit's combo count when
		// the damage script is evaluated.
		dealComboCount();
		dealDamageAndCrit();
		demoresult.hpchange=damage=(int)amendMagicDamage(damage);;
		dealAims();
		dealReturnHurt();
	}
	
	protected double amendMagicDamage(double magicDamage)
	{
		if(opfighter.isDoubleSkill()&&opfighter.isDoubleSkillDamageHalf()){
			magicDamage=0.5*magicDamage;
		}
		// Spreads damage by a random factor from 0.9 up to 1.3; with -100 and a factor of 1.1 the
		// result is -110, never above -1.
		if(opfighter.getSkillAgent().hasEffectSkill(200208)){
			magicDamage=Math.min(-1, (Math.random()*0.4+0.9)*magicDamage);
		}
		
		magicDamage=dealOtherDamage(magicDamage);

		//魔法强伤处理器
		DamageHandle damageHandle=new MagicStrongDamageHandle(this);
		DamageHandle magicJianmianDamageHandle=new MagicJianmianDamageHandle(this);//魔法免伤
		magicJianmianDamageHandle.setDamageHandle(new PetAtkJianmianDamageHandle(this));//兽魔免伤
		damageHandle.setDamageHandle(magicJianmianDamageHandle);
		// The handlers are linked strengthen, magic reduction, pet reduction, and receive the
		// amendDamage result; the factors multiply, so -100 with strengthen 0.2 and reduction 0.1
		// ends near -108.
		return damageHandle.handle(amendDamage(magicDamage));
	}
	
	protected boolean isCrit()
	{
		if(opfighter==null ) return false;
		if(super.isCrit()) return true;

		//计算魔法暴击率
		float opCritRate=getAttrFinalValue(opfighter,400);
		float aimAntiCritRate= getAttrFinalValue( aimfighter,1910);

		// The bonus is the attacker-minus-target difference of two level-normalised attributes,
		// clamped to 0..0.5; crit 0.1, anti-crit 0.02 and a difference of 0.8 give 0.08+0.5=0.58.
		float magicCritRate=(opCritRate-aimAntiCritRate)+Math.max(0, Math.min(0.5f, (opfighter.getEffectRole().getAttrById(1260)/(opfighter.getEffectRole().getAttrLevelStandardValue(1260))-aimfighter.getEffectRole().getAttrById(1310)/aimfighter.getEffectRole().getAttrLevelStandardValue(1310))));
		if(Math.random()<magicCritRate) return true;

		return false;
	}
	protected boolean dealDamageAndCrit()
	{
		// A script whose source is exactly "0" deals no damage; damage and hpchange keep their
		// previous values.
		if(damageJS.getOringinString().equals("0")) return false;

		if(isCrit())
		{
			float magiccritpct=getAttrFinalValue(opfighter, 930);
			magiccritpct+=(getAttrFinalValue(aimfighter, 1980));
			magiccritpct=(magiccritpct<0)?0:magiccritpct;
			// The multiplier is attacker attribute 930 plus target attribute 1980, floored at 0;
			// script -200, extra -50 and multiplier 1.5 give -375, and bit 0x8000 marks the crit.
			damage=Math.min(-1, (int)((damageJS.eval(battleInfo.getEngine()).intValue()+addMagicSkillExtraDamage())*magiccritpct));
			demoresult.hpchange=damage;
			demoresult.targetresult|=0x8000;
			battleInfo.getEngine().setCrit(1);
			return true;
		}else{
			damage=Math.min(-1,damageJS.eval(battleInfo.getEngine()).intValue()+addMagicSkillExtraDamage());
			demoresult.hpchange=damage;
			return false;
		}
	}

	protected  abstract void checkAbsorb();//检测吸收处理

	protected void dealAttackCount()
	{
		// Action count key 4 is bumped for a damaged target and, below, for any protector,
		// starting at 1 when absent.
		if(demoresult.hpchange<0)
		{
			if(aimfighter.getFighterBean().getActioncount().containsKey(4))
			{
				aimfighter.getFighterBean().getActioncount().put(4, aimfighter.getFighterBean().getActioncount().get(4)+1);
			}else
			{
				aimfighter.getFighterBean().getActioncount().put(4, 1);
			}
		}
		if(demoresult.protecterid!=0)
		{
			Fighter profighter=battleInfo.getFighterobjects().get(demoresult.protecterid);
			if(profighter.getFighterBean().getActioncount().containsKey(4))
			{
				profighter.getFighterBean().getActioncount().put(4, profighter.getFighterBean().getActioncount().get(4)+1);
			}else
			{
				profighter.getFighterBean().getActioncount().put(4, 1);
			}
		}
	}
	private void dealComboCount()
	{
		// A missing "attacknuma" means the first hit; otherwise a stored 2.0 makes this hit number
		// 3.
		Double o=battleInfo.getEngine().getDouble("attacknuma");

		if(o==null)
		{
			battleInfo.getEngine().setSkillComboCurCount(1);
		}else
		{
			int curComboCount=o.intValue();
			curComboCount++;
			battleInfo.getEngine().setSkillComboCurCount(curComboCount);
		}
	}
	/*
	 * 额外魔法伤害	 
	 *  aimed = aimed * (1 + addDamage + subDamage)
	 */
	private double dealOtherDamage(double magicDamage){
		// Any exception is printed and the input is returned unchanged, because magicDamage is
		// only reassigned on the last step.
		try{
			if(skill==null) return magicDamage;//不是技能
			if(skill.getType()!=2) return magicDamage;//非魔攻技能
			boolean bAddDamage=false;
			if (opfighter.getSkillAgent().hasAnySkill(200234)){
				if (aimfighter.getEffectRole().getHpPercent()>0.6f){
					bAddDamage=true;
				}
			}

			boolean bSubDamage=false;
			if (opfighter.getSkillAgent().hasAnySkill(200223)){
				bSubDamage=true;
			}

			// Bonuses come from SScattered entries 8 and 9; add 0.2 and sub 0.1 turn -100 into
			// -130.
			if (bAddDamage||bSubDamage) {
				float  addDamage=0;
				if (bAddDamage) {
					addDamage=Float.parseFloat(ConfigManager.getInstance().getConf(SScattered.class).get(8).getValues());
				}
				float subDamage=0;
				if (bSubDamage) {
					subDamage=Float.parseFloat(ConfigManager.getInstance().getConf(SScattered.class).get(9).getValues());
				}
				magicDamage=Math.min(-1, (1+addDamage+subDamage)*magicDamage);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return magicDamage;
	}

	private int addMagicSkillExtraDamage(){
		try{
			if(skill==null) return 0;//不是技能
			if(skill.getType()!=2) return 0;//非魔攻技能

			if (opfighter.getSkillAgent().hasSkill(200239)==false) return 0;

			// Each hunyin point raises the HP share by 4% and the magic-attack share by 3%; hpPct
			// 0.05 with 5 points gives 0.06, so 10000 HP yields 600, against attribute 810 of 800
			// times 0.575 = 460, returning -460.
			int hunyin=0;
			if (opfighter.getPetTripAgent()!=null) {
				hunyin=opfighter.getPetTripAgent().getTripValue( 200239);
			}

			double hpPct=Double.parseDouble(ConfigManager.getInstance().getConf(SScattered.class).get(10).getValues());
			hpPct*=(1+hunyin*0.04);
			double magicAttackPct= Double.parseDouble(ConfigManager.getInstance().getConf(SScattered.class).get(11).getValues());
			magicAttackPct*=(1+hunyin*0.03);
			return -1*(int)Math.max(1, Math.min(Conv.toFloat(aimfighter.getEffectRole().getHp()) * hpPct, getAttrFinalValue(opfighter, 810)*magicAttackPct));//取目标血量比例与魔攻比例中较小者,至少1点
		}catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}

	protected float getReturnHurtPerByAttr(){
		return getReturnHurtPerByAttr(1770,1780);
	}
	
	protected void dealStealHp()
	{
		super.dealStealHp();

		// Skips when the base class has already stolen HP, so a hit never steals twice.
		if (demoresult.stealhp>0) return ;//已吸血则不再处理

		if(isAborbed==false &&demoresult.hpchange<0)
		{
			if (opfighter.getBuffAgent().existBuff(500055) ) return ;//法术爆裂中 不吸血

			float stealHpPct=opfighter.getEffectRole().getAttrById(980);
			if(stealHpPct!=0)
			{
				// The steal is a fraction of the dealt damage; -300 with 0.1 gives 30, while -5
				// with 0.1 truncates to 0 and returns.
				int stealHp=Math.abs( (int)(demoresult.hpchange*stealHpPct));
				if (stealHp<=0) return;
				demoresult.stealhp=stealHp;
				opfighter.attachHpChange(demoresult.stealhp,demoresult);//吸血
			}else
			{
				return;
			}
		}
	}
}
