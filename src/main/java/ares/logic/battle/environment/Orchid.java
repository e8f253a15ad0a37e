/*
 * Environment fixed to type 1005 that keeps the base config-driven skill behaviour.
 */
package ares.logic.battle.environment;

@SuppressWarnings("unchecked")
public class Orchid extends Environment {
	public Orchid(BattleEnvConfig cfg) {
		super(cfg);
	}

	@Override
	public int getType() {
		return 1005;
	}
}
