/*
 * Chain of damage modifiers. handle runs this link's handThis, then passes the output to the next
 * link set through setDamageHandle, so the links apply in chain order.
 */
package ares.logic.buff.instant;

public abstract class DamageHandle {

	protected Damage damageobj;
	
	private DamageHandle damageHandle;
	public DamageHandle(Damage damageobj) {
		this.damageobj = damageobj;
	}
	
	protected abstract double handThis(double damage);
	
	public double handle(double damage){
		double thisDamage = handThis(damage);
		if(null != damageHandle){
			thisDamage = damageHandle.handle(thisDamage);
		}
		return thisDamage;
	}

	public void setDamageHandle(DamageHandle damageHandle) {
		this.damageHandle = damageHandle;
	}
}
