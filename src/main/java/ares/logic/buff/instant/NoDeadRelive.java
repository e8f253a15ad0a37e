/*
 * Relive variant whose healWhileNoDead hook returns true for every target.
 */
package ares.logic.buff.instant;

public class NoDeadRelive extends Relive {

	public NoDeadRelive(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected boolean healWhileNoDead() {
		return true;
	}

}
