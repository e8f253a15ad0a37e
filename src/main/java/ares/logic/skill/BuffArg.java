/*
 * Holds a fixed buff id plus scripts and settings for rate, targets, rounds, time and per-key
 * effects.
 */
package ares.logic.skill;

import ares.script.JavaScript;

import java.util.Map;

public class BuffArg {

	public final int buffId;
	public JavaScript rateJs;
	public int targetType;
	public JavaScript targetCountJs;
	public JavaScript roundJs;
	public JavaScript timeJs;
	public String sortArg;
	public Map<Integer, JavaScript> effectJsMap;

	public BuffArg(int buffId) {
		this.buffId = buffId;
	}
}
