/*
 * Relive variant whose wound, HP and MP amendments multiply by improve, which stays 1 in this
 * class, so each amendment returns the amount unchanged.
 */
package ares.logic.buff.instant;

public class ItemRelive extends Relive {
	private boolean checked = false;
	private float improve = 1f;
	
	public ItemRelive(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected int amendChangeWound(int changewound) {
		if (!checked) {
			checked=true;
		}
		return (int) (changewound * improve);
	}

	@Override
	protected int amendAddHp(int addhp) {
		if (!checked) {
			checked=true;
		}
		return (int) (addhp * improve);
	}
	
	@Override
	protected int amendAddMp(int addmp) {
		if (!checked) {
			checked=true;
		}
		return (int) (addmp * improve);
	}
}
