package ares.logic.item;

/**
 * Immutable pair of an effect id and its value.
 */
public class Effect {
	public final int effectid;
	public final float value;
	
	public Effect(int effectid, float value) {
		this.effectid = effectid;
		this.value = value;
	}

}
